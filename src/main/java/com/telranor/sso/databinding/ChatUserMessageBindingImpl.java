/*
 * Binds a BaseModel's branding to a user chat message row: the primary colour becomes a drawable
 * background for the icon text, and the secondary colour becomes the link colour of the message
 * text. As in the admin row, setModel and the LiveData callbacks only set bits in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads the dirty branches, re-registers the
 * observers and writes the views, then runs the included date binding. This binding never hands
 * the model to the date child.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class ChatUserMessageBindingImpl extends ChatUserMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 icon text, 2 message, 3 the included chat_date_content binding,
        // 4–8 the container, icon image, user, time and report views found by id; slots 1 and 2
        // are found by their layout tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"chat_date_content"},
            new int[] {3},
            new int[] {R.layout.chat_date_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_message_container, 4);
        sViewsWithIds.put(R.id.chat_icon_img, 5);
        sViewsWithIds.put(R.id.chat_user, 6);
        sViewsWithIds.put(R.id.chat_time, 7);
        sViewsWithIds.put(R.id.chat_report, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ChatUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array by slot, and the private constructor casts it
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, numbered here as date binding 0, primary colour 1, secondary colour
        // 2, which is not the order the admin binding uses.
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.ChatDateContentBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Makes the included date binding a child of this binding.
        setContainedBinding(this.chatDateContent);
        // Clears the layout tags that located the two bound text views.
        this.chatIconTxt.setTag(null);
        this.chatMessage.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x1e, 0x1a, 0x1c), so a full
                // invalidation rewrites both colours.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the date child too, so its pending state is reset along with this one.
        chatDateContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work the included date binding still has.
        if (chatDateContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is handled; any other id returns false and changes
        // nothing.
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
            // 0x8 (model) is in masks 0x1e, 0x1a and 0x1c, so a new model re-reads both colours;
            // there is no step here that passes the model to chatDateContent.
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks on this binding that property id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        chatDateContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 date binding, 1 primary-colour LiveData, 2 secondary-colour LiveData,
        // matching the indexes used with updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeChatDateContent((com.telranor.sso.databinding.ChatDateContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatDateContent(com.telranor.sso.databinding.ChatDateContentBinding ChatDateContent, int fieldId) {
        // Sets 0x1, a bit that no mask in executeBindings tests; the child's own work still runs
        // through executeBindingsOn at the end of each pass.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0x2 is part of mask 0x1a, so only the icon-text background is redone.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Bit 0x4 is part of mask 0x1c, so only the message link colour is redone.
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
        // Takes and clears the bits together, so changes arriving during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.branding.secondaryColor.getValue()
        java.lang.Integer LieModelBrandingSecondaryColorGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
        int AndroidxDatabindingViewDataBindingSafeUnboxLieModelBrandingSecondaryColorGetValue = 0;
        // model.branding.primaryColor.getValue()
        java.lang.Integer LieModelBrandingPrimaryColorGetValue = null;
        // model
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        // converters.convertColorToDrawable(model.branding.primaryColor.getValue())
        android.graphics.drawable.Drawable ConvertersConvertColorToDrawableLieModelBrandingPrimaryColorGetValue = null;
        // model.branding
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        // model.branding.primaryColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> LieModelBrandingPrimaryColor = null;
        // model.branding.secondaryColor
        androidx.lifecycle.MutableLiveData<java.lang.Integer> LieModelBrandingSecondaryColor = null;

        // 0x1e is primary (0x2), secondary (0x4), model (0x8) and full invalidation (0x10); a null
        // model leaves branding null, so both colours fall back to 0.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (Model != null) {
                    // read model.branding
                    ModelBranding = Model.branding;
                }


                // 0x1a covers primary colour, model and full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ModelBranding != null) {
                            // read model.branding.primaryColor
                            LieModelBrandingPrimaryColor = ModelBranding.primaryColor;
                        }
                        // Runs even with null, so a model switch moves the observer to the new
                        // LiveData.
                        updateLiveDataRegistration(1, LieModelBrandingPrimaryColor);


                        // A null LiveData or value unboxes to 0, and convertColorToDrawable turns
                        // colour 0 into a fully transparent drawable for the icon background.
                        if (LieModelBrandingPrimaryColor != null) {
                            // read model.branding.primaryColor.getValue()
                            LieModelBrandingPrimaryColorGetValue = LieModelBrandingPrimaryColor.getValue();
                        }


                        // read converters.convertColorToDrawable(model.branding.primaryColor.getValue())
                        ConvertersConvertColorToDrawableLieModelBrandingPrimaryColorGetValue = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(LieModelBrandingPrimaryColorGetValue));
                }
                // 0x1c covers secondary colour, model and full invalidation.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (ModelBranding != null) {
                            // read model.branding.secondaryColor
                            LieModelBrandingSecondaryColor = ModelBranding.secondaryColor;
                        }
                        // Moves the secondary-colour observer to the current LiveData, or drops it
                        // when branding is null.
                        updateLiveDataRegistration(2, LieModelBrandingSecondaryColor);


                        // If the LiveData or its value is null, safeUnbox below yields 0, which
                        // becomes the link colour.
                        if (LieModelBrandingSecondaryColor != null) {
                            // read model.branding.secondaryColor.getValue()
                            LieModelBrandingSecondaryColorGetValue = LieModelBrandingSecondaryColor.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                        AndroidxDatabindingViewDataBindingSafeUnboxLieModelBrandingSecondaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(LieModelBrandingSecondaryColorGetValue);
                }
        }
        // Same mask as the primary-colour read, so the drawable written is the one just built.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.chatIconTxt, ConvertersConvertColorToDrawableLieModelBrandingPrimaryColorGetValue);
        }
        // Same mask as the secondary-colour read; the message's link colour gets the unboxed
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.chatMessage.setLinkTextColor(AndroidxDatabindingViewDataBindingSafeUnboxLieModelBrandingSecondaryColorGetValue);
        }
        // Runs the date child's pending work after this binding's own.
        executeBindingsOn(chatDateContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatDateContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): model.branding.secondaryColor
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
