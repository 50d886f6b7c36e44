/*
 * Binds an emails-manager screen layout to a BaseModel, tracking pending work as bits in
 * mDirtyFlags so that only the affected view updates run again. The constructor takes the
 * coordinator, frame and image views plus the included info header binding from a mapped bindings
 * array, then invalidates everything so the first pass fills all views. setModel sets a bit and
 * schedules a rebind, and change callbacks from the header or the observed branding LiveData set
 * their own bits. executeBindings then takes and clears the mask under a lock, hands the model to
 * the header, shows the branding drawable in the image view and finally runs the header's own
 * pending bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class EmailsManagerScreenBindingImpl extends EmailsManagerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 8 binding slots; slot 1, the frame layout, holds the
        // info_header_content layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"info_header_content"},
            new int[] {3},
            new int[] {R.layout.info_header_content});
        // Views that have ids but no binding expressions still get fixed slots 4 to 7, so the
        // constructor can pass them to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.emails_manager_add, 6);
        sViewsWithIds.put(R.id.emails_manager_emails, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public EmailsManagerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an 8-entry array indexed by the
        // slot numbers in sIncludes and sViewsWithIds; the private constructor then reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailsManagerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the header binding and slot 1
        // for the branding drawable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.telranor.sso.databinding.InfoHeaderContentBinding) bindings[3]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the header's rebind requests to this binding, so the header is executed from this
        // binding's pass.
        setContainedBinding(this.infoHeaderContent);
        setRootTag(root);
        // The constructor ends by setting the full-invalidation bit, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing into it: bit 3 (0x8) is covered by both
                // masks in executeBindings (0xe and 0xc), so the next pass both reassigns the
                // header model and reloads the image.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty mask, so it must be invalidated separately.
        infoHeaderContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both this mask and the header's are checked, because each binding records its
            // pending work on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for model, the same id setModel passes to notifyPropertyChanged;
        // any other id is ignored and the false result tells the caller that this layout has no
        // such variable.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseModel Model) {
        // The model is stored first, and bit 2 (0x4) then makes the next pass reread
        // model.branding and move the LiveData observer.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules a later executeBindings instead of running it inline, so several
        // setter calls fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header observes LiveData too, so it is given the same lifecycle owner.
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the changed object; a true result asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoHeaderContent((com.telranor.sso.databinding.InfoHeaderContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoHeaderContent(com.telranor.sso.databinding.InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets bit 0 (0x1); that bit is in neither
        // mask of executeBindings, so it only triggers a pass whose work is the executeBindingsOn
        // call at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        // Bit 1 (0x2) is within mask 0xe but not 0xc, so a new drawable refreshes the image
        // without reassigning the header's model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared in one locked step, so bits set by other threads during
        // this pass carry over to the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;

        // 0xe is bits 1, 2 and 3: the drawable changed, the model was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0xeL) != 0) {



                // Each link of model.branding.profileHeaderBranding is checked in turn; a null
                // anywhere leaves the drawable null.
                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }
                if (modelBranding != null) {
                    // read model.branding.profileHeaderBranding
                    modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                }

                // Registering slot 1 on every pass moves the observer to the current LiveData, or
                // removes it when the chain gave null, so an old branding object no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, modelBrandingProfileHeaderBranding);


                if (modelBrandingProfileHeaderBranding != null) {
                    // read model.branding.profileHeaderBranding.getValue()
                    modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Guarded by mask 0xc, bits 2 and 3: after setModel the mask is 0x4, and 0x4 & 0xc is
            // nonzero, so the header gets the model; a drawable change alone (0x2 & 0xc is 0)
            // skips this.
            this.infoHeaderContent.setModel(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, modelBrandingProfileHeaderBrandingGetValue);
        }
        // The header's pending bindings run last, after its model has been set above in the same
        // pass.
        executeBindingsOn(infoHeaderContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoHeaderContent
        flag 1 (0x2L): model.branding.profileHeaderBranding
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
