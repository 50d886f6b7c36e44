/*
 * Exposes the subtitle text view and the RecyclerView of the info_user_achievements_content
 * layout, plus a nullable BaseModel slot. An instance comes either from an inflate overload, which
 * builds the views, or from bind, which wraps views already on screen. Every overload funnels into
 * ViewDataBinding with R.layout.info_user_achievements_content and casts the result. The concrete
 * subclass fills the two final view fields in the constructor and supplies setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the info_user_achievements_content layout, with its itemSubTitle, recyclerView.
 */
public abstract class InfoUserAchievementsContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView itemSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set only through the subclass's setModel and read back by getModel. It is null until the first
   * set.
   */
  @Bindable
  protected BaseModel mModel;

  protected InfoUserAchievementsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemSubTitle,
      RecyclerView recyclerView) {
    // Passes the observed-field count on unchanged. The implementation shown for this layout
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTitle = itemSubTitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null. Implementations mark the model dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the view is not added to it.
    return ViewDataBinding.<InfoUserAchievementsContentBinding>inflateInternal(inflater, R.layout.info_user_achievements_content, root, attachToRoot, component);
  }

  @NonNull
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument path, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoUserAchievementsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment. The caller must place the returned view in a
    // hierarchy.
    return ViewDataBinding.<InfoUserAchievementsContentBinding>inflateInternal(inflater, R.layout.info_user_achievements_content, null, false, component);
  }

  public static InfoUserAchievementsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoUserAchievementsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout before the result is
    // cast.
    return (InfoUserAchievementsContentBinding)bind(component, view, R.layout.info_user_achievements_content);
  }
}
