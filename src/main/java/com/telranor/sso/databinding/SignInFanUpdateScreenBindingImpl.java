/*
 * Binds a layout made of a coordinator root, an image view and a container to a nullable
 * BaseModel. The root background follows the model's branding primary colour, and the image shows
 * its sign-in branding drawable. setModel, the LiveData change callbacks and invalidateAll only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and rewrites just the views those bits cover. Bit 0x1 marks the colour
 * LiveData, 0x2 the drawable LiveData, 0x4 the model and 0x8 a full invalidation.
 */
package com.telranor.sso.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;

public class SignInFanUpdateScreenBindingImpl extends SignInFanUpdateScreenBinding {

    /**
     * No layouts are included in this screen, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The container id goes to slot 2 of the bindings array; the constructor reads the root
        // from slot 0 and the image from slot 1, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public SignInFanUpdateScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SignInFanUpdateScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 for the primary colour and slot 1 for
        // the sign-in drawable, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, so the first pass writes both views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 8 on its own falls inside every mask in executeBindings
            // (0xf, 0xd and 0xe).
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; any other id changes nothing and returns false, so
        // the caller knows it was not handled.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Only the model bit is set, but 0x4 lies inside both 0xd and 0xe, so the next pass
            // re-reads branding and both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the colour and 1 for
        // the drawable. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSignInBranding((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0 marks the colour bit and returns true; any other field id is reported as
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(MutableLiveData<Drawable> ModelBrandingSignInBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while views are
            // being written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer ModelBrandingPrimaryColorGetValue = null;
        android.graphics.drawable.Drawable modelBrandingSignInBrandingGetValue = null;

        // A null anywhere along model, branding and LiveData leaves the later locals null, and
        // that null is what reaches the views.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (Model != null) {
                        // read model.branding
                        ModelBranding = Model.branding;
                    }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.primaryColor
                        ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                    }
                // Called even when the LiveData is null, so slot 0 follows the current model's
                // colour LiveData rather than an earlier one.
                updateLiveDataRegistration(0, ModelBrandingPrimaryColor);

                    if (ModelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        ModelBrandingPrimaryColorGetValue = ModelBrandingPrimaryColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.signInBranding
                        ModelBrandingSignInBranding = ModelBranding.signInBranding;
                    }
                updateLiveDataRegistration(1, ModelBrandingSignInBranding);

                    if (ModelBrandingSignInBranding != null) {
                        // read model.branding.signInBranding.getValue()
                        modelBrandingSignInBrandingGetValue = ModelBrandingSignInBranding.getValue();
                    }
            }
        }
        // Example: after only the drawable changes, dirtyFlags is 0x2. Since 0x2 & 0xd is 0, the
        // background is left alone, and since 0x2 & 0xe is non-zero, only the image is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no colour value the colour is null, and it is passed on to the
            // adapter as 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGetValue)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable (no model, branding, LiveData or value) is passed straight to the
            // adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingSignInBrandingGetValue);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 8 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
}
