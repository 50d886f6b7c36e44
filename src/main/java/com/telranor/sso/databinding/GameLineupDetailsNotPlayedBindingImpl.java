/*
 * Wires the views of game_lineup_details_not_played and keeps the model, but observes no fields.
 * Its executeBindings clears the dirty flags without touching any view. The constructor maps five
 * views, clears the root FrameLayout's tag and requests the first pass.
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

public class GameLineupDetailsNotPlayedBindingImpl extends GameLineupDetailsNotPlayedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x2 marks a full invalidation; the initial -1 lasts only until the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 0, the root FrameLayout, is missing from the table; mapBindings finds it by its
    // binding tag.
    sViewsWithIds.put(R.id.item_parent, 1);
    sViewsWithIds.put(R.id.item_action, 2);
    sViewsWithIds.put(R.id.item_action_label, 3);
    sViewsWithIds.put(R.id.item_mug_answered, 4);
  }

  public GameLineupDetailsNotPlayedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GameLineupDetailsNotPlayedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing here is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (ShapeableImageView) bindings[4]
        , (MaterialCardView) bindings[1]
        );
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
   * Only stores the model: no bit is set and no rebind is requested, and executeBindings reads
   * nothing from it.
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
