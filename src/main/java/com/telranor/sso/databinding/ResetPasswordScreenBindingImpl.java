/*
 * Keeps the reset-password screen's views matching a BaseModel. The root's background follows the
 * primaryColor LiveData and the image view follows the signInBranding LiveData, both read through
 * model.branding, and the model is passed on to the toolbar and data-view child bindings. Setters
 * and change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then tests masks against them to choose which views
 * to update. All three included bindings are invalidated, given the lifecycle owner and executed
 * from this binding, and the LiveData observers need a lifecycle owner before they deliver
 * updates.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps five views of the layout as private fields; only the root and the image view receive bound
 * values, while the other three hold the included layouts.
 */
public class ResetPasswordScreenBindingImpl extends ResetPasswordScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: views of this layout at 0 to 4 and the three included bindings at
        // 5 to 7, which the constructor reads back by those indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar is included inside the view at slot 2 and its binding is stored at slot 5;
        // the other two includes sit inside views 3 and 4, with their bindings at 7 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {5},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {7},
            new int[] {com.telranor.sso.R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(4, 
            new String[] {"reset_password_data_view"},
            new int[] {6},
            new int[] {com.telranor.sso.R.layout.reset_password_data_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public ResetPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResetPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, numbered 0 to 4 as in onFieldChange; the included bindings
        // are passed from slots 6, 7 and 5.
        super(bindingComponent, root, 5
            , (com.telranor.sso.databinding.ResetPasswordDataViewBinding) bindings[6]
            , (com.telranor.sso.databinding.SignInBackSkipContentBinding) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        // Marking the includes as contained makes this binding their parent, so their pending work
        // runs from this binding's executeBindings.
        setContainedBinding(this.resetPasswordDataView);
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Called last because it touches the included bindings; it also replaces the all-ones
        // initial flag word with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 meets every mask in executeBindings (0x74, 0x64, 0x70 and 0x60), so the
                // next pass refreshes both bound views and the child models.
                mDirtyFlags = 0x40L;
        }
        toolbarApp.invalidateAll();
        resetPasswordDataView.invalidateAll();
        signInBackSkipContent.invalidateAll();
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
        if (resetPasswordDataView.hasPendingBindings()) {
            return true;
        }
        if (signInBackSkipContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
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
            // Example: bit 0x20 alone matches all four masks in executeBindings, so a new model,
            // even null, re-reads both branding LiveData fields, re-registers their observers and
            // is handed to the toolbar and data-view bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        resetPasswordDataView.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0, 1 and 3 carry the included bindings, and 2 and 4
        // are the LiveData slots given to updateLiveDataRegistration, a numbering separate from
        // variable id 4. Returning true reports a change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeResetPasswordDataView((com.telranor.sso.databinding.ResetPasswordDataViewBinding) object, fieldId);
            case 1 :
                return onChangeSignInBackSkipContent((com.telranor.sso.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 4 :
                return onChangeModelBrandingSignInBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordDataView(com.telranor.sso.databinding.ResetPasswordDataViewBinding ResetPasswordDataView, int fieldId) {
        // Only fieldId 0, the catch-all change id, sets the bit; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.telranor.sso.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0x4 matches 0x74 and 0x64 but not 0x70 or 0x60, so a colour change redraws only the
        // root background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        // Like 0x1 and 0x2, bit 0x8 matches none of the masks in executeBindings; it only leaves
        // the flag word non-zero until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding, int fieldId) {
        // Bit 0x10 matches only 0x74 and 0x70, so a new drawable updates just the image view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        android.graphics.drawable.Drawable ModelBrandingSignInBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;

        // 0x74 joins every bit whose handling reads the model: 0x4 and 0x10 for the LiveData
        // fields, 0x20 for a new model and 0x40 for a full refresh.
        if ((dirtyFlags & 0x74L) != 0) {



                // A null model leaves ModelBranding null, so both LiveData references below become
                // null and their registrations are dropped.
                if (Model != null) {
                    // read Model.branding
                    ModelBranding = Model.branding;
                }


                if ((dirtyFlags & 0x64L) != 0) {
                    // read Model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding != null ? ModelBranding.primaryColor : null;
                    // Registering on each pass moves observer slot 2 to whichever LiveData the
                    // current model supplies; a null argument unregisters it.
                    updateLiveDataRegistration(2, ModelBrandingPrimaryColor);


                    if (ModelBrandingPrimaryColor != null) {
                        // read Model.branding.primaryColor.getValue()
                        ModelBrandingPrimaryColorGetValue = ModelBrandingPrimaryColor.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read Model.branding.signInBranding
                    ModelBrandingSignInBranding = ModelBranding != null ? ModelBranding.signInBranding : null;
                    updateLiveDataRegistration(4, ModelBrandingSignInBranding);


                    if (ModelBrandingSignInBranding != null) {
                        // read Model.branding.signInBranding.getValue()
                        ModelBrandingSignInBrandingGetValue = ModelBrandingSignInBranding.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null colour gives a null value from getValue, and that null is unboxed safely to 0
            // before it is converted for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGetValue)));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ModelBrandingSignInBrandingGetValue);
        }
        // Only a new model or a full refresh hands the model to the children; value changes inside
        // branding do not.
        if ((dirtyFlags & 0x60L) != 0) {

            this.resetPasswordDataView.setModel(Model);
            this.toolbarApp.setModel(Model);
        }
        // Included bindings run after their model is set, so they bind against the current model.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(resetPasswordDataView);
        executeBindingsOn(signInBackSkipContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPasswordDataView
        flag 1 (0x2L): signInBackSkipContent
        flag 2 (0x4L): model.branding.primaryColor
        flag 3 (0x8L): toolbarApp
        flag 4 (0x10L): model.branding.signInBranding
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
