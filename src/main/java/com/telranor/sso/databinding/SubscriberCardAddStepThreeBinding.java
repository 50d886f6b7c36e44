/*
 * Declares the binding type for the subscriber_card_add_step_three layout: a container view, the
 * binding of an included loader layout and a bindable model. The static inflate and bind overloads
 * all pass this layout's id to inflateInternal or the base bind, using DataBindingUtil's default
 * component when none is given. setModel is left to the implementation, which forwards the model
 * to the loader.
 */
package com.telranor.sso.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telranor.sso.R;

/**
 * the base class for data binding classes that binds &lt;layout&gt; nodes
 */
public abstract class SubscriberCardAddStepThreeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentParent;
    /**
     * A binding object rather than a view; it gets the model and lifecycle owner from the
     * subclass.
     */
    @NonNull
    public final com.telranor.sso.databinding.GeneralLoaderBinding generalProgressLoad;



    /**
     * Written by the subclass's setModel, which notifies with id 4, and read back through
     * getModel.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;


    /**
     * The implementation passes the container from slot 0 and the loader from slot 1, with one
     * local field.
     */
    protected SubscriberCardAddStepThreeBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat contentParent
        , @NonNull com.telranor.sso.databinding.GeneralLoaderBinding generalProgressLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentParent = contentParent;
        this.generalProgressLoad = generalProgressLoad;
    }

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static SubscriberCardAddStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate path names the same layout id here, so each one yields the same view tree.
        return com.telranor.sso.databinding.SubscriberCardAddStepThreeBinding.inflateInternal(inflater, R.layout.subscriber_card_add_step_three, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriberCardAddStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepThreeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return com.telranor.sso.databinding.SubscriberCardAddStepThreeBinding.inflateInternal(inflater, R.layout.subscriber_card_add_step_three, null, false, component);
    }

    @NonNull
    public static SubscriberCardAddStepThreeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriberCardAddStepThreeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when the view came from subscriber_card_add_step_three.
        return (SubscriberCardAddStepThreeBinding)bind(component, view, R.layout.subscriber_card_add_step_three);
    }
}
