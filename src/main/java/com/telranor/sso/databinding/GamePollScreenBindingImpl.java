/*
 * Binds the poll screen layout to a BaseModel through a dirty-bit scheme. The constructor fills a
 * 16-slot view array, including two included layouts, into the base class fields. Setting the
 * model, or a change in the model's branding primary-color LiveData, sets bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recolors the app bar background from
 * that color, and passes the model to the toolbar and item-status child bindings. Invalidation,
 * pending checks and lifecycle owners are forwarded to both children so they rebind with this
 * screen.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class GamePollScreenBindingImpl extends GamePollScreenBinding {

    /**
     * Included layouts keyed by parent view index: view 1 hosts toolbar_app_branded in binding
     * slot 3, and view 2 hosts game_item_status in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array, slots 0 to 15, and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {3},
            new int[] {R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, 
            new String[] {"game_item_status"},
            new int[] {4},
            new int[] {R.layout.game_item_status});
        // Views found by id, each given a fixed slot from 5 to 15; the private constructor casts
        // these same slot numbers to view types, so the two lists must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.item_participants, 6);
        sViewsWithIds.put(R.id.item_participate_points, 7);
        sViewsWithIds.put(R.id.item_sponsor, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_teams, 10);
        sViewsWithIds.put(R.id.item_team_2, 11);
        sViewsWithIds.put(R.id.item_team_1, 12);
        sViewsWithIds.put(R.id.item_date, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.item_partner, 15);
    }
    /**
     * Root view, slot 0; it has no public field in the base class, so it is held here only to
     * clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

    /**
     * mapBindings walks the inflated tree once and fills the slots using sIncludes and
     * sViewsWithIds before delegating.
     */
    public GamePollScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private GamePollScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching the onFieldChange cases: the primary-color LiveData
        // (0), the toolbar binding (1) and the item-status binding (2).
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[6]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        // Clears the tags the layout set for mapping, now that the views are held in fields.
        this.generalScreenActionBar.setTag(null);
        // Registers the child binding so its change notifications reach this one as local field 2.
        setContainedBinding(this.itemStatus);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.linearLayout.setTag(null);
        setContainedBinding(this.toolbarAppBranded);
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // The first rebind runs with bit 0x10 set, so every value is pulled at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit: 0x10 & 0x19 and 0x10 & 0x18 are both nonzero,
                // so executeBindings runs both the background and the model-handoff branches.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so the whole screen redraws and not just this level.
        toolbarAppBranded.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this level has any bit set, otherwise if either child has pending work.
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
        // Only variable id 4 is accepted; any other id returns false so the caller learns the
        // variable is not part of this layout.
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
        // The model is stored before the bit is set, so a rebind triggered by the bit reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x8 lies in both masks, 0x19 and 0x18, so a new model refreshes the color and is
            // handed to the children.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 4 changed.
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
        // Dispatches on which observed field fired; an unknown id returns false and schedules
        // nothing.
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
        // Only fieldId 0, the catch-all change notice, sets a bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in neither mask in executeBindings; it only marks this binding as pending, and
     * the child still rebinds through executeBindingsOn.
     */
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
        // The flags are taken and cleared under the lock, so a change arriving mid-rebind sets
        // fresh bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        // 0x19 is color (0x1), model (0x8) and invalidate (0x10); each step of model, branding and
        // primaryColor is read only if the previous one is non-null.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves observation at field 0 to the current LiveData, or drops it when null, so
                // later color posts call onChangeModelBrandingPrimaryColor; this happens before
                // the value is read.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGet = modelBrandingPrimaryColor.getValue();
                }
        }
        // A null color at any step of model.branding.primaryColor is passed to the converter as 0
        // for the background.
        if ((dirtyFlags & 0x19L) != 0) {
            // The color int is wrapped in a drawable and set as the app bar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generalScreenActionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGet)));
        }
        // 0x18 covers only the model and invalidate bits; with dirtyFlags 0x1 (a color change
        // alone), 0x1 & 0x18 is 0, so the children keep their current model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemStatus.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Children run their pending bindings after receiving the model, so the screen and its
        // children update in one pass.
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
