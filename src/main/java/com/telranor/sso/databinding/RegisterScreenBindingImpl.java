/*
 * Binds the register screen by wiring four included layouts as child bindings. It paints the root
 * background from the model's branding primary colour, sets the image view from its sign-in
 * branding drawable, and passes the model to three of the children. Changes arrive as dirty bits:
 * setModel sets 0x40, invalidateAll sets 0x80, and the LiveData and child observers set 0x1–0x20
 * through onFieldChange. executeBindings swaps the bits out under the lock and refreshes only the
 * views whose masks match. It then runs each child's pending bindings and re-registers LiveData on
 * every matching pass, and setLifecycleOwner passes the owner to all four children.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

@SuppressWarnings("unchecked")
public class RegisterScreenBindingImpl extends RegisterScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0–4 are this layout's own tagged views and 5–8 the included layouts. Each
        // setIncludes call names the containing slot, the include tags, the slots they fill and
        // their layouts; for example, slot 4 holds both the social content (slot 6) and the
        // register form (slot 7).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2
            , new String[] {"toolbar_app"}
            , new int[] {5}
            , new int[] {R.layout.toolbar_app});
        sIncludes.setIncludes(3
            , new String[] {"sign_in_back_skip_content"}
            , new int[] {8}
            , new int[] {R.layout.sign_in_back_skip_content});
        sIncludes.setIncludes(4
            , new String[] {"sign_in_social_content", "register_data_view"}
            , new int[] {6,7}
            , new int[] {R.layout.sign_in_social_content,
                R.layout.register_data_view});
        // No view is located by id; every slot comes from a tagged view or an include.
        sViewsWithIds = null;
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
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RegisterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must match the slot count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, ids 0–5, are exactly the cases onFieldChange handles. The child
        // bindings are passed in the parent constructor's parameter order, so slots appear as 7,
        // 8, 6, 5.
        super(bindingComponent, root, 6
            , (com.telranor.sso.databinding.RegisterDataViewBinding) bindings[7]
            , (com.telranor.sso.databinding.SignInBackSkipContentBinding) bindings[8]
            , (com.telranor.sso.databinding.SignInSocialContentBinding) bindings[6]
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
        // Makes this binding each child's container, so a rebind a child requests is routed
        // through this binding, whose pass runs the child via executeBindingsOn.
        setContainedBinding(this.registerDataView);
        setContainedBinding(this.signInBackSkipContent);
        setContainedBinding(this.signInSocialContent);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 stands for everything: every refresh mask in executeBindings includes it,
                // so the next pass repaints the colour and image and hands the model to the
                // children.
                mDirtyFlags = 0x80L;
        }
        // Children keep their own dirty flags, so they are invalidated too for the coming pass to
        // refresh them.
        toolbarApp.invalidateAll();
        signInSocialContent.invalidateAll();
        registerDataView.invalidateAll();
        signInBackSkipContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; after that, any child with pending work
            // also makes this binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (signInSocialContent.hasPendingBindings()) {
            return true;
        }
        if (registerDataView.hasPendingBindings()) {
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
        // 4 is the model's variable id, the same id setModel passes to notifyPropertyChanged.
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
            // 0x40 marks only the model as changed. The next pass re-reads its branding and hands
            // the new model to the children.
            mDirtyFlags |= 0x40L;
        }
        // Notifies property listeners that the bindable model (id 4) changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so that LiveData read by their expressions is observed under the
        // same lifecycle as this binding's own.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarApp.setLifecycleOwner(lifecycleOwner);
        this.signInSocialContent.setLifecycleOwner(lifecycleOwner);
        this.registerDataView.setLifecycleOwner(lifecycleOwner);
        this.signInBackSkipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observer was registered under. Slots 1 and 4 are the
        // LiveData registered in executeBindings, and the other four cases name the child
        // bindings; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInBackSkipContent((com.telranor.sso.databinding.SignInBackSkipContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 3 :
                return onChangeRegisterDataView((com.telranor.sso.databinding.RegisterDataViewBinding) object, fieldId);
            case 4 :
                return onChangeModelBrandingSignInBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeSignInSocialContent((com.telranor.sso.databinding.SignInSocialContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInBackSkipContent(com.telranor.sso.databinding.SignInBackSkipContentBinding SignInBackSkipContent, int fieldId) {
        // fieldId 0 means the whole observed object changed. The 0x1 bit keeps hasPendingBindings
        // true until the next pass, but no refresh mask in executeBindings includes it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Example: a new primary colour reaches here as (1, liveData, 0) and sets 0x2. In the next
        // pass 0x2 matches 0xd2 and 0xc2 but not 0xd0 or 0xc0, so only the root background is
        // repainted.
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
                    // Like 0x1, 0x8 and 0x20, this bit is in no refresh mask; the children are run
                    // anyway at the end of every pass by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterDataView(com.telranor.sso.databinding.RegisterDataViewBinding RegisterDataView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSignInBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingSignInBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 matches only 0xd2 and 0xd0, so a drawable change refreshes just the
                    // branding image.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInSocialContent(com.telranor.sso.databinding.SignInSocialContentBinding SignInSocialContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        android.graphics.drawable.Drawable modelBrandingSignInBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xd2 is the union of the masks that need branding: 0x80 for all, 0x40 for model, 0x10
        // for drawable and 0x2 for colour. A null model or branding leaves both values null, so
        // the views below receive null rather than being skipped.
        if ((dirtyFlags & 0xd2L) != 0) {


                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                // read model.branding.primaryColor
                androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    // Re-registers slot 1 on the current LiveData whenever the colour or model may
                    // have changed, so a model swapped in later is observed in place of the old
                    // one. A null LiveData leaves slot 1 without an observer.
                    updateLiveDataRegistration(1, modelBrandingPrimaryColor);


                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }
                }
                // read model.branding.signInBranding
                androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingSignInBranding = null;
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.signInBranding
                        modelBrandingSignInBranding = modelBranding.signInBranding;
                    }
                    // Same for slot 4 and the drawable. This runs only under 0xd0, so a
                    // colour-only change keeps the existing drawable registration.
                    updateLiveDataRegistration(4, modelBrandingSignInBranding);


                    if (modelBrandingSignInBranding != null) {
                        // read model.branding.signInBranding.getValue()
                        modelBrandingSignInBrandingGetValue = modelBrandingSignInBranding.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null colour skips the converter, so the root can receive a null
            // background when there is no branding.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelBrandingPrimaryColorGetValue == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorGetValue));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs for 0x80, 0x40 or 0x10; a null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBrandingSignInBrandingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Children receive the model only when the whole binding or the model itself changed,
            // not on a branding value change.
            this.registerDataView.setModel(model);
            this.signInSocialContent.setModel(model);
            this.toolbarApp.setModel(model);
        }
        // Each child's pending bindings run on every pass, after this binding's own views are set,
        // in the order toolbar, social content, register form, back/skip.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(signInSocialContent);
        executeBindingsOn(registerDataView);
        executeBindingsOn(signInBackSkipContent);
    }
}
