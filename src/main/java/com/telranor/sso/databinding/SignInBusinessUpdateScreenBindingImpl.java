/*
 * Binds BaseModel branding to the screen: the primaryBusinessColor LiveData becomes the root
 * CoordinatorLayout's background, and signInBusinessBranding becomes the image view's drawable.
 * setModel, invalidateAll and LiveData change callbacks each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes those bits, clears them and updates only the views whose
 * masks they hit. Both LiveData objects are re-registered in observer slots 0 and 1, so
 * onFieldChange can tell which one fired.
 */
package com.telranor.sso.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;

public class SignInBusinessUpdateScreenBindingImpl extends SignInBusinessUpdateScreenBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the container is found by id, into index 2; mapBindings fills the root at index 0 and
    // the image view at index 1 without an entry here.
    sViewsWithIds.put(R.id.container, 2);
  }
  /**
   * Bits: 0x1 is a color LiveData change, 0x2 a drawable LiveData change, 0x4 a replaced model and
   * 0x8 a full invalidation; the constructor narrows the all-ones start value to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;

  public SignInBusinessUpdateScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SignInBusinessUpdateScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (LinearLayoutCompat) bindings[2]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (4 == variableId) {
      setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks 0x4 and notifies property id 4 before the rebind request; 0x4 falls in both masks 0xd
   * and 0xe, so the next pass rereads both branding values and re-registers both observers.
   */
  public void setModel(@Nullable BaseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Local field 0 is the color LiveData and 1 is the drawable LiveData, matching the slots passed
   * to updateLiveDataRegistration; returning true makes the base class schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryBusinessColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeModelBrandingSignInBusinessBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryBusinessColor(
      MutableLiveData<Integer> ModelBrandingPrimaryBusinessColor, int fieldId) {
    // Only field id 0 counts as a change; any other id is ignored.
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
  private boolean onChangeModelBrandingSignInBusinessBranding(
      MutableLiveData<Drawable> ModelBrandingSignInBusinessBranding, int fieldId) {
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
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change that arrives during this pass
      // sets fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseModel ModelBranding = mModel;
    MutableLiveData<Integer> ModelBrandingPrimaryBusinessColor = null;
    Integer ModelBrandingPrimaryBusinessColorGetValue = null;
    BaseModelBranding modelBranding = null;
    MutableLiveData<Drawable> ModelBrandingSignInBusinessBranding = null;
    Drawable ModelBrandingSignInBusinessBrandingGetValue = null;

    // 0xf covers all four bits; model.branding is read once here, and a null model or branding
    // leaves both LiveData references null.
    if ((dirtyFlags & 0xfL) != 0) {



                    // read Model.branding
                    modelBranding = (ModelBranding != null) ? ModelBranding.branding : null;


                    // 0xd is 0x1 | 0x4 | 0x8: the color is reread when its LiveData fires, when
                    // the model changes or on full invalidation, but not for a drawable-only
                    // change.
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (modelBranding != null) {
                                // read Model.branding.primaryBusinessColor
                                ModelBrandingPrimaryBusinessColor = modelBranding.primaryBusinessColor;
                            }
                            // Runs even when the reference is null, which drops any observer left
                            // on the previous color LiveData.
                            updateLiveDataRegistration(0, ModelBrandingPrimaryBusinessColor);


                            if (ModelBrandingPrimaryBusinessColor != null) {
                                // read Model.branding.primaryBusinessColor.getValue()
                                ModelBrandingPrimaryBusinessColorGetValue = ModelBrandingPrimaryBusinessColor.getValue();
                            }
                    }
                    // 0xe is 0x2 | 0x4 | 0x8; a drawable change alone gives flags 0x2, which
                    // passes this test but not 0xd, so the background is left alone.
                    if ((dirtyFlags & 0xeL) != 0) {

                            if (modelBranding != null) {
                                // read Model.branding.signInBusinessBranding
                                ModelBrandingSignInBusinessBranding = modelBranding.signInBusinessBranding;
                            }
                            updateLiveDataRegistration(1, ModelBrandingSignInBusinessBranding);


                            if (ModelBrandingSignInBusinessBranding != null) {
                                // read Model.branding.signInBusinessBranding.getValue()
                                ModelBrandingSignInBusinessBrandingGetValue = ModelBrandingSignInBusinessBranding.getValue();
                            }
                    }
    }
    // A null color reaches the converter as 0 when the model, branding or value is missing.
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryBusinessColorGetValue)));
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null drawable, from an absent model, branding or value, is passed through and clears
        // the image.
        ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ModelBrandingSignInBusinessBrandingGetValue);
    }
  }
}
