/*
 * Declares the binding for layout home_news: it holds the parent layout, a see-all button, a title
 * and a RecyclerView, plus a bindable model, and leaves setModel to a subclass. Its static inflate
 * and bind methods either inflate the layout or wrap a view that already exists. The shorter
 * overloads pass the app's default DataBindingComponent to the deprecated overloads that take a
 * component. The RecyclerView is exposed as is; no adapter or items are set here.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialButton itemSeeAll;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the four views in this order, already located; _localFieldCount is how
   * many observable fields it watches.
   */
  protected HomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialButton itemSeeAll, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSeeAll = itemSeeAll;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations decide whether a new model leads to a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_news and returns the binding made for its root view.
    return ViewDataBinding.<HomeNewsBinding>inflateInternal(inflater, R.layout.home_news, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<HomeNewsBinding>inflateInternal(inflater, R.layout.home_news, null, false, component);
  }

  public static HomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of home_news; the result is cast to this binding type.
    return (HomeNewsBinding)bind(component, view, R.layout.home_news);
  }
}
