/*
 * Binds a ticket-event card layout to a BaseModel. It maps the inflated views and two included
 * layouts into fields, watches two LiveData values under model.branding, and pushes them into the
 * views. setModel and the LiveData callbacks in onFieldChange only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * reruns only the blocks whose masks they hit. The branding LiveData styles the text views, the
 * card background and the pager indicator through TicketBiding, the secondary colour fills one
 * FrameLayout, and the model is handed on to both included bindings, which then execute in the
 * same pass.
 */
package com.telranor.sso.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class TicketEventItemBindingImpl extends TicketEventItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 is the length of the bindings array. The includes hang off the views at
        // index 2 and 4, and their bindings land in slots 15 and 14, which the constructor casts
        // to the included binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"ticket_event_count_content"},
            new int[] {15},
            new int[] {com.telranor.sso.R.layout.ticket_event_count_content});
        sIncludes.setIncludes(4, 
            new String[] {"ticket_not_confirmed_indicator"},
            new int[] {14},
            new int[] {com.telranor.sso.R.layout.ticket_not_confirmed_indicator});
        // Views that have ids but no expressions get fixed slots 16 to 19 so mapBindings can find
        // them. The constructor reads the two team icons, the teams parent and the recycler view
        // from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_teams_parent, 16);
        sViewsWithIds.put(R.id.item_team_1_icon, 17);
        sViewsWithIds.put(R.id.item_team_2_icon, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * mboundView2 and mboundView4 are the parents of the two includes, indexes 2 and 4 in
     * sIncludes. They are touched only in the constructor, while mboundView3 also takes the
     * secondary colour as its background.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks the root's views into a 20-slot array, one slot per index read by the
     * private constructor.
     */
    public TicketEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TicketEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids and matches the four cases of onFieldChange. Each
        // bindings index passed here must line up with the slot mapBindings filled, or the casts
        // pick the wrong views.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[13]
            , (com.telranor.sso.databinding.TicketEventCountContentBinding) bindings[15]
            );
        // Clearing each tag frees the tag that mapBindings used to locate the view.
        this.itemBackgroundParent.setTag(null);
        this.itemCompetition.setTag(null);
        this.itemCount.setTag(null);
        this.itemDate.setTag(null);
        this.itemHour.setTag(null);
        this.itemLabel.setTag(null);
        // The included binding gets this binding as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.itemTbc);
        this.itemTeam1Name.setTag(null);
        this.itemTeam2Name.setTag(null);
        this.itemVs.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewIndicator.setTag(null);
        setContainedBinding(this.ticketEventCountContent);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Starts with every block dirty, so the first executeBindings fills all views even before
        // a model is set. With no model, every branding value passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it is part of every mask in executeBindings (0x35, 0x31,
                // 0x34, 0x30), so this one bit reruns all blocks. It replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so a full refresh also reaches their
        // views.
        itemTbc.invalidateAll();
        ticketEventCountContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any own flag is set or while either included binding still has work.
        // The lock covers only the read of this object's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTbc.hasPendingBindings()) {
            return true;
        }
        if (ticketEventCountContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it is routed to setModel. Any other id leaves the
     * binding untouched and returns false. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which is in every executeBindings mask. A new model therefore re-reads
     * both LiveData values, re-registers their observers and is passed to the included bindings.
     * notifyPropertyChanged(4) tells this binding's listeners, and requestRebind schedules the
     * pass instead of running it now.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemTbc.setLifecycleOwner(lifecycleOwner);
        ticketEventCountContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says where the change was registered. Ids 0 and 2 are the LiveData
        // slots from updateLiveDataRegistration, and ids 1 and 3 are the included bindings.
        // Returning true marks the change as handled and leads to a rebind, while unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingBranding((androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding>) object, fieldId);
            case 1 :
                return onChangeItemTbc((com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTicketEventCountContent((com.telranor.sso.databinding.TicketEventCountContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrandingBranding(androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> ModelBrandingBranding, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets flag 0 (0x1). Other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTbc(com.telranor.sso.databinding.TicketNotConfirmedIndicatorBinding ItemTbc, int fieldId) {
        // Bit 0x2 (and 0x8 for the count content) appears in no executeBindings mask. It only
        // keeps hasPendingBindings true until the next pass, and that pass executes the included
        // bindings anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketEventCountContent(com.telranor.sso.databinding.TicketEventCountContentBinding TicketEventCountContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that lands while the views
        // are being bound sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModelBranding allocateModelBranding = null;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sdk.model.OrganizationBranding modelBrandingBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<com.telranor.sdk.model.OrganizationBranding> modelBrandingBranding = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;

        // 0x35 covers flags 0, 2, 4 and 5: a branding change, a colour change, a new model or a
        // full invalidation. Each inner block checks its own narrower mask. For example, a
        // secondaryColor change alone (0x4) skips the branding read and the slot-0 observer
        // refresh.
        if ((dirtyFlags & 0x35L) != 0) {


                // A null model leaves every value null, so both observers are unregistered and the
                // adapters receive null.
                if (model != null) {
                    // read model.branding
                    allocateModelBranding = model.branding;
                }


                if ((dirtyFlags & 0x31L) != 0) {

                        if (allocateModelBranding != null) {
                            // read model.branding.branding
                            modelBrandingBranding = allocateModelBranding.branding;
                        }
                        // Re-registering under slot 0 moves the observer to whatever LiveData the
                        // current model holds, or drops it when that is null, so a replaced model
                        // stops driving these views.
                        updateLiveDataRegistration(0, modelBrandingBranding);


                        if (modelBrandingBranding != null) {
                            // read model.branding.branding.getValue()
                            modelBrandingBrandingGetValue = modelBrandingBranding.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (allocateModelBranding != null) {
                            // read model.branding.secondaryColor
                            modelBrandingSecondaryColor = allocateModelBranding.secondaryColor;
                        }
                        // This works the same way as slot 0, but for the secondary colour. Its
                        // changes return through onFieldChange case 2 as flag 0x4.
                        updateLiveDataRegistration(2, modelBrandingSecondaryColor);


                        if (modelBrandingSecondaryColor != null) {
                            // read model.branding.secondaryColor.getValue()
                            modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The background view, eight text views and the indicator each receive the LiveData
            // object itself, through separate TicketBiding adapters for background, text and
            // scroll indicator.
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentBg(this.itemBackgroundParent, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemCompetition, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemCount, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemDate, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemHour, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemLabel, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemTeam1Name, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemTeam2Name, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusParentTxt(this.itemVs, modelBrandingBranding);
            com.telranor.sso.gui.base.binding.TicketBiding.setTicketFocusScrollIndicator(this.recyclerViewIndicator, modelBrandingBranding);
        }
        // Only a new model or a full invalidation (0x30) re-sends the model to the included
        // bindings. A branding or colour change alone does not.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemTbc.setModel(model);
            this.ticketEventCountContent.setModel(model);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null colour is passed on to Converters as 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingSecondaryColorGetValue)));
        }
        // The included bindings run in this same pass after receiving the model, so their views
        // update together with the card.
        executeBindingsOn(itemTbc);
        executeBindingsOn(ticketEventCountContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.branding
        flag 1 (0x2L): itemTbc
        flag 2 (0x4L): model.branding.secondaryColor
        flag 3 (0x8L): ticketEventCountContent
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
