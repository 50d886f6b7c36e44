/*
 * Implements the fragment binding for a tree made of a FrameLayout root, three views with ids and
 * one included general_no_data layout that has its own binding. The layout's own views have no
 * expressions, so the main work is keeping the included binding in step. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to it. executeBindings passes the current
 * model down whenever the model bit or the all bit is set, then runs the child's pending bindings
 * in the same pass.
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
public class IntroFavoritesFragmentBindingImpl extends IntroFavoritesFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total: the root, three views with ids and the included binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Declares that under the view in slot 0, the include named general_no_data is bound with that
    // layout and stored in slot 4.
    sIncludes.setIncludes(0,
        new String[] {"general_no_data"},
        new int[] {4},
        new int[] {R.layout.general_no_data});
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the views with ids. item_title is slot 2 and item_container is slot 3, and
    // the constructor's casts follow that order.
    sViewsWithIds.put(R.id.item_background, 1);
    sViewsWithIds.put(R.id.item_title, 2);
    sViewsWithIds.put(R.id.item_container, 3);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView4;

  public IntroFavoritesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 must match the slot count declared for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IntroFavoritesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
    // Records this binding as the container of the included one.
    setContainedBinding(this.mboundView4);
    setRootTag(root);
    // Must run after mboundView4 is assigned, because invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the all bit (0x2); a model bit set earlier is dropped.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so its views are rebound in the same pass and not just this
    // binding's flags.
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // that work.
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than model. A value that is not a BaseModel makes the cast
    // throw.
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
      // The OR preserves a set all bit: after invalidateAll and then setModel the word is 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes with the same lifecycle as this one.
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so there is nothing to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the setters' lock, so a change made during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the model once, so the child receives the value that was current when the pass
    // started.
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // 0x3 tests both bits. After setModel the word is 0x1 and after invalidateAll it is 0x2;
    // either one pushes the model down, and a word of 0 skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView4.setModel(model);
    }
    // Runs outside the flag test, so the child's own pending changes are applied even when this
    // binding's flags are clear.
    executeBindingsOn(mboundView4);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
