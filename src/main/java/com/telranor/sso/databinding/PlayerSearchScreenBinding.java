/*
 * Base type for a search screen with a text input, a close button and an included recycler-view
 * layout held as its own binding, plus a bindable BaseModel. The inflate overloads differ only in
 * parent, attach flag and component; those without a component use DataBindingUtil's default one.
 * bind wraps a view that is already inflated. Every entry point names the layout
 * player_search_screen, and the subclass supplies setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class PlayerSearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRecyclerViewBinding generalRecyclerView;

  @NonNull
  public final AppCompatImageView searchCloseBtn;

  @NonNull
  public final AppCompatEditText searchInput;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass resolves every view and the nested binding first; the count tells ViewDataBinding
   * how many observed fields to track.
   */
  protected PlayerSearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRecyclerViewBinding generalRecyclerView, AppCompatImageView searchCloseBtn,
      AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalRecyclerView = generalRecyclerView;
    this.searchCloseBtn = searchCloseBtn;
    this.searchInput = searchInput;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    // Null until setModel has run.
    return mModel;
  }

  @NonNull
  public static PlayerSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlayerSearchScreenBinding>inflateInternal(inflater, R.layout.player_search_screen, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container supplies layout parameters.
    return ViewDataBinding.<PlayerSearchScreenBinding>inflateInternal(inflater, R.layout.player_search_screen, null, false, component);
  }

  public static PlayerSearchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerSearchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from player_search_screen.
    return (PlayerSearchScreenBinding)bind(component, view, R.layout.player_search_screen);
  }
}
