/*
 * Binds a coordinator-layout screen to one BaseModel: it paints the app bar background from
 * model.branding.primaryColor and passes the same model to five included child bindings (toolbar,
 * notifications, search, no-data, loader). A new model, a primary-colour LiveData update, a change
 * reported by an included binding, or invalidateAll sets a bit in mDirtyFlags. Each of these
 * except the included-binding changes also requests a rebind. executeBindings later takes and
 * clears those bits under the lock and redoes only the steps whose bits are set. The child
 * bindings are invalidated, given the lifecycle owner and executed together with this one, so they
 * stay in step with it.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BusinessConversationsFragmentBindingImpl extends BusinessConversationsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 11 binding slots (0 to 10), matching the count given to mapBindings.
        // Each setIncludes call names a parent slot, the include tags inside it, and the slots the
        // child bindings land in. For example, slot 3 holds the notifications and search includes,
        // which end up in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app_branded"},
            new int[] {7},
            new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
        sIncludes.setIncludes(3, 
            new String[] {"business_notifications_content", "business_search_content"},
            new int[] {5, 6},
            new int[] {com.telranor.sso.R.layout.business_notifications_content,
                com.telranor.sso.R.layout.business_search_content});
        sIncludes.setIncludes(4, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {8, 9},
            new int[] {com.telranor.sso.R.layout.general_no_data,
                com.telranor.sso.R.layout.general_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // recycler_view has an id but no binding expression, so it is recorded only so that
        // mapBindings puts it in slot 10 for the base class field.
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView41;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView42;

    /**
     * All bits set, so the binding counts as pending until invalidateAll narrows the flags to
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public BusinessConversationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must equal the size of sIncludes, because bindings[i] is read by
        // slot number in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BusinessConversationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable sources, numbered 0 to 3 in onFieldChange. The casts pick
        // slots by number, so the argument order must match the base class constructor, not the
        // slot order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.BusinessNotificationsContentBinding) bindings[5]
            , (com.telranor.sso.databinding.BusinessSearchContentBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[7]
            );
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // layout bookkeeping.
        this.appBarLayout.setTag(null);
        setContainedBinding(this.businessNotificationsContent);
        setContainedBinding(this.businessSearchContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[8];
        // Registers the included binding as a child of this one, so its changes and rebinds are
        // coordinated with this binding.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[9];
        setContainedBinding(this.mboundView42);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        // Schedules the first full bind. Without it, the views would keep their layout defaults
        // until the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which has no source of its own. It is set so that both masks in
                // executeBindings match: 0x20 & 0x32 = 0x20 and 0x20 & 0x30 = 0x20, so every step
                // runs.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so that a full rebind also refreshes everything
        // inside the included layouts.
        businessNotificationsContent.invalidateAll();
        businessSearchContent.invalidateAll();
        toolbarAppBranded.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true as soon as this binding or any one child has unbound changes. The children
        // are checked only when this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (businessNotificationsContent.hasPendingBindings()) {
            return true;
        }
        if (businessSearchContent.hasPendingBindings()) {
            return true;
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the model. Any other id leaves everything untouched and returns false.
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
            // 0x10 is the model flag. It falls inside both 0x32 and 0x30, so a new model both
            // re-reads the colour and re-sets every child model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each child too. The primaryColor LiveData registered in
        // executeBindings is observed against this owner.
        super.setLifecycleOwner(lifecycleOwner);
        businessNotificationsContent.setLifecycleOwner(lifecycleOwner);
        businessSearchContent.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot localFieldId to its dirty bit. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessNotificationsContent((com.telranor.sso.databinding.BusinessNotificationsContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBusinessSearchContent((com.telranor.sso.databinding.BusinessSearchContentBinding) object, fieldId);
            case 3 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusinessNotificationsContent(com.telranor.sso.databinding.BusinessNotificationsContentBinding BusinessNotificationsContent, int fieldId) {
        // fieldId 0 means the whole object changed. Bit 0x1 lies in neither 0x32 nor 0x30, so it
        // only marks this binding as pending, and the children still execute through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // A colour change sets 0x2. Since 0x2 & 0x32 = 0x2 but 0x2 & 0x30 = 0, only the app bar
        // background is repainted, and the child models are not re-set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessSearchContent(com.telranor.sso.databinding.BusinessSearchContentBinding BusinessSearchContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // bind then sets fresh bits for the next pass instead of being wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;

        // 0x32 combines model (0x10), primaryColor (0x2) and full invalidation (0x20).
        if ((dirtyFlags & 0x32L) != 0) {


                // A null model or null branding leaves the LiveData null, and the value read later
                // stays null too.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Observation in slot 1 moves to the current LiveData, or is dropped when it is null,
            // so that later value changes arrive through onFieldChange case 1.
            updateLiveDataRegistration(1, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null colour reaches convertColorToDrawable as 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // 0x30 combines model (0x10) and full invalidation (0x20). A colour-only change skips
        // re-setting the child models.
        if ((dirtyFlags & 0x30L) != 0) {
            this.businessNotificationsContent.setModel(model);
            this.businessSearchContent.setModel(model);
            this.mboundView41.setModel(model);
            this.mboundView42.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        // Runs each child's pending work within this pass, so the included layouts show the model
        // set just above before this call returns.
        executeBindingsOn(businessNotificationsContent);
        executeBindingsOn(businessSearchContent);
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    /* flag mapping
        flag 0 (0x1L): businessNotificationsContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): businessSearchContent
        flag 3 (0x8L): toolbarAppBranded
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
