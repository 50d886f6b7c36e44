/*
 * Connects the collapsed business-user layout's views to the abstract binding and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the inflated tree into a
 * nine-slot array, placing each view that has an id by way of sViewsWithIds. The private
 * constructor casts each slot to its field, marks the binding dirty and requests a rebind.
 * executeBindings resets mDirtyFlags to 0, and that value is what hasPendingBindings reports.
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

public class BusinessUserCollapsedBindingImpl extends BusinessUserCollapsedBinding {

  /**
   * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a slot in the bindings array. Slot 0 holds the root, so numbering
    // starts at 1 and the array needs 8 + 1 = 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.collapsed_user_image, 1);
    sViewsWithIds.put(R.id.collapsed_company_image, 2);
    sViewsWithIds.put(R.id.collapsed_user_name, 3);
    sViewsWithIds.put(R.id.collapsed_user_company, 4);
    sViewsWithIds.put(R.id.collapsed_user_job, 5);
    sViewsWithIds.put(R.id.collapsed_linkedin, 6);
    sViewsWithIds.put(R.id.collapsed_web, 7);
    sViewsWithIds.put(R.id.collapsed_chat, 8);
  }

  public BusinessUserCollapsedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BusinessUserCollapsedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers come from sViewsWithIds, not from argument order. For example,
    // collapsed_chat was put at 8, so bindings[8] is the first view argument, and the root in slot
    // 0 becomes collapsedContent. Passing 0 local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        );
    // Clears the tag that mapBindings read from the root. setRootTag then stores this binding on
    // the root view so it can be looked up from that view later.
    this.collapsedContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones value from the field initializer, which runs after super
        // returns and before this call. Any non-zero value keeps hasPendingBindings true until
        // executeBindings runs.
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
    // Only stores the reference, so getModel returns it. The dirty flags are left as they are.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no tracked fields, so there is never anything to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 under the same lock as the writers makes hasPendingBindings return false
      // from now on.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
