/*
 * Declares the typed binding for the games content layout. Its constructor stores ten view
 * references supplied by a subclass, mModel holds the bound BaseModel, and setModel is left to
 * that subclass. The static inflate methods inflate R.layout.home_header_games_content with either
 * the default or a given component, and bind attaches to a view already inflated from that layout.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeHeaderGamesContentBinding extends ViewDataBinding {
    /**
     * References to the layout's id-bearing views, fixed at construction and passed in by the
     * subclass from its mapped slots.
     */
    public final LinearLayoutCompat itemLineup;
    public final LinearLayoutCompat itemLineupContainer;
    public final MaterialTextView itemLineupLabel;
    public final MaterialButton itemLineupTap;
    public final LinearLayoutCompat itemPrediction;
    public final MaterialTextView itemPredictionLabel;
    public final LinearLayoutCompat itemPredictionScore;
    public final MaterialButton itemPredictionScore1;
    public final MaterialButton itemPredictionScore2;
    public final MaterialButton itemPredictionTap;
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, forwarded to
     * ViewDataBinding.
     */
    protected HomeHeaderGamesContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayoutCompat itemLineup, LinearLayoutCompat itemLineupContainer,
                                            MaterialTextView itemLineupLabel, MaterialButton itemLineupTap,
                                            LinearLayoutCompat itemPrediction, MaterialTextView itemPredictionLabel,
                                            LinearLayoutCompat itemPredictionScore, MaterialButton itemPredictionScore1,
                                            MaterialButton itemPredictionScore2, MaterialButton itemPredictionTap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLineup = itemLineup;
        this.itemLineupContainer = itemLineupContainer;
        this.itemLineupLabel = itemLineupLabel;
        this.itemLineupTap = itemLineupTap;
        this.itemPrediction = itemPrediction;
        this.itemPredictionLabel = itemPredictionLabel;
        this.itemPredictionScore = itemPredictionScore;
        this.itemPredictionScore1 = itemPredictionScore1;
        this.itemPredictionScore2 = itemPredictionScore2;
        this.itemPredictionTap = itemPredictionTap;
    }

    /**
     * Each subclass decides whether setting the model marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    /**
     * root and attachToRoot go to the inflater as in LayoutInflater.inflate, with the default
     * binding component.
     */
    @NonNull
    public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeHeaderGamesContentBinding>inflateInternal(inflater, R.layout.home_header_games_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeHeaderGamesContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeHeaderGamesContentBinding>inflateInternal(inflater, R.layout.home_header_games_content, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from R.layout.home_header_games_content.
     */
    public static HomeHeaderGamesContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeaderGamesContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeHeaderGamesContentBinding) bind(component, view, R.layout.home_header_games_content);
    }
}
