/*
 * Binds the MVP not-answered item card to a BaseModel. Only one view depends on data: the answer
 * image, whose stroke color comes from the branding secondary-color LiveData. Setting the model or
 * a change in that LiveData sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits, re-registers the observer, and applies the color.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class GameMvpNotAnsweredItemBindingImpl extends GameMvpNotAnsweredItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no child bindings need managing.
        sIncludes = null;
        // Views with ids but no expressions are mapped to slots 2 to 6. Slots 0 and 1 are the
        // bound views found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_answer, 2);
        sViewsWithIds.put(R.id.item_info, 3);
        sViewsWithIds.put(R.id.item_confirm_parent, 4);
        sViewsWithIds.put(R.id.item_cancel, 5);
        sViewsWithIds.put(R.id.item_confirm, 6);
    }

    public GameMvpNotAnsweredItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameMvpNotAnsweredItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed source, the secondary-color LiveData at localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tags mapBindings used to find the two bound views.
        this.itemAnswerImage.setTag(null);
        this.itemParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag 2, which the 0x7 mask in executeBindings includes.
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
        // 4 is the model's variable id. Any other id is rejected with false.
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
            // The model bit 0x2 lies in the 0x7 mask, so a new model recomputes the stroke color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on localFieldId 0 only ever being registered with the
                // secondary-color LiveData.
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and cause no rebind.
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
            // The bits are copied and cleared under the lock, so changes that arrive during
            // binding go to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.content.res.ColorStateList modelBrandingSecondaryColorAndroidColorConvertColorToColorStateListModelBrandingSecondaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        int modelBrandingSecondaryColorGetValue = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x7 covers all three flags, so any dirty state recomputes the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read model != null
                    modelBranding = (model != null) ? model.branding : null;


                    // read model.branding != null
                    modelBrandingSecondaryColor = (modelBranding != null) ? modelBranding.secondaryColor : null;

                    // Points observer slot 0 at the current LiveData; a null chain drops the
                    // observer.
                    updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox((modelBrandingSecondaryColor != null) ? modelBrandingSecondaryColor.getValue() : null);


                    // read androidx.databinding.adapters.Converters.convertColorToColorStateList(model.branding.secondaryColor.getValue())
                    modelBrandingSecondaryColorAndroidColorConvertColorToColorStateListModelBrandingSecondaryColorGetValue = androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingSecondaryColorGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is built from the int color. It falls back to color 0 when the model,
            // branding, LiveData or its value is null.
            this.itemAnswerImage.setStrokeColor(modelBrandingSecondaryColorAndroidColorConvertColorToColorStateListModelBrandingSecondaryColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.secondaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
