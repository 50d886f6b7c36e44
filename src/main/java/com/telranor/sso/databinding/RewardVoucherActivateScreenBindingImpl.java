/*
 * Concrete binding for the activate screen. It maps the CoordinatorLayout root, the included
 * toolbar and six id-bearing views into slots, registers the toolbar as a contained binding, and
 * keeps a dirty word under the instance lock. Setting the model sets bit 0x2 and requests a
 * rebind. executeBindings then passes the model into the toolbar binding and runs the toolbar's
 * own pending bindings. Invalidation, pending checks and the lifecycle owner are also forwarded to
 * the toolbar, so the two bindings refresh together.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public class RewardVoucherActivateScreenBindingImpl extends RewardVoucherActivateScreenBinding {
    /**
     * Describes the include: inside the root, index 0, the binding of the toolbar_app layout goes
     * into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // 8 matches the size of the bindings array that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_app"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_app});
    }
    /**
     * Slots 2 to 7 hold views found by id. Slot 0 is the root and slot 1 is the included toolbar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.container_title, 3);
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_partner, 5);
        sViewsWithIds.put(R.id.container_voucher, 6);
        sViewsWithIds.put(R.id.item_description, 7);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 is set when the toolbar binding reports a change, 0x2 when the model is set, and 0x4
     * by invalidateAll. Starting at -1L means pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RewardVoucherActivateScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RewardVoucherActivateScreenBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 1 local field is declared: the toolbar binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (MaterialTextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (ToolbarAppBinding) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container. toolbarApp is only assigned by
        // the super call above, so this call must come after it.
        setContainedBinding(toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set here, but executeBindings' 0x6 mask covers it, so the next pass
            // still pushes the model to the toolbar.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own views rebind on the next pass.
        toolbarApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding or the included toolbar still holds dirty
        // state.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model dirty, and OR keeps any other bits already waiting.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the model variable id, the same one setVariable checks, so observers of this
        // binding hear the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        toolbarApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApp((ToolbarAppBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApp(ToolbarAppBinding ToolbarApp, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the toolbar change. Returning true tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single named property of the toolbar is not acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseModel model = mModel;
        // The mask 0x6 covers the model bit 0x2 and the invalidate bit 0x4, while a toolbar-only
        // change, 0x1, skips re-setting the model. For example, after setModel the word is 0x2,
        // and 0x2 & 0x6 is non-zero, so the model is handed down.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarApp.setModel(model);
        }
        // Runs the toolbar's pending bindings on every pass, so the toolbar is current when this
        // method returns.
        executeBindingsOn(toolbarApp);
    }
}
