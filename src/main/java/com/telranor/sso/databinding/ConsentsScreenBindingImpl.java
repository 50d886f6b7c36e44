/*
 * Binds the consents screen layout to a BaseModel: the app bar's background follows the model's
 * branding primary color, and the model is passed on to the included toolbar binding. Two local
 * fields are observed, the primary color LiveData as field 0 and the toolbar binding as field 1,
 * and each change sets its own dirty bit, as do setModel and invalidateAll. executeBindings
 * snapshots the bits, uses masks to choose which of the two updates to redo, then runs the
 * toolbar's pending bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("all")
public class ConsentsScreenBindingImpl extends ConsentsScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The app bar in slot 1 includes toolbar_app_branded, whose binding takes slot 2; ids map
        // the remaining views to slots 3 to 11, for 12 slots in all.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded"},
            new int[] {2},
            new int[] {R.layout.toolbar_app_branded});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consents_title, 3);
        sViewsWithIds.put(R.id.consents_sub_title, 4);
        sViewsWithIds.put(R.id.consents_switch_usage, 5);
        sViewsWithIds.put(R.id.consents_switch_personalization, 6);
        sViewsWithIds.put(R.id.consents_switch_marketing_club, 7);
        sViewsWithIds.put(R.id.consents_switch_marketing_partners, 8);
        sViewsWithIds.put(R.id.user_consents_container, 9);
        sViewsWithIds.put(R.id.consents_policy_team, 10);
        sViewsWithIds.put(R.id.consents_policy_bfan, 11);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ConsentsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConsentsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the LiveData and the toolbar binding, which
        // onFieldChange receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.telranor.sso.gui.components.checkbox.AppCheckBox) bindings[7]
            , (com.telranor.sso.gui.components.checkbox.AppCheckBox) bindings[8]
            , (com.telranor.sso.gui.components.checkbox.AppCheckBox) bindings[6]
            , (com.telranor.sso.gui.components.checkbox.AppCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // The app bar, whose background is bound, has its tag cleared just like the root's.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit; both masks in executeBindings include it, so the
            // first pass sets both the background and the toolbar model.
            mDirtyFlags = 0x8L;
        }
        toolbarAppBranded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 0x4 marks a new model; both masks include it, so the color is re-read from the new
            // model's branding and the toolbar receives the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        // A toolbar change sets 0x2, which neither mask in executeBindings tests, so only
        // executeBindingsOn handles it.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColor = null;

        // 0xd is 0x1 | 0x4 | 0x8: a color change, a new model or a full invalidation re-reads the
        // color, while a toolbar change (0x2) alone does not.
        if ((dirtyFlags & 0xdL) != 0) {

            com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
            // Each link of model.branding.primaryColor may be null, and a null link leaves every
            // later one null, so the color stays null.
            if (model != null) {
                modelBranding = model.branding;
            }

            // Registering under id 0 replaces any LiveData observed from an earlier model, and
            // registering null drops the observation.
            androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColorLiveData = null;
            if (modelBranding != null) {
                modelBrandingPrimaryColorLiveData = modelBranding.primaryColor;
            }
            // observe the live data so color changes trigger a rebind
            updateLiveDataRegistration(0, modelBrandingPrimaryColorLiveData);

                if (modelBrandingPrimaryColorLiveData != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBrandingPrimaryColorLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null color is passed on as 0; the converter's result is used as is for the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColor)));
        }
        // 0xc is 0x4 | 0x8, so the toolbar gets the model only when the model is replaced or all
        // is invalidated; a color change leaves 0x1, and 0x1 & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbarAppBranded.setModel(model);
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(toolbarAppBranded);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
