/*
 * Concrete binding for emails_manager_item_row. mapBindings gathers the root LinearLayoutCompat
 * and the three views with ids into a four-slot array. The private constructor casts each slot to
 * its type, passes them to the parent, then tags the root and requests a rebind. A dirty-flag long
 * guarded by this marks pending work, and executeBindings just clears it, so the model never
 * reaches the views here.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class EmailsManagerItemRowBindingImpl extends EmailsManagerItemRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The values are slot indexes in the bindings array: the private constructor reads item_email
    // from 1, item_indicator from 2 and item_delete from 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_email, 1);
    sViewsWithIds.put(R.id.item_indicator, 2);
    sViewsWithIds.put(R.id.item_delete, 3);
  }

  @NonNull
  private final LinearLayoutCompat boundView;

  private long mDirtyFlags = -1L;

  public EmailsManagerItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EmailsManagerItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's order of delete, email, indicator, so the slots are read
    // as 3, 1, 2 rather than in sequence.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3],(MaterialTextView) bindings[1],(MaterialButton) bindings[2]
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
      // Returns true from construction until the first executeBindings, because the constructor's
      // invalidateAll leaves a nonzero flag.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
