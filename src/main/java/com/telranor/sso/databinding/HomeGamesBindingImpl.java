/*
 * Concrete binding for home_games that maps the layout's views into the base class fields but
 * binds no expressions. The constructor asks mapBindings for four views, with the root at index 0
 * and the id-mapped views at 1 to 3, then marks everything dirty. executeBindings only clears that
 * flag, because nothing reads the model. setModel stores the model without requesting a rebind, so
 * changing it never touches the views.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeGamesBindingImpl extends HomeGamesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each index must match a cast in the private constructor: title 1, see-all 2, recycler 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 1);
    sViewsWithIds.put(R.id.item_see_all, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2 at
   * once.
   */
  private long mDirtyFlags = -1L;

  public HomeGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots mapBindings fills: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.itemParent.setTag(null);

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
    // Only id 4 is accepted as the model; any other id returns false, so the caller knows the
    // variable does not belong to this layout.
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
    this.mModel = Model;
  }

      @Override
      protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to handle.
        return false;
      }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all that is done, since no view depends on the model.
      mDirtyFlags = 0;
    }
  }
}
