/*
 * Binds an MVP game item card to a BaseModel and passes that model on to five included child
 * bindings. The constructor resolves views from the inflated tree into a 20-slot array, hands them
 * to the base class, and starts with every update block marked dirty. Setting the model, or a
 * change reported by one of six observed sources, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, gives the model to each child, applies the
 * branding primary color to the votes text and the frame background, and runs each child's pending
 * bindings. The lock on this instance guards only mDirtyFlags.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sso.R;

public class GameMvpItemBindingImpl extends GameMvpItemBinding {

    /**
     * Maps container slots 2, 3, 5 and 6 to their included layouts. For example, slot 6 holds two
     * includes whose child bindings land at array indices 10 and 11.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to array slots 12 to 19, so the
     * constructor can cast them out by index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 20 must equal the count passed to mapBindings and cover the highest index used,
        // 19.
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(2, new String[] {"game_item_type"}, new int[] {7}, new int[] {R.layout.game_item_type});
        sIncludes.setIncludes(3, new String[] {"general_restricted_content"}, new int[] {8}, new int[] {R.layout.general_restricted_content});
        sIncludes.setIncludes(5, new String[] {"game_mvp_player_item"}, new int[] {9}, new int[] {R.layout.game_mvp_player_item});
        // The three arrays are matched by position: the first name goes with index 10 and the
        // first layout, and the second name goes with index 11 and the second layout.
        sIncludes.setIncludes(6, new String[] {"game_item_points_status", "game_item_status"}, new int[] {10, 11}, new int[] {R.layout.game_item_points_status, R.layout.game_item_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mvp_land, 12);
        sViewsWithIds.put(R.id.item_mvp_title, 13);
        sViewsWithIds.put(R.id.item_mvp_image_parent, 14);
        sViewsWithIds.put(R.id.item_mvp_image, 15);
        sViewsWithIds.put(R.id.item_mvp_name, 16);
        sViewsWithIds.put(R.id.item_partner, 17);
        sViewsWithIds.put(R.id.item_answers, 18);
        sViewsWithIds.put(R.id.item_action, 19);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * This frame's background is filled with the branding primary color in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    /**
     * mapBindings walks root once and fills the 20-slot array that the private constructor then
     * unpacks.
     */
    public GameMvpItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GameMvpItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of locally observed sources, matching localFieldId 0 to 5 in
        // onFieldChange. The casts are passed by position, so their order must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.telranor.sso.databinding.GeneralRestrictedContentBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.telranor.sso.databinding.GameItemPointsStatusBinding) bindings[10]
            , (com.telranor.sso.databinding.GameItemStatusBinding) bindings[11]
            , (com.telranor.sso.databinding.GameItemTypeBinding) bindings[7]
            , (com.telranor.sso.databinding.GameMvpPlayerItemBinding) bindings[9]
            );
        // Registers each included child with this binding, so that a rebind the child requests
        // goes through this parent's rebind cycle.
        setContainedBinding(this.generalRestrictedContent);
        // Clears the tag that mapBindings used to find this bound view.
        this.itemMvpVotes.setTag(null);
        setContainedBinding(this.itemPointsStatus);
        setContainedBinding(this.itemStatus);
        setContainedBinding(this.itemType);
        setContainedBinding(this.itemVoted);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all flag 7. It lies in both the 0xc4 and 0xc0 masks, so a full
                // invalidate runs every block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so that their executeBindingsOn pass rebuilds all of their
        // views.
        itemType.invalidateAll();
        generalRestrictedContent.invalidateAll();
        itemVoted.invalidateAll();
        itemPointsStatus.invalidateAll();
        itemStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included child has unapplied changes.
            // Its own bits are checked first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemType.hasPendingBindings()) {
            return true;
        }
        if (generalRestrictedContent.hasPendingBindings()) {
            return true;
        }
        if (itemVoted.hasPendingBindings()) {
            return true;
        }
        if (itemPointsStatus.hasPendingBindings()) {
            return true;
        }
        if (itemStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model's variable id, the same one passed to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemType.setLifecycleOwner(lifecycleOwner);
        generalRestrictedContent.setLifecycleOwner(lifecycleOwner);
        itemVoted.setLifecycleOwner(lifecycleOwner);
        itemPointsStatus.setLifecycleOwner(lifecycleOwner);
        itemStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId corresponds to one flag bit: ids 0 to 5 set 0x1, 0x2, 0x4, 0x8, 0x10
        // and 0x20 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVoted((com.telranor.sso.databinding.GameMvpPlayerItemBinding) object, fieldId);
            case 1 :
                return onChangeItemPointsStatus((com.telranor.sso.databinding.GameItemPointsStatusBinding) object, fieldId);
            case 2 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeGeneralRestrictedContent((com.telranor.sso.databinding.GeneralRestrictedContentBinding) object, fieldId);
            case 4 :
                return onChangeItemType((com.telranor.sso.databinding.GameItemTypeBinding) object, fieldId);
            case 5 :
                return onChangeItemStatus((com.telranor.sso.databinding.GameItemStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVoted(com.telranor.sso.databinding.GameMvpPlayerItemBinding ItemVoted, int fieldId) {
        // Only fieldId 0 marks the source dirty. Any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Of the bits set by this method and its five siblings, only 0x4 appears in a
                    // mask tested by executeBindings. The other bits only make hasPendingBindings
                    // true until the next pass, and that pass runs executeBindingsOn for every
                    // child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPointsStatus(com.telranor.sso.databinding.GameItemPointsStatusBinding ItemPointsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralRestrictedContent(com.telranor.sso.databinding.GeneralRestrictedContentBinding GeneralRestrictedContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(com.telranor.sso.databinding.GameItemTypeBinding ItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(com.telranor.sso.databinding.GameItemStatusBinding ItemStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        int modelBrandingPrimaryColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0xc4 is model (0x40), catch-all (0x80) and primary color (0x4). A LiveData color change
        // alone sets 0x4, so this block runs while the 0xc0 block is skipped.
        if ((dirtyFlags & 0xc4L) != 0) {



                    // read model != null
                    modelBranding = (model != null) ? model.branding : null;


                    // read model.branding != null
                    modelBrandingPrimaryColor = (modelBranding != null) ? modelBranding.primaryColor : null;

                    // Moves observer slot 2 onto the current LiveData, or drops it when the chain
                    // is null. Swapping branding therefore retargets the observer.
                    updateLiveDataRegistration(2, modelBrandingPrimaryColor);


                    // read model.branding.primaryColor.getValue()
                    modelBrandingPrimaryColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox((modelBrandingPrimaryColor != null) ? modelBrandingPrimaryColor.getValue() : null);
        }
        // 0xc0 is set only by setModel or invalidateAll, so children get the model again only in
        // those cases.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.generalRestrictedContent.setModel(model);
            this.itemPointsStatus.setModel(model);
            this.itemStatus.setModel(model);
            this.itemType.setModel(model);
            this.itemVoted.setModel(model);
        }
        // The color is 0 when the model, branding, LiveData or its value is null, because
        // safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.itemMvpVotes.setTextColor(modelBrandingPrimaryColorGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBrandingPrimaryColorGetValue));
        }
        // The children run after this binding has given them the model, so they bind with the new
        // model in the same pass.
        executeBindingsOn(itemType);
        executeBindingsOn(generalRestrictedContent);
        executeBindingsOn(itemVoted);
        executeBindingsOn(itemPointsStatus);
        executeBindingsOn(itemStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVoted
        flag 1 (0x2L): itemPointsStatus
        flag 2 (0x4L): model.branding.primaryColor
        flag 3 (0x8L): generalRestrictedContent
        flag 4 (0x10L): itemType
        flag 5 (0x20L): itemStatus
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
