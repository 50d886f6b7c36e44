/*
 * Connects the business-user item's views to the abstract binding and tracks whether a rebind is
 * pending. mapBindings walks the root and fills eight slots. The root LinearLayoutCompat in slot 0
 * is kept in the private mboundView0, since the abstract class has no field for it, and slots 1 to
 * 7 are cast into the public fields. The constructor then tags the root and calls invalidateAll,
 * which sets the dirty flag and requests a rebind. executeBindings clears the flag, and
 * hasPendingBindings reads it.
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

public class BusinessUserItemBindingImpl extends BusinessUserItemBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_container_data, 1);
    sViewsWithIds.put(R.id.item_image, 2);
    sViewsWithIds.put(R.id.item_company_image, 3);
    sViewsWithIds.put(R.id.item_name, 4);
    sViewsWithIds.put(R.id.item_company, 5);
    sViewsWithIds.put(R.id.item_job, 6);
    sViewsWithIds.put(R.id.item_contact, 7);
  }
  // root view of the layout
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public BusinessUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BusinessUserItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the abstract constructor's alphabetical order, and indexes follow
    // sViewsWithIds. For example, item_company is at 5, so bindings[5] comes first, and
    // item_contact at 7 becomes itemContact.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
    // Assigned after super because the base constructor has no parameter for the root. It is
    // final, so this assignment is its only one.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that mapBindings read from the root, then setRootTag stores this binding on
    // that root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the all-ones initial value, which the field initializer set once super
        // returned. requestRebind is called outside the lock.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Synchronised with the writers in invalidateAll and executeBindings, so this never sees a
      // flag that is only half updated.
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
    // Only keeps the reference for getModel. The dirty flags are left unchanged.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count of 0 means no observable is registered, so false is the only answer.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Setting 0 here makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
