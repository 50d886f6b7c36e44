/*
 * Locates the home_fragment views, then keeps them in step with the model's branding: the loader
 * and toolbar get the whole model, the swipe-refresh colors follow branding.secondaryColor, and
 * the background image follows branding.homeBgBranding. A long bit mask, mDirtyFlags, records
 * which inputs changed. setModel, invalidateAll and the LiveData callbacks set bits under a lock,
 * while executeBindings takes and clears the mask, re-reads and re-registers the dirty LiveData,
 * then writes only the views whose inputs changed. The included toolbar binding is invalidated,
 * checked for pending work and executed along with this one.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * The include sits inside slot 3 of the bindings array, the collapsing toolbar, and its
     * toolbar_app_branded binding is stored in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"toolbar_app_branded"},
            new int[] {4},
            new int[] {R.layout.toolbar_app_branded});
        // Views located only by id take slots 5 to 8, while slots 0 to 3 are the tagged views the
        // bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_content, 5);
        sViewsWithIds.put(R.id.item_blocks, 6);
        sViewsWithIds.put(R.id.item_bar, 7);
        sViewsWithIds.put(R.id.item_collapse, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-slot array: one slot per tagged
        // view, id-mapped view or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots onFieldChange handles: 0 is the home background
        // LiveData, 1 is the toolbar and 2 is the secondary color LiveData.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.brasator.fancydialogs.FancyProgressView) bindings[2]
            , (com.telranor.sso.gui.components.refresh.AppSwipeToRefresh) bindings[0]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[4]
            );
        // The layout tags used to find these views are no longer needed once they are mapped, so
        // they are cleared.
        this.itemCollapseBar.setTag(null);
        this.itemLoad.setTag(null);
        this.itemRefresh.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.itemToolbar);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass after construction performs a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and appears in every mask executeBindings tests (0x1d,
                // 0x19, 0x1c, 0x18), so every branch runs.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        itemToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work here.
        if (itemToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for model; any other id is ignored and reported as not set.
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
            // Bit 0x8 is in masks 0x1d, 0x19, 0x1c and 0x18, so a new model refreshes both derived
            // values as well as the loader and toolbar.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that model changed, and requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers use the same lifecycle as this binding's.
        itemToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the observable was registered; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingHomeBgBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemToolbar((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingHomeBgBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingHomeBgBranding, int fieldId) {
        // A LiveData reports fieldId 0, which sets bit 0x1. Only masks 0x1d and 0x19 contain that
        // bit, so only the background image is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToolbar(com.telranor.sso.databinding.ToolbarAppBrandedBinding ItemToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so a toolbar change only
                    // starts a pass, and the toolbar itself is updated by executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in 0x1d and 0x1c, so only the refresh colors are recomputed.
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
            // Taking and clearing the mask under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable homeBgBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingHomeBgBranding = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;

        // 0x1d equals 0x19 | 0x1c, so model.branding is read only when one of its LiveData values
        // is needed.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read model.branding
                modelBranding = (model != null) ? model.branding : null;

            // 0x19 matches a new model, a full invalidate or a home background change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.homeBgBranding
                        modelBrandingHomeBgBranding = modelBranding.homeBgBranding;
                    }
                    // Called even with null, so the observer on a previous LiveData is dropped
                    // when the model or branding changes; slot 0 matches onFieldChange case 0.
                    updateLiveDataRegistration(0, modelBrandingHomeBgBranding);

                // A missing LiveData leaves the drawable null, which clears the image below.
                if (modelBrandingHomeBgBranding != null) {
                    // read model.branding.homeBgBranding.getValue()
                    homeBgBrandingGetValue = modelBrandingHomeBgBranding.getValue();
                }
            }
            // 0x1c matches a new model, a full invalidate or a secondary color change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.secondaryColor
                        modelBrandingSecondaryColor = modelBranding.secondaryColor;
                    }
                    // Slot 2 matches onFieldChange case 2, and the same unregister-on-null rule
                    // applies as for slot 0.
                    updateLiveDataRegistration(2, modelBrandingSecondaryColor);

                if (modelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
            }
        }
        // 0x18 holds only the model and invalidate bits, so a LiveData change never re-sends the
        // model to the loader or toolbar.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setLoaderBranding(this.itemLoad, model);
            this.itemToolbar.setModel(model);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter receives the LiveData object itself, possibly null, rather than its
            // current value.
            com.telranor.sso.gui.base.binding.BaseBinding.setColorSchemeColors(this.itemRefresh, modelBrandingSecondaryColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null drawable removes any image from mboundView1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, homeBgBrandingGetValue);
        }
        // Runs after setModel above, so the toolbar binds the new model in this same pass.
        executeBindingsOn(itemToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.homeBgBranding
        flag 1 (0x2L): itemToolbar
        flag 2 (0x4L): model.branding.secondaryColor
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
