/*
 * Binds a header card layout to a BaseModel. The constructors map the inflated view tree into a
 * 28-slot array, keep typed references and attach four included child bindings. Changes arrive
 * through setModel or through the two branding-colour LiveData fields via onFieldChange, and each
 * sets a bit in mDirtyFlags. executeBindings snapshots and clears those bits and uses masks to
 * re-read only the affected colours, applying them to the card and the bound frame. It passes the
 * model to the children when the model changed, then runs the children's pending bindings;
 * invalidateAll sets the full-refresh bit so the next pass does all of this.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;

public class HomeHeaderGameItemBindingImpl extends HomeHeaderGameItemBinding {

    /**
     * Include table for mapBindings: for each host slot (0, 1, 2) it lists the included layout
     * names, the binding slots they land in (7; 6; 4 and 5) and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8–27, so mapBindings places each id-bearing view at the index
     * the private constructor casts it from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Layout hosts kept at slots 1, 2 and 3 that carry the included layouts; of these only
     * mboundView3 receives a value in executeBindings.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;
    /**
     * Dirty bits: 0x1 primary colour LiveData, 0x2 actions include, 0x4 restricted include, 0x8
     * timer include, 0x10 games include, 0x20 secondary colour LiveData, 0x40 model, 0x80 full
     * refresh. The field starts with every bit set, and the constructor's invalidateAll then
     * narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // 28 is the total slot count passed to mapBindings: root (0), three hosts (1–3), four
        // includes (4–7) and twenty id-bearing views (8–27).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                0, new String[]{"general_restricted_content"}, new int[]{7},
                new int[]{R.layout.general_restricted_content});
        sIncludes.setIncludes(
                1, new String[]{"home_header_actions_content"}, new int[]{6},
                new int[]{R.layout.home_header_actions_content});
        sIncludes.setIncludes(
                2, new String[]{"home_header_games_content", "home_header_timer_content"}, new int[]{4, 5},
                new int[]{R.layout.home_header_games_content, R.layout.home_header_timer_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_background, 8);
        sViewsWithIds.put(R.id.item_hour, 9);
        sViewsWithIds.put(R.id.item_status, 10);
        sViewsWithIds.put(R.id.item_live, 11);
        sViewsWithIds.put(R.id.item_day, 12);
        sViewsWithIds.put(R.id.item_date, 13);
        sViewsWithIds.put(R.id.item_partner, 14);
        sViewsWithIds.put(R.id.item_description, 15);
        sViewsWithIds.put(R.id.item_team_1_logo, 16);
        sViewsWithIds.put(R.id.item_team_1_name, 17);
        sViewsWithIds.put(R.id.item_team_1_score, 18);
        sViewsWithIds.put(R.id.item_divider_top_1, 19);
        sViewsWithIds.put(R.id.item_championship, 20);
        sViewsWithIds.put(R.id.item_cast, 21);
        sViewsWithIds.put(R.id.item_divider_top_2, 22);
        sViewsWithIds.put(R.id.item_sets, 23);
        sViewsWithIds.put(R.id.item_team_2_logo, 24);
        sViewsWithIds.put(R.id.item_team_2_name, 25);
        sViewsWithIds.put(R.id.item_team_2_score, 26);
        sViewsWithIds.put(R.id.item_notifications, 27);
    }

    @SuppressWarnings("this-escape")
    public HomeHeaderGameItemBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root once and fills an Object[28] by slot, and the private constructor
        // only casts entries, so the slot numbers here, in sIncludes and in sViewsWithIds must
        // agree.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root,
                28, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("this-escape")
    private HomeHeaderGameItemBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The 6 is the number of observed local fields, matching onFieldChange cases 0–5; each
        // remaining argument is cast from the slot the tables assigned.
        super(bindingComponent, root, 6,
                (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[7],
                (com.telranor.sso.databinding.HomeHeaderActionsContentBinding) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (com.google.android.material.imageview.ShapeableImageView) bindings[21],
                (com.google.android.material.imageview.ShapeableImageView) bindings[20],
                (com.google.android.material.card.MaterialCardView) bindings[0],
                (com.google.android.material.textview.MaterialTextView) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[12],
                (com.google.android.material.textview.MaterialTextView) bindings[15],
                (com.google.android.material.divider.MaterialDivider) bindings[19],
                (com.google.android.material.divider.MaterialDivider) bindings[22],
                (com.telranor.sso.databinding.HomeHeaderGamesContentBinding) bindings[4],
                (com.google.android.material.textview.MaterialTextView) bindings[9],
                (com.google.android.material.card.MaterialCardView) bindings[11],
                (com.telranor.sso.gui.components.notifications.NotificationsBellContent) bindings[27],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[23],
                (com.google.android.material.textview.MaterialTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[16],
                (com.google.android.material.textview.MaterialTextView) bindings[17],
                (com.google.android.material.button.MaterialButton) bindings[18],
                (androidx.appcompat.widget.AppCompatImageView) bindings[24],
                (com.google.android.material.textview.MaterialTextView) bindings[25],
                (com.google.android.material.button.MaterialButton) bindings[26],
                (com.telranor.sso.databinding.HomeHeaderTimerContentBinding) bindings[5]);

        // Links each included binding to this one as its container before the first rebind.
        setContainedBinding(this.generalRestrictedContent);
        setContainedBinding(this.itemActions);
        // Clears the marker tag that mapBindings used to locate this view.
        this.itemContainer.setTag(null);
        setContainedBinding(this.itemGames);
        setContainedBinding(this.itemTimer);

        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);

        // Tags root with this binding so DataBindingUtil lookups on that view return this
        // instance.
        setRootTag(root);

        // Makes the first executeBindings pass a full refresh (bit 0x80).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 replaces any pending bits, and nothing is lost because 0x80 is in every
        // mask executeBindings tests (0xe1, 0xc1, 0xe0, 0xc0).
        synchronized (this) {
            mDirtyFlags = 128L;
        }

        // The children are invalidated too, because this binding's 0x80 bit does not refresh them;
        // they run through the executeBindingsOn calls at the end of executeBindings.
        itemGames.invalidateAll();

        itemTimer.invalidateAll();

        itemActions.invalidateAll();

        generalRestrictedContent.invalidateAll();

        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the four includes does, and
     * stops at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemGames.hasPendingBindings()) {
            return true;
        }
        if (itemTimer.hasPendingBindings()) {
            return true;
        }
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and routed to setModel; any other id returns false so the
     * caller knows it was not handled, and a value that is not a BaseModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {

            setModel((com.telranor.sso.gui.base.model.BaseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x40, announces property 4 and schedules a rebind; the views
     * change only in the later executeBindings pass.
     */
    @Override
    public void setModel(@Nullable BaseModel Model) {
        this.mModel = Model;
        synchronized (this) {

            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Gives the same lifecycle owner to all four includes so their LiveData observation follows
     * this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemGames.setLifecycleOwner(lifecycleOwner);
        itemTimer.setLifecycleOwner(lifecycleOwner);
        itemActions.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId identifies the observed object that changed (0 primary colour, 1–4 includes, 5
     * secondary colour). The handler returns true only when it set a dirty bit, and unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeItemActions((com.telranor.sso.databinding.HomeHeaderActionsContentBinding) object, fieldId);
            case 2:
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 3:
                return onChangeItemTimer((com.telranor.sso.databinding.HomeHeaderTimerContentBinding) object, fieldId);
            case 4:
                return onChangeItemGames((com.telranor.sso.databinding.HomeHeaderGamesContentBinding) object, fieldId);
            case 5:
                return onChangeModelBrandingSecondaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change; any other fieldId leaves the flags alone and returns
     * false, and the five handlers below follow the same rule.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemActions(com.telranor.sso.databinding.HomeHeaderActionsContentBinding ItemActions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTimer(com.telranor.sso.databinding.HomeHeaderTimerContentBinding ItemTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemGames(com.telranor.sso.databinding.HomeHeaderGamesContentBinding ItemGames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBrandingSecondaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so bits set by another thread during this pass
        // are kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = null;
        java.lang.Integer modelBrandingSecondaryColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingSecondaryColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = 0;
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xe1 covers the full-refresh, model, secondary and primary bits, each of which needs
        // model.branding. Example: a primary colour update sets only 0x1; 0x1 & 0xe1 = 0x1 and 0x1
        // & 0xc1 = 0x1, but 0x1 & 0xe0 = 0, so only the card colour is recomputed.
        if ((dirtyFlags & 0xe1L) != 0) {

            if (model != null) {
                modelBranding = model.branding;
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                if (modelBranding != null) {
                    modelBrandingPrimaryColor = modelBranding.primaryColor;
                }
                // Points observer slot 0 at the current LiveData (or drops it when null), so later
                // value changes reach onFieldChange case 0 and set 0x1.
                updateLiveDataRegistration(0, modelBrandingPrimaryColor);

                if (modelBrandingPrimaryColor != null) {
                    androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                }
                // safeUnbox turns null into 0, so a missing model, branding, LiveData or value
                // gives card colour 0.
                androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColorGetValue);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (modelBranding != null) {
                    modelBrandingSecondaryColor = modelBranding.secondaryColor;
                }
                // Slot 5 works the same way for the secondary colour and feeds bit 0x20.
                updateLiveDataRegistration(5, modelBrandingSecondaryColor);

                if (modelBrandingSecondaryColor != null) {
                    modelBrandingSecondaryColorGetValue = modelBrandingSecondaryColor.getValue();
                }
            }
        }
        // The includes receive the model only on a full refresh or a model change; colour changes
        // alone do not resend it.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.generalRestrictedContent.setModel(model);
            this.itemActions.setModel(model);
            this.itemGames.setModel(model);
            this.itemTimer.setModel(model);
        }
        // Uses the same mask as the primary colour read above, so the card is set only when that
        // value was computed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.itemContainer.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxModelBrandingPrimaryColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null secondary colour clears the background; otherwise the Integer becomes a
            // colour drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, modelBrandingSecondaryColorGetValue == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingSecondaryColorGetValue));
        }
        // Runs the includes' pending bindings on every pass regardless of bits; bits 0x2–0x10
        // match none of the masks above, so their only effect is to leave the binding dirty.
        executeBindingsOn(itemGames);
        executeBindingsOn(itemTimer);
        executeBindingsOn(itemActions);
        executeBindingsOn(generalRestrictedContent);
    }
}
