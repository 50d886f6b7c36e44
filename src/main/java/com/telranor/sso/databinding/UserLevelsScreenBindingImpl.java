/*
 * Binds a screen whose root coordinator holds one image view, a frame with an included toolbar,
 * and a frame with included loader and no-data layouts, all driven by one BaseModel. setModel and
 * the two branding LiveData observers set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits and reads model.branding. It paints the image
 * view's background from primaryColor and its drawable from profileHeaderBranding, then passes the
 * model to the included bindings. The three included bindings are invalidated, given the lifecycle
 * owner and flushed together with this one.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class UserLevelsScreenBindingImpl extends UserLevelsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (a frame) hosts the toolbar_app include at binding slot 4, and slot 3 hosts
        // general_loader and general_no_data at slots 5 and 6; these indices must line up with the
        // casts of bindings[4], [5] and [6] in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_app"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[] {"general_loader", "general_no_data"},
            new int[] {5, 6},
            new int[] {com.telranor.sso.R.layout.general_loader,
                com.telranor.sso.R.layout.general_no_data});
        // item_container is found by id rather than by binding tag and lands in slot 7, the last
        // slot of the eight-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_container, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView31;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView32;

    /**
     * Bit map: 0x1 primaryColor changed, 0x2 toolbar binding changed, 0x4 profileHeaderBranding
     * changed, 0x8 model replaced, 0x10 full invalidation; the -1 start value is overwritten with
     * 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserLevelsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserLevelsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange;
        // bindings[7] and bindings[4] become the inherited item container and toolbarApp fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each bound view's tag is cleared once the view is stored in a field, dropping the marker
        // mapBindings located it by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full invalidation overrides whatever bits were
                // pending, since 0x10 passes every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolbarApp.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        // The includes are invalidated first so that a single rebind here refreshes them too,
        // through executeBindingsOn at the end of executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or any of the three includes has unflushed
            // bits; the lock is released before the includes are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: id of the "model" variable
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
            // OR keeps bits already queued by the LiveData observers; 0x8 alone passes all four
            // masks in executeBindings, so a new model rereads both branding values and is handed
            // to every include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes' LiveData observers follow the same lifecycle as
        // this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which watched object changed: 0 the primaryColor LiveData, 1
        // the toolbar binding, 2 the profileHeaderBranding LiveData; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change in this and the two handlers below; any other id leaves
     * the flags alone and returns false.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets only 0x2, which none of the masks in executeBindings tests, so it
     * causes no reads here; the toolbar is still flushed by executeBindingsOn.
     */
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes that arrive while bindings
            // run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelBrandingPrimaryColorValueJavaLangIntegerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        android.graphics.drawable.Drawable ModelBrandingProfileHeaderBrandingAndroidGraphicsDrawableDrawable = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10, every case that needs model.branding. For example, when
        // only primaryColor emits, dirtyFlags is 0x1: this block and the 0x19 branch run, the 0x1c
        // and 0x18 branches do not, so the drawable and the includes' model stay as they were.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (Model != null) {
                // read model.branding
                ModelBranding = Model.branding;
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.primaryColor
                        ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                    }
                    // Observer 0 is moved onto the LiveData now in use, or detached when model or
                    // branding is null, so later emissions from a replaced model's color are no
                    // longer followed.
                    updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                    if (ModelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        ModelBrandingPrimaryColorValueJavaLangIntegerNull = ModelBrandingPrimaryColor.getValue();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10, so a primaryColor-only change skips the drawable lookup.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ModelBranding != null) {
                        // read model.branding.profileHeaderBranding
                        ModelBrandingProfileHeaderBranding = ModelBranding.profileHeaderBranding;
                    }
                    updateLiveDataRegistration(2, ModelBrandingProfileHeaderBranding);


                    if (ModelBrandingProfileHeaderBranding != null) {
                        // read model.branding.profileHeaderBranding.getValue()
                        ModelBrandingProfileHeaderBrandingAndroidGraphicsDrawableDrawable = ModelBrandingProfileHeaderBranding.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null color Integer is passed on to the converter safely unboxed to 0.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorValueJavaLangIntegerNull)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same image view gets both the color background and this drawable, which is null
            // when any link in model.branding.profileHeaderBranding is missing.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ModelBrandingProfileHeaderBrandingAndroidGraphicsDrawableDrawable);
        }
        // 0x18 means model replaced or full invalidation; LiveData changes alone do not resend the
        // model to the includes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView31.setModel(Model);
            this.mboundView32.setModel(Model);
            this.toolbarApp.setModel(Model);
        }
        // Flushes each include's pending work within this same pass.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
    }
}
