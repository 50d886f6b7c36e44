/*
 * Wires the views of the notifications_club_content layout into the fields of
 * NotificationsClubContentBinding. sViewsWithIds gives each view id a slot, mapBindings fills a
 * nine-slot array from the root, and the private constructor casts each slot into the matching
 * superclass argument. mDirtyFlags carries the change state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it, each under the lock on this.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class NotificationsClubContentBindingImpl extends NotificationsClubContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are indexes into the array mapBindings returns, with slot 0 kept for the root;
        // e.g. R.id.club_news gets slot 4, so bindings[4] becomes clubNews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.club, 1);
        sViewsWithIds.put(R.id.club_news_parent, 2);
        sViewsWithIds.put(R.id.club_news_icon, 3);
        sViewsWithIds.put(R.id.club_news, 4);
        sViewsWithIds.put(R.id.divider_1, 5);
        sViewsWithIds.put(R.id.club_offers_and_discount_parent, 6);
        sViewsWithIds.put(R.id.club_offers_and_discount_icon, 7);
        sViewsWithIds.put(R.id.club_club_offers_and_discount, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public NotificationsClubContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NotificationsClubContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order (slot 1 goes to club,
        // slot 8 to clubClubOffersAndDiscount); a slot holding a view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[1]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[8]
            , (com.telranor.sso.gui.components.switchsilent.AppSwitchBox) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags nonzero, so hasPendingBindings is true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Only id 4 is accepted and routed to setModel; any other id changes nothing and returns
        // false.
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
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
