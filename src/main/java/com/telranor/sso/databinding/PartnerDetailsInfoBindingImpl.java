/*
 * Paints the partner info block with the model's branding colour: the four action icons get it as
 * a solid background and the call-to-action button gets it as a tint. The colour lives in
 * model.branding.secondaryColor, a MutableLiveData, so the binding watches it in local slot 0. A
 * change there, a new model or a full invalidate each sets a bit in mDirtyFlags and leads to
 * executeBindings. That pass walks the model chain with null checks and re-registers the LiveData
 * before reading its value. The Event variable is only stored and drives no view.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sso.R;

public class PartnerDetailsInfoBindingImpl extends PartnerDetailsInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id land at slots 6 to 9. Slots 0 to 5 are the root and the five views
        // that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_name, 6);
        sViewsWithIds.put(R.id.item_logo, 7);
        sViewsWithIds.put(R.id.item_category, 8);
        sViewsWithIds.put(R.id.item_location, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public PartnerDetailsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PartnerDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the secondary-colour LiveData observed in slot 0. The array order
        // differs from the parameter order; for example, the category view comes from slot 8 and
        // the name from slot 6.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.itemActionCall.setTag(null);
        this.itemActionEmail.setTag(null);
        this.itemActionLocation.setTag(null);
        this.itemActionWeb.setTag(null);
        this.itemCta.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Together with 0x1 (colour changed) and 0x2
                // (model set) it makes up the 0xb mask that executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // Id 4 is the model and id 2 the event, and any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else if (2 == variableId) {
            setEvent((com.telranor.sdk.model.Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.telranor.sdk.model.Event Event) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Returning true lets ViewDataBinding schedule a rebind, and bit 0x1 makes the next pass
        // re-read the colour. Other field ids are ignored.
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
        // Each read defaults to null, so a missing model, branding or LiveData falls through to
        // the null-colour case below.
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
                // Runs even when the chain broke and the LiveData is null, so after the model
                // changes, the previous model's colour is no longer observed.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
        }
        // Example: for a model whose colour LiveData holds a value, a new setModel leaves the
        // flags at 0x2. Since 0x2 & 0xb is non-zero, all five views are repainted with that
        // colour.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null colour goes through the converter as 0, so backgrounds are reset to a clear
            // colour.
            ViewBindingAdapter.setBackground(this.itemActionCall, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
            ViewBindingAdapter.setBackground(this.itemActionEmail, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
            ViewBindingAdapter.setBackground(this.itemActionLocation, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
            ViewBindingAdapter.setBackground(this.itemActionWeb, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
            // The button receives the LiveData itself rather than the unboxed value, so it gets
            // null when the chain is broken.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemCta, modelBrandingSecondaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
