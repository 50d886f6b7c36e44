/*
 * Concrete binding for the consent item layout. The constructor locates six views in one pass,
 * hands five of them to the parent class and keeps the root FrameLayout for itself. A model can be
 * set through setModel or through setVariable with id 4, but executeBindings reads nothing from
 * it. A rebind therefore only clears the dirty flags that invalidateAll set.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.checkbox.AppCheckBox;
import com.google.android.material.textview.MaterialTextView;

public class SignInUpdateFanConsentItemBindingImpl extends SignInUpdateFanConsentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
   * the ids take slots 1 to 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(R.id.item_check_box, 2);
    sViewsWithIds.put(R.id.item_value, 3);
    sViewsWithIds.put(R.id.item_link, 4);
    sViewsWithIds.put(R.id.item_mandatory_indicator, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public SignInUpdateFanConsentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the array size: the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SignInUpdateFanConsentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, so itemValue comes from slot
    // 3 but is passed last; 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[1]
        , (AppCheckBox) bindings[2]
        , (MaterialTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the view's plain tag once it has been located.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later bind or DataBindingUtil.getBinding calls on
    // that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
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
      // Throws ClassCastException if the value is not a BaseModel; null passes the cast.
      setModel((BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // Only stores the reference: no dirty bit is set and no rebind requested, because
    // executeBindings uses nothing from the model.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observable slots, no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the same lock that invalidateAll uses, so hasPendingBindings then
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
