/*
 * Binds the rankings screen to a BaseModel. The bottom row's container gets its background from
 * model.branding.secondaryColor, and two included layouts, a no-data view and a loader, receive
 * the same model. The constructor resolves nine slots through mapBindings, registers both includes
 * as children and invalidates everything. setModel and the colour LiveData callback only set bits
 * in mDirtyFlags. executeBindings reads and clears those bits, applies the colour, passes the
 * model on and then runs both children's pending bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sso.R;

public class RankingsFragmentBindingImpl extends RankingsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 root, 1 bottom-row container, 2 no-data include, 3 loader
        // include, and 4 to 8 found by id. Both includes sit directly in the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"general_no_data", "general_loader"}
            , new int[] {2, 3}
            , new int[] {com.telranor.sso.R.layout.general_no_data, com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.ranking_bottom_pos, 5);
        sViewsWithIds.put(R.id.ranking_bottom_image, 6);
        sViewsWithIds.put(R.id.ranking_bottom_name, 7);
        sViewsWithIds.put(R.id.ranking_bottom_points, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView0;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView02;

    public RankingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the secondaryColor LiveData is observed. The
        // included bindings are not observed, so onFieldChange has no case for them.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Field names do not follow slot order: mboundView0 is the no-data binding in slot 2,
        // mboundView01 the root in slot 0 and mboundView02 the loader in slot 3.
        this.mboundView0 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.rankingBottomParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit and lies in both masks, 0x7 and 0x6, so the first pass
                // does all the work.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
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

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model re-reads the colour chain and reaches both
            // includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData in the included layouts is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Only field id 0 counts; other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColorGetValue = null;

        // 0x7 covers the colour, model and catch-all bits, so any dirty bit re-reads the colour.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColorGetValue = modelBranding.secondaryColor;
                }
                // Moves observer slot 0 to the current LiveData, or drops it on null, so a
                // replaced model's colour no longer triggers rebinds.
                updateLiveDataRegistration(0, modelBrandingSecondaryColorGetValue);


                if (modelBrandingSecondaryColorGetValue != null) {
                    // read model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColor = modelBrandingSecondaryColorGetValue.getValue();
                }
        }
        // 0x6 leaves out the colour bit. With only 0x1 dirty, 0x1 & 0x6 = 0, so a colour change
        // updates the background without re-sending the model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setModel(model);
            this.mboundView02.setModel(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null colour, from a missing model, branding or value, goes to the converter
            // as 0.
            ViewBindingAdapter.setBackground(this.rankingBottomParent, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColor)));
        }
        // Children run after their models are set above, so they bind the new model in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.secondaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
