/*
 * Binds the rate picker layout and keeps the itemRateGlobal text colored with the model's branding
 * primary color. The constructor maps twelve view slots, passes eleven to the superclass fields
 * and clears the binding tags. setModel, invalidateAll and changes to the observed primaryColor
 * LiveData each set a dirty bit and lead to executeBindings. That method takes and clears the
 * flags under the lock, walks model.branding.primaryColor, moves observer slot 0 onto the LiveData
 * it reaches and writes the color. No other view gets a value from the model.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class EventOverviewRatePickerBindingImpl extends EventOverviewRatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 11; itemRateGlobal has no id entry and reaches slot 1 through its
        // binding tag, with the root at slot 0.
        sViewsWithIds.put(R.id.item_rate_participants, 2);
        sViewsWithIds.put(R.id.item_rate_sponsor, 3);
        sViewsWithIds.put(R.id.item_rate_score, 4);
        sViewsWithIds.put(R.id.item_rate_slider, 5);
        sViewsWithIds.put(R.id.item_graph, 6);
        sViewsWithIds.put(R.id.item_0, 7);
        sViewsWithIds.put(R.id.item_1, 8);
        sViewsWithIds.put(R.id.item_2, 9);
        sViewsWithIds.put(R.id.item_3, 10);
        sViewsWithIds.put(R.id.item_4, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Bit 0x1 is a primaryColor change, 0x2 a new model and 0x4 a full invalidation; the -1 start
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EventOverviewRatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventOverviewRatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot for the LiveData observer. Slots 7 to 11 fill item0 to item4, slot
        // 6 itemGraph, slot 1 itemRateGlobal, slot 2 itemRateParticipants, slot 4 itemRateScore,
        // slot 5 the slider and slot 3 the sponsor image.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.slider.Slider) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tag that mapBindings used to find itemRateGlobal.
        this.itemRateGlobal.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask in executeBindings, so a full invalidation always
                // writes the color again.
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
        // Only variable id 4, the model, is handled; other ids return false.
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
            // Example: with flags at 0, setting a model leaves 0x2, and 0x2 & 0x7 = 2, which is
            // nonzero, so the next pass rereads the color.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the model property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the primaryColor LiveData.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0; setting 0x1 and returning true makes the
            // base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        int modelBrandingPrimaryColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor1 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor1 = modelBranding.primaryColor;
                }
                // Registering slot 0 again follows the LiveData of the current model and drops the
                // observer when none is reached.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor1);

                if (modelBrandingPrimaryColor1 != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor = ViewDataBinding.safeUnbox(modelBrandingPrimaryColor1.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null anywhere in the chain leaves the color at the int 0.
            this.itemRateGlobal.setTextColor(modelBrandingPrimaryColor);
        }
    }
}
