/*
 * Tints a push card's next button with the model's branding color. setModel sets flag 0x2, a value
 * change in the observed primaryColor LiveData sets 0x1, and invalidateAll sets 0x4, each leading
 * to a rebind. executeBindings snapshots and clears the flags, follows model.branding.primaryColor
 * with null checks, moves its LiveData observer to what it finds and hands that LiveData to
 * BaseBinding.setBackgroundTint. The flag field is the shared state, accessed under a lock on
 * this.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeCustomPushItemBindingImpl extends HomeCustomPushItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Seven id-mapped views at slots 2 to 8; slots 0 (itemParent) and 1 (itemNext) are filled by
     * mapBindings from view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_child, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_gradient, 4);
        sViewsWithIds.put(R.id.item_bottom, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_restricted_lock, 7);
        sViewsWithIds.put(R.id.item_restricted_unlock, 8);
    }

    public HomeCustomPushItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeCustomPushItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 gives one observer slot, used for the primaryColor LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[7]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Resets the tags of the two tag-located views after capture.
        this.itemNext.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls within the 0x7 mask, so a full invalidation rereads the model
                // chain.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 sets the model; any other id returns false with no effect.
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
            // Records that the model changed; the property notification and requestRebind follow
            // outside the lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // On fieldId 0 the color bit 0x1 is set and true is returned, which lets the base class
        // schedule a rebind.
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
            // The snapshot is taken and cleared atomically, so updates made during the pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Every trigger leads to the same walk, e.g. setModel gives 0x2, and 0x2 & 0x7 = 0x2 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // If model or branding is null, the LiveData stays null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Replaces or removes the slot 0 observer so only the current LiveData can dirty
                // the binding; observation needs a lifecycle owner on the binding.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData, which may be null, not its unwrapped value.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemNext, modelBrandingPrimaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
