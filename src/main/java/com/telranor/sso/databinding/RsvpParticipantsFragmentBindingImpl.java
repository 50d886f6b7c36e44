/*
 * Binds the screen layout by mapping the inflated tree into 10 slots, four of which hold nested
 * bindings for included layouts, and tracks pending work in a bitmask. Setting the model, or an
 * observed change, sets bits and requests a rebind. executeBindings then takes and clears the mask
 * under the lock, reads model.branding.primaryColor to paint the app bar background, hands the
 * model to every nested binding, and finally runs each nested binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same four nested
 * bindings, so they stay in step with this one.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sso.BR;
import com.telranor.sso.R;

public class RsvpParticipantsFragmentBindingImpl extends RsvpParticipantsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. setIncludes(parentSlot, tags, childSlots, layouts) places each
        // included layout's binding in a given slot under a given parent view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits under slot 2, the collapsing toolbar, and its binding goes into
        // slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app_branded"},
            new int[] {6},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(3, 
            new String[] {"business_search_content"},
            new int[] {5},
            new int[] {com.telranor.sso.R.layout.business_search_content});
        // Slot 4, the FrameLayout, holds two includes, bound into slots 7 and 8.
        sIncludes.setIncludes(4, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {7, 8},
            new int[] {com.telranor.sso.R.layout.general_no_data,
                com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view located by id, at slot 9.
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView41;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView42;

    public RsvpParticipantsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RsvpParticipantsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the ids handled in onFieldChange: 0 is the
        // primary-color LiveData, and 1 and 2 are the search and toolbar bindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.BusinessSearchContentBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[6]
            );
        this.appBarLayout.setTag(null);
        // setContainedBinding links a nested binding to this one as its parent. All four nested
        // bindings are linked in this constructor.
        setContainedBinding(this.businessSearchContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[7];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[8];
        setContainedBinding(this.mboundView42);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into all four
        // nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. executeBindings tests masks 0x19 and 0x18, and
                // 0x10 is in both, so a full refresh redoes the background and the model hand-off.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated too, so a full refresh reaches the included layouts.
        businessSearchContent.invalidateAll();
        toolbarAppBranded.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work anywhere in the tree counts. The check covers this binding's flags first,
        // then each nested binding in turn, and returns on the first hit.
        if (businessSearchContent.hasPendingBindings()) {
            return true;
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is routed to setModel; any other id returns false.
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
            // 0x8 is the model bit and lies in both masks, so a new model both repaints the
            // background and is pushed to the nested bindings.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so their LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        businessSearchContent.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used by updateLiveDataRegistration and the contained
        // bindings. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBusinessSearchContent((com.telranor.sso.databinding.BusinessSearchContentBinding) object, fieldId);
            case 2 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only a BR._all change marks the flag. Bit 0x1 is in mask 0x19 but not 0x18, so a color
        // change repaints the app bar without resending the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessSearchContent(com.telranor.sso.databinding.BusinessSearchContentBinding BusinessSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask that executeBindings tests, so it only makes the
                    // pending check true; the nested binding applies its own changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 likewise triggers no view update in this binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBrandingJavaLangObjectNull = null;

        if ((dirtyFlags & 0x19L) != 0) {



                // Each read is null-guarded. With no model, no branding or no LiveData, the color
                // stays null.
                if (model != null) {
                    // read model.branding
                    modelBrandingJavaLangObjectNull = model.branding;
                }


                if (modelBrandingJavaLangObjectNull != null) {
                    // read model.branding.primaryColor
                    modelBranding = modelBrandingJavaLangObjectNull.primaryColor;
                }

            // Registers the primaryColor LiveData at local field 0, replacing any earlier one, or
            // drops the observer when it is null. A later value change then reaches
            // onChangeModelBrandingPrimaryColor.
            updateLiveDataRegistration(0, modelBranding);


                if (modelBranding != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor = modelBranding.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null color into 0, so with no color the app bar gets a color
            // drawable built from 0.
            ViewBindingAdapter.setBackground(this.appBarLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(modelBrandingPrimaryColor)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The model reaches the four nested bindings only when bit 0x10 or 0x08 was set.
            this.businessSearchContent.setModel(model);
            this.mboundView41.setModel(model);
            this.mboundView42.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // The nested bindings run their pending work last, after receiving the current model.
        executeBindingsOn(businessSearchContent);
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
