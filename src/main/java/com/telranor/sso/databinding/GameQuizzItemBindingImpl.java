/*
 * Concrete binding for game_quizz_item: it maps the layout's views into the parent's fields and
 * keeps an inner card's stroke color in step with the model's branding color. A 64-bit dirty mask
 * records what changed: setModel, the color LiveData and the nested bindings each set bits.
 * executeBindings reads and clears the mask under the lock, then pushes the model into four
 * included bindings and the color onto the card. Those included bindings are invalidated, given
 * the lifecycle owner and executed together with this one, so a single pass refreshes the whole
 * item.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class GameQuizzItemBindingImpl extends GameQuizzItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: 0–4 are tagged container views, 5–8 are included bindings and 9–15
        // are views found by id. Index 1 includes game_item_type at slot 5, index 2
        // general_restricted_content at 6, and index 4 the points and status layouts at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"game_item_type"},
            new int[] {5},
            new int[] {R.layout.game_item_type});
        sIncludes.setIncludes(2, 
            new String[] {"general_restricted_content"},
            new int[] {6},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(4, 
            new String[] {"game_item_points_status", "game_item_status"},
            new int[] {7, 8},
            new int[] {R.layout.game_item_points_status,
                R.layout.game_item_status});
        // Maps each view id to its slot in the bindings array. The private constructor casts by
        // these slot numbers, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_participants_count, 10);
        sViewsWithIds.put(R.id.item_up_points, 11);
        sViewsWithIds.put(R.id.item_partner, 12);
        sViewsWithIds.put(R.id.item_info, 13);
        sViewsWithIds.put(R.id.item_image, 14);
        sViewsWithIds.put(R.id.item_action, 15);
    }
    /**
     * The root card and the tagged containers at slots 0–4. Only mboundView3 receives a bound
     * value, its stroke color.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    /**
     * mapBindings walks the view tree once and fills a 16-entry array using sIncludes and
     * sViewsWithIds. The count must match the 16 used in the static block.
     */
    public GameQuizzItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameQuizzItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count, one for each onFieldChange case 0–4. Each cast relies on the
        // slot table; for example, slot 15 must hold the MaterialButton with id item_action.
        super(bindingComponent, root, 5
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[13]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.telranor.sso.databinding.GameItemPointsStatusBinding) bindings[7]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.telranor.sso.databinding.GameItemTypeBinding) bindings[5]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[11]
            );
        // Registers the four included bindings as children of this binding.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemPointsStatus);
        setContainedBinding(this.itemStatus);
        setContainedBinding(this.itemType);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing each tag marks the view as handled. setRootTag then stores this binding on the
        // root, so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x40, which both masks in executeBindings contain. The first
        // pass therefore pushes the current model, even a null one, and a stroke color of 0 when
        // there is no color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because the masks 0x62 and 0x60
                // both include it, and the result replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so a full refresh reaches them as well.
        itemType.invalidateAll();
        generalRestrictedContent.invalidateAll();
        itemPointsStatus.invalidateAll();
        itemStatus.invalidateAll();
        // Schedules a pending executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each included binding in turn. A pending
        // change in any child makes the whole binding report pending.
        synchronized(this) {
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
        if (itemPointsStatus.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is accepted. Any other id returns false, so callers can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        // 4 is the binding id of the "model" variable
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
        // The field is written before bit 0x20 is set, so the next executeBindings reads the new
        // model. notifyPropertyChanged(4) then tells this binding's observers that the model
        // changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so their LiveData observation follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemType.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemPointsStatus.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to a dirty bit: 0 → 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8, 4 → 0x10. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPointsStatus((com.telranor.sso.databinding.GameItemPointsStatusBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 3 :
                return onChangeItemType((com.telranor.sso.databinding.GameItemTypeBinding) object, fieldId);
            case 4 :
                return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPointsStatus(com.telranor.sso.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
        // fieldId 0 means the whole object changed. Only that case sets the bit under the lock and
        // returns true to request a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A LiveData value change arrives as fieldId 0 and sets 0x2. That bit falls in mask 0x62
        // but not in 0x60, so the color is recomputed without pushing the model to the children
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(com.telranor.sso.databinding.GameItemTypeBinding ItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        // Takes a snapshot of the mask and clears it under the lock. Changes that arrive during
        // binding then set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        int modelBrandingPrimaryColorUnboxed = 0;

        // 0x62 is the model (0x20), the color LiveData (0x2) and a full invalidate (0x40). For
        // example, if only the color fires, dirtyFlags is 0x2: this block runs and the 0x60 block
        // below is skipped.
        if ((dirtyFlags & 0x62L) != 0) {

                // Every step in the chain is guarded against null. A null model, branding or
                // LiveData leaves the color value null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Re-registers slot 1 with the current LiveData, or with null. When the model is
                // swapped, observation moves to the new branding's color.
                updateLiveDataRegistration(1, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }

            // safeUnbox turns a null Integer into 0, so a missing color gives a stroke color of 0.
            modelBrandingPrimaryColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
        }
        // 0x60 covers a model change or a full invalidate. All four children receive the same
        // model reference.
        if ((dirtyFlags & 0x60L) != 0) {

            this.generalRestrictedContent.setModel(model);
            this.itemPointsStatus.setModel(model);
            this.itemStatus.setModel(model);
            this.itemType.setModel(model);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setStrokeColor(modelBrandingPrimaryColorUnboxed);
        }
        // The children run their pending bindings now, after they have received the model, so the
        // item updates in one pass.
        executeBindingsOn(itemType);
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemPointsStatus);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPointsStatus
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): generalRestrictedContent
        flag 3 (0x8L): itemType
        flag 4 (0x10L): itemStatus
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
