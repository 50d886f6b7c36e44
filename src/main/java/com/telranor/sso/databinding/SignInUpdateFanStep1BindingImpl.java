/*
 * Binds the step-one form layout: a root LinearLayoutCompat with an included header and footer,
 * plus email, username, first-name and last-name inputs, which are passed up to the superclass as
 * typed references. Construction scans the view tree into an eight-slot array, registers the two
 * includes as contained bindings, and ends with invalidateAll so that a first pass gets scheduled.
 * Header or footer changes arrive through onFieldChange and set bits in a shared dirty word.
 * executeBindings clears that word and forwards the rebind to both includes. The model is stored
 * by setModel, but executeBindings reads no value from it.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;

public class SignInUpdateFanStep1BindingImpl extends SignInUpdateFanStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 and 2 hold the header and footer includes, and 3 to
        // 7 hold the id-tagged views. This size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes hang off the root at index 0. The name, slot and layout arrays are read in
        // parallel, so the header goes to slot 1 and the footer to slot 2. Reordering one array
        // without the others would cast the wrong binding.
        sIncludes.setIncludes(0,
            new String[] {"sign_in_update_fan_header", "sign_in_update_fan_footer"},
            new int[] {1, 2},
            new int[] {R.layout.sign_in_update_fan_header,
                R.layout.sign_in_update_fan_footer});
        // Maps view ids to slots so that mapBindings can place, for example, item_email at index
        // 3. The private constructor then casts that slot to AppTextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_email, 3);
        sViewsWithIds.put(R.id.item_username_layout, 4);
        sViewsWithIds.put(R.id.item_username, 5);
        sViewsWithIds.put(R.id.item_firstname, 6);
        sViewsWithIds.put(R.id.item_lastname, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SignInUpdateFanStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object array of this size. The private
        // constructor indexes that array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignInUpdateFanStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: the footer has local id 0 and the header
        // local id 1, matching the cases in onFieldChange. Arguments follow the superclass
        // parameter order rather than slot order, so email (slot 3) comes before first name (slot
        // 6).
        super(bindingComponent, root, 2
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[3]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            , (com.telranor.sso.databinding.SignInUpdateFanFooterBinding) bindings[2]
            , (com.telranor.sso.databinding.SignInUpdateFanHeaderBinding) bindings[1]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[7]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Links both includes to this binding so that their pending work and changes are tracked
        // through it.
        setContainedBinding(this.itemFooter);
        setContainedBinding(this.itemHeader);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because it dereferences the header and
        // footer.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with a non-zero value, so hasPendingBindings reports true. It then
     * cascades invalidation to both includes and schedules a rebind. The field starts with all
     * bits set, so a new instance already counts as pending before this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        itemHeader.invalidateAll();
        itemFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero, or else if either include
     * still has unbound work. The header is checked before the footer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        if (itemFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller the variable does not belong to
        // this layout. A value with the matching id that is not a BaseModel fails the cast.
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field: no dirty bit is set and no rebind is requested.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
    }

    /**
     * Gives both includes the same owner so that they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHeader.setLifecycleOwner(lifecycleOwner);
        itemFooter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the footer and 1 is the header. Any other id returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemFooter((com.telranor.sso.databinding.SignInUpdateFanFooterBinding) object, fieldId);
            case 1 :
                return onChangeItemHeader((com.telranor.sso.databinding.SignInUpdateFanHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the footer's field id 0 counts as a change. It sets bit 0x1 and returns true so that
     * the base class schedules a rebind.
     */
    private boolean onChangeItemFooter(com.telranor.sso.databinding.SignInUpdateFanFooterBinding ItemFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the footer handler but sets bit 0x2.
     */
    private boolean onChangeItemHeader(com.telranor.sso.databinding.SignInUpdateFanHeaderBinding ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, so a change that arrives during the pass sets a fresh bit and
     * triggers another rebind. The header's pending bindings run before the footer's.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemHeader);
        executeBindingsOn(itemFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemFooter
        flag 1 (0x2L): itemHeader
    flag mapping end*/
}
