/*
 * Implements the bottom-content binding as a static layout. It maps ten view ids to slots in the
 * bindings array, hands those views to the superclass, and keeps the root LinearLayoutCompat
 * itself. No expressions are bound, so setModel only stores the model, onFieldChange rejects every
 * change and executeBindings only clears the dirty flags. One long of dirty flags, guarded by
 * synchronizing on the instance, records pending work.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class GamePredictionBottomContentBindingImpl extends GamePredictionBottomContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to place.
        sIncludes = null;
        // Values are slots in the array from mapBindings. Slot 0 holds the root, so the ids fill
        // slots 1 to 10, which is why the constructor asks mapBindings for 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_sponsor, 1);
        sViewsWithIds.put(R.id.item_right_winner_info, 2);
        sViewsWithIds.put(R.id.item_right_winner_bar, 3);
        sViewsWithIds.put(R.id.item_right_winner_dash, 4);
        sViewsWithIds.put(R.id.item_right_spread_info, 5);
        sViewsWithIds.put(R.id.item_right_spread_bar, 6);
        sViewsWithIds.put(R.id.item_right_spread_dash, 7);
        sViewsWithIds.put(R.id.item_right_score_info, 8);
        sViewsWithIds.put(R.id.item_right_score_bar, 9);
        sViewsWithIds.put(R.id.item_right_score_dash, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * mapBindings walks the root's view tree once and puts each view whose id is listed at its
     * slot, the root at slot 0.
     */
    public GamePredictionBottomContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GamePredictionBottomContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The casts follow the superclass
        // parameter order, so the score views come from slots 9, 10 and 8.
        super(bindingComponent, root, 0
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[8]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[5]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and queues the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" entry in the flag mapping below, meaning a full rebind rather
                // than a change of model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for model. Any other id returns false, telling the caller this
        // layout has no such variable.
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
        // Sets no flag and requests no rebind, since nothing in this layout reads the model.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observed fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is all that marks the pending work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
