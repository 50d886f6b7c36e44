/*
 * Maps the views of game_lineup_details_played into the base class fields and keeps the model
 * without binding anything from it; executeBindings only clears the dirty flags. Construction maps
 * five views, clears the root FrameLayout's tag, then invalidates so that a first pass is
 * scheduled.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class GameLineupDetailsPlayedBindingImpl extends GameLineupDetailsPlayedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x2 is set by invalidateAll; the initial -1 lasts only until the constructor calls it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_mug, 1);
    sViewsWithIds.put(R.id.item_name_parent, 2);
    sViewsWithIds.put(R.id.item_name, 3);
    sViewsWithIds.put(R.id.item_mug_answered, 4);
  }

  public GameLineupDetailsPlayedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GameLineupDetailsPlayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order differs from the parameter order: the mug is slot 1, the answered mug slot
    // 4, the name slot 3 and the name card slot 2, matching the id table.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ShapeableImageView) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialCardView) bindings[2]
        );
    // Slot 0 has no id entry and is the root FrameLayout, found by its binding tag; the tag is
    // cleared once mapping is done.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // 4 is the generated id of the "model" variable
    if (4 == variableId) {
      setModel((BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model only. With no dirty bit set and no rebind requested, setting it leaves the
   * views as they are.
   */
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
