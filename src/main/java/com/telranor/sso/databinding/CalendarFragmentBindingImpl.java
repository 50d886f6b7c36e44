/*
 * Binds the calendar fragment layout to a BaseModel. setModel stores the model and sets a dirty
 * bit, and the next executeBindings pass hands the model to four included bindings and paints the
 * app bar from model.branding.primaryColor. Changes to the observed LiveData and to two includes
 * arrive through onFieldChange, which ORs further bits into mDirtyFlags under the object's lock.
 * executeBindings snapshots and clears those bits, runs only the branches whose masks meet the
 * snapshot, then executes each include.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sso.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1 (the AppBarLayout) holds the toolbar include in slot 3 and the header include in
        // slot 4; these numbers must match the casts in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_app_branded", "calendar_header_content"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar_app_branded, R.layout.calendar_header_content});
        sIncludes.setIncludes(2, 
            new String[] {"general_no_data", "general_loader"},
            new int[] {5, 6},
            new int[] {R.layout.general_no_data, R.layout.general_loader});
        // Views found by resource id rather than by binding tag go to slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_upcoming, 7);
        sViewsWithIds.put(R.id.recycler_view_past, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.telranor.sso.databinding.GeneralNoDataBinding mboundView21;
    @NonNull
    private final com.telranor.sso.databinding.GeneralLoaderBinding mboundView22;

    public CalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-element array using the two
        // static tables, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching slots 0 to 2 in onFieldChange; the views
        // are passed in the superclass's parameter order, so bindings[8] precedes bindings[7].
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.CalendarHeaderContentBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.telranor.sso.databinding.ToolbarAppBrandedBinding) bindings[3]
            );
        setContainedBinding(this.calendarHeaderContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.telranor.sso.databinding.GeneralNoDataBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        setContainedBinding(this.toolbarAppBranded);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only bit 0x10, which both masks in
                // executeBindings (0x19 and 0x18) contain, so the next pass recomputes everything;
                // from the constructor this also overwrites the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        toolbarAppBranded.invalidateAll();
        calendarHeaderContent.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the four includes has pending bindings,
     * checked in this order and stopping at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarAppBranded.hasPendingBindings()) {
            return true;
        }
        if (calendarHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setModel passes to notifyPropertyChanged, is accepted; other ids
        // return false. A non-BaseModel value fails the cast with ClassCastException.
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
            // Bit 0x8 lies in both masks, so a new model refreshes the background and re-sends the
            // model to every include.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarAppBranded.setLifecycleOwner(lifecycleOwner);
        calendarHeaderContent.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the primary-color LiveData registered in executeBindings, slots 1 and 2 the
        // toolbar and header includes; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeToolbarAppBranded((com.telranor.sso.databinding.ToolbarAppBrandedBinding) object, fieldId);
            case 2 :
                return onChangeCalendarHeaderContent((com.telranor.sso.databinding.CalendarHeaderContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeToolbarAppBranded(com.telranor.sso.databinding.ToolbarAppBrandedBinding ToolbarAppBranded, int fieldId) {
        // Only field id 0 counts. Bit 0x2 (and 0x4 below) is tested by no branch, so a true return
        // only leads to a pass that executes the includes.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeCalendarHeaderContent(com.telranor.sso.databinding.CalendarHeaderContentBinding CalendarHeaderContent, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so changes arriving during the
            // pass set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Example: a color change alone gives flags 0x1; 0x1 & 0x19 is nonzero, so the color is
        // reread and applied, while 0x1 & 0x18 is zero, so the includes are not given the model
        // again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (model != null) {
                    // read model.branding
                    modelBranding = model.branding;
                }


                if (modelBranding != null) {
                    // read model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Points observer slot 0 at the current LiveData, or at null when the model or its
            // branding is null, so a replaced model's color is followed.
            updateLiveDataRegistration(0, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read model.branding.primaryColor.getValue()
                modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.calendarHeaderContent.setModel(model);
            this.mboundView21.setModel(model);
            this.mboundView22.setModel(model);
            this.toolbarAppBranded.setModel(model);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null color into 0, so with no model, branding or value the app bar
            // gets a fully transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // Includes run after this binding's own assignments, so each one binds the model set above
        // in the same pass.
        executeBindingsOn(toolbarAppBranded);
        executeBindingsOn(calendarHeaderContent);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): toolbarAppBranded
        flag 2 (0x4L): calendarHeaderContent
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
