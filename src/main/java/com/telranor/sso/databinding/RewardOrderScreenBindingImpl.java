/*
 * Keeps the reward order screen in step with its model by tinting the buy button from
 * model.branding.primaryColor and handing the same model to the included header, description and
 * help bindings. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the model chain with
 * null checks, re-registers the LiveData observer in slot 0, and pushes values into the views and
 * the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * the three included bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class RewardOrderScreenBindingImpl extends RewardOrderScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 root, 1 app bar, 2 items container, 3 buy button, 4 to 6 included
        // bindings, 7 to 10 views found by id. setIncludes(1, ...) places the header binding in
        // slot 4 inside the view in slot 1, and setIncludes(2, ...) places description and help in
        // slots 5 and 6 inside slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"reward_header_content"}
            , new int[] {4}
            , new int[] {R.layout.reward_header_content});
        sIncludes.setIncludes(2
            , new String[] {"reward_description_content", "reward_help_content"}
            , new int[] {5, 6}
            , new int[] {R.layout.reward_description_content,
                R.layout.reward_help_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_email, 7);
        sViewsWithIds.put(R.id.item_address, 8);
        sViewsWithIds.put(R.id.item_left_icon, 9);
        sViewsWithIds.put(R.id.item_left, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat itemsContainer;

    public RewardOrderScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardOrderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.telranor.sso.databinding.RewardDescriptionContentBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.telranor.sso.databinding.RewardHeaderContentBinding) bindings[4]
            , (com.telranor.sso.databinding.RewardHelpContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        this.appBarLayout.setTag(null);
        this.itemBuy.setTag(null);
        // Makes each included binding a child of this one, so a rebind request from a child is
        // routed through this binding.
        setContainedBinding(this.itemDescription);
        setContainedBinding(this.itemHeader);
        setContainedBinding(this.itemHelp);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.itemsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the five mapped flags and marks a full rebind; it passes
                // both the 0x31 and 0x30 masks in executeBindings.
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
        // Pending work in any included section counts as pending for the whole screen.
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
        // The model is stored before the flag is set, so the pass that 0x10 triggers reads the new
        // value; notifyPropertyChanged(4) uses the same id that setVariable accepts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included sections observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemDescription.setLifecycleOwner(lifecycleOwner);
        itemHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under: slot 0 is the primary colour
        // LiveData registered in executeBindings, and slots 1 to 3 are the included bindings. Each
        // handler sets its flag only for fieldId 0 and returns true, which makes the base class
        // request a rebind.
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
            // Copying and zeroing the flags inside the lock means a change that lands during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x31 is primary colour (0x1) | model (0x10) | full rebind (0x20). After setModel alone
        // the flags are 0x10, and 0x10 & 0x31 is nonzero, so the chain is read again.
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

                // Moves the slot 0 observer to the current LiveData, or drops it when that is null
                // (no model or no branding), so later colour changes arrive through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    java.lang.Integer modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button receives the LiveData itself, possibly null, not the value read above.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemBuy, modelBrandingPrimaryColor);
        }
        // 0x30 is model | full rebind, so a colour change alone (0x1) does not resend the model to
        // the sections.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemDescription.setModel(model);
            this.itemHeader.setModel(model);
            this.itemHelp.setModel(model);
        }
        // Runs any pending bindings of each section now, right after its model was set.
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemDescription);
        executeBindingsOn(itemHelp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.branding.primaryColor
        flag 1 (0x2L): itemDescription
        flag 2 (0x4L): itemHeader
        flag 3 (0x8L): itemHelp
        flag 4 (0x10L): model
    flag mapping end*/
}
