/*
 * Abstract binding for the reward_voucher_popup_2 layout, exposing email and points text views
 * plus a bindable BaseModel. Each inflate overload with a parent ends in inflateInternal with that
 * layout id, and each bind overload ends in the library's bind. Overloads without a component use
 * DataBindingUtil's default component, and setModel is implemented by the generated subclass.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardVoucherPopup2Binding extends ViewDataBinding {

	/**
	 * Written by the subclass's setModel and returned as-is by getModel.
	 */
	@Bindable
	protected BaseModel mModel;

	/*
	 * Views
	 */
	@NonNull
	public final MaterialTextView itemEmail;
	@NonNull
	public final MaterialTextView itemPoints;

	/*
	 * Getter & Setter
	 */
	@Nullable
	public BaseModel getModel() {
		return mModel;
	}

	public abstract void setModel(@Nullable BaseModel Model);


	protected RewardVoucherPopup2Binding(Object _bindingComponent, View _root,
			int _localFieldCount,
			@NonNull MaterialTextView itemEmail, @NonNull MaterialTextView itemPoints) {
		// Both views are assigned after the base constructor has stored the root and created the
		// observed-field table of the given size.
		super(_bindingComponent, _root, _localFieldCount);

		this.itemEmail = itemEmail;
		this.itemPoints = itemPoints;
	}

	@NonNull
	public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object _bindingComponent) {
		// root may be null. In that case attachToRoot has no parent to attach to, and the view is
		// returned detached.
		return inflateInternal(inflater, R.layout.reward_voucher_popup_2, root,
				attachToRoot, _bindingComponent);
	}

	@NonNull
	public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherPopup2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// Always inflates with no parent and no attachment, so the caller must add the returned
		// root view itself.
		return inflateInternal(inflater,
				R.layout.reward_voucher_popup_2, null, false, _bindingComponent);
	}

	@NonNull
	public static RewardVoucherPopup2Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherPopup2Binding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// Used for a view already inflated from reward_voucher_popup_2. The library builds the
		// registered binding for that layout id, and the result is cast to this base type.
		return (RewardVoucherPopup2Binding) bind(_bindingComponent, view,
				R.layout.reward_voucher_popup_2);
	}
}
