/*
 * Binds the forgot-password screen by building an eight-slot view array with three included
 * layouts, wiring their child bindings into this one, and tracking changes in a 64-bit dirty-flag
 * word. setModel and the two branding LiveData observers each set their own bit, and requestRebind
 * schedules a pass. executeBindings tests a snapshot of those bits against masks to decide which
 * values to reread and which views to update. The primary colour becomes the root background and
 * the sign-in branding drawable fills the image view. The model is passed down to two of the three
 * child bindings before every child runs its own pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ForgotPasswordScreenBindingImpl extends ForgotPasswordScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold this layout's own views and slots 5 to 7 the included child bindings,
        // eight in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include inside the view at slot 2 resolves into slot 5, slot 3's include into slot
        // 7, and slot 4's into slot 6. That is why the constructor reads slot 6 for the data view,
        // 7 for the sign-in content and 5 for the toolbar.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {5},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {7},
            new int[] {R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(4, 
            new String[] {"forgot_password_data_view"},
            new int[] {6},
            new int[] {R.layout.forgot_password_data_view});
        sViewsWithIds = null;
    }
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

    public ForgotPasswordScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one for each case of onFieldChange.
        super(bindingComponent, root, 5
            , (com.telranor.sso.databinding.ForgotPasswordDataViewBinding) bindings[6]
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
        // Links each child to this binding as its container, so the children's passes are driven
        // from this binding's pass.
        setContainedBinding(this.forgotPasswordDataView);
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. It is part of every mask in executeBindings, so
                // the next pass rereads both branding values and pushes the model to the children.
                mDirtyFlags = 0x40L;
        }
        // Each child keeps its own dirty flags, which this word does not cover, so each child is
        // invalidated separately.
        toolbarApp.invalidateAll();
        forgotPasswordDataView.invalidateAll();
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
        // Any child with pending work makes the whole screen pending, even when this binding's own
        // word is zero.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (forgotPasswordDataView.hasPendingBindings()) {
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
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // Bit 0x20 marks the model itself. For example, with flags at 0, setModel leaves 0x20,
        // which matches masks 0x72, 0x62, 0x70 and 0x60. The next pass therefore rereads both
        // branding values and hands the model to the children.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of property id 4, the same id that setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so their LiveData observation follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        forgotPasswordDataView.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2 and 3 belong to the child bindings, and ids 1 and 4 to the two branding
        // LiveData fields. Each handler sets one dirty bit and returns true, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.telranor.sso.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 3 :
                return onChangeForgotPasswordDataView((com.telranor.sso.databinding.ForgotPasswordDataViewBinding) object, fieldId);
            case 4 :
                return onChangeModelBrandingSignInBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.telranor.sso.databinding.SignInBackSkipContentBinding object, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags as they are and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is the primary-colour bit. For example, with flags at 0, a colour update
                // leaves 0x2, which matches masks 0x72 and 0x62 but neither 0x70 nor 0x60. Only
                // the background is rebuilt, and the model is not pushed to the children again.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPasswordDataView(com.telranor.sso.databinding.ForgotPasswordDataViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> object, int fieldId) {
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingSignInBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        android.graphics.drawable.Drawable modelBrandingSignInBrandingGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableModelBrandingPrimaryColorGetValue = null;

        // 0x72 combines the invalidate-all, model, sign-in branding and primary colour bits;
        // branding is read only when one of those is dirty.
        if ((dirtyFlags & 0x72L) != 0) {

                // A null model leaves branding null, which in turn leaves every value derived from
                // it null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Registers primaryColor under local field 1, replacing whatever was
                    // registered there before, so its later changes arrive at onFieldChange case
                    // 1.
                    updateLiveDataRegistration(1, modelBrandingPrimaryColor);

                    // When the LiveData or its value is null, safeUnbox turns the null Integer
                    // into 0. The background then becomes a ColorDrawable of colour 0 instead of
                    // failing.
                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }

                    // read androidx.databinding.adapters.Converters.convertColorToDrawable(model.branding.primaryColor.getValue())
                    androidxDatabindingAdaptersConvertersConvertColorToDrawableModelBrandingPrimaryColorGetValue = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.signInBranding
                        modelBrandingSignInBranding = modelBranding.signInBranding;
                    }
                    // Registers signInBranding under local field 4. Its changes set 0x10, which is
                    // matched only by masks 0x72 and 0x70.
                    updateLiveDataRegistration(4, modelBrandingSignInBranding);

                    if (modelBrandingSignInBranding != null) {
                        // read model.branding.signInBranding.getValue()
                        modelBrandingSignInBrandingGetValue = modelBrandingSignInBranding.getValue();
                    }
            }
        }
        // Only a new model or a full invalidation re-sends the model to the data view and the
        // toolbar. The sign-in content binding is never given the model here.
        if ((dirtyFlags & 0x60L) != 0) {

                this.forgotPasswordDataView.setModel(model);
                this.toolbarApp.setModel(model);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxDatabindingAdaptersConvertersConvertColorToDrawableModelBrandingPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null drawable, from a null model, branding or LiveData value, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingSignInBrandingGetValue);
        }
        // The children run after this binding's own updates, so they see the model just handed to
        // them above.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(forgotPasswordDataView);
        executeBindingsOn(signInBackSkipContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
