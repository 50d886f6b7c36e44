/*
 * Declares the abstract binding for the game_quizz_screen layout. It exposes the app bar, the quiz
 * details (title, date, answer count, points, participants), the sponsor and partner images, two
 * team images in a frame, a RecyclerView and two nested bindings for status and the branded
 * toolbar. It also holds a bindable BaseModel. Instances come from the static inflate and bind
 * factories, which pass R.layout.game_quizz_screen to ViewDataBinding. setModel is left to a
 * concrete subclass, which decides what the model drives on screen.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class GameQuizzScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout generalScreenActionBar;

  @NonNull
  public final MaterialTextView itemAnswersCount;

  @NonNull
  public final MaterialTextView itemDate;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppMaterialTextView itemParticipants;

  @NonNull
  public final AppMaterialTextView itemParticipatePoints;

  @NonNull
  public final AppCompatImageView itemPartner;

  @NonNull
  public final AppCompatImageView itemSponsor;

  @NonNull
  public final GameItemStatusBinding itemStatus;

  @NonNull
  public final ShapeableImageView itemTeam1;

  @NonNull
  public final ShapeableImageView itemTeam2;

  @NonNull
  public final FrameLayout itemTeams;

  @NonNull
  public final MaterialTextView itemTitle;

  @NonNull
  public final AppMaterialTextView itemWinPoints;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAppBrandedBinding toolbarAppBranded;

  /**
   * Holds the model given to setModel, and getModel returns it directly. It is null until a model
   * is assigned.
   */
  @Bindable
  protected BaseModel mModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks. Every view and nested
   * binding is stored as passed, with no lookup by id in this constructor.
   */
  protected GameQuizzScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout generalScreenActionBar, MaterialTextView itemAnswersCount,
      MaterialTextView itemDate, AppCompatImageView itemImage,
      AppMaterialTextView itemParticipants, AppMaterialTextView itemParticipatePoints,
      AppCompatImageView itemPartner, AppCompatImageView itemSponsor,
      GameItemStatusBinding itemStatus, ShapeableImageView itemTeam1, ShapeableImageView itemTeam2,
      FrameLayout itemTeams, MaterialTextView itemTitle, AppMaterialTextView itemWinPoints,
      RecyclerView recyclerView, ToolbarAppBrandedBinding toolbarAppBranded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalScreenActionBar = generalScreenActionBar;
    this.itemAnswersCount = itemAnswersCount;
    this.itemDate = itemDate;
    this.itemImage = itemImage;
    this.itemParticipants = itemParticipants;
    this.itemParticipatePoints = itemParticipatePoints;
    this.itemPartner = itemPartner;
    this.itemSponsor = itemSponsor;
    this.itemStatus = itemStatus;
    this.itemTeam1 = itemTeam1;
    this.itemTeam2 = itemTeam2;
    this.itemTeams = itemTeams;
    this.itemTitle = itemTitle;
    this.itemWinPoints = itemWinPoints;
    this.recyclerView = recyclerView;
    this.toolbarAppBranded = toolbarAppBranded;
  }

  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the screen layout and returns its binding. attachToRoot follows
    // LayoutInflater rules, so with a null root the view stays unattached.
    return ViewDataBinding.<GameQuizzScreenBinding>inflateInternal(inflater, R.layout.game_quizz_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQuizzScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<GameQuizzScreenBinding>inflateInternal(inflater, R.layout.game_quizz_screen, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It must be the root of a game_quizz_screen layout,
   * because the result is cast to this type.
   */
  public static GameQuizzScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQuizzScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the layout id through the data binding mapper and binds the existing views
    // without inflating new ones.
    return (GameQuizzScreenBinding)bind(component, view, R.layout.game_quizz_screen);
  }
}
