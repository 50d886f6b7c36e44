/*
 * Concrete binding for the second popup layout. Its slot table puts the root LinearLayoutCompat at
 * 0, the email view at 1 and the points view at 2. Binding runs only clear the dirty mask and
 * write nothing to the views, and the stored model is not observed or pushed anywhere.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class RewardVoucherPopup2BindingImpl extends
		RewardVoucherPopup2Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// With no includes and two id views, mapBindings receives 3 slots in total.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.item_email, 1);
		sViewsWithIds.put(R.id.item_points, 2);
	}

	// views
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
	/**
	 * All ones at construction, then reduced to 0x2 by invalidateAll before the constructor
	 * returns.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public RewardVoucherPopup2BindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(bindingComponent, root, 3, sIncludes,
						sViewsWithIds));
	}

	private RewardVoucherPopup2BindingImpl(
			DataBindingComponent bindingComponent,
			View view,
			Object[] bindings) {
		// Zero observed fields, so no field change can ever reach onFieldChange with work to do.
		super(
				bindingComponent,
				view,
				0,
				(com.google.android.material.textview.MaterialTextView) bindings[1],
				(com.google.android.material.textview.MaterialTextView) bindings[2]);
		this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat)
				bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting 0x2 and requesting a rebind gives one executeBindings pass, which only
			// resets the mask to zero.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (4 == variableId) {
			setModel((BaseModel) variable);
			return true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable BaseModel Model) {
		// Only assigns the field. No bit is set and no rebind is scheduled, so hasPendingBindings
		// is unaffected by a model change.
		mModel = Model;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}


	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

}
