/*
 * Binds a screen's model to a coordinator layout that holds an app bar, a header image and seven
 * included sub-layouts, and keeps those children in step with it. The constructor maps the
 * inflated view tree into a 23-slot array, hands the pieces to the base class and registers each
 * included binding as contained. setModel, invalidateAll and the LiveData or child change
 * callbacks set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears
 * those bits under the lock, refreshes only the views whose bits are set, and runs each child's
 * pending bindings.
 */
package com.telranor.sso.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telranor.sso.BR;
import com.telranor.sso.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class InfoUserScreenBindingImpl extends InfoUserScreenBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 23 slots: 0–4 are the tagged views, 5–11 hold the included
        // layouts' bindings and 12–22 the views found by id. Each setIncludes call gives the slot
        // of the parent that contains the includes, then the layout names, the slots their
        // bindings fill and their layout resources. So the loader inside the root goes to slot 11,
        // and the five content layouts inside slot 4 go to slots 6 to 10.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"general_loader"},
            new int[] {11},
            new int[] {R.layout.general_loader});
        sIncludes.setIncludes(2, 
            new String[] {"info_header_content"},
            new int[] {5},
            new int[] {R.layout.info_header_content});
        sIncludes.setIncludes(4, 
            new String[] {"info_user_ladder_content", "info_user_achievements_content", "info_user_favorites_content", "info_user_ticketing_content", "info_user_ticketing_details_content"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.info_user_ladder_content, R.layout.info_user_achievements_content, R.layout.info_user_favorites_content, R.layout.info_user_ticketing_content, R.layout.info_user_ticketing_details_content});
        // Maps view ids to the slots of views located by id rather than by tag; the constructor
        // casts these slots into the base class's public fields, e.g. R.id.toolbar to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.item_my_info, 13);
        sViewsWithIds.put(R.id.item_sign_out, 14);
        sViewsWithIds.put(R.id.item_section_settings, 15);
        sViewsWithIds.put(R.id.item_messages_indicator, 16);
        sViewsWithIds.put(R.id.item_messages, 17);
        sViewsWithIds.put(R.id.item_settings, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.info_user_rules_levels, 20);
        sViewsWithIds.put(R.id.info_user_rules, 21);
        sViewsWithIds.put(R.id.info_user_levels, 22);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Binding of the loader layout included directly in the root; it is given the model and is
     * invalidated, checked and executed along with the six other included bindings.
     */
    @Nullable
    private final GeneralLoaderBinding mboundView01;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView4;

    /**
     * mapBindings walks the inflated tree from root and fills a 23-element array using sIncludes
     * and sViewsWithIds, which the private constructor then unpacks.
     */
    public InfoUserScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private InfoUserScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, ids 0 to 7, matching the cases in
        // onFieldChange. The casts depend on the slot numbers fixed in the static block, so a
        // change to one needs the same change to the other.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.telranor.sso.databinding.InfoHeaderContentBinding) bindings[5]
            , (com.telranor.sso.databinding.InfoUserAchievementsContentBinding) bindings[7]
            , (com.telranor.sso.databinding.InfoUserFavoritesContentBinding) bindings[8]
            , (com.telranor.sso.databinding.InfoUserLadderContentBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.telranor.sso.databinding.InfoUserTicketingContentBinding) bindings[9]
            , (com.telranor.sso.databinding.InfoUserTicketingDetailsContentBinding) bindings[10]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.telranor.sso.gui.components.textview.AppMaterialTextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.telranor.sso.gui.components.toolbar.AppToolbar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            );
        // Clearing the tags removes the slot markers that mapBindings read, leaving the tags free
        // for other use.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.telranor.sso.databinding.GeneralLoaderBinding) bindings[11];
        // Registering a child as contained routes its rebind requests through this binding, so the
        // children are executed from executeBindings.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.infoHeaderContent);
        setContainedBinding(this.infoUserAchievementsContent);
        setContainedBinding(this.infoUserFavoritesContent);
        setContainedBinding(this.infoUserLadderContent);
        setContainedBinding(this.infoUserTicketingContent);
        setContainedBinding(this.infoUserTicketingDetailsContent);
        // setRootTag links the root view to this binding, and invalidateAll then sets the initial
        // flag so that the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only flag 9 (0x200), which is part of every mask tested in executeBindings, so the
     * next pass refreshes the app bar, the image and every child's model. Narrower pending bits
     * are replaced rather than kept, since flag 9 covers them. Each child is invalidated before a
     * single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        infoHeaderContent.invalidateAll();
        infoUserLadderContent.invalidateAll();
        infoUserAchievementsContent.invalidateAll();
        infoUserFavoritesContent.invalidateAll();
        infoUserTicketingContent.invalidateAll();
        infoUserTicketingDetailsContent.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each included binding in
        // turn and stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeaderContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserLadderContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserAchievementsContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserFavoritesContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserTicketingContent.hasPendingBindings()) {
            return true;
        }
        if (infoUserTicketingDetailsContent.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the model variable, the same id setModel passes to notifyPropertyChanged; any other
     * id returns false to tell the caller this layout has no such variable.
     */
    @Override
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
     * Sets flag 8 (0x100) so the next pass rereads model.branding, re-registers both LiveData
     * sources and passes the new model to every child. A null model leaves branding null, which
     * unregisters both observers and binds color 0 and a null image.
     */
    public void setModel(@Nullable com.telranor.sso.gui.base.model.BaseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so that their LiveData observers follow the
     * same lifecycle as this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoHeaderContent.setLifecycleOwner(lifecycleOwner);
        infoUserLadderContent.setLifecycleOwner(lifecycleOwner);
        infoUserAchievementsContent.setLifecycleOwner(lifecycleOwner);
        infoUserFavoritesContent.setLifecycleOwner(lifecycleOwner);
        infoUserTicketingContent.setLifecycleOwner(lifecycleOwner);
        infoUserTicketingDetailsContent.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 and 6 are the branding LiveData registered in
     * executeBindings, and the other ids are the contained child bindings. The return value tells
     * the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrandingPrimaryColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInfoUserAchievementsContent((com.telranor.sso.databinding.InfoUserAchievementsContentBinding) object, fieldId);
            case 2 :
                return onChangeInfoUserLadderContent((com.telranor.sso.databinding.InfoUserLadderContentBinding) object, fieldId);
            case 3 :
                return onChangeInfoUserTicketingContent((com.telranor.sso.databinding.InfoUserTicketingContentBinding) object, fieldId);
            case 4 :
                return onChangeInfoHeaderContent((com.telranor.sso.databinding.InfoHeaderContentBinding) object, fieldId);
            case 5 :
                return onChangeInfoUserTicketingDetailsContent((com.telranor.sso.databinding.InfoUserTicketingDetailsContentBinding) object, fieldId);
            case 6 :
                return onChangeModelBrandingProfileHeaderBranding((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeInfoUserFavoritesContent((com.telranor.sso.databinding.InfoUserFavoritesContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0; returning true requests a rebind that
     * refreshes just the app bar background.
     */
    private boolean onChangeModelBrandingPrimaryColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBrandingPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the achievements child sets flag 1. No mask in executeBindings tests
     * this bit, so the rebind only runs the children's pending bindings; the same holds for flags
     * 2, 3, 4, 5 and 7.
     */
    private boolean onChangeInfoUserAchievementsContent(com.telranor.sso.databinding.InfoUserAchievementsContentBinding InfoUserAchievementsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserLadderContent(com.telranor.sso.databinding.InfoUserLadderContentBinding InfoUserLadderContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserTicketingContent(com.telranor.sso.databinding.InfoUserTicketingContentBinding InfoUserTicketingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoHeaderContent(com.telranor.sso.databinding.InfoHeaderContentBinding InfoHeaderContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserTicketingDetailsContent(com.telranor.sso.databinding.InfoUserTicketingDetailsContentBinding InfoUserTicketingDetailsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6, which falls only in masks 0x341 and 0x340, so the rebind rereads the header
     * drawable without touching the app bar or the children's models.
     */
    private boolean onChangeModelBrandingProfileHeaderBranding(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ModelBrandingProfileHeaderBranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoUserFavoritesContent(com.telranor.sso.databinding.InfoUserFavoritesContentBinding InfoUserFavoritesContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a change arriving while the
        // views are being set adds new bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telranor.sso.gui.base.model.BaseModel model = mModel;
        java.lang.Integer modelBrandingPrimaryColorGetValue = null;
        android.graphics.drawable.Drawable modelBrandingProfileHeaderBrandingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBrandingPrimaryColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> modelBrandingProfileHeaderBranding = null;
        com.telranor.sso.gui.base.model.BaseModelBranding modelBranding = null;

        // 0x341 covers flags 0, 6, 8 and 9, each of which needs model.branding to be read; a
        // child-only change such as 0x2 skips the whole block.
        if ((dirtyFlags & 0x341L) != 0) {


            if (model != null) {
                // read model.branding
                modelBranding = model.branding;
            }


            // Re-registering on each pass that reaches this branch moves the observer to the
            // current primaryColor LiveData, or removes it when that LiveData is null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.primaryColor
                        modelBrandingPrimaryColor = modelBranding.primaryColor;
                    }
                    updateLiveDataRegistration(0, modelBrandingPrimaryColor);


                    if (modelBrandingPrimaryColor != null) {
                        // read model.branding.primaryColor.getValue()
                        modelBrandingPrimaryColorGetValue = modelBrandingPrimaryColor.getValue();
                    }
            }
            // 0x340 covers flags 6, 8 and 9. For example, flag 6 alone (0x40) enters this branch
            // but not the 0x301 one, so only the drawable is reread.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (modelBranding != null) {
                        // read model.branding.profileHeaderBranding
                        modelBrandingProfileHeaderBranding = modelBranding.profileHeaderBranding;
                    }
                    updateLiveDataRegistration(6, modelBrandingProfileHeaderBranding);


                    if (modelBrandingProfileHeaderBranding != null) {
                        // read model.branding.profileHeaderBranding.getValue()
                        modelBrandingProfileHeaderBrandingGetValue = modelBrandingProfileHeaderBranding.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing color still yields a
            // ColorDrawable, with color 0.
            ViewBindingAdapter.setBackground(this.appBarLayout, Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(modelBrandingPrimaryColorGetValue)));
        }
        // 0x300 is set only by setModel or invalidateAll, so LiveData emissions never push the
        // model to the children again.
        if ((dirtyFlags & 0x300L) != 0) {

            this.infoHeaderContent.setModel(model);
            this.infoUserAchievementsContent.setModel(model);
            this.infoUserFavoritesContent.setModel(model);
            this.infoUserLadderContent.setModel(model);
            this.infoUserTicketingContent.setModel(model);
            this.infoUserTicketingDetailsContent.setModel(model);
            this.mboundView01.setModel(model);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null drawable, coming from a missing model, branding or value, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, modelBrandingProfileHeaderBrandingGetValue);
        }
        // Children run after this layout's own views, each doing work only if it has pending
        // flags; invalidateAll marks them all, so the first pass binds every one of them.
        executeBindingsOn(infoHeaderContent);
        executeBindingsOn(infoUserLadderContent);
        executeBindingsOn(infoUserAchievementsContent);
        executeBindingsOn(infoUserFavoritesContent);
        executeBindingsOn(infoUserTicketingContent);
        executeBindingsOn(infoUserTicketingDetailsContent);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.branding.primaryColor
        flag 1 (0x2L): infoUserAchievementsContent
        flag 2 (0x4L): infoUserLadderContent
        flag 3 (0x8L): infoUserTicketingContent
        flag 4 (0x10L): infoHeaderContent
        flag 5 (0x20L): infoUserTicketingDetailsContent
        flag 6 (0x40L): model.branding.profileHeaderBranding
        flag 7 (0x80L): infoUserFavoritesContent
        flag 8 (0x100L): model
        flag 9 (0x200L): null
    flag mapping end*/
}
