/*
 * Connects the email sign-in layout to a BaseModel: it repaints the root background and the top
 * image from the model's branding LiveData, and passes the model on to the included toolbar
 * binding. The view tree is first mapped into numbered slots, and the two included layouts
 * (toolbar and back/skip content) become child bindings. setModel, invalidateAll and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and re-reads only the branding values the set bits cover. It
 * also re-registers the LiveData observers and runs both child bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.BR;
import com.telranor.sso.R;

/**
 * Adds the four untagged container views (slots 0 to 3) on top of the id-based fields declared by
 * SignInEmailScreenBinding.
 */
public class SignInEmailScreenBindingImpl extends SignInEmailScreenBinding  {

    /**
     * Static because the include layout is the same for every instance; it tells mapBindings which
     * child bindings to create inside which parent slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id, not by the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots. Slot 2 (the AppBarLayout) hosts toolbar_app as slot 4,
        // and slot 3 (the LinearLayoutCompat) hosts sign_in_back_skip_content as slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {5},
            new int[] {R.layout.sign_in_back_skip_content});
        // Slots 6 to 9 hold the email field, the password field, the forgot action and the connect
        // button. The constructor reads them back by these same numbers, so the two places must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_email, 6);
        sViewsWithIds.put(R.id.sign_in_password, 7);
        sViewsWithIds.put(R.id.sign_in_forgot_action, 8);
        sViewsWithIds.put(R.id.sign_in_connect_button, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    /**
     * mapBindings walks the root once and fills an Object[10] indexed by slot, which the private
     * constructor then unpacks.
     */
    public SignInEmailScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignInEmailScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, slots 0 to 3 in onFieldChange. Each
        // argument is picked from bindings by slot number, so a wrong index here gives a
        // ClassCastException or the wrong view.
        super(bindingComponent, root, 4
            , (com.telranor.sso.databinding.SignInBackSkipContentBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.telranor.sso.gui.components.inputview.AppTextInputEditText) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the view no longer
        // carries that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Links each included binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Called last so the first executeBindings runs with every view and child binding already
        // assigned.
        invalidateAll();
    }

    /**
     * Resets every flag to the single full-refresh bit and invalidates both children, so the next
     * pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x20 is inside every mask executeBindings tests
                // (0x3a, 0x32, 0x38, 0x30). For example, 0x20 & 0x32 = 0x20, which is non-zero, so
                // the color block runs.
                mDirtyFlags = 0x20L;
        }
        toolbarApp.invalidateAll();
        signInBackSkipContent.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either child has work queued; own flags are read under the same lock
     * executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (signInBackSkipContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is accepted; any other id returns false and changes
        // nothing. A non-BaseModel object for id 4 fails at the cast.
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
        // The field is stored before the flag is set, so a pass triggered by that flag sees the
        // new model. Bit 0x10 then reaches the color, image and toolbar blocks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children receive the same owner so the LiveData they observe follows the same lifecycle
        // as this binding's own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the slot numbers in the flag mapping; an unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.telranor.sso.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 3 :
                return onChangeModelBrandingSignInBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.telranor.sso.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
        // Only a BR._all change marks the slot dirty; returning true lets the caller schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a change arriving mid-pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one consistent reference even
        // if setModel runs concurrently.
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingSignInBrandingGetValue = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingSignInBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;

        // 0x3a covers primaryColor, signInBranding, model and full refresh; model.branding is read
        // only when one of those is set.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                // 0x32 means primaryColor, model or full refresh. If only signInBranding changed
                // (0x8), then 0x8 & 0x32 = 0 and the color is left alone.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.primaryColor
                            modelBrandingPrimaryColor = modelBranding.primaryColor;
                        }
                    // Moves the slot-1 observer to the current LiveData, or drops it when the
                    // chain is null. Later value changes then reach
                    // onChangeModelBrandingPrimaryColor.
                    updateLiveDataRegistration(1, modelBrandingPrimaryColor);


                    // A null model, branding or LiveData anywhere in the chain leaves the value
                    // null.
                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }
                }
                // 0x38 means signInBranding, model or full refresh; for example, 0x2 & 0x38 = 0,
                // so a color-only change skips this block.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (modelBranding != null) {
                            // read model.branding.signInBranding
                            modelBrandingSignInBranding = modelBranding.signInBranding;
                        }
                    // Slot 3 is re-registered the same way, so later drawable changes set bit 0x8.
                    updateLiveDataRegistration(3, modelBrandingSignInBranding);


                    if (modelBrandingSignInBranding != null) {
                        // read model.branding.signInBranding.getValue()
                        modelBrandingSignInBrandingGetValue = modelBrandingSignInBranding.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null color clears the background; otherwise the int color is wrapped as a
            // ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelBrandingPrimaryColorGetValue == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingSignInBrandingGetValue);
        }
        // Only a new model or full refresh re-sends the model; branding value changes alone do not
        // touch the toolbar.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarApp.setModel(model);
        }
        // Children run after the toolbar receives its model, so that model is applied in this same
        // pass.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(signInBackSkipContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInBackSkipContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): toolbarApp
        flag 3 (0x8L): model.branding.signInBranding
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
