/*
 * Abstract binding for the subscriber_card_item layout. It holds ten view references: image views
 * for the card picture and codes, text views for name, owner, id, more-info and remove, and a
 * GridLayout for details. It also holds a bindable BaseModel whose setter a subclass supplies. All
 * inflate and bind overloads target subscriber_card_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public abstract class SubscriberCardItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardBareCode;

    /**
     * The subclass paints this view's background from the model's secondary branding colour.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView cardFullScreen;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView cardId;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardImage;

    /**
     * A GridLayout container; nothing in the bindings shown here fills it.
     */
    @NonNull
    public final androidx.gridlayout.widget.GridLayout cardInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView cardMoreInfo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView cardName;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView cardOwnerName;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardQrCode;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView cardRemove;

    /**
     * Written by the subclass's setModel, which also marks it dirty and requests a rebind, so both
     * branding backgrounds refresh.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    /**
     * Views arrive in alphabetical parameter order while the subclass takes them from scattered
     * array slots. For example, cardBareCode comes from slot 10 and cardFullScreen from slot 2, so
     * the argument order and slot numbers must stay in step.
     */
    protected SubscriberCardItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cardBareCode
        , com.google.android.material.imageview.ShapeableImageView cardFullScreen
        , com.google.android.material.textview.MaterialTextView cardId
        , androidx.appcompat.widget.AppCompatImageView cardImage
        , androidx.gridlayout.widget.GridLayout cardInfo
        , com.google.android.material.textview.MaterialTextView cardMoreInfo
        , com.google.android.material.textview.MaterialTextView cardName
        , com.google.android.material.textview.MaterialTextView cardOwnerName
        , androidx.appcompat.widget.AppCompatImageView cardQrCode
        , com.google.android.material.textview.MaterialTextView cardRemove) {
        // localFieldCount sizes the observable registrations; SubscriberCardItemBindingImpl passes
        // 2, one for each branding colour LiveData.
        super(bindingComponent, root, localFieldCount);
        this.cardBareCode = cardBareCode;
        this.cardFullScreen = cardFullScreen;
        this.cardId = cardId;
        this.cardImage = cardImage;
        this.cardInfo = cardInfo;
        this.cardMoreInfo = cardMoreInfo;
        this.cardName = cardName;
        this.cardOwnerName = cardOwnerName;
        this.cardQrCode = cardQrCode;
        this.cardRemove = cardRemove;
    }

    public @Nullable com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    /**
     * SubscriberCardItemBindingImpl's setModel sets dirty bit 0x4, notifies property id 4 and
     * requests a rebind.
     */
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    /* Static methods */
    @NonNull
    public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root as well as being bound.
        return ViewDataBinding.<SubscriberCardItemBinding>inflateInternal(inflater, R.layout.subscriber_card_item, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubscriberCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach give a detached view without parent layout parameters.
        return ViewDataBinding.<SubscriberCardItemBinding>inflateInternal(inflater, R.layout.subscriber_card_item, null, false, component);
    }
    @NonNull
    public static SubscriberCardItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static SubscriberCardItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is unchecked, so view must be the root of a subscriber_card_item inflation.
      return (SubscriberCardItemBinding)bind(component, view, R.layout.subscriber_card_item);
    }
}
