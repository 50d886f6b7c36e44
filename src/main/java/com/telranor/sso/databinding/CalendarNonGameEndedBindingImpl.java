/*
 * Binds the ended non-game calendar card to a BaseModel. The description, the image and an inner
 * frame all get the model's branding primary colour as their background, and the card hosts an
 * included restricted-content layout. Model changes, colour LiveData updates and invalidation only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits,
 * clears them, re-reads the colour, moves the observer when needed and then runs the included
 * layout's pending bindings. Field slot 0 is the colour LiveData and slot 1 is the included
 * binding; the model itself is not handed to the included layout here.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class CalendarNonGameEndedBindingImpl extends CalendarNonGameEndedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 3 are views with expressions, 4 is the included layout, and 5 to 9 are
        // the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The restricted-content layout is included directly in the root (view index 0), and its
        // binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        // The gradient, title, status, date and hour views have ids but no expressions, and map to
        // slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image_gradient, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_status, 7);
        sViewsWithIds.put(R.id.item_date, 8);
        sViewsWithIds.put(R.id.item_hour, 9);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Inner frame that receives the colour background together with itemDescription and itemImage.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // dirty flags: 0x1 model.branding.primaryColor, 0x2 generalRestrictedContent, 0x4 model, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public CalendarNonGameEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all ten slots from view tags, the include table and the id map in one
        // walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarNonGameEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares, not in index order: for
        // example itemDescription is slot 3, itemImage 2, itemDate 8 and itemTitle 6.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Changes in the included layout come back through onFieldChange as slot 1.
        setContainedBinding(this.generalRestrictedContent);
        // itemDescription and itemImage carry binding expressions, so their mapping tags are
        // cleared just like those of the root and the frame.
        this.itemDescription.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs even without a model and sets all three backgrounds to colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies the 0xd mask, so the next executeBindings recomputes the
                // colour and every background.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included layout also counts, because executeBindings runs it at the
        // end.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is handled; any other id returns false.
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
            // ORs in the model bit so that pending colour or full-rebind bits survive.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner to observe its own LiveData.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the colour LiveData registered in executeBindings and slot 1 is the included
        // binding; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Bit 0x2 is outside the 0xd mask, so a change in the included binding alone leads only to
        // executeBindingsOn on that binding.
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
        // Snapshot and reset happen under the lock, so updates arriving mid-pass mark the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorValue = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // Traced: setModel leaves 0x4, and 0x4 & 0xd is nonzero, so the colour is re-read; an
        // include-only change leaves 0x2, and 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Runs with null too, so that a missing model or branding stops observing the previous
            // LiveData.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);

            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null colour, when no model or value is set, is safely unboxed to 0 before it
            // reaches the converter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemDescription, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemImage, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue)));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue)));
        }
        // Executes the included layout's pending bindings within this pass.
        executeBindingsOn(generalRestrictedContent);
    }
}
