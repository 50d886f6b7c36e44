/*
 * Wires the event photos screen to a BaseModel. The constructor maps the inflated tree into an
 * eight-slot array, casts the slots into its own views plus three included child bindings, and
 * calls invalidateAll so a first pass is scheduled. setModel, or a change to the model's branding
 * primaryColor LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits, paints the app bar background from the color, hands the model
 * to the toolbar, no-data and loader children, and runs their bindings. Invalidation, pending
 * checks and the lifecycle owner are all passed down to those three children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.gui.base.model.BaseModel;

public class EventPhotosScreenBindingImpl extends EventPhotosScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: 0 to 2 for the root, app bar and frame, 3 to 5 for the included
        // layouts, and 6 and 7 for the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar_app layout is included inside slot 1, the app bar, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        // Both layouts sit inside slot 2, the frame, in the order no-data then loader, which gives
        // them slots 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {4, 5},
            new int[] {com.telranor.sso.R.layout.general_no_data, com.telranor.sso.R.layout.general_loader});
        // These views are found by id rather than by binding tag; they get no expressions, only a
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.recycler_view, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.take_picture, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView21;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView22;

    public EventPhotosScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventPhotosScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the primaryColor LiveData registered in
        // executeBindings and 1 is the toolbar child, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
        // Links the child to this binding so its rebind requests are routed through this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all; it falls inside both masks used in executeBindings
                // (0xd and 0xc), so a full invalidate re-runs every expression.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty flags, so each must be invalidated separately.
        toolbarApp.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and the children are asked only if none are set;
            // any one pending child makes the whole result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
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
        // 4 is the only variable id this layout accepts; any other id leaves the binding untouched
        // and returns false so the caller knows it was ignored.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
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
            // Flag 2 lies in both masks 0xd and 0xc, so a new model re-reads the color and is
            // passed on to the children.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model property changed, using the same id 4 as
        // setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to the children too, so their LiveData observation uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks a change as relevant and leads to a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update arrives; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in neither 0xd nor 0xc, so a toolbar change runs no expression here;
                    // the pass still ends with executeBindingsOn(toolbarApp).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

        @Override
        protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;

        // 0xd covers flags 0, 2 and 3: a color update, a new model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each link is read only if the previous one is non-null, so a missing model or
                // branding leaves the color null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Moves observation to the current LiveData, or drops it when null, so replacing
                // the model stops updates from the old one.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null color into 0, so with no model the app bar gets a color-0
            // drawable rather than failing.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // 0xc covers flags 2 and 3, so a pure color change (0x1) does not re-send the model to the
        // children.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView21.setModel(model);
            this.mboundView22.setModel(model);
            this.toolbarApp.setModel(model);
        }
        // Runs the children's pending bindings now, inside this pass.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
