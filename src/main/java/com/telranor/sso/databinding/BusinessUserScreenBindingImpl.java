/*
 * Concrete binding for business_user_screen: it maps the inflated view tree into the base class
 * fields, then keeps the header image and the two nested header bindings in step with the
 * BaseModel. Changes are recorded as bits in mDirtyFlags under the object's lock, and
 * requestRebind later runs executeBindings, which snapshots and clears those bits and refreshes
 * only what their masks cover. The header drawable comes from a LiveData in the model's branding,
 * observed through local slot 2, so a new value marks the binding dirty again. The collapsed and
 * expanded bindings receive the same model and are executed after this binding's own view.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class BusinessUserScreenBindingImpl extends BusinessUserScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the number of binding slots, indexes 0 to 11 of the array that mapBindings fills
        // with tagged views, included bindings and views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at index 1 hosts the collapsed include, whose binding lands in slot 5; the view
        // at index 2 hosts the expanded include, in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"business_user_collapsed"},
            new int[] {5},
            new int[] {R.layout.business_user_collapsed});
        sIncludes.setIncludes(2, 
            new String[] {"business_user_expanded"},
            new int[] {4},
            new int[] {R.layout.business_user_expanded});
        // Views that have an id but no binding expressions are only located, into slots 6 to 11,
        // so the base class fields can reach them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.parent_description, 8);
        sViewsWithIds.put(R.id.business_user_description, 9);
        sViewsWithIds.put(R.id.goals_parent, 10);
        sViewsWithIds.put(R.id.goals_container, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public BusinessUserScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 12-element array that the private
        // constructor casts from; slot 0 is the root coordinator layout and slot 3 the header
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BusinessUserScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observed slots handled in onFieldChange: 0 for collapsed, 1 for expanded
        // and 2 for the header drawable LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telranor.sso.databinding.BusinessUserCollapsedBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.telranor.sso.databinding.BusinessUserExpandedBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[7]
            );
        // The marker tags that mapBindings used to find these bound views are cleared once the
        // views are in fields.
        this.businessHeader.setTag(null);
        // Links each nested binding to this one, so a rebind one of them requests is routed
        // through this binding.
        setContainedBinding(this.businessUserCollapsed);
        setContainedBinding(this.businessUserExpanded);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Tags root with this binding, so a later bind or getBinding on the same view finds this
        // instance.
        setRootTag(root);
        // Runs the first binding pass with every refresh bit set, so even a null model is pushed
        // to the views and nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside both masks in executeBindings (0x1c
                // and 0x18), so the header image and both nested models are refreshed; it replaces
                // any earlier bits instead of OR-ing with them.
                mDirtyFlags = 0x10L;
        }
        businessUserExpanded.invalidateAll();
        businessUserCollapsed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding still has bits set or if either nested
            // binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (businessUserExpanded.hasPendingBindings()) {
            return true;
        }
        if (businessUserCollapsed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is accepted; any other id is left alone and reported as
        // not set by returning false.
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
            // Bit 0x8 marks a new model and lies inside both masks, so the next pass refreshes the
            // header image and both nested models.
            mDirtyFlags |= 0x8L;
        }
        // Signals observers of property 4, then schedules executeBindings instead of running it
        // right away.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings share the owner, so their LiveData observers follow the same
        // lifecycle as this binding.
        businessUserExpanded.setLifecycleOwner(lifecycleOwner);
        businessUserCollapsed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 collapsed, 1 expanded, 2
        // header drawable LiveData. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessUserCollapsed((com.telranor.sso.databinding.BusinessUserCollapsedBinding) object, fieldId);
            case 1 :
                return onChangeBusinessUserExpanded((com.telranor.sso.databinding.BusinessUserExpandedBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessUserCollapsed(com.telranor.sso.databinding.BusinessUserCollapsedBinding BusinessUserCollapsed, int fieldId) {
        // Only a change to the whole object (fieldId 0) sets a bit. No mask in executeBindings
        // tests 0x1 or 0x2, so these bits only cause a pass that re-executes the nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessUserExpanded(com.telranor.sso.databinding.BusinessUserExpandedBinding BusinessUserExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies inside the 0x1c mask but not 0x18, so a new header drawable
                    // re-reads the LiveData and resets the image without resending the model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // For example, after only setModel dirtyFlags is 0x8; 0x8 & 0x1c is nonzero so this branch
        // runs, and 0x8 & 0x18 is nonzero so the nested models are also set below.
        if ((dirtyFlags & 0x1cL) != 0) {



                // A null model or a null branding leaves the LiveData null, and the image is then
                // cleared.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.profileHeaderBranding
                    modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                }

            // Moves the slot 2 observer to the current LiveData, or removes it when that is null,
            // so a previous model's drawable no longer triggers rebinds.
            updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);


            if (modelBrandingProfileHeaderBranding != null) {
                // read model.branding.profileHeaderBranding.getValue()
                modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable is passed on as it is, which clears the header image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.businessHeader, modelBrandingProfileHeaderBrandingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both nested bindings get the same model reference; each records the change and
            // updates in the executeBindingsOn calls that follow.
            this.businessUserCollapsed.setModel(model);
            this.businessUserExpanded.setModel(model);
        }
        // Runs the nested bindings' pending work synchronously after the header image, so they
        // reflect the model set just above.
        executeBindingsOn(businessUserExpanded);
        executeBindingsOn(businessUserCollapsed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
