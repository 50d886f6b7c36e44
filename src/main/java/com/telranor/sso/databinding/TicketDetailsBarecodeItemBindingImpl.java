/*
 * Binds a ticket item layout whose root frame includes a verso-content layout and whose linear
 * container includes a barcode layout, and hands one BaseModel to both included bindings. setModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the instance lock, passes the model to both includes when the model or
 * full-refresh bit is set, then runs each include's pending bindings. Change events from the two
 * includes arrive through onFieldChange as local fields 0 and 1, and hasPendingBindings and
 * setLifecycleOwner forward to both includes.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketDetailsBarecodeItemBindingImpl extends TicketDetailsBarecodeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the two containers; each setIncludes call maps the include tag inside
        // that container to a bindings slot (2 or 3) and to the layout it is inflated from. The
        // size 13 matches the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"ticket_details_verso_content"},
            new int[] {2},
            new int[] {R.layout.ticket_details_verso_content});
        sIncludes.setIncludes(1, 
            new String[] {"ticket_details_barecode"},
            new int[] {3},
            new int[] {R.layout.ticket_details_barecode});
        // Views that carry plain ids but no binding expressions get the remaining slots 4 to 12,
        // so the constructor can pick them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public TicketDetailsBarecodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TicketDetailsBarecodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observed fields, matching the two include bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.telranor.sso.databinding.TicketDetailsBarecodeBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.telranor.sso.gui.components.template.TemplateRowContent) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.telranor.sso.databinding.TicketDetailsVersoContentBinding) bindings[2]
            );
        // Makes this binding the container of each include, so their rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.itemDetailsBarecode);
        setContainedBinding(this.itemVerso);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root frame; the linear container
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll calls into itemVerso and
        // itemDetailsBarecode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 is the full-refresh bit, which the 0xc
                // mask in executeBindings treats like a model change.
                mDirtyFlags = 0x8L;
        }
        itemVerso.invalidateAll();
        itemDetailsBarecode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear own flags are not enough; a pending change inside either include still counts as
        // pending here.
        if (itemVerso.hasPendingBindings()) {
            return true;
        }
        if (itemDetailsBarecode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and it is routed to setModel; any other id returns false
        // so the caller knows it was not applied.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        
        // The model is stored before flag 0x4 is set, so a rebind that runs right after the
        // request sees the new value; notifyPropertyChanged(4) then informs listeners of the
        // change.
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
        itemDetailsBarecode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the include was registered under: 0 for itemVerso, 1 for
        // itemDetailsBarecode; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVerso((com.telranor.sso.databinding.TicketDetailsVersoContentBinding) object, fieldId);
            case 1 :
                return onChangeItemDetailsBarecode((com.telranor.sso.databinding.TicketDetailsBarecodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVerso(com.telranor.sso.databinding.TicketDetailsVersoContentBinding ItemVerso, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include sets flag 0x1 and returns true; other field ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDetailsBarecode(com.telranor.sso.databinding.TicketDetailsBarecodeBinding ItemDetailsBarecode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made while bindings
            // run set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        // 0xc is 0x4 | 0x8. After setModel the flags are 0x4, and 0x4 & 0xc = 0x4, so the model is
        // passed down; after only an itemVerso change the flags are 0x1, and 0x1 & 0xc = 0, so
        // this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemDetailsBarecode.setModel(model);
            this.itemVerso.setModel(model);
        }
        // Runs whatever each include has pending regardless of the flags, so include-only changes
        // still reach their views.
        executeBindingsOn(itemVerso);
        executeBindingsOn(itemDetailsBarecode);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVerso
        flag 1 (0x2L): itemDetailsBarecode
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
