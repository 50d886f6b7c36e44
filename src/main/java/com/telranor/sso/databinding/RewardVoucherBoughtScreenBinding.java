/*
 * Typed handle onto the reward_voucher_bought_screen layout. It exposes the app bar, a
 * slide-to-act control, three text views and the bindings of four included content layouts
 * (contact, description, header and help), plus one bindable BaseModel. The static inflate and
 * bind factories hand the layout id to ViewDataBinding and cast the result. A concrete subclass
 * supplies every field through the protected constructor. Because the included sections are
 * bindings, their inner views are reached through those objects rather than from this class.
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
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

@SuppressWarnings("unused")
public abstract class RewardVoucherBoughtScreenBinding extends ViewDataBinding {
    /**
     * Each field is final and marked non-null, and is assigned once in the constructor.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * SlideToActView from the slidetoact library, the swipe control in this layout.
     */
    @NonNull
    public final SlideToActView itemActivate;

    /**
     * The four Reward...ContentBinding fields hold bindings of included layouts, not views. Use
     * their own fields to reach the inner views.
     */
    @NonNull
    public final RewardContactContentBinding itemContact;

    @NonNull
    public final RewardDescriptionContentBinding itemDescription;

    /**
     * itemEndDate, itemLocation and itemStartDate are plain text views that belong directly to
     * this layout.
     */
    @NonNull
    public final MaterialTextView itemEndDate;

    @NonNull
    public final RewardHeaderContentBinding itemHeader;

    @NonNull
    public final RewardHelpContentBinding itemHelp;

    @NonNull
    public final MaterialTextView itemLocation;

    @NonNull
    public final MaterialTextView itemStartDate;

    /**
     * Null until the subclass's setModel stores a value; getModel returns it as is.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Arguments come in the alphabetical order of the fields, so a subclass must pass each view or
     * included binding from its matching slot.
     */
    protected RewardVoucherBoughtScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppBarLayout appBarLayout, SlideToActView itemActivate,
                                               RewardContactContentBinding itemContact, RewardDescriptionContentBinding itemDescription,
                                               MaterialTextView itemEndDate, RewardHeaderContentBinding itemHeader,
                                               RewardHelpContentBinding itemHelp, MaterialTextView itemLocation,
                                               MaterialTextView itemStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemActivate = itemActivate;
        this.itemContact = itemContact;
        this.itemDescription = itemDescription;
        this.itemEndDate = itemEndDate;
        this.itemHeader = itemHeader;
        this.itemHelp = itemHelp;
        this.itemLocation = itemLocation;
        this.itemStartDate = itemStartDate;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout id is this type or a subclass
        // of it.
        return (RewardVoucherBoughtScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_bought_screen, root, attachToRoot, component);
    }

    @NonNull
    public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardVoucherBoughtScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not applied until the caller adds the view
        // to a container.
        return (RewardVoucherBoughtScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reward_voucher_bought_screen, null, false, component);
    }

    public static RewardVoucherBoughtScreenBinding bind(@NonNull View view) {
        // Shorthand that supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardVoucherBoughtScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of reward_voucher_bought_screen so the returned binding can be
        // cast to this type.
        return (RewardVoucherBoughtScreenBinding) bind(component, view, R.layout.reward_voucher_bought_screen);
    }
}
