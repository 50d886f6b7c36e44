/*
 * Binds a ticket item whose root FrameLayout and inner LinearLayoutCompat hold two included
 * layouts, the verso content and the QR code section, next to nine front-card views found by id.
 * The constructor fills a 13-slot view array, registers both includes as child bindings and marks
 * everything dirty. A model given to setModel is only forwarded: executeBindings hands it to both
 * includes and then runs their bindings. Dirty bits kept under the object lock record what changed
 * between passes.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketDetailsQrcodeItemBindingImpl extends TicketDetailsQrcodeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two container views, and slots 2 and 3 get the verso and QR code
        // bindings included under them. Slots 4 to 12 hold the views matched by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_details_verso_content"},
            new int[] {2},
            new int[] {R.layout.ticket_details_verso_content});
        sIncludes.setIncludes(1, 
            new String[] {"ticket_details_qrcode"},
            new int[] {3},
            new int[] {R.layout.ticket_details_qrcode});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_front, 4);
        sViewsWithIds.put(R.id.item_header_view, 5);
        sViewsWithIds.put(R.id.item_header_bg, 6);
        sViewsWithIds.put(R.id.item_header_data, 7);
        sViewsWithIds.put(R.id.item_banner_view, 8);
        sViewsWithIds.put(R.id.item_top_banner, 9);
        sViewsWithIds.put(R.id.item_body_bg, 10);
        sViewsWithIds.put(R.id.item_bottom_view, 11);
        sViewsWithIds.put(R.id.item_bottom_banner, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public TicketDetailsQrcodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketDetailsQrcodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is itemVerso and field 1 is
        // itemDetailsQrcode, the order in which onFieldChange reads them.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.telranor.sso.databinding.TicketDetailsQrcodeBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.telranor.sso.gui.components.template.TemplateRowContent) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.telranor.sso.databinding.TicketDetailsVersoContentBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Makes each include a child of this binding, so its changes arrive in onFieldChange and
        // its rebind requests go through this binding.
        setContainedBinding(this.itemDetailsQrcode);
        setContainedBinding(this.itemVerso);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-refresh bit 0x8, which passes the 0xc test in
     * executeBindings. Both includes are invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemVerso.invalidateAll();
        itemDetailsQrcode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemVerso.hasPendingBindings()) {
            return true;
        }
        if (itemDetailsQrcode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and cast to BaseModel. Any other id returns false, so the
     * caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and notifies observers of the bindable model property. The includes see the new
     * model only when executeBindings next runs.
     */
    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemVerso.setLifecycleOwner(lifecycleOwner);
        itemDetailsQrcode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVerso((com.telranor.sso.databinding.TicketDetailsVersoContentBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailsQrcode((com.telranor.sso.databinding.TicketDetailsQrcodeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other field id from the verso binding returns false and
     * asks for no rebind.
     */
    private boolean onChangeItemVerso(com.telranor.sso.databinding.TicketDetailsVersoContentBinding ItemVerso, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailsQrcode(com.telranor.sso.databinding.TicketDetailsQrcodeBinding ItemDetailsQrcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits under the lock, so changes that arrive during binding are
     * kept for the next pass. Example: after setModel the bits are 0x4, 0x4 & 0xc is nonzero, and
     * both includes get the model. With only 0x1 set by a verso change, 0x1 & 0xc is 0, so no
     * model is passed, but both includes still run their pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemDetailsQrcode.setModel(model);
            this.itemVerso.setModel(model);
        }
        executeBindingsOn(itemVerso);
        executeBindingsOn(itemDetailsQrcode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVerso
        flag 1 (0x2L): itemDetailsQrcode
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
