/*
 * Declares the binding for the answered image quiz item. It holds typed references to the answer
 * text, answer image, info text and parent card, plus the bindable model. Static inflate and bind
 * methods build it from the game_quizz_img_answered_item layout through ViewDataBinding, and a
 * subclass implements setModel.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

/**
 * Subclasses fill the four view fields once, through the constructor; they are final and never
 * reassigned.
 */
public abstract class GameQuizzImgAnsweredItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemAnswerImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemInfo;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemParent;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
    /**
     * _localFieldCount is the number of observables the concrete binding tracks; the view
     * arguments arrive already cast from its slot array.
     */
    protected GameQuizzImgAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemAnswer
        , androidx.appcompat.widget.AppCompatImageView itemAnswerImage
        , com.google.android.material.textview.MaterialTextView itemInfo
        , com.google.android.material.card.MaterialCardView itemParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAnswer = itemAnswer;
        this.itemAnswerImage = itemAnswerImage;
        this.itemInfo = itemInfo;
        this.itemParent = itemParent;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<GameQuizzImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_answered_item, root, attachToRoot, component);
    }
    @NonNull
    public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzImgAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<GameQuizzImgAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_answered_item, null, false, component);
    }
    /**
     * The view must be the root of a game_quizz_img_answered_item layout; the cast in the next
     * overload relies on that.
     */
    public static GameQuizzImgAnsweredItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameQuizzImgAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general binding; the cast narrows it to this type.
        return (GameQuizzImgAnsweredItemBinding)bind(component, view, R.layout.game_quizz_img_answered_item);
    }
}
