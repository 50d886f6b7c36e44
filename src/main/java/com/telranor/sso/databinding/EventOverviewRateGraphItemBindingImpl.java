/*
 * Binds one graph item row: it colors the itemValue text with the primary color held in the
 * model's branding LiveData and keeps that color current. setModel and invalidateAll set dirty
 * bits and request a rebind. When the LiveData changes, onFieldChange sets its own bit and the
 * base class schedules a rebind. executeBindings then takes and clears the flags under the lock,
 * walks model.branding.primaryColor, moves observer slot 0 onto whatever LiveData it finds and
 * writes the color.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class EventOverviewRateGraphItemBindingImpl extends EventOverviewRateGraphItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only itemLogo is found by id, at slot 2; itemValue reaches slot 1 through its binding
        // tag, and the root takes slot 0, giving 3 slots.
        sViewsWithIds.put(R.id.item_logo, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Bit 0x1 marks a primaryColor LiveData change, 0x2 a new model and 0x4 a full invalidation;
     * the initial -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;

    public EventOverviewRateGraphItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventOverviewRateGraphItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the LiveData observer registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find itemValue.
        this.itemValue.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Example: with flags at 0, setting a model leaves 0x2, so executeBindings sees 0x2 &
            // 0x7 = 2 and reads the color again.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners the model changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other slot returns false, so no rebind
            // follows.
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with field id 0; setting 0x1 and returning true makes the
            // base class request a rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass.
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
                // Registering slot 0 again moves the observer to the current LiveData, or drops it
                // when the chain gives null, so the LiveData of a replaced model stops causing
                // rebinds.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor1);

                if (modelBrandingPrimaryColor1 != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor = ViewDataBinding.safeUnbox(modelBrandingPrimaryColor1.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the model, its branding, primaryColor or its value is null, the color written is
            // the int 0.
            this.itemValue.setTextColor(modelBrandingPrimaryColor);
        }
    }
}
