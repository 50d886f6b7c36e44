/*
 * Implements the chat item binding: it finds the layout's views once, keeps a bit mask of pending
 * changes, and on each binding pass applies the model's branding primary color to three views. The
 * color goes to the icon text background, the open chat button tint and the inner card background.
 * setModel and LiveData change callbacks only set bits and request a rebind. executeBindings then
 * reads and clears the mask, walks model.branding.primaryColor with null checks, re-registers the
 * LiveData observer in slot 0 and writes the views. A null model, branding, LiveData or value
 * clears the icon background and sets the card color to 0.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class EventOverviewChatBindingImpl extends EventOverviewChatBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 4 to 7 for the views found by id. Slots 0 to 3 are the root
     * card, the inner card, the icon text and the open chat button, which are found through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_img, 4);
        sViewsWithIds.put(R.id.item_messages_count, 5);
        sViewsWithIds.put(R.id.item_user, 6);
        sViewsWithIds.put(R.id.item_message, 7);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EventOverviewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots, one for each indexed view from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventOverviewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the primary color LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.itemIconTxt.setTag(null);
        this.itemOpenChat.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        // The resolved views drop their binding tags, and setRootTag links the root view back to
        // this binding.
        setRootTag(root);
        // Queues the first binding pass, so the views reflect the model state even before setModel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4 alone already forces
                // the full recompute in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a queued invalidation, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id that setModel also reports through notifyPropertyChanged; any other
        // id returns false.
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
            // Setting 0x2 makes the next executeBindings pass re-read the whole branding chain
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Requests a pass instead of binding inline; the view work happens in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings; every other slot reports no
            // change.
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed. Returning true tells the
            // superclass that a rebind is needed, and bit 0x1 is already set.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and then clearing the mask under the lock means a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;

        android.graphics.drawable.ColorDrawable modelBrandingPrimaryColor1IntegerBackgroundDrawableItemIconTxtJavaLangIntegerNull = null;
        java.lang.Integer modelBrandingPrimaryColor1IntegerValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // 0x7 covers all three bits, so any pending change recomputes the whole chain. For
        // example, with only 0x1 set after a color update, model.branding is still read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.branding
                    ModelBranding = model.branding;
                }
                if (ModelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = ModelBranding.primaryColor;
                }

                // Registers the current LiveData in slot 0 on each pass; passing null removes the
                // previous observer.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColor1IntegerValue = modelBrandingPrimaryColor.getValue();
                }


                // A null color gives a null drawable, which clears the icon text background
                // instead of painting a color.
                modelBrandingPrimaryColor1IntegerBackgroundDrawableItemIconTxtJavaLangIntegerNull = modelBrandingPrimaryColor1IntegerValue == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColor1IntegerValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemIconTxt, modelBrandingPrimaryColor1IntegerBackgroundDrawableItemIconTxtJavaLangIntegerNull);
            // The button receives the LiveData itself rather than its unwrapped value.
            com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemOpenChat, modelBrandingPrimaryColor);
            // safeUnbox turns a missing color into 0, so with no branding the card gets color int
            // 0 instead of failing on a null Integer.
            this.mboundView1.setCardBackgroundColor(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColor1IntegerValue));
        }
    }

}
