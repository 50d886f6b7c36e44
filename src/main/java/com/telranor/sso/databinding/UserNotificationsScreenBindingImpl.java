/*
 * Binds the notifications screen layout. An included toolbar and three included list-state layouts
 * (list, loader, no-data) become child bindings, and each one receives the single model variable.
 * An image view shows a branding drawable taken from the model. Setters and observer callbacks set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Child bindings are invalidated, given the lifecycle
 * owner and rebound together with this one.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserNotificationsScreenBindingImpl extends UserNotificationsScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1 hosts the toolbar layout, whose binding lands in slot 4; slot 3 below hosts three
        // layouts whose bindings land in slots 5, 6 and 7, in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"general_recycler_view", "general_loader", "general_no_data"},
            new int[] {5, 6, 7},
            new int[] {com.telranor.sso.R.layout.general_recycler_view,
                com.telranor.sso.R.layout.general_loader,
                com.telranor.sso.R.layout.general_no_data});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView31;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView32;

    public UserNotificationsScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserNotificationsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: 0 is the list child, 1 the toolbar child and 2
        // the branding drawable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.GeneralRecyclerViewBinding) bindings[5]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        setContainedBinding(this.generalRecyclerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Binding tags are cleared from the captured views; setRootTag must come after this so the
        // root ends up tagged with this binding rather than null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[7];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // With 0x10 set here, the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x10 alone satisfies every mask in executeBindings, so it means
            // a full refresh.
            mDirtyFlags = 0x10L;
        }
        toolbarApp.invalidateAll();
        generalRecyclerView.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock the writers use; children are asked only after
            // it is released.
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model; any other id returns false and changes nothing.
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
            // 0x8 satisfies both the 0x1c and 0x18 masks, so the image and all four children are
            // rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to every child so LiveData inside the included layouts is observed on the same
        // lifecycle.
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        generalRecyclerView.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots, and any fieldId other than 0, return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeGeneralRecyclerView((com.telranor.sso.databinding.GeneralRecyclerViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeneralRecyclerView(com.telranor.sso.databinding.GeneralRecyclerViewBinding GeneralRecyclerView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches neither mask in executeBindings, so a list change only reruns
                    // that child through executeBindingsOn; 0x2 below does the same for the
                    // toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 matches 0x1c but not 0x18, so a new drawable refreshes only the image
                    // without re-sending the model to the children.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so a change arriving mid-pass sets fresh bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;

        // A null model, branding or LiveData leaves the drawable null, which clears the image.
        if ((dirtyFlags & 0x1cL) != 0) {



                    // read model.branding
                    modelBranding = ((model) != null) ? model.branding : null;


                    if (modelBranding != null) {
                        // read model.branding.profileHeaderBranding
                        modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                    }
            // Moves slot 2 onto the current LiveData; with null it just drops the old
            // registration, so a replaced model's drawable stops arriving.
            updateLiveDataRegistration(2, modelBrandingProfileHeaderBranding);


                    if (modelBrandingProfileHeaderBranding != null) {
                        // read model.branding.profileHeaderBranding.getValue()
                        modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
                    }
        }
        // Only a full refresh or a new model re-sends the model to the four children.
        if ((dirtyFlags & 0x18L) != 0) {

                this.generalRecyclerView.setModel(model);
                this.mboundView31.setModel(model);
                this.mboundView32.setModel(model);
                this.toolbarApp.setModel(model);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Children run last, after any setModel above, so they bind the new model in this same
        // pass.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(generalRecyclerView);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): generalRecyclerView
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model.branding.profileHeaderBranding
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
