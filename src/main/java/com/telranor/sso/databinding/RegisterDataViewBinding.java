/*
 * Declares typed handles for a registration form and a bindable BaseModel. The form has three
 * AppTextInputEditText inputs (registerInputEmail, registerInputPassword,
 * registerInputConfPassword), a policy text with its checkbox, and a register button. Static
 * factories create the register_data_view layout or wrap a view already made from it, and return
 * the concrete binding as this type. A subclass supplies the views through the constructor and
 * implements setModel.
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
import com.telranor.sso.gui.base.model.BaseModel;

public abstract class RegisterDataViewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton registerButton;
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText registerInputConfPassword;
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText registerInputEmail;
    @NonNull
    public final com.telranor.sso.gui.components.inputview.AppTextInputEditText registerInputPassword;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView registerPolicy;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox registerPolicyCheckbox;
    /**
     * Null until setModel stores a model; getModel returns it unchanged.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and is the number of observable fields
     * the implementing class tracks. Every view is stored in a final field, so each handle keeps
     * the same instance for the binding's life.
     */
    protected RegisterDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton registerButton,
        com.telranor.sso.gui.components.inputview.AppTextInputEditText registerInputConfPassword,
        com.telranor.sso.gui.components.inputview.AppTextInputEditText registerInputEmail,
        com.telranor.sso.gui.components.inputview.AppTextInputEditText registerInputPassword,
        com.google.android.material.textview.MaterialTextView registerPolicy,
        com.google.android.material.checkbox.MaterialCheckBox registerPolicyCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.registerInputConfPassword = registerInputConfPassword;
        this.registerInputEmail = registerInputEmail;
        this.registerInputPassword = registerInputPassword;
        this.registerPolicy = registerPolicy;
        this.registerPolicyCheckbox = registerPolicyCheckbox;
    }

    /**
     * Abstract here; the implementing class decides how a new model reaches the views.
     */
    public abstract void setModel(
        @Nullable
        BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, the parent only
        // supplies layout parameters and does not receive the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        return (RegisterDataViewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.register_data_view, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterDataViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the result is unattached and built without parent layout
        // parameters.
        return (RegisterDataViewBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.register_data_view, null, false, _bindingComponent);
    }
    public static RegisterDataViewBinding bind(@NonNull View view) {
        // Wraps an existing view made from register_data_view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegisterDataViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id passed here selects which binding is built for the view, and the result is
        // cast to this type.
        return (RegisterDataViewBinding)bind(_bindingComponent, view, R.layout.register_data_view);
    }
}
