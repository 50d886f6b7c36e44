/*
 * Concrete binding for social_media_preview_content. It finds the eleven views by id, hands them
 * to the parent's fields and keeps the MaterialCardView root, but binds no data. setModel only
 * stores the reference, onFieldChange never reports a change, and executeBindings just clears
 * mDirtyFlags. After the first pass, hasPendingBindings reports false until invalidateAll is
 * called again.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.card.MaterialCardView;

public class SocialMediaPreviewContentBindingImpl extends SocialMediaPreviewContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot in the bindings array (1 to 11), and the constructor reads
    // those slots back by the same numbers; slot 0 is the root.
    sViewsWithIds.put(R.id.item_container_image_one, 1);
    sViewsWithIds.put(R.id.item_image_one, 2);
    sViewsWithIds.put(R.id.item_image_one_play, 3);
    sViewsWithIds.put(R.id.item_container_image_two, 4);
    sViewsWithIds.put(R.id.item_image_two, 5);
    sViewsWithIds.put(R.id.item_image_two_play, 6);
    sViewsWithIds.put(R.id.item_container_image_three, 7);
    sViewsWithIds.put(R.id.item_image_three, 8);
    sViewsWithIds.put(R.id.item_image_three_play, 9);
    sViewsWithIds.put(R.id.item_image_three_count, 10);
    sViewsWithIds.put(R.id.item_image_three_count_info, 11);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  public SocialMediaPreviewContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the array size: root at 0 plus the eleven id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SocialMediaPreviewContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked, which matches onFieldChange always returning false; the
    // slots are reordered here to fit the parent's alphabetical parameter list.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) requests a full pass; the pass only resets flags, so this mostly keeps
      // hasPendingBindings true until the first bind.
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
      setModel((BaseModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // Only stores the reference: no dirty bit, no property notification and no rebind, since
    // executeBindings never reads the model.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no LiveData or observable is ever registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view takes a value from the model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
