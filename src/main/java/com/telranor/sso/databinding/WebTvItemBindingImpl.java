/*
 * Connects one web TV list item to a BaseModel. The constructor maps nine view slots in one pass,
 * and executeBindings later tints the image in slot 2 from the model's branding primary color.
 * setModel, invalidateAll and the LiveData observer set bits in mDirtyFlags, and executeBindings
 * consumes them under the lock. The restricted-content include is invalidated, given the lifecycle
 * owner and executed together with this binding.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WebTvItemBindingImpl extends WebTvItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root container, 1 the card, 2 the tinted image without an id, 3 the
        // restricted-content include, and 4 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the card in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_image, 4);
        sViewsWithIds.put(com.telranor.sso.R.id.item_play, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_title, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_container_tags, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView boundImage;

    public WebTvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebTvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the color LiveData and 1 the restricted-content binding. The slot
        // order differs from the parameter order, for example slot 8 goes to itemContainerTags and
        // slot 1 to parentImage.
        super(bindingComponent, root, 2
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        setContainedBinding(this.generalRestrictedContent);
        this.rootContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        this.boundImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.boundImage.setTag(null);
        // parentImage was stored by the parent constructor, so its mapping tag can only be cleared
        // after super returns.
        this.parentImage.setTag(null);
        // Lets bind on this item view return this instance, for example when a list view is
        // reused.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of 0xd, so this single bit is enough to retint on the next pass.
                mDirtyFlags = 0x8L;
        }
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include also counts.
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model variable; any other id returns false.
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
            // 0x4 lies inside 0xd, so a new model leads to a retint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes its LiveData with the same owner as the item.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the color LiveData and field 1 the include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A LiveData change arrives as field id 0 and sets bit 0x1, which is part of 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Bit 0x2 is not in 0xd, so it only triggers a pass that runs the include's bindings.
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
            // Reading and clearing together under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xd covers a color change (0x1), a new model (0x4) and invalidate-all (0x8). With flags
        // 0x2 alone the result is 0 and no retint happens.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model or branding leaves both the LiveData and its value null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Points observer slot 0 at the current LiveData, or drops it when that is null.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The tint adapter receives the LiveData object itself, not the Integer read above, so
            // it gets null when the model or branding is missing.
            com.telranor.sso.gui.base.binding.BaseBinding.setTint(this.boundImage, modelBrandingPrimaryColor);
        }
        // Runs the include's own pending bindings at the end of this pass.
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): generalRestrictedContent
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
