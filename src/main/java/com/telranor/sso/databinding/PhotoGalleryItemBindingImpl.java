/*
 * Binds the photo_gallery_item layout, whose only bound content is the included restricted-content
 * layout. The constructor maps the root frame, the image parent, the include and the image view
 * into four slots. It registers the include as a contained binding, then marks everything dirty.
 * Invalidation, pending-work checks, lifecycle owners and rebinds are passed on to the include. No
 * view here reads the model.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class PhotoGalleryItemBindingImpl extends PhotoGalleryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: root frame, image parent, include and image view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The restricted-content layout is included inside the view in slot 1 (the ConstraintLayout),
    // and its binding goes to slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"general_restricted_content"},
            new int[] {2},
            new int[] {R.layout.general_restricted_content});
    sViewsWithIds = new SparseIntArray();
    // The image view is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.image_source, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1 makes every bit dirty until the constructor resets it.
   */
  private long mDirtyFlags = -1;

  public PhotoGalleryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 must match the IncludedLayouts size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PhotoGalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed-field slot, used for the included binding.
    super(bindingComponent, root, 1
        , (GeneralRestrictedContentBinding) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        );
    // Makes the include a child of this binding so that its state is tracked with this one.
    setContainedBinding(this.generalRestrictedContent);
    this.imageParent.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, because it reaches into the include.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x4, outside the single mapped flag 0x1, which marks a full
      // invalidation.
      mDirtyFlags = 0x4L;
    }
    // Forces the include to rebind as well.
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
    // The include's pending work counts as pending here.
    if (generalRestrictedContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 4 is handled; other ids return false.
    boolean variableSet = true;
    // 4 is the id of the "model" variable
    if (4 == variableId) {
      setModel((BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseModel Model) {
    // Stores only; the model is not marked dirty or passed to the include.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner so its observers follow it.
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the included binding.
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRestrictedContent((GeneralRestrictedContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    // fieldId 0 marks the include itself as changed by setting bit 0x1.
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
    // Clears all flags, including any 0x1 from the include, because no expression here depends on
    // them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The only real work in this pass is the include's own rebind.
    executeBindingsOn(generalRestrictedContent);
  }
  /* flag mapping
      flag 0 (0x1L): generalRestrictedContent
    flag mapping end*/
}
