/*
 * Keeps the news_screen layout and its two included child bindings in step. The one bound
 * expression is the model's branding primary colour. executeBindings walks model, branding and
 * LiveData value, paints the result as the app bar background and the collapsing toolbar scrim,
 * and registers an observer on that LiveData so later colour changes mark the screen dirty. Dirty
 * state is a bit mask guarded by this object's lock: setModel, observer callbacks and
 * invalidateAll set bits, and executeBindings swaps the mask to zero and acts on its copy.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to both children.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telranor.sso.R;

public class NewsScreenBindingImpl extends NewsScreenBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots overall. The view in slot 2 holds the toolbar_app include, mapped to slot 4,
        // and slot 3 holds general_sponsor_item, mapped to slot 5.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[]{"toolbar_app"},
            new int[]{4},
            new int[]{R.layout.toolbar_app});
        sIncludes.setIncludes(3, 
            new String[]{"general_sponsor_item"},
            new int[]{5},
            new int[]{R.layout.general_sponsor_item});
        // Ids for the views kept in slots 6 to 17. Slots 0 to 3 hold the root and the containers,
        // which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_header_images, 6);
        sViewsWithIds.put(R.id.item_title_parent, 7);
        sViewsWithIds.put(R.id.item_tags, 8);
        sViewsWithIds.put(R.id.item_date, 9);
        sViewsWithIds.put(R.id.item_restricted_unlock, 10);
        sViewsWithIds.put(R.id.item_title, 11);
        sViewsWithIds.put(R.id.item_indicator, 12);
        sViewsWithIds.put(R.id.item_description, 13);
        sViewsWithIds.put(R.id.item_content, 14);
        sViewsWithIds.put(R.id.item_content_web, 15);
        sViewsWithIds.put(R.id.item_more_parent, 16);
        sViewsWithIds.put(R.id.item_more_items, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public NewsScreenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the cases in onFieldChange: 0 is the colour LiveData, 1 is
        // toolbarApp and 2 is generalSponsorItem.
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.GeneralSponsorItemBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (im.delight.android.webview.AdvancedWebView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (me.relex.circleindicator.CircleIndicator2) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.telranor.sso.gui.components.restricted.RestrictedUnlock) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBinding) bindings[4]
            );
        // Links the child to this binding, so its change callbacks come back through
        // onFieldChange.
        setContainedBinding(this.generalSponsorItem);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the mapping tag from each container once it is found, so the tags do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbarApp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It lies inside the 0x19 mask, so the next pass
                // re-reads the colour even without a model change.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh reaches the views inside the includes.
        toolbarApp.invalidateAll();
        generalSponsorItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this mask or either child still has bits set.
        if (toolbarApp.hasPendingBindings()) {
            return true;
        }
        if (generalSponsorItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 maps to setModel. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks the model itself. notifyPropertyChanged then tells observers of this
            // binding about id 4, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to both children so that LiveData observed inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarApp.setLifecycleOwner(lifecycleOwner);
        generalSponsorItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a handler set a bit, which signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarApp((com.telranor.sso.databinding.ToolbarAppBinding) object, fieldId);
            case 2 :
                return onChangeGeneralSponsorItem((com.telranor.sso.databinding.GeneralSponsorItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarApp(com.telranor.sso.databinding.ToolbarAppBinding ToolbarApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside the 0x19 mask, so a toolbar change does not re-read the
                    // colour. The child is still run by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralSponsorItem(com.telranor.sso.databinding.GeneralSponsorItemBinding GeneralSponsorItem, int fieldId) {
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
        // Copying and clearing under the lock means bits set by another thread during the pass
        // stay set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> androidxLifecycleMutableLiveDataColorValue = null;
        java.lang.Integer androidxLifecycleMutableLiveDataColorValueColorValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding ModelBranding = null;

        // 0x19 = 0x1 | 0x8 | 0x10, meaning a colour change, a new model or a full invalidation.
        // Example: setModel leaves 0x8, and 0x8 & 0x19 = 0x8, so the chain is read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (Model != null) {
                    // read Model.branding
                    ModelBranding = Model.branding;
                }


                if (ModelBranding != null) {
                    // read Model.branding.primaryColor
                    androidxLifecycleMutableLiveDataColorValue = ModelBranding.primaryColor;
                }
            // Observes the current LiveData as local field 0, or drops the old registration when
            // the chain yields null. Once a lifecycle owner is set, a colour posted later reaches
            // onChangeModelBrandingPrimaryColor and sets 0x1.
            updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataColorValue);


            if (androidxLifecycleMutableLiveDataColorValue != null) {
                // read Model.branding.primaryColor.getValue()
                androidxLifecycleMutableLiveDataColorValueColorValue = androidxLifecycleMutableLiveDataColorValue.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null color, from a missing model, branding or value, is unboxed as 0 and passed to
            // the converter rather than skipped.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataColorValueColorValue)));
            // The same colour, converted again, becomes the scrim the collapsing toolbar shows
            // when collapsed.
            this.mboundView2.setContentScrim(androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleMutableLiveDataColorValueColorValue)));
        }
        // Children run after this binding's own views, whichever bits were set.
        executeBindingsOn(toolbarApp);
        executeBindingsOn(generalSponsorItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.branding.primaryColor
        flag 1 (0x2L): toolbarApp
        flag 2 (0x4L): generalSponsorItem
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
