/*
 * Declares the binding for the unanswered text quiz item from game_quizz_txt_not_answered_item. It
 * exposes the answer text, the cancel and confirm cards, their container, the parent card and a
 * bindable model. Static inflate and bind helpers return this type; the overloads without a
 * component use the default one from DataBindingUtil. setModel is left to a subclass.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GameQuizzTxtNotAnsweredItemBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView itemAnswer;
    public final com.google.android.material.card.MaterialCardView itemCancel;
    public final com.google.android.material.card.MaterialCardView itemConfirm;
    public final androidx.appcompat.widget.LinearLayoutCompat itemConfirmParent;
    public final com.google.android.material.card.MaterialCardView itemParent;

    /**
     * Set by the subclass's setModel and returned by getModel; it may be null.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * The five views are final and assigned once from the slots the subclass maps.
     * _localFieldCount goes to the base class unchanged.
     */
    protected GameQuizzTxtNotAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.textview.MaterialTextView itemAnswer,
        com.google.android.material.card.MaterialCardView itemCancel,
        com.google.android.material.card.MaterialCardView itemConfirm,
        androidx.appcompat.widget.LinearLayoutCompat itemConfirmParent,
        com.google.android.material.card.MaterialCardView itemParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAnswer = itemAnswer;
        this.itemCancel = itemCancel;
        this.itemConfirm = itemConfirm;
        this.itemConfirmParent = itemConfirmParent;
        this.itemParent = itemParent;
    }

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id to inflateInternal together with the caller's parent, attach choice
     * and component.
     */
    @NonNull
    @Deprecated
    public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameQuizzTxtNotAnsweredItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.game_quizz_txt_not_answered_item, root, attachToRoot, component);
    }
    @NonNull
    public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form, with no parent and no attaching, so the caller must place
     * the returned root view.
     */
    @NonNull
    @Deprecated
    public static GameQuizzTxtNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameQuizzTxtNotAnsweredItemBinding>inflateInternal(inflater, com.telranor.sso.R.layout.game_quizz_txt_not_answered_item, null, false, component);
    }
    @NonNull
    public static GameQuizzTxtNotAnsweredItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. The cast assumes the view was inflated from this
     * layout.
     */
    @NonNull
    @Deprecated
    public static GameQuizzTxtNotAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameQuizzTxtNotAnsweredItemBinding)bind(component, view, com.telranor.sso.R.layout.game_quizz_txt_not_answered_item);
    }
}
