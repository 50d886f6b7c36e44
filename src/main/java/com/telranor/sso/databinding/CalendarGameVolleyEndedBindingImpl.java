/*
 * Connects a card layout to a BaseModel through ten mapped view slots, two of them nested bindings
 * for the included restricted-content and teams layouts. Setters and change callbacks record bits
 * in mDirtyFlags and ask for a rebind. executeBindings then consumes those bits, hands the model
 * to both nested bindings, sets the description background from model.branding.primaryColor and
 * finally flushes the nested bindings. The colour LiveData is observed as local field 1, so its
 * new values return through onFieldChange as bit 0x2.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CalendarGameVolleyEndedBindingImpl extends CalendarGameVolleyEndedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the restricted-content layout as slot 4, and the container
        // in slot 2 includes the teams layout as slot 3. These numbers must match the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"general_restricted_content"},
            new int[] {4},
            new int[] {com.telranor.sso.R.layout.general_restricted_content});
        sIncludes.setIncludes(2, 
            new String[] {"calendar_ended_teams_content"},
            new int[] {3},
            new int[] {com.telranor.sso.R.layout.calendar_ended_teams_content});
        // Id lookups fill slots 5 to 9. These views get no expressions in executeBindings and are
        // only exposed as fields.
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

    public CalendarGameVolleyEndedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the slot count. mapBindings returns the Object[] that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarGameVolleyEndedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is itemTeams, 1 is the primary colour LiveData and 2 is
        // generalRestrictedContent, as dispatched in onFieldChange.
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
        setContainedBinding(this.generalRestrictedContent);
        this.itemDescription.setTag(null);
        setContainedBinding(this.itemTeams);
        // Slots 0 and 2 have no public field, so they are kept privately and untagged here.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last so that every field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x10, the rebind-everything bit, which both masks 0x1a and 0x18
                // include.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are reset too, so their own expressions re-run.
        itemTeams.invalidateAll();
        generalRestrictedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this level has any bit set or when either nested binding still has work.
        synchronized(this) {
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
        // Returns false for any id other than 4, and no cast is attempted in that case.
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
        // mModel is stored before the flag is raised, so a pass that sees bit 0x8 also reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 satisfies both masks, so the colour and both nested models are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both nested bindings, so LiveData at every level follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemTeams.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id. Ids outside 0 to 2 return false and request nothing.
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
        // Bit 0x1 is set only for a whole-binding change (BR._all). Neither mask in
        // executeBindings includes it, so it just keeps hasPendingBindings true until the next
        // pass flushes the nested binding.
        if (fieldId == com.telranor.sso.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        // For a colour change alone, 0x2 & 0x1a = 0x2 but 0x2 & 0x18 = 0, so the background is
        // redone while the nested models are left as they are.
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
        // The flags are taken and zeroed atomically, so anything flagged during the pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel Model = mModel;
        java.lang.Integer modelBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // Resolves the colour chain when the model, the colour or everything changed. A null at
        // any step leaves the colour null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Model != null) {
                    // read Model.branding
                    modelBranding = Model.branding;
                }


                if (modelBranding != null) {
                    // read Model.branding.primaryColor
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
            // Points local field 1 at the current LiveData, possibly null, so its later value
            // changes arrive as bit 0x2.
            updateLiveDataRegistration(1, modelBrandingPrimaryColor);


            if (modelBrandingPrimaryColor != null) {
                // read Model.branding.primaryColor.getValue()
                modelBrandingGetValue = modelBrandingPrimaryColor.getValue();
            }
        }
        // Both nested bindings receive the same model here, before the background below and before
        // they are flushed at the end.
        if ((dirtyFlags & 0x18L) != 0) {

            this.generalRestrictedContent.setModel(Model);
            this.itemTeams.setModel(Model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a missing colour into 0, so a drawable is still built and set when
            // no branding exists.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemDescription, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(modelBrandingGetValue)));
        }
        // Runs each nested binding's pending work on every pass, whether or not this level changed
        // anything for it.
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
