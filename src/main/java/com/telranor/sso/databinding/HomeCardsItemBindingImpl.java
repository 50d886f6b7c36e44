/*
 * Binds a card item layout to a BaseModel: the button gets its background tint and the count view
 * a circle shape, both from model.branding.primaryColor. setModel and colour changes set dirty
 * bits and schedule a rebind. executeBindings then observes the colour LiveData in slot 0 and
 * passes it to the BaseBinding adapters. mDirtyFlags bits are 0x1 for a colour change, 0x2 for a
 * new model and 0x4 for a full invalidation.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeCardsItemBindingImpl extends HomeCardsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no expressions, so they are mapped by id to slots 3 to 6; the
        // button and count (slots 1 and 2) carry expressions and are found by their tags instead.
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_content, 4);
        sViewsWithIds.put(R.id.item_restricted_lock, 5);
        sViewsWithIds.put(R.id.item_restricted_unlock, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeCardsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root at 0, button 1, count 2, image 3, content 4, lock 5, unlock 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeCardsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the primary colour LiveData in slot 0; the casts pick views by slot, so
        // content comes from 4 and count from 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[5]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[6]
            );
        // Only the tagged views (button, count, root) have their mapping tags cleared.
        this.itemButton.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, within the 0x7 mask used in executeBindings.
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
            // 0x2 marks a new model, so the next pass reads its branding colour again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Field id 0 signals a whole-value change and sets 0x1; other field ids are ignored.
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
            // The flags are copied and zeroed under the lock, so a change during binding schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x7 covers all three bits, so a colour change, a new model or a full invalidation each
        // recompute the item; for example, setModel leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Re-points slot 0 at the current LiveData, or clears it when model or branding is
                // null.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both adapters get the LiveData object, not its value, and receive null when model or
            // branding is null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemButton, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setCircleShape(this.itemCount, modelBrandingPrimaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
