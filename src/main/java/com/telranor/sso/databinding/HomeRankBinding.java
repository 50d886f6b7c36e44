/*
 * Abstract binding for the ranking card layout R.layout.home_rank. It holds nine view references
 * (container, divider, three text labels, state icon, logo, card and title) plus a bindable
 * BaseModel. The constructor passes the component, root and local field count to ViewDataBinding
 * and then only stores the views. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated forms, which hand
 * R.layout.home_rank to ViewDataBinding. setModel is abstract, so each implementation decides what
 * storing a model does.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final MaterialDivider itemDivider;

  @NonNull
  public final MaterialTextView itemLabelClub;

  @NonNull
  public final MaterialTextView itemLabelPos;

  @NonNull
  public final MaterialTextView itemLabelPts;

  /**
   * itemLabelState and itemLogo are image views, unlike the three text labels declared around
   * them.
   */
  @NonNull
  public final AppCompatImageView itemLabelState;

  @NonNull
  public final AppCompatImageView itemLogo;

  @NonNull
  public final MaterialCardView itemParent;

  /**
   * Typed as the app's own AppMaterialTextView rather than the Material text view used by the
   * labels.
   */
  @NonNull
  public final AppMaterialTextView itemTitle;

  /**
   * Set only through the subclass setModel; getModel returns whatever was last stored, or null.
   */
  @Bindable
  protected BaseModel mModel;

  protected HomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemContainer, MaterialDivider itemDivider,
      MaterialTextView itemLabelClub, MaterialTextView itemLabelPos,
      MaterialTextView itemLabelPts, AppCompatImageView itemLabelState,
      AppCompatImageView itemLogo, MaterialCardView itemParent, AppMaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemDivider = itemDivider;
    this.itemLabelClub = itemLabelClub;
    this.itemLabelPos = itemLabelPos;
    this.itemLabelPts = itemLabelPts;
    this.itemLabelState = itemLabelState;
    this.itemLogo = itemLogo;
    this.itemParent = itemParent;
    this.itemTitle = itemTitle;
  }

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @NonNull
  public static HomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot chooses between adding the view to root
    // and using root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRankBinding>inflateInternal(inflater, R.layout.home_rank, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached root view.
    return ViewDataBinding.<HomeRankBinding>inflateInternal(inflater, R.layout.home_rank, null, false, component);
  }

  @NonNull
  public static HomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from R.layout.home_rank, cast to this type.
    return (HomeRankBinding)bind(component, view, R.layout.home_rank);
  }
}
