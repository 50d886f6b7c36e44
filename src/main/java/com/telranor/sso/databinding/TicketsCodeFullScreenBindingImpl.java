/*
 * Binds the tickets_code_full_screen layout and forwards its BaseModel to the google_wallet_button
 * layout it includes. The constructor unpacks a six-slot view array into the parent's fields and
 * links the wallet binding as contained. It then marks everything dirty so that the first frame
 * runs executeBindings. In each pass, mDirtyFlags is read and zeroed under the lock, and the model
 * goes down to the wallet binding when bit 0x1 (model set) or bit 0x2 (full invalidate) was
 * raised. That binding is then executed in the same pass, and the wallet binding also shares this
 * binding's lifecycle owner and pending state.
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
public class TicketsCodeFullScreenBindingImpl extends TicketsCodeFullScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 is the root, 1 item_code, 2 item_scan_anim, 3 item_code_value, 4
    // item_current_time, and 5 the google_wallet_button include under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"google_wallet_button"},
        new int[] {5},
        new int[] {R.layout.google_wallet_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_code, 1);
    sViewsWithIds.put(R.id.item_scan_anim, 2);
    sViewsWithIds.put(R.id.item_code_value, 3);
    sViewsWithIds.put(R.id.item_current_time, 4);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public TicketsCodeFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TicketsCodeFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes its views in parameter order, so the slots are picked out of sequence. For
    // example, itemCodeValue comes from slot 3 and itemScanAnim from slot 2. Any change to
    // sViewsWithIds has to keep these indices in step.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.telranor.sso.databinding.GoogleWalletButtonBinding) bindings[5]
        , (android.view.View) bindings[2]);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Once contained, the wallet binding routes its rebind requests through this binding.
    setContainedBinding(this.itemGoogleWallet);
    setRootTag(root);
    // The field initializer has just set every bit, and this call narrows mDirtyFlags to 0x2
    // before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The wallet binding is invalidated too, so it has work pending until executeBindingsOn runs
    // it.
    itemGoogleWallet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (itemGoogleWallet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      // The cast throws ClassCastException when a non-BaseModel value is passed under BR.model. A
      // null value is stored as a null model.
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
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both bindings get the same owner, so the wallet button stops observing when this screen's
    // lifecycle does.
    itemGoogleWallet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;

    // For example, after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
    // wallet binding receives the model, null until setModel is called.
    if ((dirtyFlags & 0x3L) != 0) {
      this.itemGoogleWallet.setModel(model);
    }
    executeBindingsOn(itemGoogleWallet);
  }

  // dirty flags: one bit per variable, then the "all" bit
  private long mDirtyFlags = 0xffffffffffffffffL;
}
