/*
 * Binds the business conversation screen layout. It wires in an app toolbar, a recycler view, a
 * no-data view and a loader, all as included bindings, and finds seven more views by id. A single
 * BaseModel is set through setModel. Each change is recorded as a bit in mDirtyFlags and a rebind
 * is requested. executeBindings later takes those bits and does two things: it passes the model's
 * branding secondary-colour LiveData to the chat input, and it hands the model to the toolbar,
 * no-data and loader bindings. The toolbar, the recycler binding and the colour LiveData are
 * observed as local fields 0–2, and each one sets its own dirty bit.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BusinessConversationScreenBindingImpl extends BusinessConversationScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 15 binding slots that the constructor passes to mapBindings. The first
        // argument of setIncludes is the slot of the host view, so the view in slot 1 holds the
        // toolbar include, which is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        // The view in slot 2 hosts three includes, stored in slots 5, 6 and 7. The layout names,
        // slot numbers and layout resources must stay in the same order, position by position.
        sIncludes.setIncludes(2, 
            new String[] {"general_recycler_view", "general_no_data", "general_loader"},
            new int[] {5, 6, 7},
            new int[] {com.telranor.sso.R.layout.general_recycler_view,
                com.telranor.sso.R.layout.general_no_data,
                com.telranor.sso.R.layout.general_loader});
        // These views are found by resource id rather than by binding tag, and they land in slots
        // 8–14. The constructor reads them back from exactly those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.user_image, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.user_name, 9);
        sViewsWithIds.put(com.telranor.sso.R.id.user_company, 10);
        sViewsWithIds.put(com.telranor.sso.R.id.business_card_send, 11);
        sViewsWithIds.put(com.telranor.sso.R.id.business_chat_box_parent, 12);
        sViewsWithIds.put(com.telranor.sso.R.id.business_chat_send, 13);
        sViewsWithIds.put(com.telranor.sso.R.id.business_chat_scroll, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView21;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView22;

    public BusinessConversationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 15-entry array. The count must
        // exceed the highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BusinessConversationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0–2, that onFieldChange dispatches.
        // Each cast assumes its slot holds that exact view or binding type, so editing the layout
        // or the slot maps without updating these casts fails at runtime.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.telranor.sso.databinding.GeneralRecyclerViewBinding) bindings[5]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Tagged views carry a binding tag only so that mapBindings can find them. Clearing it
        // afterwards leaves the tag free for other use.
        this.businessChatInput.setTag(null);
        // Records this binding as the container of the included one, so the child takes part in
        // this binding's rebind cycle.
        setContainedBinding(this.generalRecyclerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences toolbarApp,
        // generalRecyclerView, mboundView21 and mboundView22.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x10, the bit used only by
                // invalidateAll. It lies inside both executeBindings masks, 0x1a and 0x18, so the
                // next pass refreshes the colour and pushes the model.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own flags, so each is invalidated separately.
        toolbarApp.invalidateAll();
        generalRecyclerView.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if any of its four
            // included bindings still has pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (generalRecyclerView.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is routed to setModel. Any other id returns false so the caller knows
        // this layout does not use it.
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
            // 0x8 marks a new model. notifyPropertyChanged(4) informs observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, 1 the secondary-colour LiveData and 2 the recycler
        // binding. They set bits 0x1, 0x2 and 0x4 respectively. A true return means a rebind is
        // wanted, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGeneralRecyclerView((com.telranor.sso.databinding.GeneralRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        // Only field id 0, a change to the whole object, is recorded. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRecyclerView(com.telranor.sso.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x1a is 0x10, 0x8 and 0x2 combined, so this branch runs after invalidateAll, a new model
        // or a colour change. If the model or its branding is null, modelBrandingSecondaryColor
        // stays null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.secondaryColor
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
            // Moves the observer for local field 1 to the current LiveData, or drops it when that
            // is null. After a model swap, only the new model's colour triggers
            // onChangeModelBrandingSecondaryColor.
            updateLiveDataRegistration(1, modelBrandingSecondaryColor);


            if (modelBrandingSecondaryColor != null) {
                // read model.branding.secondaryColor.getValue()
                modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter receives the LiveData object itself, which may be null, not the
            // unwrapped Integer.
            com.telranor.sso.gui.base.binding.BaseBinding.setColorEditText(this.businessChatInput, modelBrandingSecondaryColor);
        }
        // 0x18 is 0x10 plus 0x8. A colour-only change, flags 0x2, gives 0x2 & 0x18 = 0, so the
        // model is not re-pushed. A setModel, flags 0x8, passes both masks.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setModel(model);
            this.mboundView22.setModel(model);
            this.toolbarApp.setModel(model);
        }
        // Runs each included binding's pending bindings after this pass, so values just pushed to
        // them are applied in the same frame.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
