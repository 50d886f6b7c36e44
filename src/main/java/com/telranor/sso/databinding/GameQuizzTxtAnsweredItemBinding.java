/*
 * Declares the binding for the answered text quiz item from game_quizz_txt_answered_item. It holds
 * the answer text, the info text, the parent card and a bindable model. Static inflate and bind
 * helpers resolve that layout and return this type; the overloads without a component pass the
 * default one from DataBindingUtil. setModel is left to a subclass.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GameQuizzTxtAnsweredItemBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView itemAnswer;
    public final com.google.android.material.textview.MaterialTextView itemInfo;
    public final com.google.android.material.card.MaterialCardView itemParent;

    /**
     * Written by the subclass's setModel and returned by getModel; it may be null.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view fields are final and set once here.
     */
    protected GameQuizzTxtAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView itemAnswer,
        com.google.android.material.textview.MaterialTextView itemInfo,
        com.google.android.material.card.MaterialCardView itemParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAnswer = itemAnswer;
        this.itemInfo = itemInfo;
        this.itemParent = itemParent;
    }

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameQuizzTxtAnsweredItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.game_quizz_txt_answered_item, root, attachToRoot, component);
    }
    @NonNull
    public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzTxtAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameQuizzTxtAnsweredItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.game_quizz_txt_answered_item, null, false, component);
    }
    /**
     * Binds a view that is already inflated. The cast in the overload assumes the view came from
     * this layout.
     */
    @NonNull
    public static GameQuizzTxtAnsweredItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzTxtAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameQuizzTxtAnsweredItemBinding)bind(component, view, com.telranor.sso.R.layout.game_quizz_txt_answered_item);
    }
}
