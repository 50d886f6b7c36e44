/*
 * Binds the player fragment layout and passes its one BaseModel variable down to the included
 * header-content binding. The layout is a coordinator root whose collapsing toolbar area holds
 * that header. mapBindings fills a seven-slot view array from the static include and id tables,
 * and the private constructor casts those slots into the superclass fields. Setters and the
 * header-change callback set bits in mDirtyFlags under the instance lock. executeBindings takes
 * and clears those bits, passes the model to itemHeader when the bits call for it, then runs the
 * header's own pending bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class PlayerFragmentBindingImpl extends PlayerFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the size passed to mapBindings. Slot 1, the collapsing toolbar, hosts
        // the include, which lands in slot 2 as a PlayerHeaderContentBinding.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"player_header_content"},
            new int[] {2},
            new int[] {R.layout.player_header_content});
        // Views that have ids but no binding expressions get fixed slots 3 to 6, so the
        // constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.item_toolbar, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    // list of changed values (must be initialized to -1L)
    private long mDirtyFlags = -1L;

    public PlayerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must cover the highest slot used, 6, or the casts in the private constructor
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for watching itemHeader, which
        // onFieldChange routes to onChangeItemHeader.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.telranor.sso.databinding.PlayerHeaderContentBinding) bindings[2]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the header gets no model until setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask in executeBindings, so a full invalidation
                // alone makes the model get pushed into the header again, and the header is
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending when either this binding has dirty bits or the header still has
            // work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setModel notifies; any other id returns
        // false so callers can tell the variable is not in this layout.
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
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed and is inside the 0x6 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the header lets it observe its LiveData on this fragment's
        // lifecycle.
        itemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((com.telranor.sso.databinding.PlayerHeaderContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change of the header. It sets bit 0x1, which requests a rebind
     * but lies outside the 0x6 mask, so only executeBindingsOn(itemHeader) acts on it.
     */
    private boolean onChangeItemHeader(com.telranor.sso.databinding.PlayerHeaderContentBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread after this
            // point start a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        // After setModel dirtyFlags is 0x2, and 0x2 & 0x6 = 2, so the model is passed on; after a
        // header-only change it is 0x1, and 0x1 & 0x6 = 0, so the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            itemHeader.setModel(Model);
        }
        // Runs the header's queued bindings in this same pass rather than waiting for its own
        // scheduled rebind.
        executeBindingsOn(itemHeader);
    }
    /* flag mapping
        flag 0 (0x1L): itemHeader
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
