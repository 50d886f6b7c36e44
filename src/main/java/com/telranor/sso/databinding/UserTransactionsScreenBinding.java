/*
 * Declares the transactions screen's views, namely the list and the included toolbar binding, and
 * its bindable model. Static factories inflate or bind user_transactions_screen through the data
 * binding library and cast the result to this type, while a subclass implements setModel and the
 * binding logic.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public abstract class UserTransactionsScreenBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is the binding of the included toolbar layout, not a plain view; its model and
     * rebinding are driven by the subclass.
     */
    @NonNull
    public final ToolbarAppBinding toolbarApp;
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    protected UserTransactionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarAppBinding toolbarApp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbarApp = toolbarApp;
    }
    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);
    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }
    @NonNull
    public static UserTransactionsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, the caller adds the view
        // to root later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTransactionsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserTransactionsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_transactions_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserTransactionsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTransactionsScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserTransactionsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_transactions_screen, null, false, bindingComponent);
    }
    @NonNull
    public static UserTransactionsScreenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserTransactionsScreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from user_transactions_screen.
        return (UserTransactionsScreenBinding)bind(bindingComponent, view, R.layout.user_transactions_screen);
    }
}
