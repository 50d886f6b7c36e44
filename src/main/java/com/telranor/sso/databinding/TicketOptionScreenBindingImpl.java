/*
 * Binds the ticket option screen to a BaseModel: the app bar gets a background of the branding's
 * primary colour, the frame below gets the secondary colour, and the model is passed down to the
 * included branded toolbar binding. Three observed local fields feed onFieldChange: slots 0 and 1
 * for the two colour LiveData and slot 2 for the toolbar binding, and each marks a bit in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, refreshes only the
 * views whose masks match, then runs the toolbar's own pending bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar as well.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;

public class TicketOptionScreenBindingImpl extends TicketOptionScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include sits inside view slot 1, the app bar layout, and its toolbar
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_app_branded"}
            , new int[] {3}
            , new int[] {R.layout.toolbar_app_branded});
        // Id-only views fill slots 4 to 13; slots 0 to 2 hold the root, the app bar layout and the
        // frame layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_hour, 4);
        sViewsWithIds.put(R.id.item_day, 5);
        sViewsWithIds.put(R.id.item_date, 6);
        sViewsWithIds.put(R.id.item_team_1_parent, 7);
        sViewsWithIds.put(R.id.item_team_1_logo, 8);
        sViewsWithIds.put(R.id.item_team_1_name, 9);
        sViewsWithIds.put(R.id.item_team_2_parent, 10);
        sViewsWithIds.put(R.id.item_team_2_logo, 11);
        sViewsWithIds.put(R.id.item_team_2_name, 12);
        sViewsWithIds.put(R.id.item_option_container, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public TicketOptionScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots matches the count given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TicketOptionScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the primary colour LiveData, the secondary colour LiveData
        // and the included toolbar binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebinds are routed through
        // this binding's pass.
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because each view mask (0x19, 0x1a, 0x18)
                // includes it.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar too, so its views are rebound by executeBindingsOn in the next
        // pass.
        toolbarAppBranded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, even when this binding's own flags are clear.
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4, the model, is accepted; any other id returns false, and the value is cast
        // without a check.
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

    @Override
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 matches all three view masks, so a new model refreshes both backgrounds and
            // is pushed to the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow the same lifecycle as this
        // screen's.
        this.toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots: 0 for the primary colour, 1 for the secondary colour,
        // 2 for the toolbar binding; unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only field id 0 sets the primary bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        // Same rule for the secondary colour, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        // A toolbar change sets bit 0x4, which no view mask in executeBindings contains; the pass
        // it causes only runs executeBindingsOn for the toolbar.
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
        // Copying and zeroing under the lock keeps any bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelBrandingPrimaryColorJavaLangIntegerNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        int modelBrandingPrimaryColorValue = 0;
        int modelBrandingSecondaryColorValue = 0;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor = null;
        java.lang.Integer ModelBrandingSecondaryColorJavaLangIntegerNull = null;

        // 0x1b is every bit except the toolbar bit 0x4: the two colours, the model and invalidate.
        if ((dirtyFlags & 0x1bL) != 0) {

                // A null model leaves branding null, so both LiveData references stay null as
                // well.
                if (model != null) {
                    // read model.branding
                    ModelBranding = model.branding;
                }

            // 0x19 is primary 0x1, model 0x8 and invalidate 0x10. Example: dirty 0x2 (only the
            // secondary colour changed) gives 0x2 & 0x19 = 0, so the app bar keeps its background
            // and only the frame is redrawn.
            if ((dirtyFlags & 0x19L) != 0) {

                if (ModelBranding != null) {
                    // read model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                }
                // Re-registers slot 0 on the current primary LiveData, or drops the observer when
                // the chain is null.
                updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                // A missing model, branding, LiveData or value ends up as 0 after safeUnbox.
                if (ModelBrandingPrimaryColor != null) {
                    // read model.branding.primaryColor.getValue()
                    ModelBrandingPrimaryColorJavaLangIntegerNull = ModelBrandingPrimaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.primaryColor.getValue())
                modelBrandingPrimaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorJavaLangIntegerNull);
            }
            // 0x1a is secondary 0x2, model 0x8 and invalidate 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (ModelBranding != null) {
                    // read model.branding.secondaryColor
                    ModelBrandingSecondaryColor = ModelBranding.secondaryColor;
                }
                // Re-registers slot 1 on the current secondary LiveData, or drops the observer
                // when it is null.
                updateLiveDataRegistration(1, ModelBrandingSecondaryColor);


                if (ModelBrandingSecondaryColor != null) {
                    // read model.branding.secondaryColor.getValue()
                    ModelBrandingSecondaryColorJavaLangIntegerNull = ModelBrandingSecondaryColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.branding.secondaryColor.getValue())
                modelBrandingSecondaryColorValue = androidx.databinding.ViewDataBinding.safeUnbox(ModelBrandingSecondaryColorJavaLangIntegerNull);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour int is wrapped in a colour drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingSecondaryColorValue));
        }
        // 0x18 is only the model or invalidate bit, so the toolbar gets the model on a new model
        // or a full refresh, not on a colour change.
        if ((dirtyFlags & 0x18L) != 0) {

                this.toolbarAppBranded.setModel(model);
        }
        // Runs the toolbar's own pending bindings in this pass, whether or not any mask above
        // matched.
        executeBindingsOn(toolbarAppBranded);
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): model.branding.secondaryColor
        flag 2 (0x4L): toolbarAppBranded
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
