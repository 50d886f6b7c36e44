/*
 * Binds a calendar card layout to a BaseModel. It paints two inner containers with the model's
 * branding primary colour and passes the model on to an included actions layout. Setters, LiveData
 * callbacks and invalidation only set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and applies only the
 * updates they select. The colour LiveData is observed in local field slot 0 and the included
 * binding in slot 1, and onFieldChange turns changes from either into dirty bits; the lifecycle
 * owner and invalidation are forwarded to the included binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class CalendarItemNonGameBindingImpl extends CalendarItemNonGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: indices 0 to 3 are views with binding expressions, 4 is the included
        // actions layout, and 5 to 8 are the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The actions layout is included inside the view at index 1, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"calendar_item_actions"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.calendar_item_actions});
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 5);
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_restricted_lock, 7);
        sViewsWithIds.put(R.id.item_restricted_unlock, 8);
    }
    /**
     * Root card; the constructor clears its tag after mapBindings has used it to locate the view.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * mboundView2 and mboundView3 receive the branding colour as their background in
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    // dirty flags: 0x1 model.branding.primaryColor, 0x2 itemActions, 0x4 model, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public CalendarItemNonGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-element array from view tags, the
        // include table and the id map; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarItemNonGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for the primary colour LiveData
        // and slot 1 for the included actions binding.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.CalendarItemActionsBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[7]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[8]
            );
        // Registers the included binding so that its changes come back through onFieldChange as
        // slot 1.
        setContainedBinding(this.itemActions);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass runs even if setModel is never called; with
        // a null model the backgrounds get colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone matches both executeBindings masks
                // (0xd and 0xc) and so reruns every update.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same
        // pass.
        itemActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is handled; any other id is left unset and reported by
        // returning false.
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
            // ORs in only the model bit, so any colour or full-rebind bits that are already
            // pending are kept.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 4 as setVariable to notify listeners of this binding that the model
        // property changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its own LiveData bindings are observed.
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot used at registration: 0 from updateLiveDataRegistration in
        // executeBindings, 1 from setContainedBinding. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemActions((com.telranor.sso.databinding.CalendarItemActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActions(com.telranor.sso.databinding.CalendarItemActionsBinding ItemActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means changes that arrive while binding runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorValue = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0xd is 0x1|0x4|0x8, so the colour is re-read when the LiveData fired, the model was
        // replaced or everything was invalidated; a change from itemActions alone (0x2 & 0xd = 0)
        // skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Runs even with null, so that replacing the model moves observation from the old
            // LiveData to the new one, or clears it when the model or branding is missing.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);

            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
            }
        }
        // 0xc is 0x4|0x8, so the actions layout gets the model only when it was replaced or on a
        // full rebind; a colour-only change gives 0x1 & 0xc = 0 and skips this.
        if ((dirtyFlags & 0xcL) != 0) {
            itemActions.setModel(model);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null colour, from a missing model, branding or value, goes to the converter as
            // 0, unboxed safely.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue)));
        }
        // Runs the included layout's pending bindings in this same pass, after it may have
        // received the model above.
        executeBindingsOn(itemActions);
    }
}
