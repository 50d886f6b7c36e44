/*
 * Connects the game lineup item layout to a BaseModel and forwards that model to three included
 * layouts: points status, status and type. setModel and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. executeBindings then clears those bits, gives each child the same model
 * and runs the children's bindings. Invalidation, pending checks and lifecycle owners are
 * forwarded to every child in the same fixed order.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.BR;
import com.telranor.sso.R;

/**
 * The layout has no binding expressions: the model is kept for the code that reads it and handed on to the included layouts.
 */
public class GameLineupItemBindingImpl extends GameLineupItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots: 0 is the root, 1 to 12 are the views with ids, and 13 to 15 are the three
    // includes under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"game_item_points_status", "game_item_status", "game_item_type"},
        new int[] {13, 14, 15},
        new int[] {R.layout.game_item_points_status, R.layout.game_item_status, R.layout.game_item_type});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indexes read in the private constructor;
    // renumbering only one side passes the wrong view to the wrong field.
    sViewsWithIds.put(R.id.item_date, 1);
    sViewsWithIds.put(R.id.item_match_status, 2);
    sViewsWithIds.put(R.id.item_participants, 3);
    sViewsWithIds.put(R.id.item_players, 4);
    sViewsWithIds.put(R.id.item_sponsor, 5);
    sViewsWithIds.put(R.id.item_team_1_icon, 6);
    sViewsWithIds.put(R.id.item_team_1_name, 7);
    sViewsWithIds.put(R.id.item_team_1_score, 8);
    sViewsWithIds.put(R.id.item_team_2_icon, 9);
    sViewsWithIds.put(R.id.item_team_2_name, 10);
    sViewsWithIds.put(R.id.item_team_2_score, 11);
    sViewsWithIds.put(R.id.item_teams, 12);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public GameLineupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private GameLineupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are in the superclass constructor's parameter order, not slot order, so
    // bindings[13], the points status include, comes between bindings[4] and bindings[5].
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[2]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.telranor.sso.databinding.GameItemPointsStatusBinding) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[14]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (com.telranor.sso.databinding.GameItemTypeBinding) bindings[15]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag the root carried in the inflated layout; setRootTag below then ties this
    // binding to the root.
    this.mboundView0.setTag(null);
    setContainedBinding(this.itemPointsStatus);
    setContainedBinding(this.itemStatus);
    setContainedBinding(this.itemType);
    setRootTag(root);
    // Leaves mDirtyFlags at 0x2, so the first pass gives all three children the current model,
    // which is null until setModel runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    itemPointsStatus.invalidateAll();
    itemStatus.invalidateAll();
    itemType.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit or any child has its own work queued; the first
    // true ends the check.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemPointsStatus.hasPendingBindings()) {
      return true;
    }
    if (itemStatus.hasPendingBindings()) {
      return true;
    }
    if (itemType.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.model is accepted; other ids return false, and a value that is not a BaseModel fails
    // the cast.
    if (BR.model == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    // requestRebind schedules the pass rather than running it, so repeated calls before it runs
    // are folded into one executeBindings with the 0x1 bit set.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemPointsStatus.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
    itemType.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass gets a local field count of 0, so no observable is watched and this never
    // asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a setModel arriving during the pass sets a new bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // For example, after invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and so all three
    // children get the model; a pass with neither bit set skips this.
    if ((dirtyFlags & 0x3L) != 0) {
      this.itemPointsStatus.setModel(model);
      this.itemStatus.setModel(model);
      this.itemType.setModel(model);
    }
    executeBindingsOn(itemPointsStatus);
    executeBindingsOn(itemStatus);
    executeBindingsOn(itemType);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
