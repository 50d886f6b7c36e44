/*
 * Locates the home_game_item views and paints them with the model's branding colors.
 * branding.primaryColor drives the stroke, text, icon and background tints of the card's buttons
 * and image, and branding.secondaryColor becomes the background of a frame. mDirtyFlags records
 * what changed: setModel, invalidateAll and the two LiveData callbacks set bits under a lock.
 * executeBindings swaps the mask for zero, re-reads and re-registers the dirty LiveData, and
 * writes only the views whose inputs changed. There is no included layout, so no work is passed on
 * to a child binding.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeGameItemBindingImpl extends HomeGameItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        // Views located only by id take slots 6 to 17, while slots 0 to 5 are the tagged views the
        // bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_hour, 6);
        sViewsWithIds.put(R.id.item_status, 7);
        sViewsWithIds.put(R.id.item_day, 8);
        sViewsWithIds.put(R.id.item_date, 9);
        sViewsWithIds.put(R.id.item_partner, 10);
        sViewsWithIds.put(R.id.item_team_1_logo, 11);
        sViewsWithIds.put(R.id.item_team_1_name, 12);
        sViewsWithIds.put(R.id.item_championship_logo, 13);
        sViewsWithIds.put(R.id.item_team_2_logo, 14);
        sViewsWithIds.put(R.id.item_team_2_name, 15);
        sViewsWithIds.put(R.id.item_restricted_lock, 16);
        sViewsWithIds.put(R.id.item_restricted_unlock, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public HomeGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: six tagged views plus twelve views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers two observable slots: 0 is the primaryColor LiveData and 1 is the
        // secondaryColor LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[16]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // The layout tags used to find these views are no longer needed once they are mapped, so
        // they are cleared.
        this.itemBetting.setTag(null);
        this.itemDiscover.setTag(null);
        this.itemMore.setTag(null);
        this.itemParent.setTag(null);
        this.itemTicketing.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xf, 0xd, 0xe), so it forces a full
                // bind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, this mask alone decides whether work is pending.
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
        // 4 is the variable id for model; any other id is ignored and reported as not set.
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
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads both colors and re-registers
            // their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers that model changed, and requestRebind then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0x1 is only in 0xd and the outer 0xf, so a primaryColor change repaints only the
        // primary-colored views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Bit 0x2 is only in 0xe and the outer 0xf, so a secondaryColor change repaints only the
        // frame background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        // Holds the primitive form of primaryColor for the setters below that take an int.
        int modelBrandingPrimaryColorGetValueJavaLangObjectNull0 = 0;


        // 0xf equals 0xd | 0xe, so branding is read only when at least one color must be
        // refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

                // read model.branding
                modelBranding = (model != null) ? model.branding : null;

            // 0xd matches a primary color change, a new model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Called even with null, so the observer on a previous LiveData is dropped;
                    // slot 0 matches onFieldChange case 0.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }

                // read safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorGetValueJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
            }
            // 0xe matches a secondary color change, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.secondaryColor
                        modelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }
                    // Slot 1 matches onFieldChange case 1, and the same unregister-on-null rule
                    // applies.
                    updateLiveDataRegistration(1, modelBrandingSecondaryColor);

                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
            }
        }
        // Stroke, tint and text color use the unboxed value, which is 0 when there is no color.
        if ((dirtyFlags & 0xdL) != 0) {

            this.itemBetting.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorGetValueJavaLangObjectNull0));
            this.itemDiscover.setTextColor(modelBrandingPrimaryColorGetValueJavaLangObjectNull0);
            this.itemDiscover.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorGetValueJavaLangObjectNull0));
            // Unlike the setters around it, this adapter receives the LiveData object itself,
            // possibly null, rather than the unboxed int.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemMore, modelBrandingPrimaryColor);
            this.itemTicketing.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorGetValueJavaLangObjectNull0));
            this.itemTicketing.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColorGetValueJavaLangObjectNull0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The boxed value is kept here, so a missing secondaryColor gives a null background,
            // while a present one such as 0xFF000000 becomes a ColorDrawable through
            // convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, (modelBrandingSecondaryColorGetValue != null) ? androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingSecondaryColorGetValue) : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model.branding.secondaryColor
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
