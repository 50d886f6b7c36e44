/*
 * Binds a BaseModel to a screen whose root is a CoordinatorLayout holding an add button, a no-data
 * view, a note text and a RecyclerView. It tints the add button and the no-data icon from the
 * model's branding primary color. setModel and changes to the observed primary-color LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, reads model.branding.primaryColor null-safely, re-registers the LiveData on slot 0 and
 * hands it to both views. Bit 0x1 marks a color change, 0x2 a model change and 0x4 a full refresh.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class AdjacentFriendsFragmentBindingImpl extends AdjacentFriendsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list and the note are located by resource id, into slots 3 and 4; the views in
        // slots 0 to 2 are found by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_recycler_view, 3);
        sViewsWithIds.put(R.id.item_note, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AdjacentFriendsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array, indexes 0 to 4, which the private constructor
        // unpacks and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdjacentFriendsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, and executeBindings uses slot 0
        // for the primary-color LiveData; the array indexes (2, 1, 4, 3) follow the slot mapping,
        // not the order of the superclass parameters.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.telranor.sso.gui.components.nodata.AppNoDataContent) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the views mapped without an id have their tags cleared here; the list and the note,
        // mapped by id, keep theirs.
        this.itemAdd.setTag(null);
        this.itemNoData.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned, so the first rebind sees all views, and it
        // replaces the field's all-ones starting value with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed because 0x4 alone already passes the 0x7 test in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the lone 0x4 left by invalidateAll, counts as pending until
        // executeBindings zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setModel reports through notifyPropertyChanged; any other id is
        // ignored and false is returned, while a non-BaseModel value under id 4 fails the cast.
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
            // Bit 0x2 is set before the rebind request, so the coming executeBindings pass sees
            // the model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field and holds model.branding.primaryColor; any other
        // slot returns false, which marks the change as not needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only field id 0, a change of the LiveData value, counts; it sets bit 0x1 and returns
        // true so a rebind follows.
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
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;

        // 0x7 covers all three bits, so a model swap, a color change or a full refresh each rerun
        // the whole read chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                }
            // This is called even with null, so a removed model or branding drops the observer on
            // the old LiveData; for example, setModel(null) leaves slot 0 with nothing registered.
            updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


            if (ModelBrandingPrimaryColor != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                AndroidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColor.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapters get the LiveData object itself, not an int, so they receive null
            // whenever the model or its branding is missing.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemAdd, ModelBrandingPrimaryColor);
            com.telranor.sso.gui.base.binding.BaseBinding.setNoIconColor(this.itemNoData, ModelBrandingPrimaryColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
