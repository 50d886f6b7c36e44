/*
 * Binds the ticket_event_next_item card to a BaseModel through one observed value, the branding
 * LiveData under model.branding. That value drives the unfocused text, background and
 * scroll-indicator styling through TicketBiding. setModel and the LiveData callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under lock,
 * re-reads the LiveData when the model, the branding or a full invalidation calls for it, and
 * passes the model on to the single included binding, which it then executes.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class TicketEventNextItemBindingImpl extends TicketEventNextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 binding slots. The not-confirmed indicator include sits in view 2, and its
        // binding goes in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"ticket_not_confirmed_indicator"},
            new int[] {9},
            new int[] {com.telranor.sso.R.layout.ticket_not_confirmed_indicator});
        // Slots 10 to 14 hold views that have ids only. The date text is among them, so unlike its
        // text-view siblings it gets no tag clearing or styling here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_date, 10);
        sViewsWithIds.put(R.id.item_teams_parent, 11);
        sViewsWithIds.put(R.id.item_team_1_icon, 12);
        sViewsWithIds.put(R.id.item_team_2_icon, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public TicketEventNextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TicketEventNextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local field ids: 0 for the branding LiveData and 1 for the included binding,
        // matching the two cases of onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[8]
            );
        this.itemCompetition.setTag(null);
        this.itemCount.setTag(null);
        this.itemLabel.setTag(null);
        setContainedBinding(this.itemTbc);
        this.itemTeam1Name.setTag(null);
        this.itemTeam2Name.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the only unnamed view that is styled later, where it receives the
        // unfocused background.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewIndicator.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass styles the views with a null branding even
        // before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which is contained in both executeBindings masks (0xd and 0xc),
                // so one bit reruns every block.
                mDirtyFlags = 0x8L;
        }
        itemTbc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has flags set or while itemTbc still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTbc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 reaches setModel. Any other id returns false without changing anything.
        boolean variableSet = true;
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
            // Flag 2 (0x4) is in both masks. A new model therefore re-reads the branding,
            // re-registers the observer and reaches itemTbc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so itemTbc observes its LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemTbc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
            case 1 :
                return onChangeItemTbc((com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        // A whole-value change of the branding LiveData (fieldId 0) sets flag 0. Other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTbc(com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding ItemTbc, int fieldId) {
        // 0x2 is in neither mask of executeBindings. It only keeps hasPendingBindings true until
        // the pass, which always runs itemTbc.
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
        // Taking and clearing the flags together means changes arriving mid-pass schedule a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sdk.model.OrganizationBranding modelBrandingBrandingGetValue = null;
        com.telranor.sso.gui.base.model.BaseModelBranding allocateModelBranding = null;
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> modelBrandingBranding = null;

        // 0xd covers flags 0, 2 and 3. A lone itemTbc change (0x2) skips all reads and adapter
        // calls.
        if ((dirtyFlags & 0xdL) != 0) {


                if (model != null) {
                    // read model.branding
                    allocateModelBranding = model.branding;
                }


                if (allocateModelBranding != null) {
                    // read model.branding.branding
                    modelBrandingBranding = allocateModelBranding.branding;
                }
                // Moves the slot-0 observer to the current model's LiveData, or drops it when the
                // model or its branding is null.
                updateLiveDataRegistration(0, modelBrandingBranding);


                if (modelBrandingBranding != null) {
                    // read model.branding.branding.getValue()
                    modelBrandingBrandingGetValue = modelBrandingBranding.getValue();
                }
        }
        // This uses the same 0xd mask as the read block, so the adapters always see the freshly
        // read LiveData object or null.
        if ((dirtyFlags & 0xdL) != 0) {
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusParentTxt(this.itemCompetition, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusParentTxt(this.itemCount, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusParentTxt(this.itemLabel, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusParentTxt(this.itemTeam1Name, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusParentTxt(this.itemTeam2Name, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusParentBg(this.mboundView1, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketUnFocusScrollIndicator(this.recyclerViewIndicator, modelBrandingBranding);
        }
        // With 0xc, only a new model or a full invalidation re-sends the model. A branding change
        // does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemTbc.setModel(model);
        }
        // itemTbc is executed in every pass, after it may have received the model.
        executeBindingsOn(itemTbc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.branding
        flag 1 (0x2L): itemTbc
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
