/*
 * Binds an event card. The card's background color follows Model.branding.primaryColor, the
 * FrameLayout mboundView3's background follows secondaryColor, and the model itself is passed on
 * to the nested actions and timer bindings. setModel, invalidateAll and onFieldChange set bits in
 * mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits and runs only the
 * branches whose masks they hit, so a color change repaints just its own view. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also reach the three nested bindings
 * of included layouts, always in the order timer, actions, restricted content.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeHeaderEventItemBindingImpl extends HomeHeaderEventItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. Each setIncludes call names the parent slot, the include tag,
        // the slot the nested binding gets and its layout: restricted content sits in slot 0 (the
        // card) and lands at 6, actions sits in slot 1 and lands at 5, and the timer sits in slot
        // 2 and lands at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {6},
            new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(1, 
            new String[] {"home_header_actions_content"},
            new int[] {5},
            new int[] {R.layout.home_header_actions_content});
        sIncludes.setIncludes(2, 
            new String[] {"home_header_timer_content"},
            new int[] {4},
            new int[] {R.layout.home_header_timer_content});
        // Views known only by id fill slots 7 to 15; slots 1 to 3 are the tagged containers kept
        // as mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 7);
        sViewsWithIds.put(R.id.item_hour, 8);
        sViewsWithIds.put(R.id.item_status, 9);
        sViewsWithIds.put(R.id.item_live, 10);
        sViewsWithIds.put(R.id.item_day, 11);
        sViewsWithIds.put(R.id.item_date, 12);
        sViewsWithIds.put(R.id.item_partner, 13);
        sViewsWithIds.put(R.id.item_title, 14);
        sViewsWithIds.put(R.id.item_description, 15);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final FrameLayout mboundView3;

    public HomeHeaderEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeHeaderEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five local field slots: 0 for the primaryColor LiveData, 1 for actions, 2 for
        // restricted content, 3 for the secondaryColor LiveData and 4 for the timer. The casts
        // pick objects by slot, so a slot number changed in the maps above must be changed here
        // too.
        super(bindingComponent, root, 5
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[6]
            , (com.telranor.sso.databinding.HomeHeaderActionsContentBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.telranor.sso.databinding.HomeHeaderTimerContentBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Makes this binding the container of each nested one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        this.itemContainer.setTag(null);
        setContainedBinding(this.itemTimer);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings; the nested bindings are
                // invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x40L;
        }
        itemTimer.invalidateAll();
        itemActions.invalidateAll();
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
        // Pending work in any nested binding counts as pending here, since executeBindings runs
        // those bindings as well.
        if (itemTimer.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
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
            // Bit 0x20 is in every mask below, so a new model rereads both colors and is
            // forwarded.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested bindings use the same owner as this one.
        itemTimer.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration. Each handler ORs in its bit only for
        // fieldId 0 and returns true; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemActions((com.telranor.sso.databinding.HomeHeaderActionsContentBinding) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 3 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemTimer((com.telranor.sso.databinding.HomeHeaderTimerContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActions(com.telranor.sso.databinding.HomeHeaderActionsContentBinding ItemActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTimer(com.telranor.sso.databinding.HomeHeaderTimerContentBinding ItemTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        int modelBrandingPrimaryColorSafeUnboxModelBrandingPrimaryColorGetValue2 = 0;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x69 is 0x40 | 0x20 | 0x8 | 0x1, so branding is read for a full pass, a new model or a
        // change in either color.
        if ((dirtyFlags & 0x69L) != 0) {



            if (Model != null) {
                // read Model.branding
                modelBranding = Model.branding;
            }
            // 0x61 leaves out 0x8, so a change in the secondary color alone neither rereads nor
            // re-registers the primary LiveData.
            if ((dirtyFlags & 0x61L) != 0) {


                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }

                // Re-points slot 0 at the current primary LiveData, or drops the observer when the
                // chain gave null.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }


                // read safeUnbox(Model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorSafeUnboxModelBrandingPrimaryColorGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue);
            }
            // 0x68 leaves out 0x1 in the same way. Example: a primary-color change sets 0x1; 0x1 &
            // 0x61 is nonzero, but 0x1 & 0x68 and 0x1 & 0x60 are both 0, so only the card color is
            // set.
            if ((dirtyFlags & 0x68L) != 0) {


                if (modelBranding != null) {
                    // read Model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }

                // Slot 3 observes the secondary LiveData, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, modelBrandingSecondaryColor);


                if (modelBrandingSecondaryColor != null) {
                    // read Model.branding.secondaryColor.getValue()
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
            }
        }
        // Only a new model or a full pass (0x60) forwards the model to the nested bindings; color
        // changes do not.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemActions.setModel(Model);
            this.itemTimer.setModel(Model);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Takes the plain int computed under the same 0x61 mask, so whenever this line runs
            // that value has just been read.
            this.itemContainer.setCardBackgroundColor(modelBrandingPrimaryColorSafeUnboxModelBrandingPrimaryColorGetValue2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The secondary color is unboxed to 0 when null, like the primary.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
        }
        // The nested bindings run after this binding's own setters, so the model just forwarded to
        // actions and timer is bound in the same pass. Bits 0x2, 0x4 and 0x10 are in no mask
        // above, so on their own they lead only to these calls.
        executeBindingsOn(itemTimer);
        executeBindingsOn(itemActions);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.branding.primaryColor
        flag 1 (0x2L): itemActions
        flag 2 (0x4L): generalRestrictedContent
        flag 3 (0x8L): Model.branding.secondaryColor
        flag 4 (0x10L): itemTimer
        flag 5 (0x20L): Model
        flag 6 (0x40L): null
    flag mapping end*/
}
