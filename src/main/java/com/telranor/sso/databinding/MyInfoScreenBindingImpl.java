/*
 * Binds the my-info screen layout to a BaseModel, driving five included content bindings and one
 * image view. The constructor unpacks 12 mapped view slots, registers each included binding as a
 * child and invalidates everything so the first pass binds all values. setModel and the onChange
 * handlers set bits in mDirtyFlags. executeBindings snapshots and clears those bits under the
 * object lock, gives the model to the header include and the branding drawable to the image view,
 * then runs each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all cover the same five children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyInfoScreenBindingImpl extends MyInfoScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 12 is the length of the bindings array: slots 0-3 are the tagged views, 4-8 the
        // included layouts and 9-11 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The header layout is included inside slot 1, the FrameLayout, and its binding lands in
        // slot 4.
        sIncludes.setIncludes(1, new java.lang.String[] {"info_header_content"},
            new int[] {4}, new int[] {com.telranor.sso.R.layout.info_header_content});
        // The four content layouts sit inside slot 3, the LinearLayoutCompat, and land in slots 5
        // to 8 in this order. The constructor casts those exact slots to the matching binding
        // types, so any reordering here must be repeated there.
        sIncludes.setIncludes(3, new java.lang.String[] {"my_info_edit_profile_content", "my_info_business_edit_profile_content", "my_info_email_manager_content", "my_info_privacy_content"},
            new int[] {5, 6, 7, 8},
            new int[] {com.telranor.sso.R.layout.my_info_edit_profile_content, com.telranor.sso.R.layout.my_info_business_edit_profile_content,
                com.telranor.sso.R.layout.my_info_email_manager_content, com.telranor.sso.R.layout.my_info_privacy_content});
        // These views are reached by resource id rather than by a binding tag, and their slot
        // numbers 9-11 are read back in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.app_bar_layout, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.toolbar, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.delete_account, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public MyInfoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 12 slots laid out by sIncludes and
        // sViewsWithIds; the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyInfoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, matching cases 0-5 in onFieldChange. The
        // views are passed in the super constructor's parameter order, not in slot order, so slot
        // 9 comes first and slot 4 third.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.telranor.sso.databinding.InfoHeaderContentBinding) bindings[4]
            , (com.telranor.sso.databinding.MyInfoBusinessEditProfileContentBinding) bindings[6]
            , (com.telranor.sso.databinding.MyInfoEditProfileContentBinding) bindings[5]
            , (com.telranor.sso.databinding.MyInfoEmailManagerContentBinding) bindings[7]
            , (com.telranor.sso.databinding.MyInfoPrivacyContentBinding) bindings[8]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[10]
            );
        // Registering an include as a contained binding makes its changes arrive here through
        // onFieldChange.
        setContainedBinding(this.infoHeaderContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The view is kept in a field, so the tag that located it during mapping is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.myInfoBusinessEditProfileContent);
        setContainedBinding(this.myInfoEditProfileContent);
        setContainedBinding(this.myInfoEmailManagerContent);
        setContainedBinding(this.myInfoPrivacyContent);
        // The root is tagged with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all flag. Both masks tested in executeBindings, 0xc8 and 0xc0,
                // contain it, so every branch runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // Each child keeps its own dirty flags, so it has to be invalidated separately.
        infoHeaderContent.invalidateAll();
        myInfoEditProfileContent.invalidateAll();
        myInfoBusinessEditProfileContent.invalidateAll();
        myInfoEmailManagerContent.invalidateAll();
        myInfoPrivacyContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set only by a child change; with no bits set the
            // children are asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoEditProfileContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoBusinessEditProfileContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoEmailManagerContent.hasPendingBindings()) {
            return true;
        }
        if (myInfoPrivacyContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setModel. Any other id returns false,
        // telling the caller this layout has no such variable.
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
        // The field is written before bit 0x40 is set, so the rebind that bit triggers reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so that LiveData it binds is observed with this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
        myInfoEditProfileContent.setLifecycleOwner(lifecycleOwner);
        myInfoBusinessEditProfileContent.setLifecycleOwner(lifecycleOwner);
        myInfoEmailManagerContent.setLifecycleOwner(lifecycleOwner);
        myInfoPrivacyContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0-2, 4 and 5 are the contained bindings, and 3 is the branding LiveData
        // registered in executeBindings. Each handler sets the bit listed in the flag mapping and
        // returns true only for fieldId 0; any other field id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoHeaderContent((com.telranor.sso.databinding.InfoHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeMyInfoEditProfileContent((com.telranor.sso.databinding.MyInfoEditProfileContentBinding) object, fieldId);
            case 2 :
                return onChangeMyInfoBusinessEditProfileContent((com.telranor.sso.databinding.MyInfoBusinessEditProfileContentBinding) object, fieldId);
            case 3 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeMyInfoEmailManagerContent((com.telranor.sso.databinding.MyInfoEmailManagerContentBinding) object, fieldId);
            case 5 :
                return onChangeMyInfoPrivacyContent((com.telranor.sso.databinding.MyInfoPrivacyContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Child bits 0x1, 0x2, 0x4, 0x10 and 0x20 appear in no mask in executeBindings, so they only
     * mark this binding as pending. The child rebinds itself through executeBindingsOn.
     */
    private boolean onChangeInfoHeaderContent(com.telranor.sso.databinding.InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMyInfoEditProfileContent(com.telranor.sso.databinding.MyInfoEditProfileContentBinding MyInfoEditProfileContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMyInfoBusinessEditProfileContent(com.telranor.sso.databinding.MyInfoBusinessEditProfileContentBinding MyInfoBusinessEditProfileContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0xc8, so a new value posted to the header branding LiveData makes the
     * next pass re-read it and reset the image.
     */
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMyInfoEmailManagerContent(com.telranor.sso.databinding.MyInfoEmailManagerContentBinding MyInfoEmailManagerContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMyInfoPrivacyContent(com.telranor.sso.databinding.MyInfoPrivacyContentBinding MyInfoPrivacyContent, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Changes that arrive during the pass set fresh bits after the snapshot, so they cause a
        // further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;

        // 0xc8 is all (0x80), model (0x40) and the branding LiveData (0x8). For example, setModel
        // sets 0x40 and this branch runs; a LiveData change sets only 0x8, so this branch runs but
        // the header setModel guarded by 0xc0 is skipped.
        if ((dirtyFlags & 0xc8L) != 0) {



                // A null model or a null branding leaves the LiveData null, which ends in a null
                // drawable.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.profileHeaderBranding
                    modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                }

                // Registering null drops the observer on any earlier LiveData, and a new instance
                // is observed as field 3. Swapping the model therefore moves the observation to
                // the new branding.
                updateLiveDataRegistration(3, modelBrandingProfileHeaderBranding);


                if (modelBrandingProfileHeaderBranding != null) {
                    // read model.branding.profileHeaderBranding.getValue()
                    modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
                }
        }
        // The header include gets the model only when the model itself changed or everything was
        // invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.infoHeaderContent.setModel(model);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null drawable, from any null link in the chain or a LiveData without a value, is
            // passed through unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Children are executed after this binding so they see the model set just above.
        executeBindingsOn(infoHeaderContent);
        executeBindingsOn(myInfoEditProfileContent);
        executeBindingsOn(myInfoBusinessEditProfileContent);
        executeBindingsOn(myInfoEmailManagerContent);
        executeBindingsOn(myInfoPrivacyContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoHeaderContent
        flag 1 (0x2L): myInfoEditProfileContent
        flag 2 (0x4L): myInfoBusinessEditProfileContent
        flag 3 (0x8L): model.branding.profileHeaderBranding
        flag 4 (0x10L): myInfoEmailManagerContent
        flag 5 (0x20L): myInfoPrivacyContent
        flag 6 (0x40L): model
        flag 7 (0x80L): all
    */
}
