/*
 * Concrete binding for the first step layout. The root FrameLayout, a LinearLayoutCompat, the
 * included actions binding and four id-mapped views are resolved into a 7-slot array. The included
 * binding is registered as observed field 0, so its changes and pending state flow into this
 * binding. Invalidation, the lifecycle owner and executeBindings are all forwarded to itemActions;
 * setModel only stores the model.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class AccountEmailAddStep1BindingImpl extends AccountEmailAddStep1Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized to the 7 binding slots; the include sits inside slot 1, the LinearLayoutCompat, and
    // its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"account_email_add_actions"},
            new int[] {2},
            new int[] { R.layout.account_email_add_actions});
    // Slots 3 to 6 hold the views found by id; slots 0 and 1 are the root FrameLayout and the
    // LinearLayoutCompat.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_email_input, 3);
    sViewsWithIds.put(R.id.item_email, 4);
    sViewsWithIds.put(R.id.item_error, 5);
    sViewsWithIds.put(R.id.item_load, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

  public AccountEmailAddStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AccountEmailAddStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: slot 0 observes itemActions once setContainedBinding registers it.
    super(bindingComponent, root, 1
        , (com.telranor.sso.databinding.AccountEmailAddActionsBinding) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the nested binding so its change notifications reach onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.itemActions);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the invalidate-all bit; 0x1 is kept for changes of itemActions.
          mDirtyFlags = 0x4L;
    }
    // Invalidates the child as well so both rebind on the next pass.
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
    // A pending child also counts, so the nested buttons' outstanding work keeps this binding
    // reported as pending.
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
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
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
  /**
   * Only fieldId 0 of the nested binding sets bit 0x1 and reports a change; other ids return
   * false.
   */
  private boolean onChangeItemActions(com.telranor.sso.databinding.AccountEmailAddActionsBinding ItemActions, int fieldId) {
    switch (fieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work after clearing this binding's flags; nothing else is
    // bound at this level.
    executeBindingsOn(itemActions);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
