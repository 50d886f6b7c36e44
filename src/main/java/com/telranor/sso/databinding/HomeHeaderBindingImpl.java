/*
 * Wires the home_header layout, including the home_header_services_content layout included in
 * itemParent, and passes the model on to that included binding. The flags are 0x1 when the
 * included binding reports a change, 0x2 on setModel and 0x4 on invalidateAll. executeBindings
 * pushes the model into itemServices when 0x2 or 0x4 is set, and on every pass then runs the
 * included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on itemServices, so the pair behaves as one binding.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class HomeHeaderBindingImpl extends HomeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 slots; setIncludes places the services_content binding at index 2, inside the view at
    // index 1, which is itemParent.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
            new String[] {"home_header_services_content"},
            new int[] {2},
            new int[] {R.layout.home_header_services_content});
    // Views found only by id take slots 3 to 5; none of them has a bound value.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_background, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.recycler_view_indicator, 5);
  }

  /**
   * Root FrameLayout; it is kept only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private HomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1, and onFieldChange treats slot 0 as the included binding.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (com.telranor.sso.databinding.HomeHeaderServicesContentBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (me.relex.circleindicator.CircleIndicator2) bindings[5]
      );
    this.itemParent.setTag(null);
    // Makes this binding the container of itemServices, so that binding's rebind requests are
    // passed up to this one.
    setContainedBinding(this.itemServices);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own flags, so it is invalidated explicitly as well.
    itemServices.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, because executeBindings always runs it.
    if (itemServices.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include observes LiveData too, so it needs the same owner for its observers to follow
    // the lifecycle.
    itemServices.setLifecycleOwner(lifecycleOwner);
  }

      @Override
      protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
          case 0 :
            return onChangeItemServices((com.telranor.sso.databinding.HomeHeaderServicesContentBinding) object, fieldId);
        }
        return false;
      }
      private boolean onChangeItemServices(com.telranor.sso.databinding.HomeHeaderServicesContentBinding ItemServices, int fieldId) {
        switch (fieldId) {
          // Sets 0x1, which the 0x6 test below ignores; the rebind that follows still reaches
          // executeBindingsOn(itemServices).
          case 0: {
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            return true;
          }
        }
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

    // 0x6 covers setModel and invalidateAll; a change from the include alone (0x1) does not set
    // the model again.
    if ((dirtyFlags & 0x6L) != 0) {
          this.itemServices.setModel(model);
    }
    // Runs the include's own bindings on every pass, after it has received the current model.
    executeBindingsOn(itemServices);
  }
}
