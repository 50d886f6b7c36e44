/*
 * Implements the description item binding, which tints the calendar action button with the model's
 * branding primary color. setModel and changes to the observed LiveData set dirty bits and request
 * a rebind. executeBindings then takes and clears the bits, follows model.branding.primaryColor
 * through null checks and re-registers the LiveData in slot 0. It applies one ColorStateList to
 * both the button's icon tint and its stroke color, and when any link in the chain is missing both
 * receive null.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class EventOverviewDescriptionBindingImpl extends EventOverviewDescriptionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_description, 2);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EventOverviewDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EventOverviewDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the primary color LiveData in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.itemCalendarAction.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the button tint is applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits, since 0x4 alone already forces the full recompute.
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
        // Variable id 4 is the one setModel reports through notifyPropertyChanged; any other id
        // returns false.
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
            // 0x2 makes the next pass re-read branding from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the primary color LiveData; no other slot is tracked.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new LiveData value sets 0x1, and returning true tells the superclass
                        // that a rebind is needed.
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
            // Taking and clearing the mask under the lock keeps any change that arrives mid-pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        android.content.res.ColorStateList modelBrandingPrimaryColor1IntegerColorStateListItemCalendarActionJavaLangIntegerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColor1IntegerValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // Any of the three bits triggers the full walk. For example, a color update that sets only
        // 0x1 still re-reads the model and its branding.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    ModelBranding = model.branding;
                }
                if (ModelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = ModelBranding.primaryColor;
                }

                // Observes the current LiveData in slot 0 on each pass; passing null removes the
                // earlier observer.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor1IntegerValue = modelBrandingPrimaryColor.getValue();
                }


                // A null color gives a null ColorStateList rather than a converted one.
                modelBrandingPrimaryColor1IntegerColorStateListItemCalendarActionJavaLangIntegerNull = modelBrandingPrimaryColor1IntegerValue == null ? null : androidx.databinding.adapters.Converters.convertColorToColorStateList(modelBrandingPrimaryColor1IntegerValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same list tints both the icon and the outline, so the two show the same color.
            this.itemCalendarAction.setIconTint(modelBrandingPrimaryColor1IntegerColorStateListItemCalendarActionJavaLangIntegerNull);
            this.itemCalendarAction.setStrokeColor(modelBrandingPrimaryColor1IntegerColorStateListItemCalendarActionJavaLangIntegerNull);
        }
    }
}
