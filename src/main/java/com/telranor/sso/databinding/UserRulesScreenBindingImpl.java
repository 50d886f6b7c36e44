/*
 * Keeps the user rules screen in step with its model: a header image takes its background from the
 * model's branding primary color and its drawable from the profile header branding, while the
 * model is passed on to three included bindings (toolbar, loader, no-data). Changes arrive through
 * setModel or through observed LiveData fields, each of which sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and redoes only the work
 * they select, then runs the included bindings. A lifecycle owner must be set for the LiveData
 * observation to follow it.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sso.R;

public class UserRulesScreenBindingImpl extends UserRulesScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in total: indices 0 to 3 are bound views, 4 to 6 are included
        // layouts, and 7 is the item container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The FrameLayout at index 2 hosts the toolbar_app include, whose binding goes into slot
        // 4.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        // The FrameLayout at index 3 hosts two includes, the loader in slot 5 and the no-data view
        // in slot 6, read back in the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"general_loader", "general_no_data"},
            new int[] {5, 6},
            new int[] {com.telranor.sso.R.layout.general_loader,
                com.telranor.sso.R.layout.general_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // The item container is the only view found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.item_container, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView31;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView32;

    public UserRulesScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an eight-entry array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserRulesScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to find this view during mapping, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
        // Registering the included bindings ties them to this one, so they follow its lifecycle
        // owner and its rebinds.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // The field initializer sets every dirty bit, and this call then replaces them with the
        // single invalidate-all bit so the first pass does all the work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so all branches run on the next pass.
                mDirtyFlags = 0x10L;
        }
        toolbarApp.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three included bindings has dirty bits.
     */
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the same id setModel announces, is accepted; any other id returns false so
        // the caller knows this layout lacks that variable.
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
            // Bit 0x8 falls inside every mask in executeBindings, so a new model redoes both
            // header updates, re-registers both LiveData fields and is passed to the includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit; returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the primary color bit is set, so the next pass updates the background
                    // and leaves the header drawable alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so it only makes
                    // hasPendingBindings report work; the toolbar updates itself when
                    // executeBindingsOn runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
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
        // Copies and clears the dirty bits under the lock, so any change that arrives while
        // binding sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x1d is the union of the color mask 0x19 and the drawable mask 0x1c; it skips the reads
        // when only the toolbar bit 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if ((dirtyFlags & 0x19L) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }
                        // Registers the current LiveData in slot 0, or unregisters it when null,
                        // so its later changes come back to onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                        if (modelBrandingPrimaryColor != null) {
                            // read model.branding.primaryColor.getValue()
                            modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
                        }
                }
                // Taken when bit 0x4, 0x8 or 0x10 is set; for example, a drawable change alone
                // sets 0x4, and 0x4 & 0x1c is nonzero, so this branch runs while the color branch
                // does not.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.profileHeaderBranding
                            modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                        }
                        updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);


                        if (modelBrandingProfileHeaderBranding != null) {
                            // read model.branding.profileHeaderBranding.getValue()
                            modelBrandingProfileHeaderBrandingValue = modelBrandingProfileHeaderBranding.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null color (null model, branding or value) removes the background; otherwise the
            // int color becomes a color drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, modelBrandingPrimaryColorValue == null ? null : Converters.convertColorToDrawable(modelBrandingPrimaryColorValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingProfileHeaderBrandingValue);
        }
        // The includes are given the model only on a new model or a full invalidate, not on
        // LiveData changes.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView31.setModel(model);
                this.mboundView32.setModel(model);
                this.toolbarApp.setModel(model);
        }
        // Runs the included bindings last, so they work from the model they were just handed.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model.branding.profileHeaderBranding
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
