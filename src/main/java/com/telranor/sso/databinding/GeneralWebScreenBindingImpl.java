/*
 * Binds a screen layout to a BaseModel: a CoordinatorLayout root holding an app bar, an included
 * branded toolbar binding and a frame for web content. Setting the model marks a dirty bit and
 * requests a rebind. executeBindings then reads model.branding.primaryColor, observes that
 * LiveData in slot 0, paints the app bar background with its colour and passes the same model to
 * the included toolbar binding. mDirtyFlags bits are 0x1 for a colour change, 0x2 for a
 * toolbar-binding change, 0x4 for a new model and 0x8 for a full invalidation, and each read or
 * write of it happens under the instance lock.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class GeneralWebScreenBindingImpl extends GeneralWebScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the four binding slots, and view index 1 (the app bar) holds the
        // toolbar_app_branded include in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {2},
            new int[] { R.layout.toolbar_app_branded});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content frame has no expression but has an id, so it is mapped to slot 3 to keep a
        // reference to it.
        sViewsWithIds.put(R.id.web_content_replace, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public GeneralWebScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree into a four-entry array: 0 root, 1 app bar, 2 included
        // toolbar binding, 3 content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GeneralWebScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers slot 0 (the primary colour LiveData) and slot 1 (the included
        // toolbar binding), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view.
        this.generalScreenActionBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xd and 0xc), so a full
                // invalidation recomputes the background and re-sends the model.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the toolbar.
        toolbarAppBranded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included toolbar still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 (the model) belongs to this layout; any other id returns false
        // without touching state.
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
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable model property with the same id 4 that setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the primary colour LiveData registered in executeBindings.
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                // Slot 1 is the included toolbar binding itself.
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Field id 0 signals that the whole value changed; any other field id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in neither 0xd nor 0xc, so a toolbar change leads only to
                    // executeBindingsOn for the child at the end of executeBindings.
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
            // The flags are copied and zeroed together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelBrandingPrimaryColorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        android.graphics.drawable.ColorDrawable convertColorToDrawableModelBrandingPrimaryColor = null;

        // 0xd is 0x1, 0x4 and 0x8 combined; for example, setModel sets 0x4, and 0x4 & 0xd is
        // nonzero, so the colour is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Points slot 0 at the current LiveData; when model or branding is null, null is
                // passed and the slot stops observing the old one.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                // With no LiveData or no value, the value stays null and safeUnbox turns it into
                // 0, so the background becomes a ColorDrawable of colour 0.
                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
                }


                // read Converters.convertColorToDrawable(model.branding.primaryColor.getValue())
                convertColorToDrawableModelBrandingPrimaryColor = androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.generalScreenActionBar, convertColorToDrawableModelBrandingPrimaryColor);
        }
        // 0xc is 0x4 plus 0x8: only a new model or a full invalidation pushes the model to the
        // toolbar, not a colour change alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarAppBranded.setModel(model);
        }
        // Runs the child's pending bindings now, in the same pass as this layout's own.
        executeBindingsOn(toolbarAppBranded);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
