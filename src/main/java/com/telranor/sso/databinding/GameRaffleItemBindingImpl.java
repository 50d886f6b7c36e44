/*
 * Binds the raffle item card layout to a BaseModel. It copies the model's branding colors into
 * three views and passes the model on to two included child bindings. The static tables tell
 * mapBindings where each view and included layout lands in an 18-slot array, and the constructor
 * hands those views to the superclass in its parameter order. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Invalidation, pending-binding
 * checks, the lifecycle owner and rebinding are each passed on to the three included bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class GameRaffleItemBindingImpl extends GameRaffleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2 and 6 are the parent containers, and each receives one included layout whose
        // binding lands in slot 7, 8 or 9 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"game_item_type"},
            new int[] {7},
            new int[] {com.telranor.sso.R.layout.game_item_type});
        sIncludes.setIncludes(2, 
            new String[] {"general_restricted_content"},
            new int[] {8},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        sIncludes.setIncludes(6, 
            new String[] {"game_item_status"},
            new int[] {9},
            new int[] {com.telranor.sso.R.layout.game_item_status});
        // Views found by id fill slots 10 to 17. Slots 0 to 6 are views of the layout itself
        // located through their binding tags, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cost_indicator, 10);
        sViewsWithIds.put(R.id.item_image, 11);
        sViewsWithIds.put(R.id.item_title, 12);
        sViewsWithIds.put(R.id.item_participants, 13);
        sViewsWithIds.put(R.id.item_partner, 14);
        sViewsWithIds.put(R.id.item_rewards_count, 15);
        sViewsWithIds.put(R.id.item_rewards, 16);
        sViewsWithIds.put(R.id.item_action, 17);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    public GameRaffleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0 to 17 used in the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GameRaffleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange. The
        // casts must follow the superclass parameter order, not the slot order, so bindings[8]
        // comes first.
        super(bindingComponent, root, 5
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.telranor.sso.databinding.GameItemTypeBinding) bindings[7]
            );
        this.itemRules.setTag(null);
        // Links the included binding to this one, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.itemStatus);
        this.itemTimeInfo.setTag(null);
        setContainedBinding(this.itemType);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.generalRestrictedContent);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 alone matches every mask tested in
                // executeBindings (0x65, 0x61, 0x60, 0x64), so a full refresh needs no other bit.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated as well, because this binding's own flags do not cover
        // their views.
        itemType.invalidateAll();
        generalRestrictedContent.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three included ones has dirty
            // state. The lock guards only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemType.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setModel. Any other id returns false,
        // telling the caller the value was not applied.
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
            // Bit 0x20 marks the model as changed. This makes executeBindings re-read both
            // branding colors and push the model to the child bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemType.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the LiveData colors registered in executeBindings, and ids 1, 3 and 4
        // are the included bindings. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemType((com.telranor.sso.databinding.GameItemTypeBinding) object, fieldId);
            case 4 :
                return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // fieldId 0 is a whole-object change. Only then is bit 0x1 set and true returned, so that
        // a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Bit 0x2 is not tested by any mask in executeBindings; the child's views refresh through
        // executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is likewise untested by the masks; the included type binding rebinds itself through
     * executeBindingsOn.
     */
    private boolean onChangeItemType(com.telranor.sso.databinding.GameItemTypeBinding ItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is likewise untested by the masks; the included status binding rebinds itself
     * through executeBindingsOn.
     */
    private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or 0, so a missing model, branding or LiveData value ends up as
        // color 0 in the views.
        java.lang.Integer modelBrandingPrimaryColorJavaLangInteger = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        int modelBrandingSecondaryColorValue = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        int modelBrandingPrimaryColorValue = 0;
        java.lang.Integer modelBrandingSecondaryColorJavaLangInteger = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x65 is the union of the two color masks below. Branding is read only when a color, the
        // model or everything changed.
        if ((dirtyFlags & 0x65L) != 0) {


            if (model != null) {
                // read model.branding
                modelBranding = model.branding;
            }


            // 0x61 means primaryColor (0x1), model (0x20) or invalidateAll (0x40). Example: a new
            // primaryColor value sets 0x1, which passes here but fails 0x64, so only the
            // primary-color views change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Registering the current LiveData in slot 0 moves the observer when the model
                    // or branding was replaced. A null LiveData drops the observation.
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox then
                    // yields 0.
                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorJavaLangInteger = modelBrandingPrimaryColor.getValue();
                    }


                    // read safeUnbox(model.branding.primaryColor.getValue())
                    modelBrandingPrimaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorJavaLangInteger);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.secondaryColor
                        modelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }
                    // Same registration for slot 2, the secondary color. Its changes arrive in
                    // onFieldChange as id 2 and set bit 0x4.
                    updateLiveDataRegistration(2, modelBrandingSecondaryColor);


                    if (modelBrandingSecondaryColor != null) {
                        // read model.branding.secondaryColor.getValue()
                        modelBrandingSecondaryColorJavaLangInteger = modelBrandingSecondaryColor.getValue();
                    }


                    // read safeUnbox(model.branding.secondaryColor.getValue())
                    modelBrandingSecondaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorJavaLangInteger);
            }
        }
        // The primary color goes to the itemRules text and to the background of the card in slot
        // 3.
        if ((dirtyFlags & 0x61L) != 0) {

            this.itemRules.setTextColor(modelBrandingPrimaryColorValue);
            this.mboundView3.setCardBackgroundColor(modelBrandingPrimaryColorValue);
        }
        // With mask 0x60, the children get the model only when it was set or everything was
        // invalidated, never on a color change alone.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemStatus.setModel(model);
            this.itemType.setModel(model);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // itemTimeInfo is the only view that takes the secondary color.
            this.itemTimeInfo.setTextColor(modelBrandingSecondaryColorValue);
        }
        // Each child runs its own pending bindings after this binding's views are set, whatever
        // bits were set here.
        executeBindingsOn(itemType);
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): model.branding.secondaryColor
        flag 3 (0x8L): itemType
        flag 4 (0x10L): itemStatus
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
