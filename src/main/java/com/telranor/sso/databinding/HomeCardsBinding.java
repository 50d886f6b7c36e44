/*
 * Abstract binding type for the home_cards layout, exposing its ConstraintLayout root and a
 * CardStackView along with a BaseModel variable. The constructor stores the views that the
 * concrete subclass resolves. Each static inflate or bind overload targets the home_cards layout
 * id and uses the default DataBindingComponent when none is given.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class HomeCardsBinding extends ViewDataBinding {

    /**
     * The layout's root, passed in by the subclass from binding slot 0.
     */
    @NonNull
    public final ConstraintLayout itemParent;

    /**
     * The card stack view, looked up by its id.
     */
    @NonNull
    public final CardStackView recyclerView;

    /**
     * The bindable model; getModel returns the last value given to setModel, possibly null.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Both views arrive already cast from the subclass's binding array; they are assigned once
     * here and stay final.
     */
    protected HomeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemParent, CardStackView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemParent = itemParent;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload that forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates home_cards into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<HomeCardsBinding>inflateInternal(inflater, R.layout.home_cards, root, attachToRoot, component);
    }

    public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false leave the new hierarchy detached.
        return ViewDataBinding.<HomeCardsBinding>inflateInternal(inflater, R.layout.home_cards, null, false, component);
    }

    public static HomeCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from home_cards.
        return (HomeCardsBinding)bind(component, view, R.layout.home_cards);
    }
}
