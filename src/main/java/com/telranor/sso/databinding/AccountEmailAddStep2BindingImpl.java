/*
 * Concrete binding for the second step layout that resolves six slots and observes the included
 * actions binding as field 0. It forwards its model to that nested binding. The dirty bits are 0x1
 * for a nested-binding change, 0x2 for a new model and 0x4 for invalidate-all. setModel raises 0x2
 * and requests a rebind; executeBindings pushes the model into itemActions when 0x2 or 0x4 is set,
 * then runs the nested binding.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class AccountEmailAddStep2BindingImpl extends AccountEmailAddStep2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root FrameLayout, 1 the LinearLayoutCompat holding the include, 2 the
    // included actions binding, and 3 to 5 the id-mapped PinView, error text and load container.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"account_email_add_actions"},
            new int[] {2},
            new int[] { R.layout.account_email_add_actions});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_code, 3);
    sViewsWithIds.put(R.id.item_error, 4);
    sViewsWithIds.put(R.id.item_load, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public AccountEmailAddStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AccountEmailAddStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.telranor.sso.databinding.AccountEmailAddActionsBinding) bindings[2]
        , (com.chaos.view.PinView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Registers itemActions as observed field 0 so onChangeItemActions sees its changes.
    setContainedBinding(this.itemActions);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Setting 0x4 makes the first executeBindings push the model, even while it is still
          // null.
          mDirtyFlags = 0x4L;
    }
    itemActions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemActions.hasPendingBindings()) {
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

  @Override
  public void setModel(@Nullable BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 marks a new model; notifyPropertyChanged(4) then informs observers of this binding
      // before a rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemActions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemActions((com.telranor.sso.databinding.AccountEmailAddActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemActions(com.telranor.sso.databinding.AccountEmailAddActionsBinding ItemActions, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            // Only fieldId 0 of the nested binding sets 0x1; that bit alone does not cause the
            // model push below.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so changes that arrive during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    // Example: after setModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the model is passed on.
    // If only 0x1 is set, 0x1 & 0x6 = 0 and the nested binding keeps its current model.
    if ((dirtyFlags & 0x6L) != 0) {
        this.itemActions.setModel(model);
    }
    // Runs itemActions' own pending bindings after its model may have changed.
    executeBindingsOn(itemActions);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
