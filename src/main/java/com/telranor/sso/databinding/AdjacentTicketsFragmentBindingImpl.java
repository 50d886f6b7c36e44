/*
 * Binds a BaseModel to a tickets screen with a NestedScrollView root, a FrameLayout holding an
 * included general_loader binding, a no-data view, a note and a RecyclerView. Two LiveData slots
 * track branding colors: slot 0, primaryBusinessColor, colors the no-data message and title, and
 * slot 1, secondaryColor, colors its icon. setModel and LiveData changes set bits in mDirtyFlags,
 * and executeBindings clears them, reruns only the branches whose masks match, passes the model to
 * the loader on model changes and then runs the loader's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the loader as well.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class AdjacentTicketsFragmentBindingImpl extends AdjacentTicketsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the mapBindings count; setIncludes records that the view in slot 1,
        // the FrameLayout, contains one general_loader include whose binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"general_loader"}
            , new int[] {3}
            , new int[] {R.layout.general_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by id; slots 0 to 2 are found without an id entry, and slot 3 is
        // the include.
        sViewsWithIds.put(R.id.item_recycler_view, 4);
        sViewsWithIds.put(R.id.item_note, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView11;

    public AdjacentTicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots, indexes 0 to 5, are filled before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdjacentTicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives one registration slot to each color LiveData, 0 and 1; the indexes 2, 5 and
        // 4 follow the slot mapping.
        super(bindingComponent, root, 2
            , (com.telranor.sso.gui.components.nodata.AppNoDataContent) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.itemNoData.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds a binding object, not a view, so it is registered as a child with
        // setContainedBinding instead of having a tag cleared.
        this.mboundView11 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This runs last, so the first pass covers every view and the loader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x4 are taken, so 0x8 is the refresh bit; it passes all four masks
                // used below: 0xf, 0xd, 0xe and 0xc.
                mDirtyFlags = 0x8L;
        }
        // The loader is invalidated too, so a full refresh also redraws it even when the model is
        // unchanged.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader also counts, so a caller waiting on this binding also waits
        // for it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the one setModel passes to notifyPropertyChanged; any other id returns false.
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
            // Here the model bit is 0x4, not 0x2 as in the single-color bindings, because two
            // color bits come first.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the loader observe its own LiveData under the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the business color and slot 1 to the secondary color, matching the
        // updateLiveDataRegistration calls; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryBusinessColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryBusinessColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryBusinessColor, int fieldId) {
        // Only field id 0, a change of the value, counts; it sets bit 0x1 and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // The same rule applies to slot 1, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes made during binding for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryBusinessColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        int AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryBusinessColor = 0;
        int AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;

        // 0xf is every bit, so the model's branding is read once for whichever branch follows.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }
            // 0xd is 0x1, 0x4 and 0x8 combined: the business color is re-read only on its own
            // change, a model change or a full refresh, so a lone secondary change (0x2) skips
            // this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.primaryBusinessColor
                        ModelBrandingPrimaryBusinessColor = ModelBranding.primaryBusinessColor;
                    }
                // Re-registering with null after the model or branding is gone removes the
                // observer on the old LiveData.
                updateLiveDataRegistration(0, ModelBrandingPrimaryBusinessColor);


                if (ModelBrandingPrimaryBusinessColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryBusinessColor.getValue())
                    AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryBusinessColor = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryBusinessColor.getValue());
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, the same rule for the secondary color.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.secondaryColor
                        ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
                    }
                updateLiveDataRegistration(1, ModelBrandingSecondaryColor);


                if (ModelBrandingSecondaryColor != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                    AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingSecondaryColor = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingSecondaryColor.getValue());
                }
            }
        }
        // For example, if only slot 1 fires, dirtyFlags is 0x2: 0x2 & 0xe is nonzero, so the icon
        // is recolored, while 0x2 & 0xd is zero, so the message and title are left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            com.telranor.sso.gui.base.binding.BaseBinding.setNoIconColor(this.itemNoData, ModelBrandingSecondaryColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both the message and the title get the same LiveData, so they always change
            // together.
            com.telranor.sso.gui.base.binding.BaseBinding.setNoMessageColor(this.itemNoData, ModelBrandingPrimaryBusinessColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setNoTitleColor(this.itemNoData, ModelBrandingPrimaryBusinessColor);
        }
        // 0xc is 0x4 and 0x8 combined, so the loader is handed the model only on a model change or
        // a full refresh, never on a color-only change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setModel(Model);
        }
        // This runs on every pass whatever the flags, after the parent's updates, so the loader
        // sees the model set just above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryBusinessColor
        flag 1 (0x2L): model.branding.secondaryColor
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
