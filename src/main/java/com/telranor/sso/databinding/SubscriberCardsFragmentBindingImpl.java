/*
 * Builds the subscriber cards screen binding, which holds three included layouts: a branded
 * toolbar, a loader and a no-data view. mapBindings creates their bindings in slots 3 to 5, next
 * to the root, the recycler view and the content view, and each is registered as a contained
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all three
 * children. executeBindings hands the current model down to them whenever the model bit or the
 * "all" bit is set, then runs their pending bindings at once.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.BR;
import com.telranor.sso.R;

/**
 * The layout has no binding expressions: the model is kept for the code that reads it and handed on to the included layouts.
 */
public class SubscriberCardsFragmentBindingImpl extends SubscriberCardsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: root 0, recycler view 1, content view 2 and the includes 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The 0 names slot 0, the root, as the parent of these includes. The three arrays line up by
    // position, so toolbar_app_branded goes to slot 3 with R.layout.toolbar_app_branded,
    // general_loader to slot 4 and general_no_data to slot 5.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_app_branded", "general_loader", "general_no_data"},
        new int[] {3, 4, 5},
        new int[] {R.layout.toolbar_app_branded, R.layout.general_loader, R.layout.general_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.subscriber_content_view, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  /**
   * The loader and no-data bindings are kept privately, because the parent class exposes only the
   * toolbar binding.
   */
  @Nullable
  private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView4;
  @Nullable
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView5;

  public SubscriberCardsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SubscriberCardsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 follow the parent's parameter order here, with the toolbar's child binding in
    // slot 3.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.telranor.sso.gui.components.subscriber.OrgSubscribeContent) bindings[2]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[4];
    this.mboundView5 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[5];
    // Registers each child binding with this one, so the children are handled as part of this
    // binding.
    setContainedBinding(this.toolbarAppBranded);
    setContainedBinding(this.mboundView4);
    setContainedBinding(this.mboundView5);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Each child is invalidated too, so the next pass rebinds it in full.
    toolbarAppBranded.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also pending if any child has work waiting, checked toolbar first and then the loader and
    // the no-data view.
    if (toolbarAppBranded.hasPendingBindings()) {
      return true;
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted, and the model reaches the children in the next executeBindings.
    if (BR.model == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model) {
    this.mModel = model;
    synchronized(this) {
      // The OR keeps a pending "all" bit, so a full pass is not downgraded.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner as this binding, so all four follow one lifecycle.
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no fields are observed with a local field count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all three children receive the same model in this pass.
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // The mask 0x3 covers the model bit 0x1 and the "all" bit 0x2. After setModel the flags are
    // 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 2; in both cases
    // the children get the model. A pass with neither bit set leaves their models alone.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarAppBranded.setModel(model);
      this.mboundView4.setModel(model);
      this.mboundView5.setModel(model);
    }
    // Runs each child's pending bindings now, inside this pass, rather than waiting for each
    // child's own scheduled rebind.
    executeBindingsOn(toolbarAppBranded);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
