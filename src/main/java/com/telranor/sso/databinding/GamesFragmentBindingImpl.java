/*
 * Binds games_fragment. The app bar's background follows the LiveData colour at
 * model.branding.primaryColor, and the model is handed on to the included branded toolbar. Changes
 * land as bits in mDirtyFlags: setModel sets 0x4 and invalidateAll sets 0x8, each requesting a
 * rebind, while the colour LiveData (0x1) and the toolbar binding (0x2) set theirs through
 * onFieldChange. executeBindings clears the bits under the lock. It re-reads and re-registers the
 * colour when the model, the colour or everything is dirty, and resets the toolbar's model only
 * when the model or everything is dirty. It then runs the toolbar's own bindings.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class GamesFragmentBindingImpl extends GamesFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the AppBarLayout, contains the toolbar_app_branded include at slot 2; tab_layout and
    // view_pager take slots 3 and 4, the indexes the constructor casts.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar_app_branded"},
        new int[] {2},
        new int[] {R.layout.toolbar_app_branded});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout mboundView1;

  public GamesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GamesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for the colour LiveData and slot 1 for the toolbar binding, the ids
    // onFieldChange switches on.
    super(bindingComponent, root, 2
      , (com.google.android.material.tabs.TabLayout) bindings[3]
      , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    mboundView1.setTag(null);
    setContainedBinding(toolbarAppBranded);
    setRootTag(root);
    // Leaves only the invalidate-all bit 0x8, so the first pass computes the background and gives
    // the toolbar the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 4, the id setModel reports, is accepted; any other id returns false and
    // changes nothing.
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
      // Bit 0x4 falls in both the 0xd and 0xc masks, so the next pass recomputes the background
      // and resets the toolbar's model.
      mDirtyFlags |= 0x4L;
    }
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
    // localFieldId is the slot given at registration: 0 for the colour LiveData registered in
    // executeBindings and 1 for the toolbar; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // Only fieldId 0 is acted on; returning true tells the base class this layout is affected by
    // the change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
    // Sets bit 0x2, which keeps hasPendingBindings true until the next pass; that pass reaches the
    // toolbar through executeBindingsOn at its end.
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
    // Snapshot and reset under the lock, so bits set by a change during this pass survive for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    java.lang.Integer modelBrandingPrimaryColorGetValue = null;

    // Example: a new colour value sets only 0x1, and 0x1 & 0xd is non-zero, so the background is
    // redrawn; 0x1 & 0xc is zero, so the toolbar keeps its model.
    if ((dirtyFlags & 0xdL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        // A null model, branding or primaryColor leaves every later value null instead of
        // throwing.
        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
        }
        if (modelBranding != null) {
          // read model.branding.primaryColor
          modelBrandingPrimaryColor = modelBranding.primaryColor;
        }
        // Registering under slot 0 makes a later value of this LiveData come back through
        // onFieldChange as slot 0, and re-running it after a model swap moves the registration to
        // the current LiveData.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);
        if (modelBrandingPrimaryColor != null) {
          // read model.branding.primaryColor.getValue()
          modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
        }
      }
      // A null colour is passed through to convertColorToDrawable and setBackground as 0.
      if ((dirtyFlags & 0xdL) != 0) {
        // setting
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
      }
      // 0xc is the model bit plus the invalidate-all bit, so a colour change alone skips this.
      if ((dirtyFlags & 0xcL) != 0) {
        // setting
        toolbarAppBranded.setModel(model);
      }
    }
    // Runs on every pass, so bindings pending only inside the toolbar are still applied.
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
