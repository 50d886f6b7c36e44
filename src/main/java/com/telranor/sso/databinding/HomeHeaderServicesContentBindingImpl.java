/*
 * Binds one layout's views to a BaseModel and keeps a switch's colour in step with the model's
 * branding secondary colour. The constructor locates the views through the id table, hands them to
 * the superclass and marks the binding dirty. Dirty bits are set from three places: setModel sets
 * 0x2, a change in the observed colour LiveData sets 0x1, and invalidateAll sets 0x4. Each later
 * executeBindings pass takes and clears those bits under the lock, walks model to branding to
 * secondaryColor, re-registers that LiveData in observer slot 0 and passes it to
 * BaseBinding.setSwitchColorStyle.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.telranor.sso.gui.components.switchsilent.AppSwitchBox;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class HomeHeaderServicesContentBindingImpl extends HomeHeaderServicesContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root card, and slot
        // 1, the switch, has no entry here, so its tag is cleared in the constructor after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_info, 3);
        sViewsWithIds.put(R.id.item_drop, 4);
        sViewsWithIds.put(R.id.item_container, 5);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public HomeHeaderServicesContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 slots (0 to 5) from the root using this table; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeHeaderServicesContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, the secondaryColor LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[4]
            , (AppMaterialTextView) bindings[3]
            , (AppSwitchBox) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.itemSwitch.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the switch style is applied even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending 0x1 or 0x2 bits are dropped but still
                // covered, because executeBindings tests the whole 0x7 mask.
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
        // Only variable id 4, the model, is accepted; any other id returns false so the caller
        // knows this layout has no such variable.
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; notifyPropertyChanged(4) informs listeners of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(MutableLiveData<Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks the binding dirty; other
        // ids return false and cause no rebind.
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
        BaseModel model = mModel;
        MutableLiveData<Integer> modelBrandingSecondaryColor = null;
        Integer modelBrandingSecondaryColorGetValue = null;
        BaseModelBranding modelBranding = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {


                // A null model or a null branding leaves secondaryColor null, and the steps below
                // still run with that null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }

                // Replaces whatever LiveData slot 0 watched before; when the model changes, the
                // old colour source stops being watched, and a null argument leaves nothing
                // watched.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the LiveData itself, which may be null, rather than its current value.
            BaseBinding.setSwitchColorStyle(this.itemSwitch, modelBrandingSecondaryColor);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.secondaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
