/*
 * Maps the views of the notifications_event_content layout onto the fields of
 * NotificationsEventContentBinding. The static sViewsWithIds table numbers twenty view ids,
 * mapBindings collects the views into a 21-slot array rooted at slot 0, and the private
 * constructor casts each slot into the superclass argument it belongs to. mDirtyFlags tracks
 * pending work: invalidateAll sets it and asks for a rebind, executeBindings resets it, and
 * hasPendingBindings checks it, each while locking on this.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class NotificationsEventContentBindingImpl extends NotificationsEventContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped for this binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the bindings array; slot 0 is reserved for the root, so they run from
        // 1 to 20. For example R.id.match_info takes slot 20, and bindings[20] ends up as
        // matchInfo.
        sViewsWithIds.put(R.id.match, 1);
        sViewsWithIds.put(R.id.match_starts_parent, 2);
        sViewsWithIds.put(R.id.match_starts_icon, 3);
        sViewsWithIds.put(R.id.match_starts, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.match_ends_parent, 6);
        sViewsWithIds.put(R.id.match_ends_icon, 7);
        sViewsWithIds.put(R.id.match_ends, 8);
        sViewsWithIds.put(R.id.divider_2, 9);
        sViewsWithIds.put(R.id.match_score_parent, 10);
        sViewsWithIds.put(R.id.match_score_icon, 11);
        sViewsWithIds.put(R.id.match_score, 12);
        sViewsWithIds.put(R.id.divider_3, 13);
        sViewsWithIds.put(R.id.match_mvp_parent, 14);
        sViewsWithIds.put(R.id.match_mvp_icon, 15);
        sViewsWithIds.put(R.id.match_mvp, 16);
        sViewsWithIds.put(R.id.divider_4, 17);
        sViewsWithIds.put(R.id.match_info_parent, 18);
        sViewsWithIds.put(R.id.match_info_icon, 19);
        sViewsWithIds.put(R.id.match_info, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationsEventContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: the root plus the twenty ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NotificationsEventContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order, so the dividers in slots 5, 9, 13 and 17
        // come first; a slot whose view has a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[1]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before the binding tags
        // the root itself.
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can later be found from that view.
        setRootTag(root);
        // Sets the flags and requests a rebind, so the binding starts with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work; this replaces the all-ones initial value
                // of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flags are 0x2, so this returns true; once
            // executeBindings sets them to 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setModel and a value that is not a BaseModel throws
        // ClassCastException; other ids return false with no change.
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
        // The reference is stored without touching the flags, so this call alone leaves
        // hasPendingBindings as it was.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
