/*
 * Binds a screen layout with a coordinator root, an app bar holding an included branded toolbar, a
 * frame holding included loader and no-data layouts, and a tab layout, scroll view and item
 * container. A BaseModel given through setModel or setVariable is pushed into all three included
 * bindings. Its branding primary color, read from LiveData, paints the app bar background. Changes
 * are recorded as bits in mDirtyFlags under the instance lock. executeBindings later reads and
 * clears those bits, applies them, and runs the included bindings' own passes. LiveData
 * observation depends on a lifecycle owner, which setLifecycleOwner also hands to each included
 * binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class SnackBarFragmentBindingImpl extends SnackBarFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Table for 9 binding slots. Slot 1, the app bar, includes the toolbar layout, which is
        // bound into slot 3. Slot 2, the frame, includes the loader and no-data layouts in slots 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"general_loader", "general_no_data"},
            new int[] {4, 5},
            new int[] {com.telranor.sso.R.layout.general_loader,
                com.telranor.sso.R.layout.general_no_data});
        // Views that carry an id but no binding expression are found by id and stored in slots 6
        // to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.tab_layout, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_scroll, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_container, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView21;
    @Nullable
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView22;
    private final android.widget.FrameLayout mboundView2;

    public SnackBarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array from these tables;
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SnackBarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the primary color LiveData and 1 for the
        // included toolbar binding, matching the cases in onFieldChange. Each cast must match the
        // slot filled in the static block; for example, slot 6 is the tab layout and slot 3 is the
        // toolbar binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        // Clearing the tag removes the marker that mapBindings used to locate this bound view.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[4];
        // Marks the include as contained in this binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        setContainedBinding(this.toolbarAppBranded);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Starts with everything dirty so the first pass applies the model, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone is enough because it lies in both masks tested in executeBindings,
                // 0xd and 0xc. Plain assignment drops any other pending bits, but that pass covers
                // them anyway.
                mDirtyFlags = 0x8L;
        }
        // The included layouts are invalidated as well, because this binding's pass only runs work
        // they already have pending.
        toolbarAppBranded.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so the result stays true until every
        // child has bound.
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setModel notifies with; any other id is refused by returning
        // false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 2 selects both the background step and the push of the model into the includes.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the model changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation in each binding depends on the owner, so the same owner is passed
        // to all three included bindings.
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed field changes; returning true makes the library schedule a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0 marks the color dirty; any other property id returns false and leaves the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask of executeBindings, so a toolbar change only
                    // triggers a pass. The executeBindingsOn call in that pass then runs the
                    // toolbar's own bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;

        // Mask 0xd joins the color (0x1), model (0x4) and full (0x8) bits. A color change alone
        // gives 0x1 & 0xd = 0x1, so the color is reread. A toolbar change alone gives 0x2 & 0xd =
        // 0, so this step is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves the slot-0 observer to the current LiveData and drops the old one. With
                // null, as when the model or branding is null, the slot is simply cleared.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null color passes through the converter as 0, so a missing model or branding
            // clears the app bar background.
            ViewBindingAdapter.setBackground(this.appBarLayout, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // Mask 0xc holds only the model and full bits. After a color change alone, 0x1 & 0xc = 0,
        // so the includes keep their model and are not reset.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView21.setModel(model);
            this.mboundView22.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Runs any pending bindings of the includes now, within this same pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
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
