/*
 * Concrete binding for delete_account_sso_external_content. The public constructor has mapBindings
 * collect the root LinearLayoutCompat and the three buttons into a four-slot array, maps the slots
 * onto the parent's fields, tags the root and requests an initial rebind. Its only state is a
 * dirty-flag long synchronized on this: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without updating views.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

public class DeleteAccountSsoExternalContentBindingImpl extends DeleteAccountSsoExternalContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the indexes read in the private constructor. Slot 0 is the
    // root, giving four slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_option_data, 1);
    sViewsWithIds.put(R.id.item_option_accounts, 2);
    sViewsWithIds.put(R.id.item_cancel, 3);
  }

  @NonNull
  private final LinearLayoutCompat boundView;

  private long mDirtyFlags = -1L;

  public DeleteAccountSsoExternalContentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeleteAccountSsoExternalContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots are read in reverse: bindings[3] is item_cancel, bindings[2] is
    // item_option_accounts and bindings[1] is item_option_data. This matches the parent's
    // parameter order of cancel, accounts, data.
    super(bindingComponent, root, 0, (MaterialButton) bindings[3],(MaterialButton) bindings[2],(MaterialButton) bindings[1]
      );
    this.boundView = (LinearLayoutCompat) bindings[0];
    this.boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // variable id of the model
    if (4 == variableId) {
      setModel((BaseModel) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so there is never a
    // change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
