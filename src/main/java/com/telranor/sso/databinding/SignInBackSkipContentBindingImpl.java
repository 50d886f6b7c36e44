/*
 * Concrete binding for sign_in_back_skip_content: the constructor takes the container and both
 * buttons from the mapped view array and marks everything dirty. A model can arrive through
 * setModel or setVariable, but executeBindings pushes nothing into the views and only resets the
 * dirty word, so hasPendingBindings turns false after the first pass.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

public class SignInBackSkipContentBindingImpl extends SignInBackSkipContentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 0 of the mapped array is the root; item_back and item_skip are looked up by id into
   * indices 1 and 2, which the private constructor casts to buttons.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.item_back, 1);
    sViewsWithIds.put(R.id.item_skip, 2);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SignInBackSkipContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SignInBackSkipContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means this binding observes no LiveData or observable fields,
    // which matches onFieldChange returning false unconditionally.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (MaterialButton) bindings[1]
        , (MaterialButton) bindings[2]
        );
    this.backAndSkipParent.setTag(null);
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
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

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
      this.mDirtyFlags = 0L;
    }
  }
}
