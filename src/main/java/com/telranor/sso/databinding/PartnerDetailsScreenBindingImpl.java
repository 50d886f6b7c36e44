/*
 * Binds the partner details screen layout to a BaseModel. It maps the inflated view tree into
 * fixed slots, hands the model to the included partner_details_info binding, and paints the app
 * bar and its inner ConstraintLayout with the model's branding primary color. setModel, the color
 * LiveData and the child binding each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only what the
 * bits select. The color is observed as LiveData, so the lifecycle owner given to
 * setLifecycleOwner, which is also forwarded to the child, governs when color updates arrive.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.model.BaseModelBranding;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class PartnerDetailsScreenBindingImpl extends PartnerDetailsScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: indices 0 to 3 are the bound container views, 4 is the included info
        // binding, and 5 to 8 are the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 3, the LinearLayoutCompat, and its binding
        // lands in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"partner_details_info"},
            new int[] {4},
            new int[] {R.layout.partner_details_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_images_view_pager, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final LinearLayoutCompat mboundView3;

    public PartnerDetailsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the nine-slot array that the private
        // constructor then casts by index, so the casts depend on the slot layout set in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartnerDetailsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange:
        // the primary-color LiveData (0) and the included binding (1).
        super(bindingComponent, root, 2
            , (ViewPager) bindings[5]
            , (PartnerDetailsInfoBinding) bindings[4]
            , (TabLayout) bindings[7]
            , (AppToolbar) bindings[6]
            , (ViewPager2) bindings[8]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the child binding so that its changes come back through onFieldChange as local
        // field 1.
        setContainedBinding(this.partnerDetailsInfo);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because both masks in executeBindings include it, so
                // every bound value is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        partnerDetailsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, since executeBindings here is what drives the child's bind.
        if (partnerDetailsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false so the caller
        // can tell the value was not taken.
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
            // Bit 0x4 passes both masks in executeBindings, so a new model refreshes both
            // backgrounds and is also handed to the child.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partnerDetailsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePartnerDetailsInfo((PartnerDetailsInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, a change of the whole value. The 0x1 bit then repaints the
     * backgrounds without resetting the child's model, because 0x1 & 0xc is 0.
     */
    private boolean onChangeModelBrandingPrimaryColor(MutableLiveData<Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches neither 0xd nor 0xc, so a child change only leads to the executeBindingsOn
     * call at the end of executeBindings.
     */
    private boolean onChangePartnerDetailsInfo(PartnerDetailsInfoBinding PartnerDetailsInfo, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change flagged while the bind runs
        // sets fresh bits and causes another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ModelBrandingPrimaryColorGet = null;
        BaseModel Model = mModel;
        BaseModelBranding ModelBranding = null;
        MutableLiveData<Integer> ModelBrandingPrimaryColor = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a color change, a new model or a full invalidate. A null
        // at any link of model.branding.primaryColor leaves the color null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read Model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read Model.branding.primaryColor
                    ModelBrandingPrimaryColor = ModelBranding.primaryColor;
                }
            // Re-registers local field 0 even when the LiveData is null. This releases the
            // observer on a previous model's color, so that color's later changes stop flagging
            // this binding.
            updateLiveDataRegistration(0, ModelBrandingPrimaryColor);


                if (ModelBrandingPrimaryColor != null) {
                    // read Model.branding.primaryColor.getValue()
                    ModelBrandingPrimaryColorGet = ModelBrandingPrimaryColor.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null color into 0, so a missing model or branding yields a
            // ColorDrawable of color 0, a fully transparent background, on both views.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGet)));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(ModelBrandingPrimaryColorGet)));
        }
        // 0xc is 0x4 | 0x8, so the child gets the model only on a new model or a full invalidate,
        // not on a color change alone.
        if ((dirtyFlags & 0xcL) != 0) {

                this.partnerDetailsInfo.setModel(Model);
        }
        // Runs the child's pending bindings in the same pass so both layouts update together.
        executeBindingsOn(partnerDetailsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): partnerDetailsInfo
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
