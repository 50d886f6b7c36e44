/*
 * Concrete binding for the games content layout. The public constructor maps the root into an
 * 11-slot array, and the private one casts slots 1–10 into the parent's view fields and keeps slot
 * 0, the root layout. No fields are observed, so onFieldChange never reports a change, and
 * executeBindings only clears the dirty bits without touching any view. The stored model is
 * available only through getModel.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class HomeHeaderGamesContentBindingImpl extends HomeHeaderGamesContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Slots 1–10 are assigned by view id; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_prediction, 1);
        sViewsWithIds.put(R.id.item_prediction_label, 2);
        sViewsWithIds.put(R.id.item_prediction_score, 3);
        sViewsWithIds.put(R.id.item_prediction_score_1, 4);
        sViewsWithIds.put(R.id.item_prediction_score_2, 5);
        sViewsWithIds.put(R.id.item_prediction_tap, 6);
        sViewsWithIds.put(R.id.item_lineup, 7);
        sViewsWithIds.put(R.id.item_lineup_label, 8);
        sViewsWithIds.put(R.id.item_lineup_container, 9);
        sViewsWithIds.put(R.id.item_lineup_tap, 10);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    @SuppressWarnings("this-escape")
    public HomeHeaderGamesContentBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the root slot plus the ten id-bearing views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root,
                11, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("this-escape")
    private HomeHeaderGamesContentBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // A local field count of 0 means this binding observes nothing, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[9],
                (com.google.android.material.textview.MaterialTextView) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[10],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (com.google.android.material.button.MaterialButton) bindings[4],
                (com.google.android.material.button.MaterialButton) bindings[5],
                (com.google.android.material.button.MaterialButton) bindings[6]);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; it keeps hasPendingBindings true until executeBindings
            // clears it.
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
        // Uses the same variable id 4 as the containing item binding, so a model set through
        // setVariable reaches setModel.
        if (4 == variableId) {

            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit, notifying or requesting a rebind, so a new
     * model alone schedules no pass.
     */
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears under the same lock as the writers so hasPendingBindings sees a consistent value;
        // no view is updated here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
