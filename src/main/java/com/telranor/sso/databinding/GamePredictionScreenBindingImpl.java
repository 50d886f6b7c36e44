/*
 * Binds the game prediction screen to a BaseModel, mainly so the action bar takes the branding
 * colour. The constructor pulls 38 view slots out of the inflated hierarchy, hands them to the
 * parent type, and links three included layouts as child bindings: the toolbar, the status row and
 * the graph. setModel and LiveData callbacks set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then reads model.branding.primaryColor, paints the action bar,
 * and passes the model to the status and toolbar children before running their bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class GamePredictionScreenBindingImpl extends GamePredictionScreenBinding  {

    /**
     * Describes the included layouts. Each setIncludes call names the slot of the parent view and
     * the slot where the included binding is stored: view 1 holds the toolbar (slot 4), view 2
     * holds the graph (slot 6) and view 3 holds the status row (slot 5).
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 37, so mapBindings can place views that have an id but no
     * binding expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 must equal the slot count passed to mapBindings in the constructor, or slots 0 to 37
        // will not all fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {4},
            new int[] {R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"game_prediction_last_graph_content"},
            new int[] {6},
            new int[] {R.layout.game_prediction_last_graph_content});
        sIncludes.setIncludes(3, 
            new String[] {"game_item_status"},
            new int[] {5},
            new int[] {R.layout.game_item_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_game_championship, 7);
        sViewsWithIds.put(R.id.item_game_status, 8);
        sViewsWithIds.put(R.id.item_participants, 9);
        sViewsWithIds.put(R.id.item_team_1_name, 10);
        sViewsWithIds.put(R.id.item_team_1_score, 11);
        sViewsWithIds.put(R.id.item_team_2_name, 12);
        sViewsWithIds.put(R.id.item_team_2_score, 13);
        sViewsWithIds.put(R.id.item_info, 14);
        sViewsWithIds.put(R.id.item_tap_team_1, 15);
        sViewsWithIds.put(R.id.item_tap_team_1_name, 16);
        sViewsWithIds.put(R.id.item_tap_team_1_score, 17);
        sViewsWithIds.put(R.id.item_tap_team_1_dash, 18);
        sViewsWithIds.put(R.id.item_tap_team_2, 19);
        sViewsWithIds.put(R.id.item_tap_team_2_name, 20);
        sViewsWithIds.put(R.id.item_tap_team_2_score, 21);
        sViewsWithIds.put(R.id.item_tap_team_2_dash, 22);
        sViewsWithIds.put(R.id.item_actions_parent, 23);
        sViewsWithIds.put(R.id.item_edit, 24);
        sViewsWithIds.put(R.id.item_cancel, 25);
        sViewsWithIds.put(R.id.item_confirm, 26);
        sViewsWithIds.put(R.id.item_sponsor, 27);
        sViewsWithIds.put(R.id.item_right_winner_info, 28);
        sViewsWithIds.put(R.id.item_right_winner_bar, 29);
        sViewsWithIds.put(R.id.item_right_winner_dash, 30);
        sViewsWithIds.put(R.id.item_right_spread_info, 31);
        sViewsWithIds.put(R.id.item_right_spread_bar, 32);
        sViewsWithIds.put(R.id.item_right_spread_dash, 33);
        sViewsWithIds.put(R.id.item_right_score_info, 34);
        sViewsWithIds.put(R.id.item_right_score_bar, 35);
        sViewsWithIds.put(R.id.item_right_score_dash, 36);
        sViewsWithIds.put(R.id.item_partner, 37);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundView0;
    /**
     * These fields hold the containers of the graph and status includes; the class uses them only
     * to clear their tags.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat boundView2;
    private final androidx.appcompat.widget.LinearLayoutCompat boundView3;

    public GamePredictionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 38-element array. The private constructor then
        // casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private GamePredictionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, slots 0 to 3 in onFieldChange. The casts
        // follow the parent constructor's parameter order, not slot order; for example slot 25
        // comes before 26 and then 24. Reordering them would hand the wrong views to the parent's
        // fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[8]
            , (com.telranor.sso.databinding.GamePredictionLastGraphContentBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[34]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[31]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[4]
            );
        // Clears the tag that identified this view during mapping, as is done for boundView0,
        // boundView2 and boundView3 below.
        this.generalScreenActionBar.setTag(null);
        // Links the graph binding as a child of this one, so its rebind requests and changes reach
        // this binding.
        setContainedBinding(this.itemGraph);
        setContainedBinding(this.itemStatus);
        this.boundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.boundView3.setTag(null);
        setContainedBinding(this.toolbarAppBranded);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, once every field is set, so the first pass binds all expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x20, the flag mapped as "null". The masks 0x32 and
                // 0x30 in executeBindings both contain 0x20, so this one bit forces every branch
                // there to run.
                mDirtyFlags = 0x20L;
        }
        // Each child keeps its own dirty state, so each must be invalidated separately for a full
        // refresh.
        toolbarAppBranded.invalidateAll();
        itemStatus.invalidateAll();
        itemGraph.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each child. A single pending
        // bit anywhere gives true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        if (itemGraph.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for model. Any other id leaves the binding unchanged and returns
        // false, which tells the caller that this layout has no such variable.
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
            // Sets 0x10 (model), which the masks 0x32 and 0x30 both match. A new model therefore
            // re-reads the colour and is passed on to the children.
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks observing this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner on to the children too; the LiveData they bind can only be observed with
        // an owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
        itemGraph.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGraph((com.telranor.sso.databinding.GamePredictionLastGraphContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 3 :
                return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1. Bits 0x1, 0x4 and 0x8 are tested by neither mask in executeBindings, so a child
     * change only schedules a pass; that pass still runs the child through executeBindingsOn.
     */
    private boolean onChangeItemGraph(com.telranor.sso.databinding.GamePredictionLastGraphContentBinding ItemGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the colour LiveData emits, so dirtyFlags becomes 0x2. 0x2 & 0x32 is not zero, so
     * the background is redrawn; 0x2 & 0x30 is zero, so the children do not get the model again.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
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
        // Copies and clears the flags in one locked step. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x32 is model (0x10), primaryColor (0x2) and the full refresh bit (0x20).
        if ((dirtyFlags & 0x32L) != 0) {


                // A null model or null branding leaves the colour null, and that null is unboxed
                // to 0 before setBackground.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Points slot 1 at the current LiveData. A new model or branding drops the old
            // observation, and null removes it, so later emits from a stale LiveData are ignored.
            updateLiveDataRegistration(1, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Integer colour becomes a drawable for the action bar. For example 0xFF000000
            // gives an opaque black background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generalScreenActionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // 0x30 is model or full refresh only. A colour-only pass (0x2) skips handing the model to
        // the children.
        if ((dirtyFlags & 0x30L) != 0) {

            // Gives both children the same model before their bindings run below, so they show it
            // in this same pass.
            this.itemStatus.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Runs each child's pending bindings after this binding's own work; the graph binding is
        // flushed here even though it never receives the model.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(itemStatus);
        executeBindingsOn(itemGraph);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemGraph
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): toolbarAppBranded
        flag 3 (0x8L): itemStatus
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
