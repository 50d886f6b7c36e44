/*
 * Gives typed access to the six views of the home_news_list_small_item layout and to one bindable
 * BaseModel, and leaves it to a concrete subclass to decide how the model reaches those views.
 * Every static inflate and bind overload ends in a ViewDataBinding helper called with this layout
 * id, so callers receive an instance whose view fields are already filled. A caller then hands
 * over the model through setModel, and getModel only returns what was last stored.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeNewsListSmallItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialButton itemRead;

  @NonNull
  public final RestrictedLock itemRestrictedLock;

  @NonNull
  public final RestrictedUnlock itemRestrictedUnlock;

  @NonNull
  public final MaterialTextView itemTitle;

  /**
   * Stays null until setModel stores a value; the subclass reads it each time it applies bindings.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * The local field count goes to the base class, which sizes its table of observed fields from
   * it; each view argument is kept exactly as passed.
   */
  protected HomeNewsListSmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemDate, AppCompatImageView itemImage, MaterialButton itemRead,
      RestrictedLock itemRestrictedLock, RestrictedUnlock itemRestrictedUnlock,
      MaterialTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemRead = itemRead;
    this.itemRestrictedLock = itemRestrictedLock;
    this.itemRestrictedUnlock = itemRestrictedUnlock;
    this.itemTitle = itemTitle;
  }

  /**
   * Abstract so that the concrete binding can store the model and also mark its views for a
   * refresh.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. Passing a parent lets the inflater resolve the root's layout
   * params against it, even when attachToRoot is false.
   */
  @NonNull
  public static HomeNewsListSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsListSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewsListSmallItemBinding>inflateInternal(inflater, R.layout.home_news_list_small_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
   * some container adds the view.
   */
  @NonNull
  public static HomeNewsListSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsListSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewsListSmallItemBinding>inflateInternal(inflater, R.layout.home_news_list_small_item, null, false, component);
  }

  /**
   * Expects the root view of an already inflated home_news_list_small_item; the result of the base
   * bind call is cast to this type.
   */
  public static HomeNewsListSmallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsListSmallItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeNewsListSmallItemBinding)bind(component, view, R.layout.home_news_list_small_item);
  }
}
