/*
 * Concrete binding for the ticketing group screen: it recolors several buttons and the app bar
 * from model.branding.primaryColor and passes the model to the included toolbar and loader
 * bindings. Four dirty bits drive it: 0x1 when the primary-color LiveData changes, 0x2 when the
 * toolbar binding reports a change, 0x4 when setModel runs and 0x8 on invalidateAll.
 * executeBindings reads and clears them under the lock. It reapplies colors when 0x1, 0x4 or 0x8
 * is set, forwards the model only for 0x4 or 0x8, and always finishes by running both child
 * bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class TicketingGroupScreenBindingImpl extends TicketingGroupScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the AppBarLayout in slot 1 hosts the toolbar binding at slot 7, and the
        // FrameLayout in slot 2 hosts the general_loader binding at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {7},
            new int[] {R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"general_loader"},
            new int[] {8},
            new int[] {R.layout.general_loader});
        // Id-mapped views take slots 9 to 13; slots 3 to 6 are not in this map and reach the array
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.item_warning, 10);
        sViewsWithIds.put(R.id.item_no_data, 11);
        sViewsWithIds.put(R.id.item_invite_delete, 12);
        sViewsWithIds.put(R.id.item_pending_invitation, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView21;

    public TicketingGroupScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketingGroupScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the primary-color LiveData and slot 1 is the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.telranor.sso.gui.components.nodata.AppNoDataContent) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[7]
            );
        // The tagged views' binding tags are cleared once they have been mapped.
        this.itemCreateAction.setTag(null);
        this.itemInviteAccept.setTag(null);
        this.itemInviteAction.setTag(null);
        this.itemInviteDecline.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone satisfies both masks in executeBindings (0x8 & 0xd and 0x8 & 0xc
                // are nonzero), so a full refresh recolors the views and resends the model.
                mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 likewise falls inside both the 0xd and 0xc masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only field id 0 marks the color dirty; returning false for other ids tells the library
        // no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        // A change reported by the toolbar binding sets 0x2, which matches neither mask, so the
        // next pass only runs the child bindings.
        if (fieldId != 0) {
            return false;
        }
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings observe their own LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorInt0 = null;
        BaseModel model = mModel;
        int modelBrandingPrimaryColorInt0Int00 = 0;
        BaseModelBranding modelBranding = null;

        // Mask 0xd is 0x1, 0x4 and 0x8: a new color value, a new model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step is null-guarded: with no model, no branding or no LiveData the
                // reference stays null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Re-points local field 0 at the current LiveData, or drops the old one when it is
                // null, so later value changes call onFieldChange with id 0.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorInt0 = modelBrandingPrimaryColor.getValue();
                }


                // read safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorInt0Int00 = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorInt0);
        }
        // Example: a primary color emission sets 0x1. 0x1 & 0xd = 1 runs this block, while 0x1 &
        // 0xc = 0 skips resending the model.
        if ((dirtyFlags & 0xdL) != 0) {
            // The create and invite buttons get the LiveData itself. The stroke, text and app bar
            // colors use the unboxed int, which is 0 when any link in the chain or the value is
            // null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemCreateAction, modelBrandingPrimaryColor);
            this.itemInviteAccept.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorInt0Int00));
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemInviteAction, modelBrandingPrimaryColor);
            this.itemInviteDecline.setTextColor(modelBrandingPrimaryColorInt0Int00);
            this.itemInviteDecline.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorInt0Int00));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorInt0Int00));
        }
        // Mask 0xc is 0x4 and 0x8, so the children receive the model only after setModel or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView21.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Runs any pending bindings in both children, even when this binding had nothing of its
        // own to do.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
