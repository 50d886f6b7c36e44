/*
 * Binds the sign_in_screen layout to a nullable BaseModel. The root background follows the
 * branding primary colour, the image view shows the sign-in branding drawable, and the model is
 * handed to the toolbar and social-content included bindings. The three included bindings are kept
 * in step with this one: invalidateAll, hasPendingBindings, setLifecycleOwner and each rebind pass
 * are forwarded to them. Changes only set bits in mDirtyFlags, whose meaning is listed in the
 * comment after it. executeBindings consumes those bits under the lock, rewrites what they cover
 * and then runs the included bindings' own passes.
 */
package com.telranor.sso.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sso.R;

public class SignInScreenBindingImpl extends SignInScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 to 4 are this layout's own views, 5 to 7 the included bindings, and 8 to 11
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include inside the app bar at slot 2 becomes the toolbar_app binding at slot 5.
        // Likewise, slot 3 holds sign_in_back_skip_content at 7 and slot 4 holds
        // sign_in_social_content at 6.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {5},
            new int[] { R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"sign_in_back_skip_content"},
            new int[] {7},
            new int[] { R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(4, 
            new String[] {"sign_in_social_content"},
            new int[] {6},
            new int[] { R.layout.sign_in_social_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_title, 8);
        sViewsWithIds.put(R.id.sign_in_table_layout, 9);
        sViewsWithIds.put(R.id.action_email, 10);
        sViewsWithIds.put(R.id.action_create, 11);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public SignInScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignInScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0 to 4 handled in onFieldChange. The arguments follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.telranor.sso.databinding.SignInBackSkipContentBinding) bindings[7]
            , (com.telranor.sso.databinding.SignInSocialContentBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.AppBarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        // Each included binding is registered as contained in this one; invalidateAll,
        // hasPendingBindings and executeBindings below also call them directly.
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.signInSocialContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        // Sets 0x40, which lies inside every mask in executeBindings, so the first pass paints the
        // background, sets the image and hands the model to the included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, then invalidates each included binding so
                // the whole tree is rewritten on the next pass.
                mDirtyFlags = 0x40L;
        }
        toolbarApp.invalidateAll();
        signInSocialContent.invalidateAll();
        signInBackSkipContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while any included binding still has work, even when its
        // own flags are zero.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (signInSocialContent.hasPendingBindings()) {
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
        // Id 4 is the only variable routed to setModel; any other id changes nothing and returns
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
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit 0x20, but that bit lies inside 0x62, 0x70 and 0x60. As a
            // result, branding is re-read, both LiveData values are re-registered and the model is
            // pushed to the included bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to each included binding as well as to this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarApp.setLifecycleOwner(lifecycleOwner);
        this.signInSocialContent.setLifecycleOwner(lifecycleOwner);
        this.signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the included bindings, and slots 1 and 4 are the LiveData values.
        // Each handler sets its own flag bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.telranor.sso.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 3 :
                return onChangeSignInSocialContent((com.telranor.sso.databinding.SignInSocialContentBinding) object, fieldId);
            case 4 :
                return onChangeModelBrandingSignInBranding((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.telranor.sso.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInSocialContent(com.telranor.sso.databinding.SignInSocialContentBinding SignInSocialContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(MutableLiveData<Drawable> ModelBrandingSignInBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so changes made during the view writes are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer ModelBrandingPrimaryColorGetValue = null;
        android.graphics.drawable.Drawable modelBrandingSignInBrandingGetValue = null;

        // 0x72 is the union of the colour mask 0x62 and the image mask 0x70, so branding is read
        // only when one of them will be used.
        if ((dirtyFlags & 0x72L) != 0) {

                    if (Model != null) {
                        // read model.branding
                        ModelBranding = Model.branding;
                    }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.primaryColor
                        ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                    }

                // Slot 1 must match case 1 in onFieldChange, or a colour change would go to the
                // wrong handler.
                updateLiveDataRegistration(1, ModelBrandingPrimaryColor);


                if (ModelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    ModelBrandingPrimaryColorGetValue = ModelBrandingPrimaryColor.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (ModelBranding != null) {
                    // read model.branding.signInBranding
                    ModelBrandingSignInBranding = ModelBranding.signInBranding;
                }
                // Slot 4 matches case 4 in onFieldChange, which sets bit 0x10 when the drawable
                // changes.
                updateLiveDataRegistration(4, ModelBrandingSignInBranding);


                if (ModelBrandingSignInBranding != null) {
                    // read model.branding.signInBranding.getValue()
                    modelBrandingSignInBrandingGetValue = ModelBrandingSignInBranding.getValue();
                }
            }
        }
        // Example: when only the colour LiveData changes, dirtyFlags is 0x2. Since 0x2 & 0x62 is
        // non-zero, the background is rebuilt; since 0x2 & 0x70 and 0x2 & 0x60 are both 0, the
        // image and the included models are left alone.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGetValue)));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingSignInBrandingGetValue);
        }
        // Only a new model or a full invalidation re-sends the model; changes to the branding
        // LiveData do not reach the included bindings from here. The back-skip binding is given no
        // model in this method.
        if ((dirtyFlags & 0x60L) != 0) {

            this.signInSocialContent.setModel(Model);
            this.toolbarApp.setModel(Model);
        }
        // Runs on every pass after this layout's own writes, whatever bits were set. Changes
        // flagged by 0x1, 0x4 and 0x8 are acted on only here, since no mask above tests those
        // bits.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(signInSocialContent);
        executeBindingsOn(signInBackSkipContent);
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInBackSkipContent
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): toolbarApp
        flag 3 (0x8L): signInSocialContent
        flag 4 (0x10L): model.branding.signInBranding
        flag 5 (0x20L): model
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
