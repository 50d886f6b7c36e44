/*
 * Exposes typed references to the views of the home_socials layout (a parent container, a see-all
 * button, a title and a RecyclerView) and a nullable BaseModel variable. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.home_socials. The bind overloads wrap a
 * view that is already inflated. The concrete subclass supplies setModel and the rebind logic, and
 * callers obtain instances only through these static methods.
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

public abstract class HomeSocialsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemParent;

  @NonNull
  public final MaterialButton itemSeeAll;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever setModel last stored; getModel returns it as is, so it is null until a model is
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * Receives views the subclass has already located; the fields are final, so a binding keeps the
   * same view objects for its whole life.
   */
  protected HomeSocialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat itemParent, MaterialButton itemSeeAll, MaterialTextView itemTitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.itemSeeAll = itemSeeAll;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, which is passed straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static HomeSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSocialsBinding>inflateInternal(inflater, R.layout.home_socials, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static HomeSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSocialsBinding>inflateInternal(inflater, R.layout.home_socials, null, false, component);
  }

  /**
   * Wraps an existing view using the default component; the cast in the overload below assumes the
   * view was inflated from home_socials.
   */
  @NonNull
  public static HomeSocialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSocialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSocialsBinding)bind(component, view, R.layout.home_socials);
  }
}
