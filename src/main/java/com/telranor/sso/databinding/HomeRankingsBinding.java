/*
 * Abstract binding for the rankings section, R.layout.home_rankings. It exposes a
 * LinearLayoutCompat parent, a RecyclerView and a CircleIndicator2 alongside a bindable BaseModel.
 * Its static inflate and bind overloads pass the layout id to ViewDataBinding, and those without a
 * component supply DataBindingUtil's default one before delegating. The view fields are final and
 * set once by the constructor; only mModel changes, through the abstract setModel.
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

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeRankingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Paging indicator from the circleindicator library, held next to recyclerView; no link between
   * the two is made here.
   */
  @NonNull
  public final CircleIndicator2 recyclerViewIndicator;

  /**
   * getModel returns the last value stored by the subclass setModel, or null.
   */
  @Bindable
  protected BaseModel mModel;

  protected HomeRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, RecyclerView recyclerView,
      CircleIndicator2 recyclerViewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.recyclerView = recyclerView;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BaseModel Model);

  @NonNull
  public static HomeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated section to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRankingsBinding>inflateInternal(inflater, R.layout.home_rankings, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false yield a detached root view.
    return ViewDataBinding.<HomeRankingsBinding>inflateInternal(inflater, R.layout.home_rankings, null, false, component);
  }

  @NonNull
  public static HomeRankingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from R.layout.home_rankings to this type.
    return (HomeRankingsBinding)bind(component, view, R.layout.home_rankings);
  }
}
