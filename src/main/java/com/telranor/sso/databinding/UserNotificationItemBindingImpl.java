/*
 * Binds a notification card to a BaseModel's branding. It colors the private-indicator text with
 * secondaryColor and hands the secondaryColor LiveData to BaseBinding.setCircleShape for the read
 * indicator. setModel and the single LiveData observer set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits, rereads model.branding.secondaryColor, re-registers its
 * observer and applies both views. Title, message and open-link views are only located, not bound
 * here.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserNotificationItemBindingImpl extends UserNotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three ids below mark views found by id into slots 3 to 5 of the
        // six-slot bindings array, which the constructor passes as the title, message and
        // open-link fields.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_message, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_open_link, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Bits: 0x1 secondaryColor emitted, 0x2 model replaced, 0x4 full invalidation; the
     * constructor's invalidateAll overwrites the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed (id 0, the secondaryColor LiveData); slots 1 and 2 hold the
        // read and private indicators, the only views that get values.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.itemPrivateIndicator.setTag(null);
        this.itemReadIndicator.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because every bit, 0x4 included, falls inside the
                // single 0x7 mask executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the "model" variable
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
            // OR keeps a pending 0x1 from the LiveData; any of the three bits makes
            // executeBindings redo the whole read and apply.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelBrandingSecondaryColorValue = 0;
        java.lang.Integer ModelBrandingSecondaryColorValueJavaLangIntegerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // 0x7 covers all three bits, so any pending change rereads the whole chain. For example,
        // with no model, branding and the LiveData stay null, the observer is detached, safeUnbox
        // turns the null Integer into 0, and the text color becomes 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Model != null) {
                // read model.branding
                ModelBranding = Model.branding;
            }


            if (ModelBranding != null) {
                // read model.branding.secondaryColor
                ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
            }
            // Moves observer 0 onto the current secondaryColor LiveData, or detaches it when the
            // chain is null, so later emissions reach onFieldChange.
            updateLiveDataRegistration(0, ModelBrandingSecondaryColor);


            if (ModelBrandingSecondaryColor != null) {
                // read model.branding.secondaryColor.getValue()
                ModelBrandingSecondaryColorValueJavaLangIntegerNull = ModelBrandingSecondaryColor.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
            ModelBrandingSecondaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingSecondaryColorValueJavaLangIntegerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.itemPrivateIndicator.setTextColor(ModelBrandingSecondaryColorValue);
            // The LiveData object itself, possibly null, is passed rather than its current value.
            com.telranor.sso.gui.base.binding.BaseBinding.setCircleShape(this.itemReadIndicator, ModelBrandingSecondaryColor);
        }
    }
}
