/*
 * Maps the inflated home_collapse_non_game views into the base fields and keeps a dirty mask for
 * the included restricted-content binding. Unlike the game variant, setModel and setEvent only
 * store their values and set no bits, so no variable is pushed into the layout. executeBindings
 * just clears the mask and reruns the included binding. Besides the start value, invalidateAll and
 * a field-id-0 change in the included binding are the only places here that set bits in the mask.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public class HomeCollapseNonGameBindingImpl extends HomeCollapseNonGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root frame at 0, the included layout at 1, and the views with ids at 2 to
    // 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"general_restricted_content"},
        new int[] {1},
        new int[] {R.layout.general_restricted_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_background, 2);
    sViewsWithIds.put(R.id.item_title, 3);
    sViewsWithIds.put(R.id.item_info, 4);
    sViewsWithIds.put(R.id.item_day, 5);
    sViewsWithIds.put(R.id.item_date, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public HomeCollapseNonGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeCollapseNonGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor order, so itemTitle from index 3 is passed last.
    super(bindingComponent, root, 1
        , (GeneralRestrictedContentBinding) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (MaterialTextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so the included binding is executed
    // from this one's executeBindings.
    setContainedBinding(this.generalRestrictedContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the whole mask, so hasPendingBindings reports true until the next
        // executeBindings clears it.
        mDirtyFlags = 0x8L;
    }
    generalRestrictedContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here too, since it is executed
    // through this binding.
    if (generalRestrictedContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4: model, 2: event
    if (4 == variableId) {
      setModel((BaseModel) variable);
    }
    else if (2 == variableId) {
      setEvent((Event) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // Stored only for getModel; no dirty bit is set and no rebind is requested, so the views do
    // not change when it is set.
    this.mModel = Model;
  }
  @Override
  public void setEvent(@Nullable Event Event) {
    this.mEvent = Event;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRestrictedContent((GeneralRestrictedContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    // Only field id 0 sets bit 0x1; other ids return false and request nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared without being read, since no bit selects any work beyond rerunning the
      // included binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(generalRestrictedContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
