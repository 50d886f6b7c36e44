/*
 * Binds the search screen to a BaseModel, keeps two included layouts in step and tints the search
 * input from the model's branding colour. setModel, LiveData changes and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and uses
 * masks to choose what to redo: passing the model to both included bindings, re-registering the
 * secondaryColor LiveData and handing it to the edit-text colour binder. It finishes by running
 * the children's own pending bindings. The lifecycle owner and invalidation are forwarded to the
 * children too.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class PlayerSearchScreenBindingImpl extends PlayerSearchScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 root, 1 search input, 2 the FrameLayout, 3 and 4 the two layouts included in
    // slot 2, 5 the close button.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Inside slot 2, general_recycler_view fills slot 3 and general_no_data fills slot 4.
    sIncludes.setIncludes(2, new String[] {"general_recycler_view", "general_no_data"}, new int[] {3, 4}, new int[] {com.telranor.sso.R.layout.general_recycler_view, com.telranor.sso.R.layout.general_no_data});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_close_btn, 5);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView2;

  @NonNull
  private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView21;

  public PlayerSearchScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PlayerSearchScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields: local id 0 is the recycler child binding, id 1 is the secondaryColor
    // LiveData.
    super(bindingComponent, root, 2
        , (com.telranor.sso.databinding.GeneralRecyclerViewBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        );
    // Attaches the child binding to this one as its container.
    setContainedBinding(this.generalRecyclerView);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // The no-data binding is kept private; only the recycler binding is exposed.
    this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    this.searchInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both executeBindings masks, 0xe and 0xc, so the next pass redoes every step.
      mDirtyFlags = 0x8L;
    }
    // Children are invalidated as well, since their own flags decide whether executeBindingsOn
    // does any work for them.
    generalRecyclerView.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding or either child has work.
    if (generalRecyclerView.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x4 is in both masks, so the next pass re-reads the colour and passes the model to the
      // children again.
      mDirtyFlags |= 0x4L;
    }
    // Tells listeners of property 4 that the model changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the children's observations follow the same lifecycle.
    generalRecyclerView.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the recycler child and id 1 the colour LiveData; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeGeneralRecyclerView((com.telranor.sso.databinding.GeneralRecyclerViewBinding) object, fieldId);
      case 1 :
        return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGeneralRecyclerView(GeneralRecyclerViewBinding GeneralRecyclerView,
      int fieldId) {
    // Only fieldId 0 marks the child dirty with bit 0x1; other ids return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelBrandingSecondaryColor(
      MutableLiveData<Integer> ModelBrandingSecondaryColor, int fieldId) {
    // Only fieldId 0 sets 0x2, which triggers the colour step but not the model push.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed together under the lock, so a change arriving during the pass is
    // kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
    java.lang.Integer modelBrandingSecondaryColorGetValue = null;
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // 0xe covers colour (0x2), model (0x4) and invalidate-all (0x8). After setModel, 0x4 & 0xe =
    // 0x4, so the chain is read again; bit 0x1 alone matches neither mask.
    if ((dirtyFlags & 0xeL) != 0) {



        // Each link is null-checked, so a null model or branding leaves the LiveData null.
        if (model != null) {
          // read model.branding
          modelBranding = model.branding;
        }


        if (modelBranding != null) {
          // read model.branding.secondaryColor
          modelBrandingSecondaryColor = modelBranding.secondaryColor;
        }
        // Switches the LiveData observed at local id 1; null drops the previous observation.
        updateLiveDataRegistration(1, modelBrandingSecondaryColor);


        if (modelBrandingSecondaryColor != null) {
          // read model.branding.secondaryColor.getValue()
          modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
        }
    }
    // 0xc omits 0x2: a colour-only change gives 0x2 & 0xc = 0, so the children do not get the
    // model again.
    if ((dirtyFlags & 0xcL) != 0) {

        this.generalRecyclerView.setModel(model);
        this.mboundView21.setModel(model);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Passes the LiveData itself, which may be null, not its current value.
        com.telranor.sso.gui.base.binding.BaseBinding.setColorEditText(this.searchInput, modelBrandingSecondaryColor);
    }
    // Children run last, after they have received the model.
    executeBindingsOn(generalRecyclerView);
    executeBindingsOn(mboundView21);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): generalRecyclerView
      flag 1 (0x2L): model.branding.secondaryColor
      flag 2 (0x4L): model
      flag 3 (0x8L): null
  flag mapping end*/
}
