/*
 * Binds business_notifications_content by painting the background of the root LinearLayoutCompat
 * with model.branding.secondaryColor. setModel sets bit 0x2, invalidateAll sets 0x4, and a change
 * of the observed secondaryColor LiveData sets 0x1; each of these schedules a rebind.
 * executeBindings follows model, branding and secondaryColor with null checks, then re-registers
 * the LiveData observer. Finally it converts the color into a drawable background. The switch view
 * is only located by its id and receives no values here.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class BusinessNotificationsContentBindingImpl extends BusinessNotificationsContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slot 0 is the root and slot 1 is the switch, found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_switch, 1);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BusinessNotificationsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped. The local field count of 1 is the single LiveData observed in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BusinessNotificationsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to pass the 0x7 check in executeBindings.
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
        // Only variable id 4 is the model; any other id returns false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // The bit is set before the rebind is scheduled, so the next pass re-reads the whole
        // branding chain.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the secondaryColor LiveData that executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // fieldId 0 means the LiveData value changed; that sets bit 0x1 and returns true.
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
        // Copying and clearing under the lock keeps changes that arrive during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        // Starts at 0, so when the model, branding or LiveData is null the background gets color
        // 0.
        java.lang.Integer androidxDatabindingViewDatabindingAdaptersConvertersConvertColorToDrawableModelBrandingSecondaryColorInt = 0;

        // 0x7 covers all three bits, so any change recomputes the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
                // Slot 0 is re-pointed on each pass, and passing null drops the previous observer,
                // so a replaced branding object stops driving this view. LiveData is only observed
                // once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, modelBrandingSecondaryColor);


                // safeUnbox turns a null value into 0. For example, an unset LiveData yields 0,
                // while a set value such as 0xFF112233 passes through unchanged.
                if (modelBrandingSecondaryColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                    androidxDatabindingViewDatabindingAdaptersConvertersConvertColorToDrawableModelBrandingSecondaryColorInt = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColor.getValue());
                }
        }
        // This is the same mask as above, so the background is applied on every pass that computed
        // a color.
        if ((dirtyFlags & 0x7L) != 0) {

            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, which
            // ViewBindingAdapter.setBackground applies to the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDatabindingAdaptersConvertersConvertColorToDrawableModelBrandingSecondaryColorInt));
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
