/*
 * Holds typed references to the views of the game_prediction_last_graph_content layout: a
 * background container and, for each of five games, three containers suffixed W, D and L plus a
 * score text view. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, always naming that same layout, and the protected constructor stores whatever
 * views the concrete subclass passes in. A BaseModel is kept in mModel, read through getModel and
 * written through the abstract setModel.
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

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class GamePredictionLastGraphContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat itemBackground;

  @NonNull
  public final LinearLayoutCompat itemGame1D;

  @NonNull
  public final LinearLayoutCompat itemGame1L;

  @NonNull
  public final MaterialTextView itemGame1Score;

  @NonNull
  public final LinearLayoutCompat itemGame1W;

  @NonNull
  public final LinearLayoutCompat itemGame2D;

  @NonNull
  public final LinearLayoutCompat itemGame2L;

  @NonNull
  public final MaterialTextView itemGame2Score;

  @NonNull
  public final LinearLayoutCompat itemGame2W;

  @NonNull
  public final LinearLayoutCompat itemGame3D;

  @NonNull
  public final LinearLayoutCompat itemGame3L;

  @NonNull
  public final MaterialTextView itemGame3Score;

  @NonNull
  public final LinearLayoutCompat itemGame3W;

  @NonNull
  public final LinearLayoutCompat itemGame4D;

  @NonNull
  public final LinearLayoutCompat itemGame4L;

  @NonNull
  public final MaterialTextView itemGame4Score;

  @NonNull
  public final LinearLayoutCompat itemGame4W;

  @NonNull
  public final LinearLayoutCompat itemGame5D;

  @NonNull
  public final LinearLayoutCompat itemGame5L;

  @NonNull
  public final MaterialTextView itemGame5Score;

  @NonNull
  public final LinearLayoutCompat itemGame5W;

  @Bindable
  protected BaseModel mModel;

  /**
   * The views must arrive in exactly this parameter order, which runs alphabetically by field
   * name, because most share a type and a swapped pair would still compile. The subclass casts its
   * mapped view array to match this order.
   */
  protected GamePredictionLastGraphContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat itemBackground, LinearLayoutCompat itemGame1D,
      LinearLayoutCompat itemGame1L, MaterialTextView itemGame1Score,
      LinearLayoutCompat itemGame1W, LinearLayoutCompat itemGame2D, LinearLayoutCompat itemGame2L,
      MaterialTextView itemGame2Score, LinearLayoutCompat itemGame2W, LinearLayoutCompat itemGame3D,
      LinearLayoutCompat itemGame3L, MaterialTextView itemGame3Score,
      LinearLayoutCompat itemGame3W, LinearLayoutCompat itemGame4D, LinearLayoutCompat itemGame4L,
      MaterialTextView itemGame4Score, LinearLayoutCompat itemGame4W, LinearLayoutCompat itemGame5D,
      LinearLayoutCompat itemGame5L, MaterialTextView itemGame5Score,
      LinearLayoutCompat itemGame5W) {
    // _localFieldCount tells the base class how many observable fields it tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemGame1D = itemGame1D;
    this.itemGame1L = itemGame1L;
    this.itemGame1Score = itemGame1Score;
    this.itemGame1W = itemGame1W;
    this.itemGame2D = itemGame2D;
    this.itemGame2L = itemGame2L;
    this.itemGame2Score = itemGame2Score;
    this.itemGame2W = itemGame2W;
    this.itemGame3D = itemGame3D;
    this.itemGame3L = itemGame3L;
    this.itemGame3Score = itemGame3Score;
    this.itemGame3W = itemGame3W;
    this.itemGame4D = itemGame4D;
    this.itemGame4L = itemGame4L;
    this.itemGame4Score = itemGame4Score;
    this.itemGame4W = itemGame4W;
    this.itemGame5D = itemGame5D;
    this.itemGame5L = itemGame5L;
    this.itemGame5Score = itemGame5Score;
    this.itemGame5W = itemGame5W;
  }

  /**
   * Implemented by the concrete binding, whose setVariable also forwards to it.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one; the view
    // tree always comes from the fixed layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type;
    // with attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<GamePredictionLastGraphContentBinding>inflateInternal(inflater, R.layout.game_prediction_last_graph_content, root, attachToRoot, component);
  }

  @NonNull
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamePredictionLastGraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is unattached and takes no layout
    // parameters from a parent until the caller adds it somewhere.
    return ViewDataBinding.<GamePredictionLastGraphContentBinding>inflateInternal(inflater, R.layout.game_prediction_last_graph_content, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout; no new views are created.
   */
  public static GamePredictionLastGraphContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePredictionLastGraphContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or builds the binding for this view under the given layout id, and
    // the result is cast to this type.
    return (GamePredictionLastGraphContentBinding)bind(component, view, R.layout.game_prediction_last_graph_content);
  }
}
