/*
 * Declares the binding for the raffle win screen layout. It holds eight view fields, fixed once by
 * the constructor, and a nullable BaseModel slot whose setter the generated subclass supplies. The
 * inflate and bind overloads all resolve R.layout.game_raffle_win_screen through the data binding
 * runtime. The ones without a component argument substitute DataBindingUtil's default component,
 * so callers never construct the subclass directly.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameRaffleWinScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameRaffleWonIndicator;

  @NonNull
  public final AppCompatButton raffleCloseButton;

  @NonNull
  public final AppCompatImageView raffleFireworksBig;

  @NonNull
  public final AppCompatImageView raffleFireworksSmall;

  @NonNull
  public final AppCompatButton raffleSeeButton;

  @NonNull
  public final AppCompatTextView raffleWinPrize;

  @NonNull
  public final AppCompatTextView raffleWinUser;

  @NonNull
  public final MaterialTextView text;

  @Bindable
  protected BaseModel mModel;

  /**
   * Fields are assigned in argument order. The subclass passes them cast from its bindings array,
   * so swapping two arguments of the same type would silently swap the views.
   */
  protected GameRaffleWinScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameRaffleWonIndicator, AppCompatButton raffleCloseButton,
      AppCompatImageView raffleFireworksBig, AppCompatImageView raffleFireworksSmall,
      AppCompatButton raffleSeeButton, AppCompatTextView raffleWinPrize,
      AppCompatTextView raffleWinUser, MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRaffleWonIndicator = gameRaffleWonIndicator;
    this.raffleCloseButton = raffleCloseButton;
    this.raffleFireworksBig = raffleFireworksBig;
    this.raffleFireworksSmall = raffleFireworksSmall;
    this.raffleSeeButton = raffleSeeButton;
    this.raffleWinPrize = raffleWinPrize;
    this.raffleWinUser = raffleWinUser;
    this.text = text;
  }

  /**
   * The subclass implements this and decides whether a new model causes any rebind.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which stays null unless
    // one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller still adds the
    // view.
    return (GameRaffleWinScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_raffle_win_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static GameRaffleWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so sizing from a parent is not applied here.
    return (GameRaffleWinScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_raffle_win_screen, null, false, component);
  }

  public static GameRaffleWinScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  public static GameRaffleWinScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout rather than inflating a new one.
    return (GameRaffleWinScreenBinding)bind(component, view, R.layout.game_raffle_win_screen);
  }
}
