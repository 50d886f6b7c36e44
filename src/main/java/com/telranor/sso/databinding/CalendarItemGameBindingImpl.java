/*
 * Maps the calendar_item_game views, including the included actions row, into its parent's fields
 * and keeps that row in step with the model. A long bit mask tracks four causes for a rebind: the
 * branding primary-colour LiveData, a change reported by the child actions binding, a new model,
 * and a full invalidation. executeBindings clears the mask, re-registers the LiveData observer,
 * hands the model to the child when the model or invalidation bit is set, paints the inner
 * layout's background from the primary colour, and ends by running the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the child, so parent and
 * child stay consistent.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class CalendarItemGameBindingImpl extends CalendarItemGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 16 slots; the include entry says the view in slot 1 contains
    // calendar_item_actions, whose binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1
        , new String[] {"calendar_item_actions"}
        , new int[] {3}
        , new int[] {R.layout.calendar_item_actions});
    // Views with ids but no bound expressions, placed in slots 4 to 15 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_date, 4);
    sViewsWithIds.put(R.id.item_team_1_logo, 5);
    sViewsWithIds.put(R.id.item_team_1_name, 6);
    sViewsWithIds.put(R.id.item_hour, 7);
    sViewsWithIds.put(R.id.item_notifications, 8);
    sViewsWithIds.put(R.id.item_team_2_logo, 9);
    sViewsWithIds.put(R.id.item_team_2_name, 10);
    sViewsWithIds.put(R.id.item_broadcast, 11);
    sViewsWithIds.put(R.id.item_sponsor, 12);
    sViewsWithIds.put(R.id.item_betting, 13);
    sViewsWithIds.put(R.id.item_restricted_lock, 14);
    sViewsWithIds.put(R.id.item_restricted_unlock, 15);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

  public CalendarItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the highest slot, 15, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CalendarItemGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 2 local fields: index 0 for the primary-colour LiveData and index 1 for
    // itemActions, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.telranor.sso.databinding.CalendarItemActionsBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.telranor.sso.gui.components.notifications.NotificationsBellContent) bindings[8]
        , (com.telranor.sso.gui.components.restricted.RestrictedLock) bindings[14]
        , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        );
    // Slots 0, 1 and 2 are the card, the layout holding the include and the inner layout whose
    // background is bound; they get private fields only.
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
    this.mboundView2.setTag(null);
    // Links the child to this binding, so a rebind the child requests is scheduled through this
    // one.
    setContainedBinding(this.itemActions);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone is enough, because both masks tested in executeBindings, 0xd and 0xc,
        // include it.
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so a full refresh also redraws the actions row.
    itemActions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, because executeBindings ends by running
    // the child's bindings.
    if (itemActions.hasPendingBindings()) {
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
    synchronized(this) {
      // Bit 0x4 is part of both masks, so a new model is both forwarded to itemActions and used
      // for the background.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child observes its own LiveData only when it has a lifecycle owner, so the owner is
    // passed down as well.
    itemActions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the primary-colour LiveData and case 1 the child binding; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeItemActions((com.telranor.sso.databinding.CalendarItemActionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemActions(com.telranor.sso.databinding.CalendarItemActionsBinding ItemActions, int fieldId) {
    // Bit 0x2 is in neither mask tested by executeBindings, so a child change alone updates
    // nothing here beyond the child's own bindings run at the end.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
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
    androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
    com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
    java.lang.Integer modelBrandingPrimaryColorValue = null;

    // 0xd is bits 0x1, 0x4 and 0x8, so a colour change, a new model or a full invalidation rereads
    // the colour chain, while a child change (0x2) does not.
    if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
        // The observer moves to the LiveData found now, or is dropped when null is passed because
        // the chain is broken.
        updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                if (modelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorValue = modelBrandingPrimaryColor.getValue();
                }
    }
    // 0xc is the model and invalidation bits; a colour change alone does not push the model again,
    // because the child registers an observer on that LiveData itself.
    if ((dirtyFlags & 0xcL) != 0) {

        this.itemActions.setModel(model);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // A null colour is unboxed as 0, and the converter's result for it becomes the
            // background of the inner layout at slot 2.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorValue)));
    }
    // Runs last so the child applies the model it was just handed in this same pass, instead of
    // waiting for its own scheduled rebind.
    executeBindingsOn(itemActions);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.branding.primaryColor
      flag 1 (0x2L): itemActions
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
