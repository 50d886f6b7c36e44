/*
 * Connects the expanded business-user layout's views to the abstract binding and keeps a dirty
 * flag for pending rebinds. mapBindings fills a ten-slot array from the root view, using
 * sViewsWithIds to place each view that has an id. The private constructor then casts the slots
 * into fields, tags the root, and calls invalidateAll. invalidateAll sets the flag and requests a
 * rebind; executeBindings later clears it, and hasPendingBindings reads it.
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

public class BusinessUserExpandedBindingImpl extends BusinessUserExpandedBinding {

  /**
   * Null since no layouts are included, so no nested bindings are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.expanded_images_parent, 1);
    sViewsWithIds.put(R.id.expanded_user_image, 2);
    sViewsWithIds.put(R.id.expanded_company_image, 3);
    sViewsWithIds.put(R.id.expanded_user_name, 4);
    sViewsWithIds.put(R.id.expanded_user_company, 5);
    sViewsWithIds.put(R.id.expanded_user_job, 6);
    sViewsWithIds.put(R.id.expanded_linkedin, 7);
    sViewsWithIds.put(R.id.expanded_web, 8);
    sViewsWithIds.put(R.id.expanded_chat, 9);
  }

  public BusinessUserExpandedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BusinessUserExpandedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts follows the abstract constructor's parameters, while the indexes
    // follow sViewsWithIds. For example, expanded_chat is at 9 and comes first, the root at 0
    // becomes expandedContent, and slot 1 becomes expandedImagesParent. Passing 0 means no
    // observable fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[8]
        );
    // Removes the tag mapBindings used on the root, then setRootTag records this binding on the
    // root view.
    this.expandedContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the all-ones initial value, because field initializers run before the
        // rest of the constructor. requestRebind is called outside the lock.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same monitor that invalidateAll and executeBindings write it
      // under.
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
    // Only stores the reference. No flag is set and no rebind is requested.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, because the local field count is 0, so this has nothing to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is all this rebind pass does, and it is what makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
