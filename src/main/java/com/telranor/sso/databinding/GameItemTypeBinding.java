/*
 * Abstract data-binding holder for the game_item_type layout. It keeps final references to the
 * layout's five views and a nullable BaseModel variable, and a concrete subclass supplies setModel
 * and the rebinding logic. Callers get an instance from the inflate overloads, which inflate
 * R.layout.game_item_type, or from bind, which wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it. After that, setModel feeds the model in and getModel reads back the last value stored.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class GameItemTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialTextView itemType;

  @NonNull
  public final LinearLayoutCompat itemTypeEventContent;

  @NonNull
  public final AppCompatImageView itemTypeTeam1Logo;

  @NonNull
  public final AppCompatImageView itemTypeTeam2Logo;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass resolves the views and passes them in. The superclass call must come first and
   * receives the binding component, the root and the number of observed fields.
   */
  protected GameItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialTextView itemType,
      LinearLayoutCompat itemTypeEventContent, AppCompatImageView itemTypeTeam1Logo,
      AppCompatImageView itemTypeTeam2Logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemType = itemType;
    this.itemTypeEventContent = itemTypeEventContent;
    this.itemTypeTeam1Logo = itemTypeTeam1Logo;
    this.itemTypeTeam2Logo = itemTypeTeam2Logo;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemTypeBinding>inflateInternal(inflater, R.layout.game_item_type, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameItemTypeBinding>inflateInternal(inflater, R.layout.game_item_type, null, false, component);
  }

  public static GameItemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemTypeBinding)bind(component, view, R.layout.game_item_type);
  }
}
