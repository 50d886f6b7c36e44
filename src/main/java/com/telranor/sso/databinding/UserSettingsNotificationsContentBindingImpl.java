/*
 * Binds one expression of the notifications settings layout: the colour style of
 * notificationsSwitch follows model.branding.secondaryColor. A dirty-flag bitmask records why a
 * rebind is due: 0x1 means the colour LiveData changed, 0x2 the model was replaced, and 0x4 a full
 * invalidation. Every method here reads or changes that mask inside synchronized(this). setModel
 * and onFieldChange set bits; executeBindings later takes and clears the mask, walks model,
 * branding and secondaryColor with null checks, re-registers the LiveData observer in slot 0 and
 * hands the LiveData to BaseBinding.setSwitchColorStyle.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telranor.sso.R;

public class UserSettingsNotificationsContentBindingImpl extends UserSettingsNotificationsContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots for views found by id; slot 0 (the root) and slot 1 (the switch) are found through their
   * binding tags instead.
   */
  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.notifications_event, 2);
    sViewsWithIds.put(R.id.notifications_event_info, 3);
    sViewsWithIds.put(R.id.notifications_games, 4);
    sViewsWithIds.put(R.id.notifications_games_info, 5);
    sViewsWithIds.put(R.id.notifications_club, 6);
    sViewsWithIds.put(R.id.notifications_club_info, 7);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public UserSettingsNotificationsContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 the root, 1 the switch, 2 to 7 the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserSettingsNotificationsContentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tags used to locate these two views during mapping.
    this.mboundView0.setTag(null);
    this.notificationsSwitch.setTag(null);
    setRootTag(root);
    // Schedules a first pass that runs even with no model, passing null to the colour adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing, and 0x4 still falls inside the 0x7 mask that
        // executeBindings tests.
        mDirtyFlags = 0x4L;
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
    // Any other id returns false so the caller knows this binding did not take the variable.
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
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
    // Field id 0 means the whole value changed; returning true lets the base class schedule a
    // rebind.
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
    // Copying and clearing together under the lock keeps a flag set during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
    java.lang.Integer modelBrandingSecondaryColorGetValue = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

    // Any of the three bits starts the chain; for example, setModel leaves 0x2, and 0x2 & 0x7 is
    // non-zero.
    if ((dirtyFlags & 0x7L) != 0) {



			if (model != null) {
				// read model.branding
				modelBranding = model.branding;
			}


			if (modelBranding != null) {
				// read model.branding.secondaryColor
				modelBrandingSecondaryColor = modelBranding.secondaryColor;
			}
		// Runs even when the chain yields null, dropping the observer on an earlier LiveData so a
		// replaced model stops triggering rebinds.
		updateLiveDataRegistration(0, modelBrandingSecondaryColor);


			if (modelBrandingSecondaryColor != null) {
				// read model.branding.secondaryColor.getValue()
				modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
			}
    }
    if ((dirtyFlags & 0x7L) != 0) {

			// The LiveData itself, possibly null, is passed on, not its current value.
			com.telranor.sso.gui.base.binding.BaseBinding.setSwitchColorStyle(this.notificationsSwitch, modelBrandingSecondaryColor);
    }
  }
}
