/*
 * Tints a carousel card's next button with a branding color read from the model. setModel and
 * changes to the observed primaryColor LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots the flags, walks model.branding.primaryColor, re-registers its
 * observer on whatever LiveData it finds and passes that LiveData to
 * BaseBinding.setBackgroundTint. All of these methods share the flag field and guard it by
 * synchronizing on this.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeCustomCarouselItemBindingImpl extends HomeCustomCarouselItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the seven views found by id; itemParent at slot 0 and itemNext at slot 1 are absent,
     * so mapBindings locates those two by their view tags instead.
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

    public HomeCustomCarouselItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest mapped index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeCustomCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves observer slot 0 for the primaryColor LiveData registered in
        // executeBindings.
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
        // Clears the tags of the two tag-located views once they are captured.
        this.itemNext.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it lies inside the 0x7 mask, so the next
                // executeBindings recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, the color or a full invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the model
        // unchanged.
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
            // Marks bit 0x2; notifyPropertyChanged(4) then informs property listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value; setting 0x1 and returning true leads
        // the base class to schedule a rebind.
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
            // Copying and resetting under the lock means a change that arrives during the pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Any of the three bits triggers a full walk, for example a color change gives dirtyFlags
        // 0x1, and 0x1 & 0x7 = 0x1 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model or null branding leaves modelBrandingPrimaryColor null, which then
                // flows on to both the registration and the tint call.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves observer slot 0 to the current LiveData, or drops it when null, so a
                // replaced model stops sending updates; the LiveData is observed only while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The LiveData object itself, possibly null, is passed rather than its current value.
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
