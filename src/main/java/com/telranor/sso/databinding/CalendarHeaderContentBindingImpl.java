/*
 * Binds a header layout to a BaseModel, tinting its two icon views from
 * model.branding.primaryColor. The layout has no includes: six slots are mapped, three of them
 * found by id. setModel and the colour LiveData callback set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes them. Its single mask 0x7 covers every bit, so any change
 * re-runs both tint calls.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarHeaderContentBindingImpl extends CalendarHeaderContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id and only exposed. Slots 1 and 2, the two icons, are the
        // views that have bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.tab_layout, 3);
        sViewsWithIds.put(com.telranor.sso.R.id.item_season, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.header_recycler_view, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CalendarHeaderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with slot 0 being the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarHeaderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which holds the colour LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.itemSeasonCalendar.setTag(null);
        this.itemSeasons.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for invalidate-all. There are no nested bindings, so nothing else
                // needs resetting.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this level's bits count, since there are no contained bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4, the model, is handled. Any other id returns false.
        boolean variableSet = true;
        // variable id of "model"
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
            // Bit 0x2 marks the model: 0x2 & 0x7 = 0x2, so the next pass walks the colour chain
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A whole-value notification sets bit 0x1, which alone is enough to re-run both tints.
        if (fieldId == com.telranor.sso.BR._all) {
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
        // Flags are taken and cleared in one locked step, so updates during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        java.lang.Integer modelBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Example: after setModel, the flags are 0x2 and 0x2 & 0x7 = 0x2, so
        // model.branding.primaryColor is resolved again. Any null link leaves the LiveData null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }


                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Observation moves to whichever LiveData the chain now gives, so its later values
            // arrive as bit 0x1.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                modelBrandingGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setTint receives the LiveData object itself, not the value read above. That object
            // is null when any link in the chain is missing.
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemSeasonCalendar, modelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.itemSeasons, modelBrandingPrimaryColor);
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
