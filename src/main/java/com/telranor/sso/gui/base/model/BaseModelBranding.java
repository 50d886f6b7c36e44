/*
 * Holds one process-wide set of LiveData branding values for personal and business modes: colors,
 * drawables and the active OrganizationBranding. Construction seeds colors from app resources and
 * drawables as null, then observes the global live organization forever. Each non-null
 * organization makes setBranding read colors and image URLs from BaseBinding, load each drawable
 * through AppImageCache, and post results into the matching field. BaseModel exposes the shared
 * instance as its branding field.
 */
package com.telranor.sso.gui.base.model;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.utils.image.cache.AppImageCache;
import com.blankj.utilcode.util.ColorUtils;

public class BaseModelBranding {
    public final MutableLiveData<Integer> primaryColor;
    public final MutableLiveData<Integer> secondaryColor;
    public final MutableLiveData<Drawable> signInBranding;
    public final MutableLiveData<Drawable> introBranding;
    public final MutableLiveData<Drawable> toolbarBranding;
    public final MutableLiveData<Drawable> logoBranding;
    public final MutableLiveData<Drawable> bottomMenuBranding;
    public final MutableLiveData<Drawable> sideMenuBranding;
    public final MutableLiveData<Drawable> profileHeaderBranding;
    public final MutableLiveData<Drawable> homeBgBranding;
    public final MutableLiveData<Drawable> homeHeaderBranding;
    public final MutableLiveData<Drawable> eventHeaderBranding;
    public final MutableLiveData<Drawable> rewardsHeaderBranding;
    public final MutableLiveData<Drawable> vogoLandingBranding;
    public final MutableLiveData<Drawable> spinnerLogo;
    public final MutableLiveData<Integer> primaryBusinessColor;
    public final MutableLiveData<Integer> secondaryBusinessColor;
    public final MutableLiveData<Drawable> signInBusinessBranding;
    public final MutableLiveData<Drawable> logoBusinessBranding;
    public final MutableLiveData<OrganizationBranding> branding;

    private static volatile BaseModelBranding instance;

    /**
     * Double-checked lazy singleton: the volatile field lets a thread that skips the lock still
     * see a fully built instance, and the lock keeps two threads from both constructing it here.
     */
    public static BaseModelBranding getInstance() {
        if (instance == null) {
            synchronized (BaseModelBranding.class) {
                if (instance == null) {
                    instance = new BaseModelBranding();
                }
            }
        }
        return instance;
    }

    public BaseModelBranding() {
        // Constructing directly once the singleton exists throws, so callers must go through
        // getInstance.
        if (instance != null) throw new AssertionError();
        // Colors start from the app's primary and secondary resources so observers have a value
        // before any organization arrives.
        primaryColor = new MutableLiveData<>(ColorUtils.getColor(R.color.primary));
        secondaryColor = new MutableLiveData<>(ColorUtils.getColor(R.color.secondary));
        signInBranding = new MutableLiveData<>(null);
        introBranding = new MutableLiveData<>(null);
        toolbarBranding = new MutableLiveData<>(null);
        logoBranding = new MutableLiveData<>(null);
        bottomMenuBranding = new MutableLiveData<>(null);
        sideMenuBranding = new MutableLiveData<>(null);
        profileHeaderBranding = new MutableLiveData<>(null);
        homeBgBranding = new MutableLiveData<>(null);
        homeHeaderBranding = new MutableLiveData<>(null);
        eventHeaderBranding = new MutableLiveData<>(null);
        rewardsHeaderBranding = new MutableLiveData<>(null);
        vogoLandingBranding = new MutableLiveData<>(null);
        spinnerLogo = new MutableLiveData<>(null);

        primaryBusinessColor = new MutableLiveData<>(ColorUtils.getColor(R.color.primary));
        secondaryBusinessColor = new MutableLiveData<>(ColorUtils.getColor(R.color.secondary));
        signInBusinessBranding = new MutableLiveData<>(null);
        logoBusinessBranding = new MutableLiveData<>(null);

        // Seeded from the global organization's current branding; setBranding replaces it later.
        branding = new MutableLiveData<>(GlobalOrganization.getInstance().getBranding());

        // observeForever is tied to no lifecycle and must be called on the main thread, so the
        // first getInstance call belongs there; if the live organization already holds a value,
        // setBranding runs at once, which is why every field is assigned above.
        GlobalOrganization.getInstance().getLiveOrganization().observeForever(this::setBranding);
    }

    /**
     * A null organization is ignored, so every field keeps its last value.
     */
    private void setBranding(Organization org) {
        if (org != null) {
            primaryColor.postValue(BaseBinding.getPrimaryColor());
            secondaryColor.postValue(BaseBinding.getSecondaryColor());
            // The false argument selects the personal URL; each drawable field changes only when
            // the image cache delivers its callback.
            getDrawable(BaseBinding.getSignInBranding(false), signInBranding::postValue);
            getDrawable(BaseBinding.getIntroBranding(false), introBranding::postValue);
            getDrawable(BaseBinding.getToolbarBranding(false), toolbarBranding::postValue);
            getDrawable(BaseBinding.getLogoBranding(false), logoBranding::postValue);
            getDrawable(BaseBinding.getBottomMenuBranding(false), bottomMenuBranding::postValue);
            getDrawable(BaseBinding.getSideMenuBranding(false), sideMenuBranding::postValue);
            getDrawable(BaseBinding.getProfileHeaderBranding(false), profileHeaderBranding::postValue);
            getDrawable(BaseBinding.getHomeBgBranding(false), homeBgBranding::postValue);
            getDrawable(BaseBinding.getHomeHeaderBranding(false), homeHeaderBranding::postValue);
            getDrawable(BaseBinding.getEventHeaderBranding(false), eventHeaderBranding::postValue);
            getDrawable(BaseBinding.getRewardsHeaderBranding(false), rewardsHeaderBranding::postValue);
            getDrawable(BaseBinding.getVogoLandingBranding(false), vogoLandingBranding::postValue);
            getDrawable(BaseBinding.getSpinnerBranding(false), spinnerLogo::postValue);

            // Business colors and the true-flagged URLs fill the business fields whichever mode is
            // active.
            primaryBusinessColor.postValue(BaseBinding.getBusinessPrimaryColor());
            secondaryBusinessColor.postValue(BaseBinding.getBusinessSecondaryColor());
            getDrawable(BaseBinding.getSignInBranding(true), signInBusinessBranding::postValue);
            getDrawable(BaseBinding.getLogoBranding(true), logoBusinessBranding::postValue);

            // Parsed as (neither business mode nor business login ongoing, or no business
            // branding) ? personal : business. Example: business mode on with non-null business
            // branding posts getBrandingBusiness(); the same state with null business branding
            // falls back to getBranding().
            branding.postValue(((!GlobalOrganization.getInstance().isBusinessModeEnabled() && !GlobalOrganization.getInstance().isBusinessLoginOngoing()))
                    || (org.getBrandingBusiness() == null) ? org.getBranding() : org.getBrandingBusiness());
        }
    }

    /**
     * Forwards the URL and callback to the AppImageCache singleton, which hands the drawable back
     * through the callback.
     */
    public void getDrawable(String url, OnDrawableCallback onDrawableCallback) {
        AppImageCache.Companion.getInstance().imageFromCache(url, onDrawableCallback::onDrawableReady);
    }

    public interface OnDrawableCallback {
        void onDrawableReady(Drawable drawable);
    }
}
