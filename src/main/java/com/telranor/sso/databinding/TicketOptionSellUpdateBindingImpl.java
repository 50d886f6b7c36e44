/*
 * Binds a ticket-sell-update layout to a BaseModel so that the branding primary color tints or
 * colors three views. setModel and a change to the observed primaryColor LiveData each set a bit
 * in dirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * model.branding.primaryColor, re-registers the LiveData observer and applies the color. Because
 * the observer is re-registered on every pass, setting a new model or branding moves the
 * observation to the new LiveData.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class TicketOptionSellUpdateBindingImpl extends TicketOptionSellUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Bits: 0x1 means the primary color LiveData changed, 0x2 means a new model was set, and 0x4
     * means a full invalidation. It starts at -1 and is replaced by 0x4 as the constructor ends.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 0 to 3 are absent here and are reached through their layout tags instead.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.item_price, 4);
        viewsWithIds.put(R.id.item_recorded, 5);
        viewsWithIds.put(R.id.item_min_max, 6);
        viewsWithIds.put(R.id.item_tickets_container, 7);
        viewsWithIds.put(R.id.item_bottom_part, 8);
        viewsWithIds.put(R.id.item_resales_made, 9);
        viewsWithIds.put(R.id.item_save, 10);
        viewsWithIds.put(R.id.item_cancel, 11);
    }

    public TicketOptionSellUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one for each index 0 to 11 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private TicketOptionSellUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the primary color LiveData, at local
        // id 0.
        super(bindingComponent, root, 1,
            (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once the views are captured.
        this.itemAdjacent.setTag(null);
        this.itemTimeEstimate.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes every mask tested in
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a field change, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false so the caller knows this binding has no
        // such variable, and a value of the wrong type fails at the cast.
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
            // Set under the same lock that executeBindings uses to take and clear the flags, so
            // the bit is not lost between its read and reset.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step: a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int javaLangIntegerColorPrimary = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Any of the three bits re-reads the whole chain, so a model change (0x2) also fetches the
        // new branding's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                // Each null link leaves the later locals null: a null model or branding yields a
                // null LiveData and a color of 0.
                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }
                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    ModelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Registering null drops the observer held in slot 0, so a model without branding
                // stops receiving updates from the old LiveData.
                updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                if (ModelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = ModelBrandingPrimaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.branding.primaryColor.getValue())
                javaLangIntegerColorPrimary = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the LiveData object itself, which may be null, rather than its current
            // value.
            com.telranor.sso.gui.base.binding.BaseBinding.setIconTintMode(this.itemAdjacent, ModelBrandingPrimaryColor);
            // The safely unboxed value is passed, so a null color becomes 0 before reaching the
            // converter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemTimeEstimate, androidx.databinding.adapters.Converters.convertColorToDrawable(javaLangIntegerColorPrimary));
            // With a null or missing color this is 0, the same value the background above
            // receives.
            this.mboundView1.setStrokeColor(javaLangIntegerColorPrimary);
        }
    }
}
