/*
 * Shows the model's branding logo drawable in an unnamed image view and drives an included
 * restricted-content binding. It tracks two observable slots, each setting its own dirty bit: slot
 * 0 for the model.branding.logoBranding LiveData and slot 1 for the included binding. setModel
 * sets 0x4 and invalidateAll sets 0x8. executeBindings recomputes the drawable when bit 0x1, 0x4
 * or 0x8 is set, then runs the included binding on every pass. Invalidation, pending checks and
 * the lifecycle owner are forwarded to the included binding so both stay in step.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;

public class HomeVideoItemBindingImpl extends HomeVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array; the view in slot 1, the card, contains the
        // general_restricted_content include, whose child binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {R.layout.general_restricted_content});
        // Slots 0, 1 and 2 have no id entry; the constructor reads the root layout, the card and
        // the logo image straight from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_title, 5);
        sViewsWithIds.put(R.id.item_date, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public HomeVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the logo LiveData and slot 1 for the included binding.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Registers the included binding as contained by this one, so the two are bound as a unit.
        setContainedBinding(this.generalRestrictedContent);
        this.itemParent.setTag(null);
        mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies in the 0xd mask, so the first pass loads
                // the logo.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included one has dirty bits.
        if (generalRestrictedContent.hasPendingBindings()) {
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

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included binding observes its LiveData with it.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingLogoBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingLogoBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingLogoBranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies outside the 0xd mask, so a change in the included binding does not
                    // recompute the logo; it only marks this binding dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingLogoBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        android.graphics.drawable.Drawable modelBrandingLogoBrandingGetValue = null;

        // 0xd covers 0x1 (logo LiveData), 0x4 (new model) and 0x8 (invalidate all); for example,
        // only 0x2 set gives 0x2 & 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                if (Model != null) {
                    // read model.branding
                    modelBranding = Model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.logoBranding
                    modelBrandingLogoBranding = modelBranding.logoBranding;
                }
                // Called even with null, so a model lacking branding drops any earlier logo
                // registration in slot 0.
                updateLiveDataRegistration(0, modelBrandingLogoBranding);


                if (modelBrandingLogoBranding != null) {
                    // read model.branding.logoBranding.getValue()
                    modelBrandingLogoBrandingGetValue = modelBrandingLogoBranding.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is null when any link of model.branding.logoBranding or its value is
            // missing, which clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingLogoBrandingGetValue);
        }
        // Runs on every pass, regardless of this binding's dirty bits, so the included layout is
        // bound along with this one.
        executeBindingsOn(generalRestrictedContent);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
