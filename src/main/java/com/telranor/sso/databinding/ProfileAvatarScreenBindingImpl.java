/*
 * Binds the profile avatar screen by mapping eleven slots, four of them included layouts, and on
 * each rebind pushing the model into the nested bindings and showing the Drawable held in
 * model.branding.profileHeaderBranding in the image view at slot 2. A single dirty-flag word
 * guarded by synchronized(this) records what changed: setModel sets 0x8, the observed LiveData
 * sets 0x4 through onFieldChange, and invalidateAll sets 0x10. executeBindings takes the word,
 * clears it, and masks it to choose its work. The nested bindings are invalidated, given the
 * lifecycle owner and executed in step with this one.
 */
package com.telranor.sso.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class ProfileAvatarScreenBindingImpl extends ProfileAvatarScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eleven slots are: 0 the root, 1 and 3 the FrameLayouts that host includes, 2 the
        // image view, 4 to 7 the included bindings, and 8 to 10 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"profile_avatar_header_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.profile_avatar_header_content});
        // The three includes are listed in this order, so the recycler, no-data and loader
        // bindings land in slots 5, 6 and 7.
        sIncludes.setIncludes(3, 
            new String[] {"general_recycler_view", "general_no_data", "general_loader"},
            new int[] {5, 6, 7},
            new int[] {com.telranor.sso.R.layout.general_recycler_view,
                com.telranor.sso.R.layout.general_no_data,
                com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.item_import, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView31;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView32;

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means that bits set while this pass runs are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable drawable = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;

        // 0x1c is 0x4|0x8|0x10, that is, the LiveData, the model or a full invalidate. For
        // example, construction followed by setModel leaves 0x10|0x8 = 0x18, and 0x18 & 0x1c is
        // nonzero, so the branding chain is read; a LiveData-only change leaves 0x4, which also
        // passes.
        if ((dirtyFlags & 0x1cL) != 0) {



                // Each link is null-checked, so a missing model or branding leaves drawable null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.profileHeaderBranding
                    modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                }
            // Registers the LiveData in local slot 2, so a later change reaches onFieldChange case
            // 2 and sets 0x4. The call runs even when the LiveData is null, which drops any
            // earlier registration.
            this.updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);


            if (modelBrandingProfileHeaderBranding != null) {
                // read model.branding.profileHeaderBranding.getValue()
                drawable = modelBrandingProfileHeaderBranding.getValue();
            }
        }
        // 0x18 is 0x8|0x10, so nested models are reassigned only when the model changed or
        // everything was invalidated; with 0x4 alone, 0x4 & 0x18 = 0 and only the image is
        // updated.
        if ((dirtyFlags & 0x18L) != 0) {

                this.generalRecyclerView.setModel(model);
                this.mboundView31.setModel(model);
                this.mboundView32.setModel(model);
                this.profileAvatarHeaderContent.setModel(model);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, drawable);
        }
        // Runs each nested binding's pending work now, so it shows the model passed above in this
        // same pass rather than on its own later rebind.
        executeBindingsOn(profileAvatarHeaderContent);
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileAvatarHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (generalRecyclerView.hasPendingBindings()) {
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

    public ProfileAvatarScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileAvatarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are slots 0 to 2, which onFieldChange handles. Because the arguments
        // follow the superclass's parameter order, generalRecyclerView takes slot 5 and
        // profileAvatarHeaderContent takes slot 4.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.telranor.sso.databinding.GeneralRecyclerViewBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.telranor.sso.databinding.ProfileAvatarHeaderContentBinding) bindings[4]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[9]
            );
        // Makes this binding the container of the nested one; each of the other three included
        // bindings gets the same call below.
        setContainedBinding(this.generalRecyclerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.profileAvatarHeaderContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 passes both the 0x1c and the 0x18 masks, so the
                // next pass still does all of its work even though other pending bits are
                // overwritten.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the children too means that executeBindingsOn finds work in each of them on
        // the next pass.
        profileAvatarHeaderContent.invalidateAll();
        generalRecyclerView.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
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
            // ORing keeps any bits already pending, such as 0x4 set by the LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Id 4 is the model, as in setVariable; callbacks registered for property changes on this
        // binding are notified.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, and the LiveData registered in slot 2 is
        // observed through it.
        super.setLifecycleOwner(lifecycleOwner);
        profileAvatarHeaderContent.setLifecycleOwner(lifecycleOwner);
        generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRecyclerView((com.telranor.sso.databinding.GeneralRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeProfileAvatarHeaderContent((com.telranor.sso.databinding.ProfileAvatarHeaderContentBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 reports a change to the whole object; any other id is ignored and the method
     * returns false.
     */
    private boolean onChangeGeneralRecyclerView(com.telranor.sso.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 fall outside both masks in executeBindings, so that pass
                    // only clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileAvatarHeaderContent(com.telranor.sso.databinding.ProfileAvatarHeaderContentBinding ProfileAvatarHeaderContent, int fieldId) {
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
                    // 0x4 passes the 0x1c mask, so the next executeBindings rereads the LiveData
                    // value and updates the image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRecyclerView
        flag 1 (0x2L): profileAvatarHeaderContent
        flag 2 (0x4L): model.branding.profileHeaderBranding
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
