/*
 * Concrete binding for start_screen. It finds the player, skip button and image by id and keeps
 * the ConstraintLayout root, but binds no data. setModel only stores the model, onFieldChange
 * never reports a change, and executeBindings only clears mDirtyFlags. hasPendingBindings becomes
 * false after the first pass, until invalidateAll runs again.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;

public class StartScreenBindingImpl extends StartScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_video, 1);
    sViewsWithIds.put(R.id.start_video_skip, 2);
    // Slots follow the layout order (video 1, skip 2, image 3), while the parent constructor takes
    // them alphabetically, hence the reordered indexes below.
    sViewsWithIds.put(R.id.start_image, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public StartScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the bindings array size: root at 0 plus three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StartScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] goes first because startImage comes first in the parent's parameter list.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (PlayerView) bindings[1]
        , (MaterialButton) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Kept only so its binding tag can be cleared; no expression targets the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 1 (0x2) marks a full pass pending, so hasPendingBindings stays true until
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
      setModel((BaseModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // Only stores the reference: no dirty bit, notification or rebind, since the binding pass
    // never reads the model.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because zero observable fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no view here takes a value from the model.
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
