/*
 * Keeps the background of the layout's root FrameLayout in step with the model's branding primary
 * color, and hands the item_events RecyclerView to the base binding. setModel, invalidateAll and a
 * primaryColor LiveData change each set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and, if any is set, walks
 * Model.branding.primaryColor again and repaints the background. The LiveData observer is
 * re-registered on every such pass, so a new model or branding object is followed from then on.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;

public class HomeHeaderCollapseFragmentBindingImpl extends HomeHeaderCollapseFragmentBinding  {

    /**
     * The layout has no include tags, so there are no nested bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills; the root
        // FrameLayout takes slot 0, so item_events gets slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_events, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public HomeHeaderCollapseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeHeaderCollapseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, holds the observed primaryColor LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings takes its full branch even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so bits 0x1 and 0x2 are dropped; 0x4 alone
                // still passes the 0x7 test in executeBindings, so no work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 4 is the one setModel also reports through notifyPropertyChanged; any other
        // id returns false and changes nothing.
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
            // Bit 0x2 marks a new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; other ids leave the flags alone
        // and return false.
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
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;

        // 0x7 covers all three bits. Example: after setModel the flags are 0x2, and 0x2 & 0x7 =
        // 0x2, so the chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



            if (Model != null) {
                // read Model.branding
                modelBranding = Model.branding;
            }


            if (modelBranding != null) {
                // read Model.branding.primaryColor
                modelBrandingPrimaryColor = modelBranding.primaryColor;
            }

            // Moves the slot-0 observer to the current LiveData, or drops it when the chain gave
            // null; this registration is what later calls onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null color, from a null model, branding or value, is unboxed to 0 before it reaches
            // the converter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.branding.primaryColor
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
