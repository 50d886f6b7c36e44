/*
 * Concrete binding for the last-graph content layout: a static table gives each identified view a
 * slot, and the constructor lets mapBindings fill a 22-slot array from the inflated tree. Slots 1
 * to 21 go up to the parent constructor and slot 0, the root card, stays here. Pending work is
 * tracked in mDirtyFlags, guarded by synchronized(this); invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, since no view is bound to the model. setModel only
 * stores the model reference.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

@SuppressWarnings("unused")
public class GamePredictionLastGraphContentBindingImpl extends GamePredictionLastGraphContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must agree with the indices cast in the private constructor; slot 0 is not
    // listed because the constructor reads it as the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_background, 1);
    sViewsWithIds.put(R.id.item_game_5_w, 2);
    sViewsWithIds.put(R.id.item_game_5_d, 3);
    sViewsWithIds.put(R.id.item_game_5_l, 4);
    sViewsWithIds.put(R.id.item_game_4_w, 5);
    sViewsWithIds.put(R.id.item_game_4_d, 6);
    sViewsWithIds.put(R.id.item_game_4_l, 7);
    sViewsWithIds.put(R.id.item_game_3_w, 8);
    sViewsWithIds.put(R.id.item_game_3_d, 9);
    sViewsWithIds.put(R.id.item_game_3_l, 10);
    sViewsWithIds.put(R.id.item_game_2_w, 11);
    sViewsWithIds.put(R.id.item_game_2_d, 12);
    sViewsWithIds.put(R.id.item_game_2_l, 13);
    sViewsWithIds.put(R.id.item_game_1_w, 14);
    sViewsWithIds.put(R.id.item_game_1_d, 15);
    sViewsWithIds.put(R.id.item_game_1_l, 16);
    sViewsWithIds.put(R.id.item_game_1_score, 17);
    sViewsWithIds.put(R.id.item_game_2_score, 18);
    sViewsWithIds.put(R.id.item_game_3_score, 19);
    sViewsWithIds.put(R.id.item_game_4_score, 20);
    sViewsWithIds.put(R.id.item_game_5_score, 21);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  // parent constructor
  public GamePredictionLastGraphContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is one more than the highest slot in sViewsWithIds, so index 21 exists in the array;
    // sIncludes is null because this layout embeds no other binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  // constructor
  @SuppressWarnings({"unchecked", "RestrictTo"})
  private GamePredictionLastGraphContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Each index cast here is the slot from sViewsWithIds. For example, the second view argument,
    // itemGame1D, takes bindings[15], the slot given to R.id.item_game_1_d. The local field count
    // of 0 means no observable objects are watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's tag once mapBindings has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first bind pass for the freshly mapped views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags; once the constructor has run, only 0x2 and 0 are
        // ever written, so any nonzero value reads as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock as the writers keeps the 64-bit value consistent with writes
      // from other threads.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id falls through to false, telling the caller this layout has no such variable.
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    // Neither touches mDirtyFlags nor requests a rebind, so assigning a model alone starts no bind
    // pass.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass; hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
