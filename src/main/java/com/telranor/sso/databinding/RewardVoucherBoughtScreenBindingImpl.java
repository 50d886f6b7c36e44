/*
 * Binds a layout with a CoordinatorLayout root and four included layouts (header, contact,
 * description and help), and hands one BaseModel down to each include. A 64-bit dirty mask records
 * what changed. setModel and the include change callbacks OR bits into it, and invalidateAll
 * replaces it with the full-rebind bit. executeBindings takes and clears the mask under the lock,
 * then passes the model to the includes when the model bit or the full-rebind bit is set. After
 * that it always flushes each include with executeBindingsOn. The lifecycle owner and invalidation
 * are forwarded to all four includes.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class RewardVoucherBoughtScreenBindingImpl extends
		RewardVoucherBoughtScreenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The table has 11 slots, the same count passed to mapBindings. Slot 1 (the app bar) holds
		// the header include at slot 3. Slot 2 (the linear container) holds the contact,
		// description and help includes at slots 4, 5 and 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(11);
		sIncludes.setIncludes(1, new String[] {
				"reward_header_content"
		}, new int[] {
				3
		}, new int[] {
				com.telranor.sso.R.layout.reward_header_content
		});
		sIncludes
				.setIncludes(2, new String[] {
						"reward_contact_content",
						"reward_description_content", "reward_help_content"
				}, new int[] {
						4, 5, 6
				}, new int[] {
						com.telranor.sso.R.layout.reward_contact_content,
						com.telranor.sso.R.layout.reward_description_content,
						com.telranor.sso.R.layout.reward_help_content
				});
		// Views found by id fill slots 7 to 10, in start date, end date, location and activate
		// order. The constructor casts each slot to its view type.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.item_start_date, 7);
		sViewsWithIds.put(R.id.item_end_date, 8);
		sViewsWithIds.put(R.id.item_location, 9);
		sViewsWithIds.put(R.id.item_activate, 10);
	}

	// views
	@NonNull
	private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
	// bits 0x1-0x8: included bindings, 0x10: model, 0x20: invalidate all
	private long mDirtyFlags = 0xffffffffffffffffL;

	public RewardVoucherBoughtScreenBindingImpl(
			@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(
				bindingComponent,
				root,
				mapBindings(bindingComponent, root, 11, sIncludes,
						sViewsWithIds));
	}

	private RewardVoucherBoughtScreenBindingImpl(
			DataBindingComponent bindingComponent,
			View view,
			Object[] bindings) {
		// The 4 is the number of observed local fields, one per include. These match the ids 0 to
		// 3 that onFieldChange dispatches on.
		super(
				bindingComponent,
				view,
				4,
				(com.google.android.material.appbar.AppBarLayout) bindings[1],
				(com.ncorti.slidetoact.SlideToActView) bindings[10],
				(RewardContactContentBinding) bindings[4],
				(RewardDescriptionContentBinding) bindings[5],
				(com.google.android.material.textview.MaterialTextView) bindings[8],
				(RewardHeaderContentBinding) bindings[3],
				(RewardHelpContentBinding) bindings[6],
				(com.google.android.material.textview.MaterialTextView) bindings[9],
				(com.google.android.material.textview.MaterialTextView) bindings[7]);
		this.appBarLayout.setTag(null);
		this.setContainedBinding(this.itemContact);
		this.setContainedBinding(this.itemDescription);
		this.setContainedBinding(this.itemHeader);
		this.setContainedBinding(this.itemHelp);
		this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout)
				bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat)
				bindings[2];
		this.mboundView2.setTag(null);
		this.setRootTag(view);
		// Called last, so every view field is assigned before the first rebind is requested.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Assigns rather than ORs, so any earlier bits are replaced by the single full-rebind bit.
		// The includes are invalidated as well, so their own views refresh too.
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		itemHeader.invalidateAll();
		itemContact.invalidateAll();
		itemDescription.invalidateAll();
		itemHelp.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// This binding's own mask is checked under the lock and the includes are asked outside it.
		// The result is true if this binding or any include has work pending.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (itemHeader.hasPendingBindings()) {
			return true;
		}
		if (itemContact.hasPendingBindings()) {
			return true;
		}
		if (itemDescription.hasPendingBindings()) {
			return true;
		}
		if (itemHelp.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 4 is accepted, and it is routed to setModel. Any other id returns false
		// so the caller knows it was not taken here.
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
		mModel = Model;
		synchronized (this) {
			// Bit 0x10 marks the model dirty. requestRebind then schedules executeBindings, which
			// passes the new model to all four includes.
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		itemHeader.setLifecycleOwner(lifecycleOwner);
		itemContact.setLifecycleOwner(lifecycleOwner);
		itemDescription.setLifecycleOwner(lifecycleOwner);
		itemHelp.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		// Local field ids follow the order contact 0, description 1, header 2 and help 3. Each
		// maps to dirty bit 0x1, 0x2, 0x4 or 0x8.
		switch (localFieldId) {
			case 0:
				return onChangeItemContact((RewardContactContentBinding) object,
						fieldId);
			case 1:
				return onChangeItemDescription((RewardDescriptionContentBinding) object,
						fieldId);
			case 2:
				return onChangeItemHeader((RewardHeaderContentBinding) object,
						fieldId);
			case 3:
				return onChangeItemHelp((RewardHelpContentBinding) object,
						fieldId);
		}
		return false;
	}

	private boolean onChangeItemContact(RewardContactContentBinding ItemContact,
			int fieldId) {
		// Only field id 0 from the include sets its bit and returns true. Any other field id
		// returns false and leaves the mask unchanged.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemDescription(RewardDescriptionContentBinding ItemDescription,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemHeader(RewardHeaderContentBinding ItemHeader,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeItemHelp(RewardHelpContentBinding ItemHelp,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The mask is copied and cleared under the lock. Changes that arrive while binding is
			// running then set fresh bits for the next pass instead of being wiped out.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BaseModel Model = mModel;
		// The mask 0x30 covers the model bit 0x10 and the full-rebind bit 0x20. After the
		// constructor the mask is 0x20, and 0x20 & 0x30 is nonzero, so the model is passed down
		// even when it is null. A change from an include alone, such as 0x1, skips setModel.
		if ((dirtyFlags & 0x30L) != 0L) {
			this.itemContact.setModel(Model);
			this.itemDescription.setModel(Model);
			this.itemHeader.setModel(Model);
			this.itemHelp.setModel(Model);
		}
		// Runs each include's pending bindings right away, in header, contact, description and
		// help order.
		executeBindingsOn(itemHeader);
		executeBindingsOn(itemContact);
		executeBindingsOn(itemDescription);
		executeBindingsOn(itemHelp);
	}

}
