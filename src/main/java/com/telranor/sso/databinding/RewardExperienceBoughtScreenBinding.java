/*
 * Declares the typed view fields and factory methods for the reward_experience_bought_screen
 * layout, leaving setModel and the binding logic to a subclass. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call ViewDataBinding, which creates the concrete binding for this layout id.
 * That binding's constructor then receives the views already looked up and cast.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperienceBoughtScreenBinding extends ViewDataBinding {
    @Bindable
    protected BaseModel mModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialButton itemCalendar;
    /**
     * This field and the description, header and help fields hold bindings of included layouts,
     * not plain views.
     */
    @NonNull
    public final RewardContactContentBinding itemContact;
    @NonNull
    public final MaterialTextView itemDate;
    @NonNull
    public final RewardDescriptionContentBinding itemDescription;
    @NonNull
    public final RewardHeaderContentBinding itemHeader;
    @NonNull
    public final RewardHelpContentBinding itemHelp;
    @NonNull
    public final MaterialTextView itemLocation;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Every view field is
     * final and set only here.
     */
    protected RewardExperienceBoughtScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, MaterialButton itemCalendar,
            RewardContactContentBinding itemContact, MaterialTextView itemDate,
            RewardDescriptionContentBinding itemDescription, RewardHeaderContentBinding itemHeader,
            RewardHelpContentBinding itemHelp, MaterialTextView itemLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemCalendar = itemCalendar;
        this.itemContact = itemContact;
        this.itemDate = itemDate;
        this.itemDescription = itemDescription;
        this.itemHeader = itemHeader;
        this.itemHelp = itemHelp;
        this.itemLocation = itemLocation;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    /**
     * Returns whatever setModel last stored, which is null before the first call.
     */
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view. When attachToRoot is true, the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RewardExperienceBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_experience_bought_screen, root, attachToRoot, component);
    }
    @NonNull
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not applied until
        // the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardExperienceBoughtScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RewardExperienceBoughtScreenBinding>inflateInternal(inflater, R.layout.reward_experience_bought_screen, null, false, component);
    }
    @NonNull
    public static RewardExperienceBoughtScreenBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardExperienceBoughtScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (RewardExperienceBoughtScreenBinding)bind(component, view, R.layout.reward_experience_bought_screen);
    }
}
