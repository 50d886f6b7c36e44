/*
 * Connects the external sign-in layout to a BaseModel in the same way as the email screen, but
 * with a single id-based view, the action button. Branding LiveData drives the root background
 * color and the top image, and the model is passed to the toolbar. Each change sets a bit in
 * mDirtyFlags; executeBindings consumes the bits under the lock and touches only the views they
 * cover, then runs both child bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;

/**
 * Keeps the four container views that have no public field.
 */
public class SignInExternalScreenBindingImpl extends SignInExternalScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 to 3 are containers, 4 and 5 are the included toolbar and
        // back/skip bindings, and 6 is the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {5},
            new int[] {R.layout.sign_in_back_skip_content});
        sViewsWithIds = new SparseIntArray();
        // Only the action button is found by id, so slot 6 is the highest index and the array has
        // length 7.
        sViewsWithIds.put(R.id.sign_in_action, 6);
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

    public SignInExternalScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings must match the slot count used in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignInExternalScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments is button, back/skip, then toolbar, matching the parent
        // constructor rather than slot order.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.telranor.sso.databinding.SignInBackSkipContentBinding) bindings[5]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the layout's binding marker tag from this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Registers both included bindings with this one before the first invalidateAll.
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Queues the first full pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        toolbarApp.invalidateAll();
        signInBackSkipContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked before the children so the common case returns under a single lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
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
        // Any id other than 4 is rejected with false.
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
            // Bit 0x10 makes the next pass re-read branding and re-send the model to the toolbar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the child LiveData observers on the same owner as this binding.
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the child bindings; slots 1 and 3 are branding LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.telranor.sso.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 3 :
                return onChangeModelBrandingSignInBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.telranor.sso.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
        // Fields other than BR._all are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0x2 later selects only the background block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding, int fieldId) {
        // Bit 0x8 later selects only the image block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock; a new change during the pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingSignInBrandingGetValue = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingSignInBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // Skips every branding read when only a child binding (0x1 or 0x4) is dirty.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if ((dirtyFlags & 0x32L) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }
                    // Passing null removes the old observer, so a replaced or cleared model no
                    // longer drives this view.
                    updateLiveDataRegistration(1, modelBrandingPrimaryColor);


                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.signInBranding
                            modelBrandingSignInBranding = modelBranding.signInBranding;
                        }
                    // Tracks whichever drawable LiveData the current branding holds.
                    updateLiveDataRegistration(3, modelBrandingSignInBranding);


                    if (modelBrandingSignInBranding != null) {
                        // read model.branding.signInBranding.getValue()
                        modelBrandingSignInBrandingGetValue = modelBrandingSignInBranding.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // With no color available, the background is set to null rather than kept.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelBrandingPrimaryColorGetValue == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingSignInBrandingGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a new model or a full refresh only.
            this.toolbarApp.setModel(model);
        }
        // Child bindings run last, after the model hand-off.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(signInBackSkipContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInBackSkipContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): toolbarApp
        flag 3 (0x8L): model.branding.signInBranding
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
