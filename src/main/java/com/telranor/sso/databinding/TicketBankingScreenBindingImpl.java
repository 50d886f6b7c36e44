/*
 * Paints the add button and the app bar with the model's branding primaryColor and passes the
 * model on to the included toolbar binding. setModel, changes to the observed primaryColor
 * LiveData and changes reported by the toolbar binding each set a bit in mDirtyFlags and lead to a
 * rebind. executeBindings then swaps the flags to zero under the lock and runs only the blocks
 * whose mask matches a set bit. The constructor resolves the view tree once, clears the binding
 * tags and calls invalidateAll so the first pass applies everything.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TicketBankingScreenBindingImpl extends TicketBankingScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Six slots in the bindings array: 0 root, 1 app bar, 2 add button, 3 toolbar binding, 4
    // scroll view, 5 recycler view.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // Puts toolbar_app_branded inside the view at index 1 (the app bar) and stores its binding at
    // index 3.
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_app_branded"},
        new int[] {3},
        new int[] {com.telranor.sso.R.layout.toolbar_app_branded});
    // Only the scroll view and recycler view are found by id; the root, app bar and add button are
    // found by binding tags, which the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.telranor.sso.R.id.item_scroll, 4);
    sViewsWithIds.put(com.telranor.sso.R.id.item_recycler_view, 5);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  public TicketBankingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TicketBankingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for model.branding.primaryColor and 1 for the toolbar binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
        );
    this.itemAdd.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes the toolbar a child of this binding so its changes can reach slot 1 here.
    setContainedBinding(this.toolbarAppBranded);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks, 0xd and 0xc, so the next pass runs every block in
        // executeBindings.
        mDirtyFlags = 8L;
    }
    // Keeps the included binding in step, so a full refresh also redraws the toolbar.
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
    // Pending work inside the toolbar also counts as pending work here.
    if (toolbarAppBranded.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the model variable's id; any other id returns false, so the caller knows the value was
    // not taken.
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
      // 0x4 is in both 0xd and 0xc, so a new model reruns the colour pass and the toolbar pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so LiveData bound in the toolbar is observed with the same lifecycle.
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
  /**
   * fieldId 0 is the whole-object change raised when the LiveData value changes; it sets 0x1,
   * which lies in mask 0xd.
   */
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x2, which neither mask in executeBindings tests, so a toolbar change only makes
   * hasPendingBindings true and requests a pass.
   */
  private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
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
      // Copying and clearing under the lock means changes that arrive mid-pass set fresh bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // 0xd = 0x1 | 0x4 | 0x8: the colour changed, the model changed or everything was invalidated.
    if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
        // Points slot 0 at the current LiveData and drops the old observer; when the model or its
        // branding is null nothing is observed.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


        if (modelBrandingPrimaryColor != null) {
            // read model.branding.primaryColor.getValue()
            androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = modelBrandingPrimaryColor.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // Passes the LiveData object itself, not its unboxed value.
        com.telranor.sso.gui.base.binding.BaseBinding.setBackgroundTint(this.itemAdd, modelBrandingPrimaryColor);
        // When the colour is null it is unboxed safely to 0.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor)));
    }
    // 0xc = 0x4 | 0x8: the toolbar gets the model only when the model changed or everything was
    // invalidated, not on a colour change alone.
    if ((dirtyFlags & 0xcL) != 0) {

        this.toolbarAppBranded.setModel(model);
    }
    // Runs the toolbar's own pending bindings in this same pass.
    executeBindingsOn(toolbarAppBranded);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): toolbarAppBranded
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
