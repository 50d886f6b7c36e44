/*
 * Binds a player row card to a BaseModel and keeps the votes text color in step with the model's
 * branding primary color. The constructor maps the view tree into a six-slot array, passes the
 * typed views to the superclass, then marks everything dirty so the first pass runs. setModel and
 * the LiveData change callback set bits in mDirtyFlags and ask for a rebind; executeBindings takes
 * those bits under the lock and applies the color. The bits are 0x1 for a primary color change,
 * 0x2 for a new model and 0x4 for a full invalidation.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class GameMvpPlayerItemBindingImpl extends GameMvpPlayerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are not listed here
        // and hold the root card and itemVotes, whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_parent_image, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_name, 4);
        sViewsWithIds.put(R.id.item_divider, 5);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public GameMvpPlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: root, votes text and the four views with ids fill slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private GameMvpPlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange maps to the primary
        // color LiveData; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
        , (com.google.android.material.divider.MaterialDivider) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.itemVotes.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the text color is set even when no model has been given
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving 0x4 alone; the 0x7 mask in executeBindings still
            // covers it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the model; any other id is ignored and reported as not set.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model; notifyPropertyChanged(4) tells listeners on this binding that the model changed.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no dirty bit is set.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int modelBrandingPrimaryColorInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBranding1PrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGet1 = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 covers all three bits, so a new model, a color change or a full invalidation each
        // recompute the color.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }

                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBranding1PrimaryColor = modelBranding.primaryColor;
                }
                // Points observed field 0 at the current LiveData, or at nothing when it is null,
                // so a later color change reaches onFieldChange with local id 0.
                updateLiveDataRegistration(0, modelBranding1PrimaryColor);


                if (modelBranding1PrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGet1 = modelBranding1PrimaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGet1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.itemVotes.setTextColor(modelBrandingPrimaryColorInt0);
        }
    }
}
