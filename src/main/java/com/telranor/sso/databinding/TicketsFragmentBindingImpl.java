/*
 * Connects the ticket screen's views to a BaseModel. It maps the inflated tree into fields,
 * watches two LiveData values on the model's branding and three nested bindings, and redraws only
 * the parts whose dirty bits are set. Setters and change callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears the flags in one
 * step, rereads model.branding, re-registers the LiveData observers, applies the background
 * adapters, passes the model to the four nested bindings and then runs their bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to those four nested
 * bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketsFragmentBindingImpl extends TicketsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. The views in slots 1 and 2 contain includes: the
        // toolbar and accounts layouts land in slots 5 and 6 inside slot 1, and the no-data and
        // loader layouts land in slots 7 and 8 inside slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded", "tickets_accounts_content"},
            new int[] {5, 6},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded,
                com.telranor.sso.R.layout.tickets_accounts_content});
        sIncludes.setIncludes(2, 
            new String[] {"tickets_no_data_content", "general_loader"},
            new int[] {7, 8},
            new int[] {com.telranor.sso.R.layout.tickets_no_data_content,
                com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression and is found by its id, then stored in slot
        // 9.
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView8;

    public TicketsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of ten entries, indexed as set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TicketsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observed local fields. Ids 0 and 1 are the branding and primary colour
        // LiveData values, and ids 2 to 4 are the toolbar, accounts and no-data bindings, in the
        // same order as the cases in onFieldChange. Slot 0 is the root swipe-to-refresh view.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.gui.components.refresh.AppSwipeToRefresh) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.telranor.sso.databinding.TicketsAccountsContentBinding) bindings[6]
            , (com.telranor.sso.databinding.TicketsNoDataContentBinding) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[5]
            );
        this.appBarLayout.setTag(null);
        this.itemRefresh.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[8];
        // Registers the loader as a child binding. Unlike the other three nested bindings it has
        // no local field id, so changes inside it never set a dirty bit here.
        setContainedBinding(this.mboundView8);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.headerLayout.setTag(null);
        setContainedBinding(this.ticketsAccountsContent);
        setContainedBinding(this.ticketsNoDataContent);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it, so
                // a refresh runs each branch.
                mDirtyFlags = 0x40L;
        }
        toolbarAppBranded.invalidateAll();
        ticketsAccountsContent.invalidateAll();
        ticketsNoDataContent.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the four nested bindings has unapplied
        // changes. The nested checks run after the lock is released.
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (ticketsAccountsContent.hasPendingBindings()) {
            return true;
        }
        if (ticketsNoDataContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id notified in setModel. Any other id returns
        // false and changes nothing.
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
            // 0x20 marks the model itself as changed. Every mask in executeBindings contains 0x20,
            // so setting a new model, even null, reruns all branches.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner so that their own LiveData observations follow this
        // screen's lifecycle.
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        ticketsAccountsContent.setLifecycleOwner(lifecycleOwner);
        ticketsNoDataContent.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under; an unknown id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 3 :
                return onChangeTicketsAccountsContent((com.telranor.sso.databinding.TicketsAccountsContentBinding) object, fieldId);
            case 4 :
                return onChangeTicketsNoDataContent((com.telranor.sso.databinding.TicketsNoDataContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        // A change counts only when it is reported for all properties; any other field id returns
        // false and sets no bit. The same rule applies to the four handlers below.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only the app bar colour branch and the primary colour
                    // re-registration.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    // No branch in executeBindings tests 0x4, 0x8 or 0x10 on its own; the nested
                    // bindings are run at the end of every pass anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsAccountsContent(com.telranor.sso.databinding.TicketsAccountsContentBinding TicketsAccountsContent, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketsNoDataContent(com.telranor.sso.databinding.TicketsNoDataContentBinding TicketsNoDataContent, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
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
            // Copying and zeroing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> modelBrandingBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Mask 0x63 covers a refresh, a new model or either LiveData change. For example, a
        // primary colour change alone (0x2) enters this block but skips the 0x61 block, so the
        // branding registration is left untouched.
        if ((dirtyFlags & 0x63L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if ((dirtyFlags & 0x61L) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.branding
                            modelBrandingBranding = modelBranding.branding;
                        }
                        // Re-registering slot 0 moves the observer to the current branding
                        // LiveData, or drops it when the model or its branding is null.
                        updateLiveDataRegistration(0, modelBrandingBranding);

                        if (modelBrandingBranding != null) {
                            // read model.branding.branding.getValue()
                            com.telranor.sdk.model.OrganizationBranding modelBrandingBrandingGetValue = modelBrandingBranding.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

                        if (modelBranding != null) {
                            // read model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }
                        // Does the same for slot 1, using the primary colour LiveData.
                        updateLiveDataRegistration(1, modelBrandingPrimaryColor);

                        if (modelBrandingPrimaryColor != null) {
                            // read model.branding.primaryColor.getValue()
                            modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                        }
                }
        }
        // Runs for 0x40, 0x20 or 0x2, and rebuilds the app bar background as a colour drawable
        // from the LiveData's current value.
        if ((dirtyFlags & 0x62L) != 0) {

            // A null colour is passed through to the converter as 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the same model, possibly null, to each nested binding.
            this.mboundView8.setModel(model);
            this.ticketsAccountsContent.setModel(model);
            this.ticketsNoDataContent.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The adapters receive the LiveData holder itself, not its value.
            // modelBrandingBranding is null when the model or its branding is null.
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketingBackground(this.contentLayout, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketingHeaderBackground(this.headerLayout, modelBrandingBranding);
        }
        // Nested bindings run after this binding's own views, so they already see the model set
        // above in the same pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(ticketsAccountsContent);
        executeBindingsOn(ticketsNoDataContent);
        executeBindingsOn(mboundView8);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x40 before any
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
