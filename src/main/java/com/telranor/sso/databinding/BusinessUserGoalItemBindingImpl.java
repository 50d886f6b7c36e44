/*
 * Connects the goal item's three views to the abstract binding and tracks pending rebinds with
 * mDirtyFlags. mapBindings fills three slots from the root, the card in slot 0 and the two views
 * with ids in slots 1 and 2. The constructor casts them, tags the root, then marks the binding
 * dirty and requests a rebind, and executeBindings clears the flag again.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class BusinessUserGoalItemBindingImpl extends BusinessUserGoalItemBinding {

  /**
   * Null because there are no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // goal_icon goes to slot 1 and goal_name to slot 2. With the root at 0, mapBindings needs 2 +
    // 1 = 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.goal_icon, 1);
    sViewsWithIds.put(R.id.goal_name, 2);
  }

  public BusinessUserGoalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BusinessUserGoalItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is goalIcon, bindings[2] is goalName, and the root card in bindings[0] becomes
    // goalParent. The 0 means no observable fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Clears the tag that mapBindings used on the card, then setRootTag attaches this binding to
    // the root view.
    this.goalParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones initial value that the field initializer set just after super
        // returned. The rebind request is made after leaving the lock.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the "model" variable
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
    // Stores the reference without touching the dirty flags.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since 0 local fields means nothing is being observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
