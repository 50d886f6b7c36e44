/*
 * Abstract binding for the reward_voucher_popup_1 layout, exposing a location text view and a
 * bindable BaseModel. Its static inflate and bind factories pass the layout id to the data binding
 * library, which builds the concrete subclass. The default component is used unless one is given,
 * and setModel is left for that subclass to implement.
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

public abstract class RewardVoucherPopup1Binding extends ViewDataBinding {

	/**
	 * Protected so the subclass's setModel can write it directly, and getModel returns whatever
	 * reference was last stored.
	 */
	@Bindable
	protected BaseModel mModel;

	/*
	 * Views
	 */
	@NonNull
	public final MaterialTextView itemLocation;

	/*
	 * Getter & Setter
	 */
	@Nullable
	public BaseModel getModel() {
		return mModel;
	}

	public abstract void setModel(@Nullable BaseModel Model);


	protected RewardVoucherPopup1Binding(Object _bindingComponent, View _root,
			int _localFieldCount,
			@NonNull MaterialTextView itemLocation) {
		// The local field count is passed through unchanged and sizes the library's table of
		// observed fields.
		super(_bindingComponent, _root, _localFieldCount);

		this.itemLocation = itemLocation;
	}

	@NonNull
	public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, the inflated view is added to root. When it is false, root
		// only supplies layout parameters.
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object _bindingComponent) {
		return inflateInternal(inflater, R.layout.reward_voucher_popup_1, root,
				attachToRoot, _bindingComponent);
	}

	@NonNull
	public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherPopup1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object _bindingComponent) {
		// A null parent and false mean the view is created detached and gets no layout parameters
		// from a parent.
		return inflateInternal(inflater,
				R.layout.reward_voucher_popup_1, null, false, _bindingComponent);
	}

	@NonNull
	public static RewardVoucherPopup1Binding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RewardVoucherPopup1Binding bind(@NonNull View view,
			@Nullable Object _bindingComponent) {
		// The layout id lets the library build the binding class registered for
		// reward_voucher_popup_1 around a view that has already been inflated, which is what makes
		// the cast hold.
		return (RewardVoucherPopup1Binding) bind(_bindingComponent, view,
				R.layout.reward_voucher_popup_1);
	}
}
