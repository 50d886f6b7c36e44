/*
 * Builds the RSVP participate binding over an inflated tree. A static table maps each view id to a
 * slot in an 18-slot array, mapBindings fills that array from the tree, and the constructor hands
 * the slots to the parent class in its parameter order. Slot 0 holds the root card and slots 1 to
 * 17 hold the views that have ids. One long of dirty flags decides whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it. No view property is written from the model
 * here.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class EventOverviewRsvpParticipateBindingImpl extends EventOverviewRsvpParticipateBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0 is
     * kept for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.item_sub_title, 2);
        sViewsWithIds.put(R.id.item_spots_parent, 3);
        sViewsWithIds.put(R.id.item_spots_icon, 4);
        sViewsWithIds.put(R.id.item_spots_count, 5);
        sViewsWithIds.put(R.id.item_spots_count_label, 6);
        sViewsWithIds.put(R.id.item_waiting_parent, 7);
        sViewsWithIds.put(R.id.item_waiting_icon, 8);
        sViewsWithIds.put(R.id.item_waiting_count, 9);
        sViewsWithIds.put(R.id.item_participate_parent, 10);
        sViewsWithIds.put(R.id.item_participate, 11);
        sViewsWithIds.put(R.id.item_calendar, 12);
        sViewsWithIds.put(R.id.item_participants_container, 13);
        sViewsWithIds.put(R.id.item_participants_label, 14);
        sViewsWithIds.put(R.id.item_participants_count, 15);
        sViewsWithIds.put(R.id.item_time_info, 16);
        sViewsWithIds.put(R.id.item_time, 17);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public EventOverviewRsvpParticipateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 slots set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EventOverviewRsvpParticipateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its view id was given, so the order here follows the parent
        // constructor, not the slot numbers. For example, itemCalendar is bindings[12] because
        // R.id.item_calendar maps to 12.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        // The root card has no id entry and is kept in a private field so its tag can be reset.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // The field initializer has already set every flag bit; this call narrows the value to
        // 0x2L and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model's leaves this false, so the caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        // 4 is the generated id of the model variable
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed up), so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
