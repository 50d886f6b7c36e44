/*
 * Concrete binding for the first popup layout. It finds the root LinearLayoutCompat at slot 0 and
 * the location text view at slot 1, and writes no expressions to either view. setModel only stores
 * the model, executeBindings only clears the dirty mask, and no fields are observed, so nothing
 * here pushes model data into the views.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class RewardVoucherPopup1BindingImpl extends
		RewardVoucherPopup1Binding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// There are no included layouts and a single view with an id, so mapBindings is given 2
		// slots: the root and the location view.
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.item_location, 1);
	}

	// views
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
	/**
	 * Every bit is set until the constructor's invalidateAll narrows the mask to 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public RewardVoucherPopup1BindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(bindingComponent, root, 2, sIncludes,
						sViewsWithIds));
	}

	private RewardVoucherPopup1BindingImpl(
			DataBindingComponent bindingComponent,
			View view,
			Object[] bindings) {
		// Zero observed local fields, which matches onFieldChange always returning false.
		super(
				bindingComponent,
				view,
				0,
				(com.google.android.material.textview.MaterialTextView) bindings[1]);
		this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat)
				bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit set. executeBindings clears it without reading it, so the bit
			// only makes hasPendingBindings return true until the next pass.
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
		// The model is stored with no dirty bit and no requestRebind, so a new model schedules no
		// rebind. It is only readable through getModel.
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
