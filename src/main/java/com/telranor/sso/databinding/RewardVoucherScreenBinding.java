/*
 * Abstract binding for the reward_voucher_screen layout. It exposes plain views for the app bar,
 * buy button, dates, location and remaining-count text and icon, plus three included layout
 * bindings for header, description and help. The subclass's constructor passes every field in
 * through the protected constructor, which keeps them final. The static inflate and bind factories
 * use the layout id to obtain the concrete subclass, and setModel is left for that subclass to
 * implement.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardVoucherScreenBinding extends ViewDataBinding {

	/**
	 * Kept protected so the subclass's setModel can assign it, and returned unchanged by getModel.
	 */
	@Bindable
	protected BaseModel mModel;

	/*
	 * Views
	 */
	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final MaterialButton itemBuy;
	/**
	 * A child binding for an included layout, not a view. Its own views and model are reached
	 * through this object.
	 */
	@NonNull
	public final RewardDescriptionContentBinding itemDescription;
	@NonNull
	public final MaterialTextView itemEndDate;
	/**
	 * Also an include binding. The subclass, not this class, decides whether the model set here is
	 * passed on to it.
	 */
	@NonNull
	public final RewardHeaderContentBinding itemHeader;
	/**
	 * The third include binding on this screen. Like the other two, it is final and set once in
	 * the constructor.
	 */
	@NonNull
	public final RewardHelpContentBinding itemHelp;
	@NonNull
	public final MaterialTextView itemLeft;
	@NonNull
	public final AppCompatImageView itemLeftIcon;
	@NonNull
	public final MaterialTextView itemLocation;
	@NonNull
	public final MaterialTextView itemStartDate;

	/*
	 * Getter & Setter
	 */
	@Nullable
	public BaseModel getModel() {
		return mModel;
	}

	public abstract void setModel(@Nullable BaseModel Model);


	protected RewardVoucherScreenBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			@NonNull AppBarLayout appBarLayout, @NonNull MaterialButton itemBuy,
			@NonNull RewardDescriptionContentBinding itemDescription, @NonNull MaterialTextView itemEndDate,
			@NonNull RewardHeaderContentBinding itemHeader, @NonNull RewardHelpContentBinding itemHelp,
			@NonNull MaterialTextView itemLeft, @NonNull AppCompatImageView itemLeftIcon,
			@NonNull MaterialTextView itemLocation, @NonNull MaterialTextView itemStartDate) {
		// The base constructor runs first with the local field count. All ten fields are then
		// assigned once, and none may be null.
		super(_bindingComponent, _root, _localFieldCount);

		this.appBarLayout = appBarLayout;
		this.itemBuy = itemBuy;
		this.itemDescription = itemDescription;
		this.itemEndDate = itemEndDate;
		this.itemHeader = itemHeader;
		this.itemHelp = itemHelp;
		this.itemLeft = itemLeft;
		this.itemLeftIcon = itemLeftIcon;
		this.itemLocation = itemLocation;
		this.itemStartDate = itemStartDate;
	}

	@NonNull
	public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Adds the default component, then delegates to the four-argument overload with the same
		// parent and attach flag.
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object _bindingComponent) {
		// Inflates reward_voucher_screen under root. The view is attached only when attachToRoot
		// is true.
		return inflateInternal(inflater, R.layout.reward_voucher_screen, root,
				attachToRoot, _bindingComponent);
	}

	@NonNull
	public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherScreenBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// No parent is used, so the returned root view is detached and has no parent layout
		// parameters.
		return inflateInternal(inflater,
				R.layout.reward_voucher_screen, null, false, _bindingComponent);
	}

	@NonNull
	public static RewardVoucherScreenBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherScreenBinding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// Wraps an already inflated reward_voucher_screen view. The library creates the registered
		// binding for that layout id, and the result is cast to this base type.
		return (RewardVoucherScreenBinding) bind(_bindingComponent, view,
				R.layout.reward_voucher_screen);
	}
}
