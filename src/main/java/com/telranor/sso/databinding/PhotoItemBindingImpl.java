/*
 * Concrete binding for a photo item: it finds the root layout, the card view, the image view and
 * the included restricted-content binding, and keeps that nested binding in step with itself.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested binding, so a pass here also runs the nested one. The model is only stored, and no
 * binding step reads it.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.google.android.material.card.MaterialCardView;

public class PhotoItemBindingImpl extends PhotoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the card view that contains the include, 2 the
    // general_restricted_content binding and 3 the image found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Index 1, not 0, because the include sits inside the card view rather than directly under the
    // root.
    sIncludes.setIncludes(1, 
        new String[] {"general_restricted_content"},
        new int[] {2},
        new int[] {com.telranor.sso.R.layout.general_restricted_content});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_source, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final MaterialCardView mboundView1;

  public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Count 1 reserves local field 0 for the nested binding, the only case onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    setContainedBinding(this.generalRestrictedContent);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags these views carried for locating them, now that direct references are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit and also invalidates the nested binding, so both redo all their
        // bindings on the next pass.
        mDirtyFlags = 0x4L;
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
    // Own flags may be clear while the nested binding still has pending work, so it is asked as
    // well.
    if (generalRestrictedContent.hasPendingBindings()) {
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

  public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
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
    // Clears all flags without reading them, since nothing here depends on which bit was set; the
    // nested binding then runs its own pending work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(generalRestrictedContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalRestrictedContent
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
