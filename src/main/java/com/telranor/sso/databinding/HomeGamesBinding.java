/*
 * Gives typed access to the views of the home_games layout and holds a nullable BaseModel
 * variable, built on the data binding ViewDataBinding base. The static inflate and bind methods
 * hand R.layout.home_games to ViewDataBinding, which returns the binding object for that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work. The constructor only stores the view references it receives. What
 * setModel does is left to the subclass, and getModel returns the stored field.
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

public abstract class HomeGamesBinding extends ViewDataBinding {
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

  protected HomeGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialButton itemSeeAll, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSeeAll = itemSeeAll;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Each concrete binding decides whether storing the model also schedules a rebind of the views.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGamesBinding>inflateInternal(inflater, R.layout.home_games, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the inflated root is attached to
    // nothing and gets no parent layout params, so the caller must add it to a container.
    return ViewDataBinding.<HomeGamesBinding>inflateInternal(inflater, R.layout.home_games, null, false, component);
  }

  public static HomeGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a home_games layout, since bind chooses the
    // binding class from that layout id.
    return (HomeGamesBinding)bind(component, view, R.layout.home_games);
  }
}
