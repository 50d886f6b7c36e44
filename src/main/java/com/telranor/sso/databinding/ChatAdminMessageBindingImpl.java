/*
 * Binds a BaseModel's branding to an admin chat message row: the logo drawable goes into the icon
 * image, the primary colour into the card background, and the model itself is handed to the
 * included date-row binding. setModel and the LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the branches whose bits are set, re-registers the LiveData observers and
 * writes the views, then runs the included binding. invalidateAll, called from the constructor,
 * sets the bit that makes the first pass write everything.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ChatAdminMessageBindingImpl extends ChatAdminMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 card, 2 icon, 3 the binding of the included chat_date_content
        // layout, 4 the chat_message view found by id; slots without an id entry are located
        // through their layout tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"chat_date_content"},
            new int[] {3},
            new int[] {R.layout.chat_date_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_message, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ChatAdminMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a five-element array by slot, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatAdminMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields and matches the three cases in
        // onFieldChange; the array slots are passed in the order the superclass constructor
        // declares its views.
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.ChatDateContentBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Makes the included date binding a child of this binding.
        setContainedBinding(this.chatDateContent);
        // Clears the tags that mapBindings used to locate the bound views.
        this.chatIcon.setTag(null);
        this.chatMessageContainer.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and its bit is in every mask executeBindings tests (0x1d, 0x19,
                // 0x1c, 0x18), so every branch runs; plain assignment is enough because nothing is
                // skipped.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so the date row is also redone on the next
        // pass.
        chatDateContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit, or if the included date
            // binding still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatDateContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is accepted; any other id leaves the binding unchanged
        // and returns false so the caller knows it was not handled.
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
            // 0x8 is flag 3 (model), present in masks 0x1d, 0x19, 0x1c and 0x18, so a new model
            // refreshes the logo, the colour and the date child.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding that the property with id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its LiveData observation follows
        // the same lifecycle.
        chatDateContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the logo LiveData, 1 the date binding, 2 the primary-colour
        // LiveData; ids 0 and 2 match the indexes passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingLogoBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeChatDateContent((com.telranor.sso.databinding.ChatDateContentBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingLogoBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingLogoBranding, int fieldId) {
        // A LiveData change arrives as the whole-object id BR._all; returning true asks for a
        // rebind, with bit 0x1 limiting work to the logo branch.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatDateContent(com.telranor.sso.databinding.ChatDateContentBinding ChatDateContent, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that lands during
        // this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        // model.branding.primaryColor.getValue()
        java.lang.Integer LieModelBrandingPrimaryColorGetValue = null;
        // model.branding
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        // model.branding.primaryColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> LieModelBrandingPrimaryColor = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
        int AndroidxDatabindingViewDataBindingSafeUnboxLieModelBrandingPrimaryColorGetValue = 0;
        // model.branding.logoBranding.getValue()
        android.graphics.drawable.Drawable LieModelBrandingLogoBrandingGetValue = null;
        // model.branding.logoBranding
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LieModelBrandingLogoBranding = null;

        // 0x1d is logo (0x1), primary colour (0x4), model (0x8) and full invalidation (0x10). With
        // a null model, branding stays null, so the icon gets a null drawable and the card colour
        // 0.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }


                // 0x19 covers logo, model and full invalidation; a primary-colour-only change
                // (0x4) skips this branch.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (ModelBranding != null) {
                            // read model.branding.logoBranding
                            LieModelBrandingLogoBranding = ModelBranding.logoBranding;
                        }
                        // Registration runs even for null, so switching models moves the observer
                        // from the old LiveData to the new one.
                        updateLiveDataRegistration(0, LieModelBrandingLogoBranding);


                        if (LieModelBrandingLogoBranding != null) {
                            // read model.branding.logoBranding.getValue()
                            LieModelBrandingLogoBrandingGetValue = LieModelBrandingLogoBranding.getValue();
                        }
                }
                // 0x1c covers primary colour, model and full invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (ModelBranding != null) {
                            // read model.branding.primaryColor
                            LieModelBrandingPrimaryColor = ModelBranding.primaryColor;
                        }
                        updateLiveDataRegistration(2, LieModelBrandingPrimaryColor);


                        // If the LiveData or its value is null, safeUnbox below yields 0, and the
                        // card background is set to colour 0.
                        if (LieModelBrandingPrimaryColor != null) {
                            // read model.branding.primaryColor.getValue()
                            LieModelBrandingPrimaryColorGetValue = LieModelBrandingPrimaryColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                        AndroidxDatabindingViewDataBindingSafeUnboxLieModelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(LieModelBrandingPrimaryColorGetValue);
                }
        }
        // Only a new model or full invalidation (0x18) passes the model down; LiveData changes
        // don't touch the child.
        if ((dirtyFlags & 0x18L) != 0) {

            this.chatDateContent.setModel(Model);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the branch that read the logo, so the value written is always
            // the one just read.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chatIcon, LieModelBrandingLogoBrandingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.chatMessageContainer.setCardBackgroundColor(AndroidxDatabindingViewDataBindingSafeUnboxLieModelBrandingPrimaryColorGetValue);
        }
        // Runs the included binding's pending work after this binding's own, so the date row sees
        // the model set just above.
        executeBindingsOn(chatDateContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.logoBranding
        flag 1 (0x2L): chatDateContent
        flag 2 (0x4L): model.branding.primaryColor
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
