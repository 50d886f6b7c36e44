/*
 * Links the views of the notifications_game_content layout to the fields of
 * NotificationsGameContentBinding. sViewsWithIds numbers twelve view ids, mapBindings gathers the
 * views into a 13-slot array with the root in slot 0, and the private constructor casts the slots
 * into the superclass arguments. mDirtyFlags holds the pending state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each inside a
 * lock on this.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class NotificationsGameContentBindingImpl extends NotificationsGameContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; e.g. R.id.game_raffle gets slot 8, which
        // becomes the gameRaffle field.
        sViewsWithIds.put(R.id.game, 1);
        sViewsWithIds.put(R.id.game_new_parent, 2);
        sViewsWithIds.put(R.id.game_new_icon, 3);
        sViewsWithIds.put(R.id.game_new, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.game_raffle_parent, 6);
        sViewsWithIds.put(R.id.game_raffle_icon, 7);
        sViewsWithIds.put(R.id.game_raffle, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.game_reminder_parent, 10);
        sViewsWithIds.put(R.id.game_reminder_icon, 11);
        sViewsWithIds.put(R.id.game_reminder, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationsGameContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NotificationsGameContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 5 (divider1) and slot 9 (divider2) come
        // before slot 1 (game); a view of the wrong type in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[1]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag has already been read by mapBindings and is cleared here.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be found from it.
        setRootTag(root);
        // Starts the binding with nonzero flags and a requested rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; it overwrites the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; it asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 reaches setModel; any other id returns false and leaves the binding unchanged.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        // Stores the reference only; the flags are not changed and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the only work; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
