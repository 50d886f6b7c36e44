/*
 * Concrete binding that maps the three views of web_tv_tag_item into fields and tracks pending
 * work in a single dirty-flag word. The public constructor collects the views by scanning the
 * root, and the private one assigns them and requests a first rebind. setVariable routes the model
 * variable to setModel, which only stores the reference, and executeBindings clears the flags
 * without writing any model value into the views.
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
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;

public class WebTvTagItemBindingImpl extends WebTvTagItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the card lands
    // at index 1 and the tag text at index 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_parent, 1);
    sViewsWithIds.put(R.id.item_tag, 2);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work before invalidateAll narrows it
   * to 0x2.
   */
  private long mDirtyFlags = -1L;
  public WebTvTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebTvTagItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it, so the view can later
    // be mapped back to this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked on this so it pairs with the locked reads and resets of mDirtyFlags in
    // hasPendingBindings and executeBindings.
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
    // 4 is the binding id of the "model" variable
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      // False tells the caller that no variable here has that id, which is the case for any id
      // other than 4.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // No dirty bit is set and no rebind is requested, so storing a model does not by itself
    // schedule executeBindings.
    this.mModel = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, this returns false for every change, so observable updates
    // never mark the binding dirty.
    return false;
  }
}
