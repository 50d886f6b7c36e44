/*
 * Binds the quiz screen layout to a model. The constructor maps eighteen view slots from the
 * inflated tree, including two nested layouts, and hands them to the base class. setModel records
 * the model, sets a dirty bit and schedules a rebind. executeBindings later reads the dirty bits
 * to paint the app bar background from the model's branding primary color and to push the model
 * into both nested bindings. A bit mask guarded by synchronized(this) is the state shared between
 * the setters, the change callbacks and the rebind pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameQuizzScreenBindingImpl extends GameQuizzScreenBinding  {

    /**
     * Describes the nested layouts by slot. Slot 1 (the app bar) hosts toolbar_app_branded in slot
     * 3, and slot 2 (the linear layout) hosts game_item_status in slot 4. The 18 is the total slot
     * count that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"game_item_status"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.game_item_status});
        // Maps view ids to slots 5 to 17, so each view with an id lands at a fixed index. The
        // casts in the private constructor rely on these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_participants, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_win_points, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_participate_points, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_sponsor, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.item_teams, 11);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_2, 12);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_1, 13);
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 14);
        sViewsWithIds.put(com.telranor.sso.R.id.item_answers_count, 15);
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 16);
        sViewsWithIds.put(com.telranor.sso.R.id.item_partner, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root and the inner container are held here because the base class has no fields for
     * them; the constructor only clears their tags.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    /**
     * mapBindings walks root and fills an 18-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then reads that array.
     */
    public GameQuizzScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GameQuizzScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the slots handled in onFieldChange: 0 is the branding
        // color LiveData, 1 is the toolbar binding and 2 is the status binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[6]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        // Bound views have their tags cleared once mapped, and setRootTag then tags the root with
        // this binding.
        this.generalScreenActionBar.setTag(null);
        // Links the included status binding to this one, as is done for the toolbar below, before
        // the first rebind is requested.
        setContainedBinding(this.itemStatus);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // The all-ones initial value of mDirtyFlags is replaced here by 0x10, and the first pass
        // is scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which both masks in executeBindings include, so the next pass rereads
     * the color and sets the model in the children again. Both included bindings are invalidated
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarAppBranded.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or either included binding has work. Bits 0x2 and 0x4 count
     * here even though executeBindings acts on neither.
     */
    @Override
    public boolean hasPendingBindings() {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setModel passes to notifyPropertyChanged. Any other id is ignored
        // and reported as false.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the model as changed, and notifyPropertyChanged tells observers of the
     * bindable model property. A null model is accepted: the background then gets color 0 and the
     * children get a null model.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so their LiveData observation follows the same
     * lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its own dirty bit only when fieldId is 0 and then reports that a
        // rebind is needed. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 2 :
                return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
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
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means changes that arrive during the pass
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGet = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x19 is 0x1 | 0x8 | 0x10: the color LiveData, the model, or a full invalidate. For
        // example, after setModel the flags are 0x8, and 0x8 & 0x19 = 0x8, so
        // model.branding.primaryColor is read again with a null check at each step.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Moves the slot-0 observer to the current LiveData, or drops it when the chain gave
            // null. Later color changes then arrive as bit 0x1.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGet = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Integer into 0, and the color is wrapped in a drawable for
            // the app bar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generalScreenActionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGet)));
        }
        // 0x18 leaves out the color bit. If only the LiveData fired (flags 0x1, and 0x1 & 0x18 =
        // 0), the background is redrawn but the children keep their model.
        if ((dirtyFlags & 0x18L) != 0) {

                this.itemStatus.setModel(model);
                this.toolbarAppBranded.setModel(model);
        }
        // The children run their own pending bindings after this pass has pushed the model into
        // them.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): itemStatus
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
