/*
 * Declares the binding for the unanswered image quiz item. It holds typed references to the answer
 * text and image, the image card, the confirm/cancel bar and its two buttons, plus the bindable
 * model. Static inflate and bind methods build it from the game_quizz_img_not_answered_item
 * layout, and a subclass implements setModel.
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
 * The six view fields are set once by the constructor and are final, so a binding always points at
 * the views it was built from.
 */
public abstract class GameQuizzImgNotAnsweredItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView itemAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemAnswerImage;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemCancel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemConfirm;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemConfirmParent;
    @NonNull
    public final com.google.android.material.card.MaterialCardView itemParentImage;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;
    /**
     * The view arguments come in this fixed order; a subclass passes its slot casts in the same
     * order, whatever their slot numbers.
     */
    protected GameQuizzImgNotAnsweredItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView itemAnswer
        , androidx.appcompat.widget.AppCompatImageView itemAnswerImage
        , com.google.android.material.card.MaterialCardView itemCancel
        , com.google.android.material.card.MaterialCardView itemConfirm
        , androidx.appcompat.widget.LinearLayoutCompat itemConfirmParent
        , com.google.android.material.card.MaterialCardView itemParentImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAnswer = itemAnswer;
        this.itemAnswerImage = itemAnswerImage;
        this.itemCancel = itemCancel;
        this.itemConfirm = itemConfirm;
        this.itemConfirmParent = itemConfirmParent;
        this.itemParentImage = itemParentImage;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates game_quizz_img_not_answered_item and returns its binding; the
        // view joins root only if attachToRoot is true.
        return ViewDataBinding.<GameQuizzImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_not_answered_item, root, attachToRoot, component);
    }
    @NonNull
    public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GameQuizzImgNotAnsweredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<GameQuizzImgNotAnsweredItemBinding>inflateInternal(inflater, R.layout.game_quizz_img_not_answered_item, null, false, component);
    }
    /**
     * view must be the root of this layout for the cast in the next overload to succeed.
     */
    public static GameQuizzImgNotAnsweredItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GameQuizzImgNotAnsweredItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general binding, narrowed here to this type.
        return (GameQuizzImgNotAnsweredItemBinding)bind(component, view, R.layout.game_quizz_img_not_answered_item);
    }
}
