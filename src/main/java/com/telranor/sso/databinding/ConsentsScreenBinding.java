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

/**
 * Base binding for the consents screen: its titles, the four consent checkboxes, the policy texts,
 * the consents container and the branded toolbar include.
 */
@SuppressWarnings("all")
public abstract class ConsentsScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Arguments come in alphabetical order, not layout order; the implementation casts each
     * bindings slot to match.
     */
    protected ConsentsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatTextView consentsPolicyBfan
        , androidx.appcompat.widget.AppCompatTextView consentsPolicyTeam
        , androidx.appcompat.widget.AppCompatTextView consentsSubTitle
        , com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchMarketingClub
        , com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchMarketingPartners
        , com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchPersonalization
        , com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchUsage
        , androidx.appcompat.widget.AppCompatTextView consentsTitle
        , com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded
        , androidx.appcompat.widget.LinearLayoutCompat userConsentsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.consentsPolicyBfan = consentsPolicyBfan;
        this.consentsPolicyTeam = consentsPolicyTeam;
        this.consentsSubTitle = consentsSubTitle;
        this.consentsSwitchMarketingClub = consentsSwitchMarketingClub;
        this.consentsSwitchMarketingPartners = consentsSwitchMarketingPartners;
        this.consentsSwitchPersonalization = consentsSwitchPersonalization;
        this.consentsSwitchUsage = consentsSwitchUsage;
        this.consentsTitle = consentsTitle;
        this.toolbarAppBranded = toolbarAppBranded;
        this.userConsentsContainer = userConsentsContainer;
    }

    /**
     * The implementation reads branding.primaryColor from it and passes it to the toolbar.
     */
    @Bindable
    protected com.telranor.sso.gui.base.model.BaseModel mModel;

    public abstract void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model);

    @Nullable
    public com.telranor.sso.gui.base.model.BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView consentsPolicyBfan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView consentsPolicyTeam;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView consentsSubTitle;
    @NonNull
    public final com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchMarketingClub;
    @NonNull
    public final com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchMarketingPartners;
    @NonNull
    public final com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchPersonalization;
    @NonNull
    public final com.telranor.sso.gui.components.checkbox.AppCheckBox consentsSwitchUsage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView consentsTitle;
    /**
     * This is a nested binding, not a view; it gets the same model as this screen.
     */
    @NonNull
    public final com.telranor.sso.databinding.ToolbarAppBrandedBinding toolbarAppBranded;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat userConsentsContainer;

    /**
     * Inflates the views included in the layout. If the parent is specified, and attachToParent is true, the returned view will be attached to the parent, otherwise
     * it is the caller's responsibility to attach the returned view.
     *
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any component set through DataBindingUtil applies to
        // this inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout. If the parent is specified, and attachToParent is true, the returned view will be attached to the parent, otherwise
     * it is the caller's responsibility to attach the returned view.
     */
    @NonNull
    @Deprecated
    public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every path ends here with consents_screen, which picks the implementation class.
        return ViewDataBinding.<ConsentsScreenBinding>inflateInternal(inflater, R.layout.consents_screen, root, attachToRoot, component);
    }
    /**
     * Inflates the views included in the layout.
     *
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the views included in the layout.
     */
    @NonNull
    @Deprecated
    public static ConsentsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller must add the root view itself.
        return ViewDataBinding.<ConsentsScreenBinding>inflateInternal(inflater, R.layout.consents_screen, null, false, component);
    }

    /**
     * <p>This method will call through {@link DataBindingUtil#getDefaultComponent}.</p>
     */
    @NonNull
    public static ConsentsScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This is a bind method that uses a passed binding component. This should only be used if the Binding is inflated through
     * {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}, or the other variant that takes a binding component.
     */
    @NonNull
    @Deprecated
    public static ConsentsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails unless the view was inflated from consents_screen.
        return (ConsentsScreenBinding)bind(component, view, R.layout.consents_screen);
    }
}
