/*
 * Applies a BaseModel to the game_lineup_screen views by colouring the action bar background with
 * model.branding.primaryColor and passing the model on to the included toolbar and status
 * bindings. The constructor maps the layout's 16 views into an array by index, passes them to the
 * parent and marks everything dirty. Calls to setModel, LiveData colour changes and changes in a
 * nested binding each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, updates only the views the bits call for, and finally runs
 * the nested bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.BR;

public class GameLineupScreenBindingImpl extends GameLineupScreenBinding {

    /**
     * Lists the included layouts: slot 1 (the app bar) holds toolbar_app_branded in binding slot
     * 3, and slot 2 (the linear layout) holds game_item_status in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total number of slots, indices 0 to 15, and must match the size passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"game_item_status"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.game_item_status});
        // Maps view ids to array slots 5 to 15, for views that are exposed as fields but never
        // written by this binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_game_championship, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_game_status, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_participants, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_1_name, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_1_score, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_2_name, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_2_score, 11);
        sViewsWithIds.put(com.telranor.sso.R.id.item_info, 12);
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 13);
        sViewsWithIds.put(com.telranor.sso.R.id.item_sponsor, 14);
        sViewsWithIds.put(com.telranor.sso.R.id.item_partner, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 2, the container of the included status layout; it is kept only to clear its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public GameLineupScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an Object[16] by using the include table and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameLineupScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: the primaryColor LiveData (0), the toolbar binding (1) and the
        // status binding (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        // Clears the tag that was used to find this view during mapping.
        this.generalScreenActionBar.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.itemStatus);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: it sets only 0x10, which falls in both masks, 0x19
                // and 0x18, so the next pass runs every block. For example, 0x10 & 0x18 = 0x10,
                // which is not 0.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, because executeBindingsOn runs only the work
        // they have pending.
        toolbarAppBranded.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either nested binding still has dirty flags.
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
        // 4 is the BR id of the model variable, the same id that setModel passes to
        // notifyPropertyChanged; any other id returns false to show it was not handled.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // The field is written before the flag is set, so a pass that reads the flags afterwards
        // also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when registering: 0 from updateLiveDataRegistration, 1
        // and 2 for the nested bindings. Returning true asks for a rebind.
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
        // Only a whole-object change (BR._all) marks the colour dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColorLiveData = null;

        // 0x19 combines the colour (0x1), the model (0x8) and the all flag (0x10), so a new colour
        // value or a new model reruns the lookup of model.branding.primaryColor.
        if ((dirtyFlags & 0x19L) != 0) {



                // Any null along model, branding or primaryColor leaves the LiveData null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColorLiveData = modelBranding.primaryColor;
                }

                // Swaps the LiveData observed in slot 0 for the current one, or stops observing
                // when it is null, so later colour changes reach onFieldChange(0).
                updateLiveDataRegistration(0, modelBrandingPrimaryColorLiveData);


                if (modelBrandingPrimaryColorLiveData != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor = modelBrandingPrimaryColorLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null colour into 0, so a missing model, branding or value gives a
            // fully transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generalScreenActionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColor)));
        }
        // 0x18 covers only the model and the all flag; a colour change alone (0x1) does not pass
        // the model to the children again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemStatus.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Runs the nested bindings' pending updates right away, after their models have been set
        // above.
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
