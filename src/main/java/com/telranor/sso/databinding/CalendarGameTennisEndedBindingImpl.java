/*
 * Binds a card layout to a BaseModel. The constructor maps the inflated views into ten slots, and
 * two of those slots hold nested bindings for the included restricted-content and teams layouts.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, walks model.branding.primaryColor to set the description background,
 * passes the model to the teams binding and then flushes both nested bindings. The colour LiveData
 * is observed as local field 1, so its new values come back in through onFieldChange.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarGameTennisEndedBindingImpl extends CalendarGameTennisEndedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan for mapBindings: the root in slot 0 includes the restricted-content layout as
        // slot 4, and the view in slot 2 includes the teams layout as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        sIncludes.setIncludes(2, 
            new String[] {"calendar_ended_teams_content"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.calendar_ended_teams_content});
        // Views found by id land in slots 5 to 9 and carry no expressions. Slot 1, the description
        // text, has no id entry here but is still filled by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telranor.sso.R.id.item_date, 5);
        sViewsWithIds.put(com.telranor.sso.R.id.item_championship_logo, 6);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_1_score, 7);
        sViewsWithIds.put(com.telranor.sso.R.id.item_sets, 8);
        sViewsWithIds.put(com.telranor.sso.R.id.item_team_2_score, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public CalendarGameTennisEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries, and the private constructor casts each index,
        // so the slot numbers here and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarGameTennisEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: 0 is the teams binding, 1 is the branding
        // colour LiveData and 2 is the restricted-content binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.telranor.sso.databinding.CalendarEndedTeamsContentBinding) bindings[3]
            );
        // Marks the nested binding as contained by this one, so a rebind it requests is routed
        // through this parent.
        setContainedBinding(this.generalRestrictedContent);
        // Clearing the tag removes the marker that mapBindings used to locate this bound view.
        this.itemDescription.setTag(null);
        setContainedBinding(this.itemTeams);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it later.
        setRootTag(root);
        // Runs last, once every field is assigned, because it marks everything dirty and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone satisfies both masks in executeBindings
                // (0x1a and 0x18), so the next pass recomputes every expression whatever bits were
                // pending.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated as well, so their own expressions also run again.
        itemTeams.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit counts here, including 0x1 and 0x4, which drive no expression at this
            // level. Otherwise the nested bindings decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTeams.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 (the model) is handled. Any other id leaves the value unused and
        // returns false, so the caller knows it was not applied.
        boolean variableSet = true;
        // variable id of "model"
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
        // The field is written before the flag is raised, so a pass that sees bit 0x8 also reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 triggers both the colour lookup (mask 0x1a) and the teams update (mask 0x18)
            // on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // 4 is the same model id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so LiveData at every level is observed under
        // one lifecycle.
        itemTeams.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration. An unknown id returns false and
        // so requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTeams((com.telranor.sso.databinding.CalendarEndedTeamsContentBinding) object, fieldId);
            case 1 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTeams(com.telranor.sso.databinding.CalendarEndedTeamsContentBinding ItemTeams, int fieldId) {
        // Only a whole-object change (BR._all) marks the nested binding dirty. A notification for
        // a single property returns false and leaves the flags alone.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // Bit 0x2 re-runs the background work only. For a colour change alone, 0x2 & 0x1a = 0x2
        // but 0x2 & 0x18 = 0.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == com.telranor.sso.BR._all) {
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
            // Flags are copied and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        java.lang.Integer modelBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x1a is 0x10 | 0x8 | 0x2, meaning invalidate-all, a new model or a new colour value.
        if ((dirtyFlags & 0x1aL) != 0) {



                // Each link of model.branding.primaryColor is null-checked, and a missing link
                // leaves the later locals null.
                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }


                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Points local field 1 at whatever LiveData the chain now yields, possibly null, so
            // observation follows the current branding object.
            updateLiveDataRegistration(1, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                modelBrandingGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null colour is unboxed as 0 for the converter, so the background is applied even when no
            // branding is present.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemDescription, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingGetValue)));
        }
        // 0x18 is 0x10 | 0x8, so the teams binding receives the model only after invalidate-all or
        // setModel.
        if ((dirtyFlags & 0x18L) != 0) {

            this.itemTeams.setModel(Model);
        }
        // Both nested bindings are flushed on every pass regardless of the flags, after the teams
        // binding has been given the model above.
        executeBindingsOn(itemTeams);
        executeBindingsOn(generalRestrictedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTeams
        flag 1 (0x2L): model.branding.primaryColor
        flag 2 (0x4L): generalRestrictedContent
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
