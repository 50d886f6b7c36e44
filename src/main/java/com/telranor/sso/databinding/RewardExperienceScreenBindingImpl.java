/*
 * Binds the reward experience screen: a coordinator root, an app bar that holds the header
 * include, a linear container that holds the description and help includes, and a buy button. The
 * constructor maps eleven view slots, links the three included bindings as children and marks
 * everything dirty. setModel and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes the flags, tints the buy button from the branding primary
 * color, hands the same model to all three children and runs their pending bindings. Lifecycle
 * owner and invalidation are forwarded to the children so they stay in step with this binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RewardExperienceScreenBindingImpl extends RewardExperienceScreenBinding  {

    /**
     * Slot 1 (the app bar) holds the header include at slot 4, and slot 2 (the linear container)
     * holds the description and help includes at slots 5 and 6; 11 is the total slot count that
     * mapBindings also receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id rather than by binding tag go into slots 7 to 10; they are
     * handed to the superclass but executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"reward_header_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.reward_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"reward_description_content", "reward_help_content"},
            new int[] {5, 6},
            new int[] {com.telranor.sso.R.layout.reward_description_content,
                com.telranor.sso.R.layout.reward_help_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_location, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_left_icon, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_left, 10);
    }
    /**
     * The root and the container are kept only so their binding tags can be cleared in the
     * constructor; no expression writes to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public RewardExperienceScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-element array whose index is the slot
        // number used in the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardExperienceScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, one per case in onFieldChange; the casts
        // must follow the superclass constructor order, so slot 1 is the app bar, 3 the buy
        // button, 4 to 6 the includes and 7 to 10 the id views.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.telranor.sso.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.telranor.sso.databinding.RewardHeaderContentBinding) bindings[4]
            , (com.telranor.sso.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not mistaken for unbound layout tags later.
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        // Linking each child makes a rebind request from that child go through this binding
        // instead of being scheduled on its own.
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root view lets a later bind or lookup on the same view
        // return this instance.
        setRootTag(root);
        // The field starts with every bit set, but invalidateAll overwrites it with flag 5, so the
        // first pass still runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        itemHeader.invalidateAll();
        itemDescription.invalidateAll();
        itemHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemDescription.hasPendingBindings()) {
            return true;
        }
        if (itemHelp.hasPendingBindings()) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemDescription((com.telranor.sso.databinding.RewardDescriptionContentBinding) object, fieldId);
            case 2 :
                return onChangeItemHeader((com.telranor.sso.databinding.RewardHeaderContentBinding) object, fieldId);
            case 3 :
                return onChangeItemHelp((com.telranor.sso.databinding.RewardHelpContentBinding) object, fieldId);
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
    private boolean onChangeItemDescription(com.telranor.sso.databinding.RewardDescriptionContentBinding ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(com.telranor.sso.databinding.RewardHeaderContentBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelp(com.telranor.sso.databinding.RewardHelpContentBinding ItemHelp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x31 is flags 0, 4 and 5: color changed, model changed or full invalidate. For example
        // setModel leaves 0x10, and 0x10 & 0x31 is nonzero so the color is read again, while a
        // help-only change leaves 0x8, and 0x8 & 0x31 is 0 so this is skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Moves observation slot 0 to the LiveData now reachable from the model, or drops
                // it when model or branding is null, so later value changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    java.lang.Integer modelBrandingPrimaryColor1 = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The LiveData object itself, not its current value, is passed to setBackgroundTint,
            // and it is null when model or branding is null.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemBuy, modelBrandingPrimaryColor);
        }
        // 0x30 is flags 4 and 5, so the children get the model only when it changed or on full
        // invalidate, not on a color change alone.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
            this.itemHelp.setModel(model);
        }
        // Running the children last, inside this pass, means their views update in the same pass
        // as the buy button tint.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHeader
        flag 3 (0x8L): itemHelp
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
