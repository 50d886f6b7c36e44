/*
 * Connects the main screen to a BaseModel. The branding primaryColor LiveData tints the
 * side-opening button and colours the drawer background. The model is also passed to the side and
 * bottom navigation bindings, whose pending bindings run inside this binding's pass. Dirty bits:
 * 0x1 colour, 0x2 side nav, 0x4 bottom nav, 0x8 model, 0x10 full invalidate. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to both children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;

public class MainScreenBindingImpl extends MainScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; side navigation is included in slot 5 inside the drawer in slot 1, and
        // bottom navigation in slot 4 inside the constraint layout in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"main_side_navigation"},
            new int[] {5},
            new int[] {R.layout.main_side_navigation});
        sIncludes.setIncludes(2, 
            new String[] {"main_bottom_navigation"},
            new int[] {4},
            new int[] {R.layout.main_bottom_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they are found by id into slots 6 and 7.
        sViewsWithIds.put(R.id.item_parent, 6);
        sViewsWithIds.put(R.id.main_app_content, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public MainScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 colour LiveData, slot 1 side nav, slot 2 bottom nav. The
        // casts pick button 3, card 6, content 7, bottom 4, drawer 1 and side 5 from the array.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.telranor.sso.databinding.MainBottomNavigationBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.telranor.sso.databinding.MainSideNavigationBinding) bindings[5]
            );
        this.itemOpenSide.setTag(null);
        // Registers both navigation bindings as children so executeBindingsOn drives them.
        setContainedBinding(this.mainBottomNavigation);
        this.mainDrawerLayout.setTag(null);
        setContainedBinding(this.mainSideNavigation);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 is in masks 0x19 and 0x18, so everything this binding sets is refreshed.
                mDirtyFlags = 0x10L;
        }
        // Children keep separate flags and must be invalidated on their own.
        mainBottomNavigation.invalidateAll();
        mainSideNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work also counts as pending here.
        if (mainBottomNavigation.hasPendingBindings()) {
            return true;
        }
        if (mainSideNavigation.hasPendingBindings()) {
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

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 is in 0x19 and 0x18, so a new model recolours the views and is sent on to
            // both children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the children's LiveData bindings observe under the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainBottomNavigation.setLifecycleOwner(lifecycleOwner);
        mainSideNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the constructor's field count and the LiveData registration in slot 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMainSideNavigation((com.telranor.sso.databinding.MainSideNavigationBinding) object, fieldId);
            case 2 :
                return onChangeMainBottomNavigation((com.telranor.sso.databinding.MainBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainSideNavigation(com.telranor.sso.databinding.MainSideNavigationBinding MainSideNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (side nav) and flag 2 (bottom nav) are in no mask, so they only cause
                    // a pass in which the children execute.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBottomNavigation(com.telranor.sso.databinding.MainBottomNavigationBinding MainBottomNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x19 covers flags 0, 3 and 4. A colour emission (0x1) recolours both views without
        // touching the children; a new model (0x8) also matches 0x18.
        if ((dirtyFlags & 0x19L) != 0) {



                if (Model != null) {
                    // read model.branding
                    modelBranding = Model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Always re-registered, possibly with null, so the observer tracks the current
                // model's LiveData.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the LiveData itself, not its value, and gets null when model or branding is
            // null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemOpenSide, modelBrandingPrimaryColor);
            // A null colour clears the drawer background; otherwise it becomes a colour drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mainDrawerLayout, modelBrandingPrimaryColorGetValue == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorGetValue));
        }
        // 0x18 covers flags 3 and 4: only a new model or a full invalidate re-sends the model to
        // the children.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mainBottomNavigation.setModel(Model);
            this.mainSideNavigation.setModel(Model);
        }
        // Runs after the children received the model, so they render it in this same pass, bottom
        // first, then side.
        executeBindingsOn(mainBottomNavigation);
        executeBindingsOn(mainSideNavigation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): mainSideNavigation
        flag 2 (0x4L): mainBottomNavigation
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
