/*
 * Binds one partner reward card to a BaseModel. It tints the inner MaterialCardView with the
 * model's branding primary color and nests a general_restricted_content binding in the root card.
 * Model changes, the color LiveData and the nested binding each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads
 * model.branding.primaryColor with a null check at each link, and repaints the inner card. The
 * nested binding is invalidated, given the lifecycle owner and executed along with this one, but
 * the model is not passed to it here.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PartnerRewardItemBindingImpl extends PartnerRewardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the outer and inner cards, 2 is the nested binding, and 3 to 6
        // are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include hangs directly off the root card at slot 0, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {R.layout.general_restricted_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image_parent, 3);
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.item_points, 6);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final MaterialCardView mboundView1;

    public PartnerRewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array once, and the private constructor casts each
        // entry by the index fixed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartnerRewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: 0 for the color LiveData and 1 for
        // the nested binding.
        super(bindingComponent, root, 2
            , (GeneralRestrictedContentBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (FrameLayout) bindings[3]
            , (MaterialTextView) bindings[5]
            , (AppMaterialTextView) bindings[6]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // Hooks the nested binding to this one so its changes arrive as local field 1.
        setContainedBinding(this.generalRestrictedContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set; the 0xd mask in executeBindings includes it,
                // so the card color is recomputed.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the nested binding as well makes the next pass rebind both.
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
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; others return false so the caller knows the value
        // was not used.
        if (4 == variableId) {
            setModel((BaseModel) variable);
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
            // 0x4 & 0xd is nonzero, so a new model repaints the inner card.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding under variable id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The color LiveData only delivers updates while this owner is active, and the nested
        // binding gets the same owner for its own observers.
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeGeneralRestrictedContent((GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the color dirty; other field ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        // Bit 0x2 is outside 0xd, so a nested change skips the color block and only reaches
        // executeBindingsOn at the end.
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
            // Copying and clearing under the lock keeps bits set by a concurrent change for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ModelBrandingPrimaryColorGet = null;
        // Starts at 0, so the card gets color 0 when the model, branding or color is missing.
        int rewardColor = 0;
        BaseModelBranding ModelBranding = null;
        BaseModel Model = mModel;
        MutableLiveData<Integer> ModelBrandingPrimaryColor = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a color change, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read Model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read Model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                }
            // Local field 0 now watches whatever LiveData the current model exposes; passing null
            // releases a previous model's color.
            updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                if (ModelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    ModelBrandingPrimaryColorGet = ModelBrandingPrimaryColor.getValue();
                }
                // read safeUnbox(Model.branding.primaryColor.getValue())
                rewardColor = ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only the inner card at slot 1 is tinted; the outer root card is not touched here.
            this.mboundView1.setCardBackgroundColor(rewardColor);
        }
        // Runs the nested binding's pending work in this pass, whichever bits were set here.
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
