/*
 * Binds the game MVP screen to a BaseModel: it paints the action bar background with the branding
 * primary color and hands the model down to two included layouts, the branded toolbar and the game
 * status item. Dirty bits are 0x1 for a color LiveData change, 0x2 and 0x4 for changes reported by
 * the toolbar and status bindings, 0x8 for a new model and 0x10 for a full invalidation.
 * Invalidation, pending checks and the lifecycle owner are passed on to both nested bindings.
 * executeBindings ends by running the nested bindings after it has given them the model.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class GameMvpScreenBindingImpl extends GameMvpScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots; slot 1, the app bar, contains the toolbar_app_branded include stored at
        // slot 3, and slot 2, the linear layout, contains game_item_status stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[]{"toolbar_app_branded"}, new int[]{3}, new int[]{R.layout.toolbar_app_branded});
        sIncludes.setIncludes(2, new String[]{"game_item_status"}, new int[]{4}, new int[]{R.layout.game_item_status});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 5 to 17; slots 0, 1 and 2 are the root, the app bar and the
        // linear layout, which the constructor reaches by slot.
        sViewsWithIds.put(R.id.item_parent_header, 5);
        sViewsWithIds.put(R.id.item_image, 6);
        sViewsWithIds.put(R.id.item_votes, 7);
        sViewsWithIds.put(R.id.item_participants, 8);
        sViewsWithIds.put(R.id.item_sponsor, 9);
        sViewsWithIds.put(R.id.item_participate_points, 10);
        sViewsWithIds.put(R.id.item_statement, 11);
        sViewsWithIds.put(R.id.item_title, 12);
        sViewsWithIds.put(R.id.item_teams, 13);
        sViewsWithIds.put(R.id.item_team_2, 14);
        sViewsWithIds.put(R.id.item_team_1, 15);
        sViewsWithIds.put(R.id.item_date, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }

    /**
     * Every bit set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView2;

    public GameMvpScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));

    }

    private GameMvpScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local fields 0 to 2, which onFieldChange maps to the color LiveData, the
        // toolbar binding and the status binding.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[1]
                , (MaterialTextView) bindings[16]
                , (AppCompatImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (AppMaterialTextView) bindings[8]
                , (AppMaterialTextView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (MaterialTextView) bindings[11]
                , (GameItemStatusBinding) bindings[4]
                , (ShapeableImageView) bindings[15]
                , (ShapeableImageView) bindings[14]
                , (FrameLayout) bindings[13]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[7]
                , (RecyclerView) bindings[17]
                , (ToolbarAppBrandedBinding) bindings[3]
        );
        this.generalScreenActionBar.setTag(null);
        // Links each included binding to this parent binding; the same call is made for the
        // toolbar below.
        setContainedBinding(this.itemStatus);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, since both masks in executeBindings include it; the nested
            // bindings are invalidated too, so they also refresh fully.
            mDirtyFlags = 0x10L;
        }
        toolbarAppBranded.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The screen counts as pending if its own bits are set or if either nested binding still
        // has work.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((BaseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 falls in both masks, so a new model recomputes the color and is also handed
            // to both nested bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same lifecycle owner, so their LiveData observation follows
        // the same lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        this.itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeToolbarAppBranded((ToolbarAppBrandedBinding) object, fieldId);
            case 2:
                return onChangeItemStatus((GameItemStatusBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarAppBranded(ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true makes the library schedule a rebind, but 0x2 is outside both
                    // masks in executeBindings, so that pass only runs the nested bindings at the
                    // end.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItemStatus(GameItemStatusBinding ItemStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // As with 0x2, bit 0x4 matches neither mask, so it only leads to the nested
                    // bindings being executed again.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<Integer> modelBranding1PrimaryColor = null;
        Integer modelBrandingPrimaryColorGet1 = null;
        BaseModel model = mModel;
        BaseModelBranding modelBranding = null;

        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // start another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x19 is 0x1 | 0x8 | 0x10; for example setModel gives 0x8 & 0x19 = 0x8, so the color is
        // read again, while a toolbar change gives 0x2 & 0x19 = 0 and is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBranding1PrimaryColor = modelBranding.primaryColor;
                }
                // Moves the observation of field 0 onto the current LiveData, or drops it when the
                // chain is null, so later color changes set bit 0x1.
                updateLiveDataRegistration(0, modelBranding1PrimaryColor);


                if (modelBranding1PrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGet1 = modelBranding1PrimaryColor.getValue();
                }
        }
        // Converters.convertColorToDrawable wraps the int in a ColorDrawable, which becomes the
        // app bar background.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null color value goes to the converter unboxed to 0.
            ViewBindingAdapter.setBackground(generalScreenActionBar, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGet1)));
        }
        // 0x18 leaves out 0x1, so a change of color alone does not hand the same model to the
        // nested bindings again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemStatus.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // The nested bindings run after setModel above, so they bind the new model in this same
        // pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(itemStatus);
    }
}
