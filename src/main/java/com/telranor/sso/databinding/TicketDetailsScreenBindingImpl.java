/*
 * Binds the ticket details screen: a coordinator root, two ConstraintLayouts, an app bar holding
 * the included toolbar, and the recycler view and pager indicator found by id. executeBindings
 * follows model.branding.branding with null checks, observes that LiveData as local field 0 and
 * passes it to the ticketing background setters of the two ConstraintLayouts. The model itself
 * goes to the toolbar binding. Dirty bits held under the object lock decide which of these steps
 * repeat after a branding change, a toolbar change, a new model or a full refresh.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketDetailsScreenBindingImpl extends TicketDetailsScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 3 are the container views, 4 is the toolbar binding included under the
        // app bar in slot 3, and 5 and 6 are the recycler view and indicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.item_indicator, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView3;

    public TicketDetailsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketDetailsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the branding LiveData, registered in executeBindings,
        // and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x8 is in both masks used by executeBindings, 0xd and 0xc.
                // The next pass therefore redraws both backgrounds and resends the model to the
                // toolbar.
                mDirtyFlags = 0x8L;
        }
        toolbarApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
     * Bit 0x4 makes the next pass re-read the branding chain and pass the model to the toolbar.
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
        // LiveData this binding registers is observed with this owner, and the toolbar gets the
        // same one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, which makes the next pass reapply both backgrounds.
     */
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding = null;
        com.telranor.sdk.model.OrganizationBranding modelBrandingBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Mask 0xd combines the branding bit 0x1, the model bit 0x4 and the full-refresh bit 0x8.
        // A toolbar change alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step of model.branding.branding is read only when the step before it is
                // non-null. A null model or null branding therefore leaves the LiveData null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.branding
                    ModelBrandingBranding = modelBranding.branding;
                }
                // Points observed field 0 at the current LiveData and drops the observer on any
                // earlier one, so only the current model's branding sets bit 0x1.
                updateLiveDataRegistration(0, ModelBrandingBranding);


                if (ModelBrandingBranding != null) {
                    // read model.branding.branding.getValue()
                    modelBrandingBrandingGetValue = ModelBrandingBranding.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both setters receive the LiveData itself, which may be null, not its current value.
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketingBackground(this.mboundView1, ModelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketingHeaderBackground(this.mboundView2, ModelBrandingBranding);
        }
        // Mask 0xc combines the model and full-refresh bits. A branding change (0x1) redraws the
        // backgrounds above but does not resend the model here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarApp.setModel(model);
        }
        executeBindingsOn(toolbarApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.branding
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
