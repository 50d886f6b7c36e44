/*
 * Connects the tickets_adjacent_screen layout to a BaseModel and to the toolbar_app_branded layout
 * it includes. The constructor maps the inflated views into a three-slot array, hands the frame
 * and the included binding to the parent class, and starts with every binding pending. setModel
 * stores the model and raises bit 0x1, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those flags under the lock. If either bit is set, it passes the model to the
 * toolbar binding and runs that binding's pending work at once.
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
public class TicketsAdjacentScreenBindingImpl extends TicketsAdjacentScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the general_content frame, and 2 the included toolbar.
    // setIncludes(0, ...) places that include directly under the view in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"toolbar_app_branded"},
        new int[] {2},
        new int[] {R.layout.toolbar_app_branded});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.general_content, 1);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public TicketsAdjacentScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an array of three slots, which the
    // private constructor then unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TicketsAdjacentScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[2]);
    // Slot 0 is the root LinearLayoutCompat. Its plain tag is cleared, and setRootTag then records
    // this binding on the root view.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Marking the toolbar binding as contained makes its rebind requests go through this binding
    // instead of scheduling on their own.
    setContainedBinding(this.toolbarAppBranded);
    setRootTag(root);
    // Field initializers run after super(), so mDirtyFlags is all ones at this point.
    // invalidateAll then narrows it to 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so hasPendingBindings stays true until the included
    // binding has also rebound.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the toolbar binding observe lifecycle-aware data with the same
    // owner as this screen.
    toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    // The mask 0x3 covers both bits. A pass after setModel only (0x1), or after invalidateAll only
    // (0x2), still hands the current model down, even when that model is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.toolbarAppBranded.setModel(model);
    }
    // This runs the toolbar's pending bindings now, in the same pass, rather than waiting for its
    // own scheduled frame.
    executeBindingsOn(toolbarAppBranded);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
