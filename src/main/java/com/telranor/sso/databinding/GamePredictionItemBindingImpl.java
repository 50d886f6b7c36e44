/*
 * Implements the game prediction item binding. Static tables tell mapBindings where each id'd view
 * and each included layout goes in a 27-slot array. The constructor passes those slots to the
 * superclass, registers the four nested bindings as contained and keeps the container views.
 * setModel marks the model dirty and requests a rebind. executeBindings then reads
 * model.branding.secondaryColor as observed LiveData, applies it as the participants text colour,
 * gives the model to every nested binding and runs their pending bindings. One long of dirty flags
 * records what changed; the nested bindings and the LiveData report in through onFieldChange.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class GamePredictionItemBindingImpl extends GamePredictionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots in total. Slots 0 to 4 are the root card and tagged views, 5 to 8 receive the
        // included bindings, and 9 to 26 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Each call names the container slot holding include tags, the include names, the slots
        // their bindings go to and their layouts. Container 4 holds two includes, which land in
        // slots 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"game_item_type"},
            new int[] {5},
            new int[] {R.layout.game_item_type});
        sIncludes.setIncludes(2, 
            new String[] {"game_prediction_bottom_content"},
            new int[] {6},
            new int[] {R.layout.game_prediction_bottom_content});
        sIncludes.setIncludes(4, 
            new String[] {"game_item_points_status","game_item_status"},
            new int[] {7,8},
            new int[] {R.layout.game_item_points_status,R.layout.game_item_status});
        // These ids map to slots 9 to 26; none of these views has a bound expression, so they are
        // only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_teams, 9);
        sViewsWithIds.put(R.id.item_team_2_icon, 10);
        sViewsWithIds.put(R.id.item_team_1_icon, 11);
        sViewsWithIds.put(R.id.item_date, 12);
        sViewsWithIds.put(R.id.item_match_status, 13);
        sViewsWithIds.put(R.id.item_team_1_name, 14);
        sViewsWithIds.put(R.id.item_team_1_score, 15);
        sViewsWithIds.put(R.id.item_team_2_name, 16);
        sViewsWithIds.put(R.id.item_team_2_score, 17);
        sViewsWithIds.put(R.id.item_info, 18);
        sViewsWithIds.put(R.id.item_tap_team_1, 19);
        sViewsWithIds.put(R.id.item_tap_team_1_name, 20);
        sViewsWithIds.put(R.id.item_tap_team_1_score, 21);
        sViewsWithIds.put(R.id.item_tap_team_1_dash, 22);
        sViewsWithIds.put(R.id.item_tap_team_2, 23);
        sViewsWithIds.put(R.id.item_tap_team_2_name, 24);
        sViewsWithIds.put(R.id.item_tap_team_2_score, 25);
        sViewsWithIds.put(R.id.item_tap_team_2_dash, 26);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public GamePredictionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GamePredictionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0, 1, 3 and 4 watch the nested bindings and 2 watches the colour LiveData,
        // matching the cases in onFieldChange. Slot 3, itemParticipants, is the only plain view
        // with a bound expression.
        super(bindingComponent, root, 5
            , (com.telranor.sso.databinding.GamePredictionBottomContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[13]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[3]
            , (com.telranor.sso.databinding.GameItemPointsStatusBinding) bindings[7]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (com.telranor.sso.databinding.GameItemTypeBinding) bindings[5]
            );
        // Makes this binding the container of each nested binding, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.itemBottom);
        // Clears the tag mapBindings used to locate this view; the same is done for each container
        // below.
        this.itemParticipants.setTag(null);
        setContainedBinding(this.itemPointsStatus);
        setContainedBinding(this.itemStatus);
        setContainedBinding(this.itemType);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks a full rebind of this binding and its nested bindings and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind flag. The nested bindings are invalidated too, so that
                // one pass refreshes every included layout.
                mDirtyFlags = 0x40L;
        }
        itemType.invalidateAll();
        itemBottom.invalidateAll();
        itemPointsStatus.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each nested binding, so pending work
        // anywhere in the item counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemType.hasPendingBindings()) {
            return true;
        }
        if (itemBottom.hasPendingBindings()) {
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
        boolean variableSet = true;
        // 4 is the model id, the same id setModel passes to notifyPropertyChanged; any other id
        // returns false.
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
        // Sets flag 0x20, notifies listeners of property 4 and queues a rebind. Views and nested
        // bindings only see the new model when executeBindings runs.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings can observe LiveData as well; this binding
        // needs it to observe secondaryColor.
        super.setLifecycleOwner(lifecycleOwner);
        itemType.setLifecycleOwner(lifecycleOwner);
        itemBottom.setLifecycleOwner(lifecycleOwner);
        itemPointsStatus.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding to schedule a rebind for the changed field; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
            case 1 :
                return onChangeItemPointsStatus((com.telranor.sso.databinding.GameItemPointsStatusBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemType((com.telranor.sso.databinding.GameItemTypeBinding) object, fieldId);
            case 4 :
                return onChangeItemBottom((com.telranor.sso.databinding.GamePredictionBottomContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        // fieldId 0 is the all-properties id; any other id leaves the flags unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPointsStatus(com.telranor.sso.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives with fieldId 0 and sets 0x4, so executeBindings reads the
     * colour again without passing the model down.
     */
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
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
    private boolean onChangeItemBottom(com.telranor.sso.databinding.GamePredictionBottomContentBinding ItemBottom, int fieldId) {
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
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x64 covers secondaryColor (0x4), model (0x20) and full rebind (0x40). After setModel
        // the flags are 0x20, and 0x20 & 0x64 = 0x20, so the colour is read again.
        if ((dirtyFlags & 0x64L) != 0) {



                // A null model or null branding leaves the LiveData reference null, which carries
                // through to a null colour value.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
            // Observes the LiveData in local field 2 and replaces any earlier one; with null, the
            // earlier observation is dropped.
            updateLiveDataRegistration(2, modelBrandingSecondaryColor);


            // getValue can itself be null before any value is posted.
            if (modelBrandingSecondaryColor != null) {
                // read model.branding.secondaryColor.getValue()
                modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
            }
        }
        // 0x60 is model or full rebind. A colour-only change (0x4) skips handing the model to the
        // nested bindings.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemBottom.setModel(model);
            this.itemPointsStatus.setModel(model);
            this.itemStatus.setModel(model);
            this.itemType.setModel(model);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // safeUnbox turns a null Integer into 0, so with no branding colour setTextColor
            // receives 0.
            this.itemParticipants.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue));
        }
        // Runs after the model is handed down, so each nested binding binds the model it was just
        // given.
        executeBindingsOn(itemType);
        executeBindingsOn(itemBottom);
        executeBindingsOn(itemPointsStatus);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStatus
        flag 1 (0x2L): itemPointsStatus
        flag 2 (0x4L): model.branding.secondaryColor
        flag 3 (0x8L): itemType
        flag 4 (0x10L): itemBottom
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
