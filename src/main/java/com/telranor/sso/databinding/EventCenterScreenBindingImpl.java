/*
 * Binds the event-center screen to a BaseModel: the tab layout takes the primary branding color as
 * its background and the secondary color for its tabs, and the model is passed on to the included
 * action bar. The constructor takes views and the two nested bindings, action bar and toolbar,
 * from an 8-slot array, ties both to this binding and invalidates everything. setModel, changes of
 * either color LiveData and changes reported for the nested bindings set bits in mDirtyFlags.
 * executeBindings clears the mask, reruns only the branches whose bits are set, then runs the
 * toolbar's and then the action bar's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both nested bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class EventCenterScreenBindingImpl extends EventCenterScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root coordinator, includes the action bar layout with its binding at slot 4;
        // slot 1, the frame layout, includes the toolbar with its binding at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"event_center_actions_content"},
            new int[] {4},
            new int[] {R.layout.event_center_actions_content});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {3},
            new int[] {R.layout.toolbar_app});
        // Views kept only by id occupy slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 5);
        sViewsWithIds.put(R.id.item_recycler_view, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public EventCenterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array from the tree under root, using the slots listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventCenterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are slot 0 for the primary color, 1 for the action bar, 2
        // for the toolbar and 3 for the secondary color, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.telranor.sso.databinding.EventCenterActionsContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.itemTabLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both nested bindings are tied to this one, so their rebinds are driven from this
        // binding's passes.
        setContainedBinding(this.itemActions);
        setContainedBinding(this.itemToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) lies in every mask of executeBindings (0x39, 0x31, 0x38 and 0x30),
                // so the next pass runs every branch.
                mDirtyFlags = 0x20L;
        }
        // Each nested binding keeps its own mask, so each is invalidated as well.
        itemToolbar.invalidateAll();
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
        // This binding has work left while any of the three masks, its own or either nested one,
        // is nonzero.
        if (itemToolbar.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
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
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 (0x10) is also in all four masks, so a new model redoes both colors and
            // reassigns the action bar's model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings observe LiveData, so each receives the same lifecycle owner.
        itemToolbar.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the slot of the changed object; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemActions((com.telranor.sso.databinding.EventCenterActionsContentBinding) object, fieldId);
            case 2 :
                return onChangeItemToolbar((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 3 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0 (0x1) is in masks 0x39 and 0x31, so it redoes only the primary color and the
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActions(com.telranor.sso.databinding.EventCenterActionsContentBinding ItemActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 (0x2) is in no mask of executeBindings; it only triggers a pass whose
                    // work is the executeBindingsOn calls at its end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToolbar(com.telranor.sso.databinding.ToolbarAppBinding ItemToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) works like bit 1: it leads to a pass but matches no branch.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 (0x8) is in masks 0x39 and 0x38, so it redoes only the tab styling.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so changes made during this pass are
        // kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x39 is bits 0, 3, 4 and 5: either color changed, the model was replaced, or everything
        // was invalidated; model.branding is read once here and shared by both branches.
        if ((dirtyFlags & 0x39L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                // 0x31 is bits 0, 4 and 5; for example, if only the secondary color fired (0x8),
                // 0x8 & 0x31 is 0, so this read, its registration and the background update are
                // all skipped.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (modelBranding != null) {
                            // read model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }

                        // Slot 0 now observes the current primary color LiveData, or nothing when
                        // the chain gave null.
                        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                        if (modelBrandingPrimaryColor != null) {
                            // read model.branding.primaryColor.getValue()
                            modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                        }
                }
                // 0x38 is bits 3, 4 and 5; a change of the primary color alone (0x1) skips this
                // branch.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (modelBranding != null) {
                            // read model.branding.secondaryColor
                            modelBrandingSecondaryColor = modelBranding.secondaryColor;
                        }

                        // Slot 3 now observes the current secondary color LiveData, or nothing
                        // when the chain gave null.
                        updateLiveDataRegistration(3, modelBrandingSecondaryColor);


                        if (modelBrandingSecondaryColor != null) {
                            // read model.branding.secondaryColor.getValue()
                            modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Guarded by mask 0x30, bits 4 and 5: only a model replacement or full invalidation
            // reassigns the action bar's model, and a color change alone does not.
            this.itemActions.setModel(model);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // An Integer color becomes a ColorDrawable; a null color passes null, which removes
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemTabLayout, modelBrandingPrimaryColorGetValue != null ? androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorGetValue) : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The tab helper receives the secondary color LiveData itself, which may be null.
            com.telranor.sso.gui.base.binding.BaseBinding.setEventCenterTabs(this.itemTabLayout, modelBrandingSecondaryColor);
        }
        // The nested bindings run after this binding's updates, so the action bar's pass already
        // sees the model set above.
        executeBindingsOn(itemToolbar);
        executeBindingsOn(itemActions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): itemActions
        flag 2 (0x4L): itemToolbar
        flag 3 (0x8L): model.branding.secondaryColor
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
