/*
 * Concrete binding for game_poll_item. It maps the view tree once and links four nested bindings
 * as children. On each rebind it pushes the model into those children and sets a card's stroke
 * color from model.branding.primaryColor. Changes arrive through setModel, the observed
 * primaryColor LiveData, or the nested bindings, and each one sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, then uses masks to decide what to
 * update. invalidateAll, setLifecycleOwner and hasPendingBindings all pass through to the four
 * children as well.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;

public class GamePollItemBindingImpl extends GamePollItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // The array from mapBindings has 16 slots: 0 to 4 are the root and four container views, 5 to
    // 8 are the included layouts, and 9 to 15 are the id-tagged views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The first argument is the slot of the container holding the include. Slot 4 holds two
    // includes, which fill slots 7 and 8.
    sIncludes.setIncludes(1, 
      new String[] {"game_item_type"},
      new int[] {5},
      new int[] {R.layout.game_item_type});
    sIncludes.setIncludes(2, 
      new String[] {"general_restricted_content"},
      new int[] {6},
      new int[] {R.layout.general_restricted_content});
    sIncludes.setIncludes(4, 
      new String[] {"game_item_points_status", "game_item_status"},
      new int[] {7, 8},
      new int[] {R.layout.game_item_points_status, R.layout.game_item_status});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 9);
    sViewsWithIds.put(R.id.item_participants_count, 10);
    sViewsWithIds.put(R.id.item_up_points, 11);
    sViewsWithIds.put(R.id.item_partner, 12);
    sViewsWithIds.put(R.id.item_info, 13);
    sViewsWithIds.put(R.id.item_image, 14);
    sViewsWithIds.put(R.id.item_action, 15);
  }

  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

  public GamePollItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the total slot count described in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private GamePollItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves 5 observable slots, one for each case in onFieldChange. Nested bindings come from
    // slots 5 to 8 and plain views from slots 9 to 15.
    super(bindingComponent, root, 5
        , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[13]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (com.telranor.sso.databinding.GameItemPointsStatusBinding) bindings[7]
        , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.telranor.sso.databinding.GameItemTypeBinding) bindings[5]
        , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[11]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the tag that mapping used to locate this container.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
    this.mboundView4.setTag(null);
    // Marks each nested binding as a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.generalRestrictedContent);
    setContainedBinding(this.itemPointsStatus);
    setContainedBinding(this.itemStatus);
    setContainedBinding(this.itemType);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 lies inside every mask tested in executeBindings, so the next bind recomputes
        // the stroke color and sends the model to all children again.
        mDirtyFlags = 0x40L;
    }
    // Children are invalidated too, so their own views are rebound and not just this card.
    itemType.invalidateAll();
    generalRestrictedContent.invalidateAll();
    itemPointsStatus.invalidateAll();
    itemStatus.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts as pending work for this binding.
    if (itemType.hasPendingBindings()) {
      return true;
    }
    if (generalRestrictedContent.hasPendingBindings()) {
      return true;
    }
    if (itemPointsStatus.hasPendingBindings()) {
      return true;
    }
    if (itemStatus.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the model variable, the same id that setModel announces through
    // notifyPropertyChanged.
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
      // Bit 0x20 falls inside both the 0x62 and 0x60 masks, so the next bind re-reads branding and
      // forwards the model.
      mDirtyFlags |= 0x20L;
    }
    // Observers of this binding hear that the model property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so LiveData inside their layouts is observed with the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    itemType.setLifecycleOwner(lifecycleOwner);
    generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    itemPointsStatus.setLifecycleOwner(lifecycleOwner);
    itemStatus.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a field was registered under. Slot 1 is the primaryColor LiveData
    // registered in executeBindings, and the other slots carry changes from the nested bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeItemPointsStatus((com.telranor.sso.databinding.GameItemPointsStatusBinding) object, fieldId);
      case 1 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
      case 3 :
        return onChangeItemType((com.telranor.sso.databinding.GameItemTypeBinding) object, fieldId);
      case 4 :
        return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemPointsStatus(com.telranor.sso.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
    // fieldId 0 means the whole object changed. Any other property id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    // Marks bit 0x2, which is inside 0x62 but outside 0x60. A color change therefore re-reads
    // primaryColor and updates the stroke without resending the model.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGeneralRestrictedContent(
      com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemType(com.telranor.sso.databinding.GameItemTypeBinding ItemType,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change that arrives during this bind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telranor.sso.gui.base.model.BaseModel model = mModel;
    com.telranor.sso.gui.base.model.BaseModelBranding branding = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> branding1PrimaryColor = null;
    int branding1PrimaryColorGetValue = 0;
    java.lang.Integer branding1PrimaryColorGetValueJavaLangInteger = null;

    // 0x63 covers bits 0x1, 0x2, 0x20 and 0x40; the inner test narrows this to the bits that
    // affect the color.
    if ((dirtyFlags & 0x63L) != 0) {


      if ((dirtyFlags & 0x62L) != 0) {
        // Each step of model.branding.primaryColor is null-checked, so a null model or null
        // branding leaves the LiveData null.
        if (model != null) {
          // read model.branding
          branding = model.branding;
        }


        if (branding != null) {
          // read model.branding.primaryColor
          branding1PrimaryColor = branding.primaryColor;
        }
        // Re-registers observer slot 1 on the current LiveData. Passing null drops any earlier
        // observation, so a replaced model stops reporting its old color.
        updateLiveDataRegistration(1, branding1PrimaryColor);


        // A null LiveData or a null value unboxes to 0 through safeUnbox, so with no color
        // available the stroke color becomes 0.
        if (branding1PrimaryColor != null) {
          // read model.branding.primaryColor.getValue()
          branding1PrimaryColorGetValueJavaLangInteger = branding1PrimaryColor.getValue();
        }


        // read safeUnbox(model.branding.primaryColor.getValue())
        branding1PrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(branding1PrimaryColorGetValueJavaLangInteger);
      }
    }
    // The model is forwarded only when bit 0x20 or 0x40 is set, that is after setModel or
    // invalidateAll, and not on a plain color change.
    if ((dirtyFlags & 0x60L) != 0) {

      this.generalRestrictedContent.setModel(model);
      this.itemPointsStatus.setModel(model);
      this.itemStatus.setModel(model);
      this.itemType.setModel(model);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The stroke color is the plain int read above, which is 0 when no color is present.
      this.mboundView3.setStrokeColor(branding1PrimaryColorGetValue);
    }
    // Children run their pending bindings now, after they have received the model, so they bind
    // against the new value in the same pass.
    executeBindingsOn(itemType);
    executeBindingsOn(generalRestrictedContent);
    executeBindingsOn(itemPointsStatus);
    executeBindingsOn(itemStatus);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemPointsStatus
      flag 1 (0x2L): model.branding.primaryColor
      flag 2 (0x4L): generalRestrictedContent
      flag 3 (0x8L): itemType
      flag 4 (0x10L): itemStatus
      flag 5 (0x20L): model
      flag 6 (0x40L): null
    flag mapping end*/
}
