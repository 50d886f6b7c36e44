/*
 * Maps the inflated home_collapse_game views into the base fields, tracks changes in a bit mask
 * and forwards the model into the included restricted-content binding. setModel sets the model bit
 * and a change reported by the included binding sets bit 0x1. invalidateAll replaces the mask with
 * 0x8 and also invalidates the included binding. executeBindings takes and clears the mask under
 * the lock, forwards the model when the model or invalidate bit is set, then always reruns the
 * included layout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class HomeCollapseGameBindingImpl extends HomeCollapseGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: 0 is the root frame, 1 the included layout, and 2 to 10 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"general_restricted_content"},
        new int[] {1},
        new int[] {R.layout.general_restricted_content});
    // Array index for each view id; the constructor reads the views back from these same indices,
    // so the two must stay in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_background, 2);
    sViewsWithIds.put(R.id.item_team_1_logo, 3);
    sViewsWithIds.put(R.id.item_info, 4);
    sViewsWithIds.put(R.id.item_day, 5);
    sViewsWithIds.put(R.id.item_date, 6);
    sViewsWithIds.put(R.id.item_score, 7);
    sViewsWithIds.put(R.id.item_team_1_score, 8);
    sViewsWithIds.put(R.id.item_team_2_score, 9);
    sViewsWithIds.put(R.id.item_team_2_logo, 10);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public HomeCollapseGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HomeCollapseGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 is the included binding, observed as local field 0. Arguments follow the
    // base constructor order, not index order; for example itemDate is index 6 but is passed
    // before itemDay at index 5.
    super(bindingComponent, root, 1
        , (GeneralRestrictedContentBinding) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[5]
        , (LinearLayoutCompat) bindings[4]
        , (LinearLayoutCompat) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (MaterialButton) bindings[8]
        , (AppCompatImageView) bindings[10]
        , (MaterialButton) bindings[9]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so the included binding is executed
    // from here.
    setContainedBinding(this.generalRestrictedContent);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask rather than OR-ing into it, so earlier bits are dropped; 0x8
        // still falls inside the 0xa mask used by executeBindings.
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
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 is the model flag; it makes executeBindings forward the new model.
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id 4 that setVariable maps to the model.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable Event Event) {
    // Stored only for getEvent; no dirty bit is set and executeBindings never reads it.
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
    // Only field id 0 sets the included-binding bit; any other id returns false, so no rebind is
    // requested for it.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen together under the lock, so a bit set by setModel after this
      // point survives for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseModel model = mModel;
    // 0xa is 0x8 | 0x2: after invalidateAll the mask is 0x8 and after setModel it is 0x2, and both
    // pass this test. A lone included-binding change, 0x1, fails it, so only the included bindings
    // rerun.
    if ((dirtyFlags & 0xaL) != 0) {
      this.generalRestrictedContent.setModel(model);
    }
    // Runs whether or not the model was forwarded, so pending work in the included binding is
    // always flushed.
    executeBindingsOn(generalRestrictedContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalRestrictedContent
      flag 1 (0x2L): model
    flag mapping end*/
}
