/*
 * Holds the current organization's configuration for the whole process as a lazily created
 * singleton. It loads the stored copy from AppPreferences when first created, and then follows a
 * Firestore real-time listener, whose changes go through setOrganization. Each update is applied
 * on the main thread, where it is published to LiveData observers, saved back to preferences, and
 * followed by background caching of the branding images. The many getters read the latest
 * organization on every call and walk its nested sections without null errors. From those sections
 * they derive feature flags, normalized URLs, SSO and ticketing choices, and fan versus business
 * mode. Several of those choices also depend on whether the build is a beta build
 * (BuildConfig.BETA equal to 1) and on user state read from GlobalUser.
 */
package com.telranor.sso.global;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sdk.model.BFanSSOConfig;
import com.telranor.sdk.model.BeesConfig;
import com.telranor.sdk.model.CustomLinks;
import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.LadderLevelsItem;
import com.telranor.sdk.model.OrgNotificationFilters;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.OrganizationBrandingColors;
import com.telranor.sdk.model.OrganizationBrandingFonts;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.OrganizationConsents;
import com.telranor.sdk.model.OrganizationDefaultPartners;
import com.telranor.sdk.model.OrganizationDigiFood;
import com.telranor.sdk.model.OrganizationInfo;
import com.telranor.sdk.model.OrganizationInfoAddress;
import com.telranor.sdk.model.OrganizationInfoContact;
import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sdk.model.OrganizationMenus;
import com.telranor.sdk.model.OrganizationMenusSettings;
import com.telranor.sdk.model.OrganizationModules;
import com.telranor.sdk.model.OrganizationSettings;
import com.telranor.sdk.model.OrganizationUrls;
import com.telranor.sdk.model.OrganizationUrlsSocial;
import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.VogoConfig;
import com.telranor.sso.AppApplication;
import com.telranor.sso.BuildConfig;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.MobileListingType;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSOrganizationListener;
import com.telranor.sso.logic.status.AppVersion;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.cache.AppImageCache;
import com.telranor.sso.utils.language.AppLocale;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Nearly every getter reaches its data through getInstance() rather than this, so nested calls
 * always read the same singleton state.
 */
public class GlobalOrganization {

	/**
	 * In-memory copy of the organization. It is null until the constructor loads a valid stored
	 * copy or a posted update from setOrganization has run; getOrganization covers that gap with
	 * fallbacks.
	 */
	private Organization organization;

	/* Listeners */
	private ListenerRegistration liveListener;

	/* LiveData */
	private final MutableLiveData<Organization> liveOrganization = new MutableLiveData<>();

	/**
	 * Volatile so that the double-checked locking in getInstance never hands another thread a
	 * reference to a half-built object.
	 */
	private static volatile GlobalOrganization instance;

	private GlobalOrganization() {
		// Refuses a second construction, for example through reflection, once the singleton
		// exists, so there is only ever one copy of the shared state.
		if (instance != null) throw new AssertionError();
		// The load runs while holding the GlobalUser class lock, so it is serialized with any
		// other code that locks on that same class.
		synchronized (GlobalUser.class) {
			// The stored organization is used only when preferences report that the local data is
			// valid; otherwise the branch below wipes the preferences.
			if (AppPreferences.getInstance().isLocalDataValid()) {
				// Assigns the field and queues an asynchronous LiveData update in one step, so
				// getOrganization can return the stored copy at once.
				liveOrganization.postValue(organization = AppPreferences.getInstance().getOrganization());
				// MutableLiveData.setValue may only be called on the main thread.
				// Looper.myLooper() returns null on threads without a looper, and the filter also
				// rejects other loopers. So the value is set directly on the main thread and
				// posted from any other thread.
				Optional.ofNullable(Looper.myLooper())
						.filter(looper -> looper == Looper.getMainLooper())
						.ifPresentOrElse(looper -> liveOrganization.setValue(organization),
										 () -> liveOrganization.postValue(organization));
			} else {
				// Stored data is unusable: wipe it and start over
				AppPreferences.getInstance().clear();
				// Restarts the application with the current process killed, so the app starts
				// again with the cleared preferences.
				AppUtils.relaunchApp(true);
			}
		}
	}

	/**
	 * Lazy double-checked creation: the unsynchronized check avoids taking the lock once the
	 * instance exists, and the second check inside the lock stops two racing threads from both
	 * constructing it.
	 */
	public static GlobalOrganization getInstance() {
		if (instance == null)
			synchronized (GlobalOrganization.class) {
				if (instance == null) instance = new GlobalOrganization();
			}
		return instance;
	}

	/* Methods for ListenerRegistration + LiveData */
	public void registerListener() {
		// Subscribes to real-time changes for the organization currently returned by
		// getOrganization, so a local or stored copy must already exist. Only the latest
		// registration is kept in liveListener, so call unRegisterListener before registering
		// again.
		liveListener = FSOrganizationListener
				.getInstance()
				.getRealTimeListener(getOrganization(), new FSCallback<Organization>() {
					@Override
					public void onChanged(Organization response) {
						// Each server change goes through the same path as a local update: main
						// thread, LiveData, preferences, then image caching. A null response is
						// only logged there and ignored.
						setOrganization(response);
					}

					@Override
					public void onFailure(Throwable throwable) {
						// Failures are only logged. Nothing retries here, and the stored
						// organization stays as it was.
						LogUtils.e(throwable.getMessage());
					}
				});
	}

	public void unRegisterListener() {
		// Stops the Firestore updates if a registration exists. The field keeps its reference
		// afterwards.
		if (liveListener != null) liveListener.remove();
	}

	/**
	 * Observers get every update made by setOrganization. Values are delivered on the main thread,
	 * because the updates are always applied there.
	 */
	public MutableLiveData<Organization> getLiveOrganization() {
		return liveOrganization;
	}

	/**
	 * Lookup order: the in-memory field, then the last LiveData value, then the copy in
	 * preferences. The LiveData fallback covers the constructor's posted value, and the
	 * preferences read covers the case where nothing is in memory yet. Synchronized on the
	 * instance, so it never reads halfway through an update that holds the same lock.
	 */
	public synchronized Organization getOrganization() {
		if (organization != null)
			return organization;
		else if (liveOrganization.getValue() != null)
			return liveOrganization.getValue();
		else return AppPreferences.getInstance().getOrganization();
	}

	/**
	 * Returns before the update is applied: the new value is posted to the main thread, so a
	 * getOrganization call made right after this still sees the previous organization. A null
	 * argument is only logged, and nothing changes.
	 */
	public synchronized void setOrganization(Organization organization) {
		if (organization != null) {
			// The work is moved to the main thread because LiveData.setValue must run there. This
			// also keeps updates in the order they were posted.
			new Handler(Looper.getMainLooper()).post(() -> {
				LogUtils.d("GlobalOrganization", "Organization update started on the main thread.");
				// Locks on the instance, the same monitor that getOrganization and the setters
				// use, so readers see the field, the LiveData value and the saved copy change as
				// one unit.
				synchronized (GlobalOrganization.this) {
					GlobalOrganization.this.organization = organization;
					LogUtils.d("GlobalOrganization", "Organization and liveOrganization values set.");
					liveOrganization.setValue(organization);

					LogUtils.d("GlobalOrganization", "Organization saved in AppPreferences.");
					// Saving here is what lets the constructor restore this organization on the
					// next cold start without waiting for Firestore.
					AppPreferences.getInstance().setOrganization(organization);

					LogUtils.d("GlobalOrganization", "Started background task to prepare cache.");
					// The image caching runs on its own single-thread executor, off the main
					// thread. The executor is shut down later through the main-thread handler,
					// once its only task has finished.
					Handler handler = new Handler(Looper.getMainLooper());
					ExecutorService executor = Executors.newSingleThreadExecutor();
					executor.execute(() -> {
						prepareCacheBrandingImages();
						handler.post(executor::shutdown);
					});
				}
			});
			// A second caching task starts here right away, from the caller's thread, before the
			// posted update has run. It therefore caches the branding of whatever organization
			// getOrganization returns at that moment.
			Handler handler = new Handler(Looper.getMainLooper());
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(() -> {
				prepareCacheBrandingImages();
				handler.post(() -> {
					LogUtils.d("GlobalOrganization", "Shutting down executor.");
					executor.shutdown();
				});
			});
		} else {
			LogUtils.d("GlobalOrganization", "Organization is null, nothing to update.");
		}
	}

	/**
	 * Same update path as the one-argument version, but with no immediate extra caching task.
	 * onComplete runs on the main thread only after the field, LiveData and preferences are
	 * updated and the branding images are cached. A null onComplete is skipped. For a null
	 * organization, nothing is updated and the callback never runs.
	 */
	public synchronized void setOrganization(Organization organization, Runnable onComplete) {
		if (organization != null) {
			new Handler(Looper.getMainLooper()).post(() -> {
				LogUtils.d("GlobalOrganization", "Organization update started on the main thread.");
				synchronized (GlobalOrganization.this) {
					GlobalOrganization.this.organization = organization;
					LogUtils.d("GlobalOrganization", "Organization and liveOrganization values set.");
					liveOrganization.setValue(organization);

					LogUtils.d("GlobalOrganization", "Organization saved in AppPreferences.");
					AppPreferences.getInstance().setOrganization(organization);

					LogUtils.d("GlobalOrganization", "Started background task to prepare cache.");
					Handler handler = new Handler(Looper.getMainLooper());
					ExecutorService executor = Executors.newSingleThreadExecutor();
					// The completion step is posted back to the main thread, so the callback can
					// touch UI state safely once the background caching has finished.
					executor.execute(() -> {
						prepareCacheBrandingImages();
						handler.post(() -> {
							LogUtils.d("GlobalOrganization", "Shutting down executor.");
							executor.shutdown();

							if (onComplete != null) {
								LogUtils.d("GlobalOrganization", "Running onComplete callback.");
								onComplete.run();
							}
						});
					});
				}
			});
		} else {
			LogUtils.d("GlobalOrganization", "Organization is null, nothing to update.");
		}
	}

	/* Getters */

	// Info
	private OrganizationInfo getInfo() {
		// Each call reads getOrganization again, so results always follow the latest update.
		// Nested section getters like this return null when any level is missing, and the public
		// string getters below turn that null into an empty string.
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getInfo()
				: null;
	}

	private OrganizationInfoContact getContact() {
		return (getInfo() != null) ? getInfo().getContact() : null;
	}

	public String getPhone() {
		// The empty-string default covers only a missing contact section. A contact that exists is
		// returned through its getter unchanged.
		return getContact() != null ? getContact().getPhone() : "";
	}

	public String getEmail() {
		return getContact() != null ? getContact().getEmail() : "";
	}

	/**
	 * Falls back to the app_name string resource when the info section is missing or the
	 * organization name is empty.
	 */
	public String getName() {
		return (getInstance().getInfo() != null && !TextUtils.isEmpty(getInstance().getInfo().getOrgName()))
				? getInstance().getInfo().getOrgName()
				: AppApplication.Companion.getString(R.string.app_name);
	}

	public String getSupportEmail() {
		return getContact() != null ? getContact().getSupportEmail() : "";
	}

	private OrganizationInfoAddress getAddress() {
		return (getInfo() != null) ? getInfo().getAddress() : null;
	}

	public String getCountry() {
		return getAddress() != null ? getAddress().getCountry() : "";
	}

	public String getRegion() {
		return getAddress() != null ? getAddress().getRegion() : "";
	}

	public String getLine1() {
		return getAddress() != null ? getAddress().getLine1() : "";
	}

	public String getLine2() {
		return getAddress() != null ? getAddress().getLine2() : "";
	}

	/**
	 * Gives 0 only when the info section is missing; otherwise it returns whatever the info object
	 * holds.
	 */
	public Integer getConsentsLastVersion() {
		return (getInfo() != null) ? getInfo().getConsentsLastVersion() : 0;
	}

	// Settings
	public OrganizationSettings getSettings() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getSettings()
				: null;
	}

	public String getListing() {
		// Returns an empty string when settings are missing. isNoLongerSupportByClub compares this
		// same listing value with the private listing type.
		return (getInstance().getSettings() != null) ? getInstance().getSettings().getListing() : "";
	}

	// Modules
	public OrganizationModules getModules() {
		// Every module flag below goes through this, so each one reads false when the settings or
		// the modules section is missing.
		return (getInstance().getSettings() != null) ? getInstance().getSettings().getModules() : null;
	}

	public boolean isGamesEnabled() {
		// The flag is read through BooleanUtils.read, the same as every other boolean module and
		// integration flag in this class.
		return (getInstance().getModules() != null) && BooleanUtils.read(getInstance().getModules().getGames());
	}

	public boolean isNewsEnabled() {
		return (getInstance().getModules() != null) && BooleanUtils.read(getInstance().getModules().getNews());
	}

	public boolean isPartnersEnabled() {
		return (getInstance().getModules() != null) && BooleanUtils.read(getInstance().getModules().getPartners());
	}

	public boolean isRewardsEnabled() {
		return (getInstance().getModules() != null) && BooleanUtils.read(getInstance().getModules().getRewards());
	}

	public boolean isDamVideoEnabled() {
		OrganizationModules modules = getInstance().getModules();
		OrganizationUrlsSocial socialUrls = getInstance().getSocialUrls();

		// Enabled by the module flag or by either social video URL. For example, with the flag off
		// and a non-empty YouTube link, the result is true.
		return (modules != null && BooleanUtils.read(modules.getDamVideo()))
				|| ((socialUrls != null) && !TextUtils.isEmpty(socialUrls.getYoutube()))
				|| ((socialUrls != null) && !TextUtils.isEmpty(socialUrls.getDailymotion()));
	}

	public boolean isVideosEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getVideos());
	}

	public boolean isVideosCategoriesEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getVideosCategories());
	}

	public boolean isDamPhotoEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getDamPhoto());
	}

	public boolean isFoodDrinksEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getFoodDrinks());
	}

	public boolean isShopProductsEnabled() {
		OrganizationModules modules = getInstance().getModules();
		OrganizationUrls organizationUrls = getInstance().getUrls();

		// A non-empty store URL enables this by itself. Otherwise the shopProducts flag decides.
		return ((organizationUrls != null) && !TextUtils.isEmpty(organizationUrls.getStore()))
				|| ((modules != null) && BooleanUtils.read(modules.getShopProducts()));
	}

	public boolean isSegmentationEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getSegmentation());
	}

	public boolean isMatchDayPartnerEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getMatchDayPartner());
	}

	public boolean isMatchDayPartnerBusinessEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getMatchDayPartnerBusiness());
	}

	public boolean isComCardsEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getComCards());
	}

	public boolean isRafflesEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getRaffles());
	}

	public boolean isDynamicMapEnabled() {
		OrganizationModules modules = getInstance().getModules();
		// Needs both a non-empty map URL and the flag. If the flag is on but the URL is empty, the
		// result is false, which matches getDynamicMapUrl returning an empty string.
		return (modules != null) && !TextUtils.isEmpty(modules.getDynamicMapUrl()) && BooleanUtils.read(modules.getDynamicMap());
	}

	public boolean isFavoritesEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getFavorites());
	}

	public boolean isLanguagesEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getLanguages());
	}

	public boolean isSubscriberEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getSubscriber());
	}

	public boolean isEngagementRulesEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getEngagementRules());
	}

	public boolean isOfflineModeEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getOfflineMode());
	}

	public boolean isMenuEditorEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getMenuEditor());
	}

	public boolean isGoogleSignInEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getGoogleSignIn());
	}

	public boolean isFacebookSignInEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getFacebookSignIn());
	}

	public boolean isEmailManagerEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getEmailManager());
	}

	public boolean isLoginWallEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getLoginWall());
	}

	public boolean isEmailWhiteListingEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getEmailWhiteListing());
	}

	public boolean isSkinsManagerEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getSkinsManager());
	}

	public boolean isWidgetWebLiveEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getWidgetWebLive());
	}

	public boolean isStatsEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getStats());
	}

	public boolean isBusinessClubBetaEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getBusinessClubBeta());
	}

	public boolean isNotificationFilteringEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getNotificationFiltering());
	}

	public boolean isEventCheckInEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getEventCheckIn());
	}

	public boolean isEventPhotoUploadEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getEventPhotoUpload());
	}

	public boolean isLineupsEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getLineups());
	}

	public boolean isLoyaltyProgramEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getLoyaltyProgram());
	}

	public boolean isEventCenterEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getEventCenter());
	}

	public boolean isCashLessEnable() {
		OrganizationUrls organizationUrls = getInstance().getUrls();
		// Enabled only by the presence of a non-empty cashless URL; no module flag is involved.
		// isTicketsEnable and isRankingEnable follow the same rule for their URLs.
		return (organizationUrls != null)
				&& (organizationUrls.getCashless() != null)
				&& !TextUtils.isEmpty(organizationUrls.getCashless());
	}

	public boolean isTicketsEnable() {
		OrganizationUrls organizationUrls = getInstance().getUrls();
		return (organizationUrls != null)
				&& (organizationUrls.getTicket() != null)
				&& !TextUtils.isEmpty(organizationUrls.getTicket());
	}

	public boolean isRankingEnable() {
		OrganizationUrls organizationUrls = getInstance().getUrls();
		return (organizationUrls != null)
				&& !TextUtils.isEmpty(organizationUrls.getRanking());
	}

	public boolean isSnackBarEnable() {
		OrganizationModules modules = getInstance().getModules();
		// Reads the same foodDrinks flag as isFoodDrinksEnabled, so the two always agree.
		return (modules != null) && BooleanUtils.read(modules.getFoodDrinks());
	}

	public boolean isFanPhotoWallEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return modules != null && BooleanUtils.read(modules.getFanPhotoWall());
	}

	public String getStatsKnockoutUrl() {
		OrganizationModules modules = getInstance().getModules();
		// The locale is appended with '&', so it joins a query string that the configured URL
		// already carries. For example, with locale code fr the URL gains &locale=fr. A missing or
		// empty URL gives an empty string, and the other stats URLs follow the same rule.
		return (modules != null) && !TextUtils.isEmpty(modules.getStatsKnockoutUrl())
				? modules.getStatsKnockoutUrl() + "&locale=" + AppLocale.getInstance().getLocaleCode()
				: "";
	}

	public String getStatsRankingUrl() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && !TextUtils.isEmpty(modules.getStatsRankingUrl())
				? modules.getStatsRankingUrl() + "&locale=" + AppLocale.getInstance().getLocaleCode()
				: "";
	}

	public String getStatsPlayersUrl() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && !TextUtils.isEmpty(modules.getStatsPlayersUrl())
				? modules.getStatsPlayersUrl() + "&locale=" + AppLocale.getInstance().getLocaleCode()
				: "";
	}

	public String getStatsMatchDayUrl() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && !TextUtils.isEmpty(modules.getStatsMatchDayUrl())
				? modules.getStatsMatchDayUrl() + "&locale=" + AppLocale.getInstance().getLocaleCode()
				: "";
	}

	public String getDynamicMapUrl() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && !TextUtils.isEmpty(modules.getDynamicMapUrl()) ? modules.getDynamicMapUrl() : "";
	}

	public String getHomepageType() {
		OrganizationModules modules = getInstance().getModules();
		// An empty string is returned only when the modules section is missing. Otherwise the
		// homepage type is passed through as stored.
		return (modules != null) ? modules.getHomepageType() : "";
	}

	// Organization Settings (Notification Filters, ...)

	public OrgNotificationFilters getNotificationFilters() {
		OrganizationSettings settings = getInstance().getSettings();
		return (settings != null) ? settings.getNotificationFilters() : null;
	}

	public List<String> getMandatoryFields() {
		OrganizationSettings settings = getInstance().getSettings();
		// Returns null, not an empty list, when settings are missing, so callers must check for
		// null.
		return (settings != null) ? settings.getMandatoryFields() : null;
	}

	public String getOrgType() {
		// Default type when settings or orgType are missing. isOnlyFan then reports true, and the
		// business checks report false.
		final String FANS_ORG = "fans";

		OrganizationSettings settings = getInstance().getSettings();
		return (settings != null && settings.getOrgType() != null) ? settings.getOrgType() : FANS_ORG;
	}

	public boolean isAvatarEnabled() {
		// Returns true when settings, the disabled-fields list, or any entry in it are missing. It
		// returns false only when the list contains "avatar". For example, a list holding just
		// "photo" leaves the avatar enabled but disables profile image editing below.
		return Optional.ofNullable(getInstance().getSettings())
				.map(OrganizationSettings::getDisabledFields)
				.filter(list -> !list.isEmpty())
				.map(list -> !list.contains("avatar"))
				.orElse(true);
	}

	public boolean isProfileImageEditEnabled() {
		return Optional.ofNullable(getInstance().getSettings())
				.map(OrganizationSettings::getDisabledFields)
				.filter(list -> !list.isEmpty())
				.map(list -> !list.contains("photo"))
				.orElse(true);
	}

	public String getShareDeepLink() {
		OrganizationSettings settings = getInstance().getSettings();
		// Returns an empty string when no deep link URL is configured.
		return (settings != null && settings.getDeeplinkUrl() != null) ? settings.getDeeplinkUrl() : "";
	}

	public boolean isBfanBrandingEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getBfanBranding());
	}

	public boolean isEmailSupportEnabled() {
		OrganizationModules modules = getInstance().getModules();
		return (modules != null) && BooleanUtils.read(modules.getSupportEmails());
	}

	public boolean isAboutEnabled() {
		OrganizationModules organizationModules = getInstance().getModules();
		return organizationModules != null && BooleanUtils.read(organizationModules.getAbout());
	}

	public boolean isNewsFilterEnabled() {
		OrganizationModules organizationModules = getInstance().getModules();
		return organizationModules != null && BooleanUtils.read(organizationModules.getNewsCategoryFiltering());
	}

	public boolean isNewsHighlightsEnabled() {
		OrganizationModules organizationModules = getInstance().getModules();
		return organizationModules != null && BooleanUtils.read(organizationModules.getNewsHighlights());
	}

	// Branding
	public OrganizationBranding getBranding() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getBranding()
				: null;
	}

	public OrganizationBranding getBrandingBusiness() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getBrandingBusiness()
				: null;
	}

	public OrganizationBrandingFonts getFonts() {
		// Both font sets are read first, and then the mode chooses between them. In business mode
		// the business fonts are returned even when they are null; the regular fonts are never
		// used as a fallback. getColors works the same way.
		OrganizationBrandingFonts fonts = (getBranding() != null) ? getBranding().getFonts() : null;
		OrganizationBrandingFonts fontsBusiness = (getBrandingBusiness() != null) ? getBrandingBusiness().getFonts() : null;

		return getInstance().isBusinessModeEnabled() ? fontsBusiness : fonts;
	}

	public OrganizationBrandingColors getColors() {
		OrganizationBrandingColors colors = (getBranding() != null) ? getBranding().getColors() : null;
		OrganizationBrandingColors colorsBusiness = (getBrandingBusiness() != null) ? getBrandingBusiness().getColors() : null;

		return getInstance().isBusinessModeEnabled() ? colorsBusiness : colors;
	}

	// URLS
	public OrganizationUrls getUrls() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getUrls()
				: null;
	}

	public OrganizationUrlsSocial getSocialUrls() {
		return (getInstance().getUrls() != null)
				? getInstance().getUrls().getSocial()
				: null;
	}

	public String getTicketUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String ticketUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getTicket()))
				? organizationUrls.getTicket()
				: "";

		if (TextUtils.isEmpty(ticketUrl)) return "";

		if (!ticketUrl.startsWith("https://") && !ticketUrl.startsWith("http://"))
			ticketUrl = "http://" + ticketUrl;

		return ticketUrl;
	}

	public String getStoreUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String storeUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getStore()))
				? organizationUrls.getStore()
				: "";

		if (TextUtils.isEmpty(storeUrl)) return "";

		if (!storeUrl.startsWith("https://") && !storeUrl.startsWith("http://"))
			storeUrl = "http://" + storeUrl;

		return storeUrl;
	}

	public String getRankingUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String rankingUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getRanking()))
				? organizationUrls.getRanking()
				: "";

		if (TextUtils.isEmpty(rankingUrl)) return "";

		if (!rankingUrl.startsWith("https://") && !rankingUrl.startsWith("http://"))
			rankingUrl = "http://" + rankingUrl;

		return rankingUrl;
	}

	public String getCashlessUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String cashlessUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getCashless()))
				? organizationUrls.getCashless()
				: "";

		if (TextUtils.isEmpty(cashlessUrl)) return "";

		if (!cashlessUrl.startsWith("https://") && !cashlessUrl.startsWith("http://"))
			cashlessUrl = "http://" + cashlessUrl;

		return cashlessUrl;
	}

	public String getDigiFoodUrl() {
		OrganizationDigiFood organizationDigiFood = getInstance().getDigifoodConfig();

		// The DigiFood URL comes from the integration config rather than the urls section, but it
		// is normalized the same way.
		String digifoodUrl = (organizationDigiFood != null
				&& !TextUtils.isEmpty(organizationDigiFood.getUrl()))
				? organizationDigiFood.getUrl()
				: "";

		if (TextUtils.isEmpty(digifoodUrl)) return "";

		if (!digifoodUrl.startsWith("https://") && !digifoodUrl.startsWith("http://"))
			digifoodUrl = "http://" + digifoodUrl;

		return digifoodUrl;
	}

	public String getFacebookUrl() {
		OrganizationUrlsSocial organizationUrlsSocial = getInstance().getSocialUrls();

		String facebookUrl = (organizationUrlsSocial != null && !TextUtils.isEmpty(organizationUrlsSocial.getFacebook()))
				? organizationUrlsSocial.getFacebook()
				: "";

		if (TextUtils.isEmpty(facebookUrl)) return "";

		if (!facebookUrl.startsWith("https://") && !facebookUrl.startsWith("http://"))
			facebookUrl = "http://" + facebookUrl;

		return facebookUrl;
	}

	public String getTwitterUrl() {
		OrganizationUrlsSocial organizationUrlsSocial = getInstance().getSocialUrls();

		String twitterUrl = (organizationUrlsSocial != null && !TextUtils.isEmpty(organizationUrlsSocial.getTwitter()))
				? organizationUrlsSocial.getTwitter()
				: "";

		if (TextUtils.isEmpty(twitterUrl)) return "";

		if (!twitterUrl.startsWith("https://") && !twitterUrl.startsWith("http://"))
			twitterUrl = "http://" + twitterUrl;

		return twitterUrl;
	}

	public String getYoutubeUrl() {
		OrganizationUrlsSocial organizationUrlsSocial = getInstance().getSocialUrls();

		String youtubeUrl = (organizationUrlsSocial != null && !TextUtils.isEmpty(organizationUrlsSocial.getYoutube()))
				? organizationUrlsSocial.getYoutube()
				: "";

		if (TextUtils.isEmpty(youtubeUrl)) return "";

		if (!youtubeUrl.startsWith("https://") && !youtubeUrl.startsWith("http://"))
			youtubeUrl = "http://" + youtubeUrl;

		return youtubeUrl;
	}

	public String getInstagramUrl() {
		OrganizationUrlsSocial organizationUrlsSocial = getInstance().getSocialUrls();

		String instagramUrl = (organizationUrlsSocial != null && !TextUtils.isEmpty(organizationUrlsSocial.getInstagram()))
				? organizationUrlsSocial.getInstagram()
				: "";

		if (TextUtils.isEmpty(instagramUrl)) return "";

		if (!instagramUrl.startsWith("https://") && !instagramUrl.startsWith("http://"))
			instagramUrl = "http://" + instagramUrl;

		return instagramUrl;
	}

	public String getDailymotionUrl() {
		OrganizationUrlsSocial organizationUrlsSocial = getInstance().getSocialUrls();

		String dailymotionUrl = (organizationUrlsSocial != null && !TextUtils.isEmpty(organizationUrlsSocial.getDailymotion()))
				? organizationUrlsSocial.getDailymotion()
				: "";

		if (TextUtils.isEmpty(dailymotionUrl)) return "";

		if (!dailymotionUrl.startsWith("https://") && !dailymotionUrl.startsWith("http://"))
			dailymotionUrl = "http://" + dailymotionUrl;

		return dailymotionUrl;
	}

	public String getCreditsUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String creditsUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getCredits()))
				? organizationUrls.getCredits()
				: "";

		if (TextUtils.isEmpty(creditsUrl)) return "";

		if (!creditsUrl.startsWith("https://") && !creditsUrl.startsWith("http://"))
			creditsUrl = "http://" + creditsUrl;

		return creditsUrl;
	}

	public String getLegalMentionsUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String legalMentionsUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getLegalMentions()))
				? organizationUrls.getLegalMentions()
				: "";

		if (TextUtils.isEmpty(legalMentionsUrl)) return "";

		if (!legalMentionsUrl.startsWith("https://") && !legalMentionsUrl.startsWith("http://"))
			legalMentionsUrl = "http://" + legalMentionsUrl;

		return legalMentionsUrl;
	}

	public String getPrivacyPolicyUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String priacyPolicyUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getPrivacyPolicy()))
				? organizationUrls.getPrivacyPolicy()
				: "";

		// Only a configured link is normalized, so the fallback below can tell whether one was
		// given.
		if (!TextUtils.isEmpty(priacyPolicyUrl)) {
			if (!priacyPolicyUrl.startsWith("https://") && !priacyPolicyUrl.startsWith("http://"))
				priacyPolicyUrl = "http://" + priacyPolicyUrl;
		}

		// When no privacy policy link is configured, the policy_club_url string resource is used
		// as a format template, filled with getId().
		return !TextUtils.isEmpty(priacyPolicyUrl)
				? priacyPolicyUrl
				: String.format(Locale.getDefault(), AppApplication.Companion.getString(R.string.policy_club_url), getInstance().getId());
	}

	public String getPrivacyPolicyBFanURL() {
		// Always built from the policy_bfan_url resource template and getId(). The organization
		// data is not consulted.
		return String.format(Locale.getDefault(), AppApplication.Companion.getString(R.string.policy_bfan_url), getInstance().getId());
	}

	public String getTermsConditionsUrl() {
		OrganizationUrls organizationUrls = getInstance().getUrls();

		String termsConditionsUrl = (organizationUrls != null && !TextUtils.isEmpty(organizationUrls.getTermsConditions()))
				? organizationUrls.getTermsConditions()
				: "";

		if (!TextUtils.isEmpty(termsConditionsUrl)) {
			if (!termsConditionsUrl.startsWith("https://") && !termsConditionsUrl.startsWith("http://"))
				termsConditionsUrl = "http://" + termsConditionsUrl;
		}

		return !TextUtils.isEmpty(termsConditionsUrl)
				? termsConditionsUrl
				: String.format(Locale.getDefault(), AppApplication.Companion.getString(R.string.terms_url), getInstance().getId());
	}

	public String getAboutTeamURL() {
		// Built from the about_club_url template and getId(). It never reads the loaded
		// organization.
		return String.format(Locale.getDefault(), AppApplication.Companion.getString(R.string.about_club_url), getInstance().getId());
	}

	public String getRaffleRulesUrl(Raffle raffle) {
		String raffleUrl = null;

		// Priority order: the raffle's own rules link first, then the organization-wide raffle
		// rules URL, then a resource template.
		if (raffle != null && !TextUtils.isEmpty(raffle.getRulesLink())) {
			// The raffle's link translations and its plain link are both handed to
			// AppTranslate.getTranslatedValue, and its result is used as the rules URL.
			raffleUrl = AppTranslate.getTranslatedValue(raffle.getRulesLinkTranslations(), raffle.getRulesLink());
		} else if (getUrls() != null && !TextUtils.isEmpty(getUrls().getRaffleRules())) {
			raffleUrl = getUrls().getRaffleRules();
		}

		if (!TextUtils.isEmpty(raffleUrl)) {
			if (!raffleUrl.startsWith("https://") && !raffleUrl.startsWith("http://"))
				raffleUrl = "http://" + raffleUrl;
		} else if (TextUtils.isEmpty(raffleUrl)) {
			// Neither source gave a link, so the raffle_rulles template is filled with getId().
			raffleUrl = String.format(Locale.getDefault(), AppApplication.Companion.getString(R.string.raffle_rulles), getInstance().getId());
		}

		return raffleUrl;
	}

	// Integrations
	public OrganizationIntegrations getIntegrations() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getIntegrations()
				: null;
	}

	public boolean isVogoEnabled() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		// Integration flags read false when the integrations section is missing, like the module
		// flags.
		return (integrations != null) && BooleanUtils.read(integrations.getVogo());
	}

	public boolean isYPpaEnabled() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		return (integrations != null) && BooleanUtils.read(integrations.getYppa());
	}

	public boolean isDigiFoodEnabled() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		OrganizationDigiFood organizationDigiFood = getDigifoodConfig();

		// Needs the digifood integration flag and a config with a non-empty URL. Either alone is
		// not enough.
		return (integrations != null)
				&& (organizationDigiFood != null)
				&& !TextUtils.isEmpty(organizationDigiFood.getUrl())
				&& BooleanUtils.read(integrations.getDigifood());
	}

	public boolean isTicketingEnabled() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();

		boolean ticketingEnabled = false;
		boolean ticketingEnabledBeta = false;
		int beta = BuildConfig.BETA;

		if (integrations != null) {
			ticketingEnabled = BooleanUtils.read(integrations.getTicketing());
			ticketingEnabledBeta = BooleanUtils.read(integrations.getTicketingBeta());
		}

		// Either the stable flag or the beta flag on a beta build enables ticketing. For example,
		// with ticketing false and ticketingBeta true, BETA equal to 1 gives true and BETA equal
		// to 0 gives false.
		return ticketingEnabled || (ticketingEnabledBeta && beta == 1);
	}

	public boolean isTicketingBetaEnabled() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		// Reports only the stored beta flag and ignores the build type, unlike isTicketingEnabled.
		return organizationIntegrations != null && BooleanUtils.read(organizationIntegrations.getTicketingBeta());
	}

	public boolean isTicketingWorksWithSsoEnabled() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return organizationIntegrations != null && BooleanUtils.read(organizationIntegrations.getTicketingWorksWithSso());
	}

	public boolean isForceLoginLowercaseEnabled() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return organizationIntegrations != null && BooleanUtils.read(organizationIntegrations.getForceLoginLowercase());
	}

	public boolean isBeesEnabled() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return organizationIntegrations != null && BooleanUtils.read(organizationIntegrations.getBees());
	}

	public boolean isTicketingProfileEnabledEnabled() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return organizationIntegrations != null && BooleanUtils.read(organizationIntegrations.getTicketingProfileEnabled());
	}

	public String getSsoMode() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		// An empty string is returned only when integrations are missing. A present integrations
		// section passes its ssoMode through unchanged. getSsoModeBeta and getTicketingProvider
		// work the same way.
		return (organizationIntegrations != null)
				? organizationIntegrations.getSsoMode()
				: "";
	}

	public String getSsoModeBeta() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return (organizationIntegrations != null)
				? organizationIntegrations.getSsoModeBeta()
				: "";
	}

	public String getSsoProvider() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();

		// Returns null, not an empty string, when there is no provider. isBFanSSOProvider handles
		// the null.
		return ((organizationIntegrations != null) && (organizationIntegrations.getSsoProvider() != null))
				? organizationIntegrations.getSsoProvider()
				: null;
	}

	public String getSsoProviderBeta() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();

		return ((organizationIntegrations != null) && (organizationIntegrations.getSsoProviderBeta() != null))
				? organizationIntegrations.getSsoProviderBeta()
				: null;
	}

	public String getTicketingProvider() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return (organizationIntegrations != null)
				? organizationIntegrations.getTicketingProvider()
				: "";
	}

	public OrganizationDigiFood getDigifoodConfig() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		return (integrations != null) ? integrations.getDigifoodConfig() : null;
	}

	public VogoConfig getVogoConfig() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return (organizationIntegrations != null) ? organizationIntegrations.getVogoConfig() : null;
	}

	public BeesConfig getBeesConfig() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return (organizationIntegrations != null) ? organizationIntegrations.getBeesConfig() : null;
	}

	private BFanSSOConfig getBfanSsoConfig() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return organizationIntegrations != null ? organizationIntegrations.getBfanSsoConfig() : null;
	}

	private BFanSSOConfig getBfanSsoConfigBeta() {
		OrganizationIntegrations organizationIntegrations = getInstance().getIntegrations();
		return organizationIntegrations != null ? organizationIntegrations.getBfanSsoConfigBeta() : null;
	}

	public boolean isConsentExternalProviderAvailable() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		// Available only when a provider name is set and its config carries a non-empty API key.
		// getConsentExternalProviderKey repeats the same checks before returning the key.
		return (integrations != null)
				&& !TextUtils.isEmpty(integrations.getConsentsProvider())
				&& (integrations.getConsentsProviderConfig() != null)
				&& !TextUtils.isEmpty(integrations.getConsentsProviderConfig().getApiKey());
	}

	public String getConsentExternalProviderKey() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		return (integrations != null)
				&& !TextUtils.isEmpty(integrations.getConsentsProvider())
				&& (integrations.getConsentsProviderConfig() != null)
				&& !TextUtils.isEmpty(integrations.getConsentsProviderConfig().getApiKey())
				? integrations.getConsentsProviderConfig().getApiKey()
				: "";
	}

	public String getConsentExternalNoticeId() {
		OrganizationIntegrations integrations = getInstance().getIntegrations();
		// Checks the notice ID rather than the API key, and returns null instead of an empty
		// string when it is absent.
		return (integrations != null)
				&& !TextUtils.isEmpty(integrations.getConsentsProvider())
				&& (integrations.getConsentsProviderConfig() != null)
				&& !TextUtils.isEmpty(integrations.getConsentsProviderConfig().getNoticeId())
				? integrations.getConsentsProviderConfig().getNoticeId()
				: null;
	}

	// Extra (ID, ...)
	public String getId() {
		// A fixed identifier that does not depend on the loaded organization. It is the value
		// placed into the fallback URL templates above.
		return "parisfc";
	}

	public List<CustomLinks> getCustomLinks() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getCustomLinks()
				: null;
	}

	public Points getPoints() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getPoints()
				: null;
	}

	public OrganizationDefaultPartners getDefaultPartners() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getDefaultPartners()
				: null;
	}

	public OrganizationConsents getOrgConsents() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getOrgConsents()
				: null;
	}

	public List<OrganizationConsent> getOrgConsentsItems() {
		// Returns a fresh empty list when consents are missing, so callers can iterate without
		// null checks. Adding to that list does not change the organization.
		return (getInstance().getOrgConsents() != null && getInstance().getOrgConsents().getItems() != null)
				? getInstance().getOrgConsents().getItems()
				: new ArrayList<>();
	}

	public Ladder getLevelsLadder() {
		return (getInstance().getOrganization() != null) ? getInstance().getOrganization().getLevelsLadder() : null;
	}

	/**
	 * Maps the user's level from GlobalUser to an entry of the levels ladder. Levels 1 to 10 map
	 * to index level - 1 when the ladder has that many entries, so level 3 gives index 2. Any
	 * level above 10 gives the last entry, whatever the ladder's size. Zero or negative levels, a
	 * level of 1 to 10 beyond a shorter ladder, an empty ladder, or a missing ladder or level list,
	 * give null.
	 */
	public LadderLevelsItem getLadderLevel(final User model) {
		int level_num = GlobalUser.getInstance().getLvl(model);
		Ladder ladder = getLevelsLadder();
		if (ladder != null && ladder.getLevels() != null) {
			if (level_num >= 1 && level_num <= 10 && level_num <= ladder.getLevels().size()) {
				return ladder.getLevels().get(level_num - 1);
			} else if (level_num > 10 && !ladder.getLevels().isEmpty()) {
				return ladder.getLevels().get(ladder.getLevels().size() - 1);
			}
		}

		return null;
	}

	/**
	 * Returns the entry after the user's current level, from the level read through GlobalUser.
	 * This needs a ladder of at least 10 entries. A level n from 1 to 9 returns index n, the entry
	 * for level n + 1; for example, level 3 gives index 3. A level above 10 gives the last entry.
	 * Level 10, zero or negative levels, and shorter ladders give null.
	 */
	public LadderLevelsItem getLadderNextLevel(final User model) {
		int level_num = GlobalUser.getInstance().getLvl(model);
		Ladder ladder = getLevelsLadder();
		if (ladder != null && ladder.getLevels() != null && ladder.getLevels().size() >= 10) {
			if (level_num >= 1 && level_num < 10) {
				return ladder.getLevels().get(level_num);
			} else if (level_num > 10) {
				return ladder.getLevels().get(ladder.getLevels().size() - 1);
			}
		}

		return null;
	}

	public HomePageStructure getHomepage() {
		// Business homepage for an organization that is only business, or while business mode is
		// active; otherwise the regular fan homepage. The business result may be null if none is
		// configured.
		if (isOnlyBusiness() || isBusinessModeEnabled()) {
			return getHomepageBusiness();
		} else {
			return (getInstance().getOrganization() != null)
					? getInstance().getOrganization().getHomepage()
					: null;
		}
	}

	public HomePageStructure getHomepageBusiness() {
		return (getInstance().getOrganization() != null)
				? getInstance().getOrganization().getHomepageBusiness()
				: null;
	}

	public OrganizationMenus getMenus() {
		return (getInstance().getOrganization() != null) ? getInstance().getOrganization().getMenus() : null;
	}

	public OrganizationMenusSettings getMenusSettings() {
		return (getInstance().getOrganization() != null) ? getInstance().getOrganization().getMenusSettings() : null;
	}

	public OrganizationMenuSettings getStadiumMenuSettings() {
		return (getInstance().getMenusSettings() != null) ? getInstance().getMenusSettings().getStadiumServices() : null;
	}

	public List<OrganizationMenuItem> getStadiumMenuItems() {
		return (getInstance().getMenus() != null && getInstance().getMenus().getStadiumServices() != null) ? getInstance().getMenus().getStadiumServices() : new ArrayList<>();
	}

	public boolean areNotificationsEnabled(boolean showMessage) {
		// Checks whether the system allows notifications for the whole app. It does not look at
		// individual channels.
		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(AppApplication.Companion.getInstance());
		boolean enabled = notificationManager.areNotificationsEnabled();

		if (enabled) return true;

		// A disabled state can show the enable-notifications dialog, and the result is false
		// whether or not the dialog is shown.
		if (showMessage) AppDialogs
				.getInstance()
				.enableNotifications()
				.show();

		return false;
	}

	// Restrictions and Availability
	public boolean isNoLongerSupportByClub() {
		OrganizationSettings settings = getInstance().getSettings();
		// True only when the listing equals the type string of MobileListingType.PRIVATE. Missing
		// settings or an empty listing give false.
		return settings != null
				&& settings.getListing() != null
				&& !TextUtils.isEmpty(settings.getListing())
				&& settings.getListing().equals(MobileListingType.PRIVATE.getType());
	}

	public boolean isVersionRestricted() {
		// Delegates to AppVersion with the application context. The organization data is not used
		// here.
		return AppVersion.getInstance().isVersionRestricted(AppApplication.Companion.getInstance());
	}

	// SSO Mode
	public boolean isModeSSO() {
		boolean bfanSSO = false;
		boolean bfanSSOBeta = false;

		int beta = BuildConfig.BETA;

		OrganizationIntegrations integrations = getIntegrations();

		// A non-empty ssoMode or ssoModeBeta string takes precedence, and the legacy boolean flags
		// are then ignored. For example, with ssoMode empty, ssoModeBeta set to userpool and BETA
		// 0, this branch is still taken, both results are false, and the legacy bfanSso flag is
		// never read.
		if (integrations != null && (!TextUtils.isEmpty(integrations.getSsoMode())
				|| !TextUtils.isEmpty(integrations.getSsoModeBeta()))) {
			String sso = integrations.getSsoMode();
			String ssoBeta = integrations.getSsoModeBeta();

			bfanSSO = !TextUtils.isEmpty(sso) && sso.equals("userpool");
			// The beta mode counts only on a beta build. The return line repeats the same build
			// check.
			bfanSSOBeta = !TextUtils.isEmpty(ssoBeta) && ssoBeta.equals("userpool") && beta == 1;
		} else if (integrations != null) {
			// Legacy path: used only when neither mode string is set.
			bfanSSO = BooleanUtils.read(integrations.getBfanSso());
			bfanSSOBeta = BooleanUtils.read(integrations.getBfanSsoBeta());
		}

		return bfanSSO || (bfanSSOBeta && beta == 1);
	}

	// BFanSOO Config
	public BFanSSOConfig getBFanSSOConfig() {
		int beta = BuildConfig.BETA;

		BFanSSOConfig bFanSSOConfig = getInstance().getBfanSsoConfig();
		BFanSSOConfig bFanSSOConfigBeta = getInstance().getBfanSsoConfigBeta();

		// On a beta build the beta config wins whenever it exists; otherwise the stable config is
		// returned, which may be null.
		if (bFanSSOConfigBeta != null && beta == 1) {
			return bFanSSOConfigBeta;
		} else {
			return bFanSSOConfig;
		}
	}

	public String getBFanSSOProviderName() {
		int beta = BuildConfig.BETA;

		BFanSSOConfig bFanSSOConfig = getInstance().getBfanSsoConfig();
		BFanSSOConfig bFanSSOConfigBeta = getInstance().getBfanSsoConfigBeta();

		// Makes the same beta-first choice as getBFanSSOConfig. Then it returns an empty string
		// when the chosen config is missing or has no provider name.
		BFanSSOConfig config = (bFanSSOConfigBeta != null && beta == 1) ? bFanSSOConfigBeta : bFanSSOConfig;
		return (config != null && !TextUtils.isEmpty(config.getProviderName())) ? config.getProviderName() : "";
	}

	public boolean isBFanSSOProvider() {
		int beta = BuildConfig.BETA;

		String provider = getInstance().getSsoProvider();
		String providerBeta = getInstance().getSsoProviderBeta();

		// A beta provider is used only on a beta build and only when it is non-empty. Otherwise
		// the stable provider, possibly null, is compared with bfan.
		String chosen = (!TextUtils.isEmpty(providerBeta) && beta == 1)
				? providerBeta
				: provider;

		return chosen != null && chosen.equals("bfan");
	}

	// Organization Types
	public boolean isOnlyFan() {
		// Compared with the same default that getOrgType returns, so an organization with no type
		// counts as fan-only.
		return getInstance().getOrgType().equals("fans");
	}

	public boolean isOnlyBusiness() {
		String orgType = getInstance().getOrgType();
		OrganizationModules modules = getInstance().getModules();

		int beta = BuildConfig.BETA;

		// With the businessClubBeta module on, the business type counts only on a beta build. For
		// example, orgType business on a non-beta build gives false while that flag is set, and
		// true once the flag is off.
		if (modules != null && BooleanUtils.read(modules.getBusinessClubBeta())) {
			return orgType.equals("business") && (beta == 1);
		} else {
			return orgType.equals("business");
		}
	}

	public boolean isFanAndBusiness() {
		String orgType = getInstance().getOrgType();
		OrganizationModules modules = getInstance().getModules();

		int beta = BuildConfig.BETA;

		// Same beta gating as isOnlyBusiness, applied to the fans_business type.
		if (modules != null && BooleanUtils.read(modules.getBusinessClubBeta())) {
			return orgType.equals("fans_business") && (beta == 1);
		} else {
			return orgType.equals("fans_business");
		}
	}

	private boolean isLocalBusinessModEnabled() {
		return AppPreferences.getInstance().isLocalBusinessModEnabled();
	}

	public boolean isBusinessModeEnabled() {
		// A fan-and-business organization enters business mode only when all four conditions hold:
		// the user is logged in, the local toggle is on, and the user is already registered as a
		// business user. An only-business organization is always in business mode. getFonts,
		// getColors, getHomepage and getBusinessType all follow this result.
		return (isFanAndBusiness() && GlobalUser.getInstance().isLogged(false) && isLocalBusinessModEnabled()
				&& GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser()) || isOnlyBusiness();
	}

	public boolean isBusinessLoginOngoing() {
		Organization organization = getInstance().getOrganization();
		// The flag is stored on the organization object itself, so it is saved and published along
		// with it.
		return organization != null && BooleanUtils.read(organization.isBusinessLoginOngoing());
	}

	public String getBusinessType() {
		// Returns business while business mode is active and fans otherwise; it never returns the
		// fans_business type.
		String businessMode = "fans";

		if (isBusinessModeEnabled())
			businessMode = "business";

		return businessMode;
	}

	// Setters for Business Mode
	public void setLocalBusinessModEnabled(boolean enabled) {
		// Only changes the local preference. Business mode still needs the other conditions in
		// isBusinessModeEnabled.
		AppPreferences.getInstance().setLocalBusinessModEnabled(enabled);
	}

	public void setBusinessLoginOngoing(boolean value) {
		// Acts only on a real change, to avoid a needless update. It mutates the in-memory
		// organization and then republishes it through setOrganization, so LiveData observers and
		// the saved copy both see the new flag.
		if (value != isBusinessLoginOngoing()) {
			organization.setBusinessLoginOngoing(value);
			setOrganization(organization);
		}
	}

	public boolean shouldTriggerBusinessLoginProcess() {
		// True for a fan-and-business organization when business mode is not yet active and the
		// user has not yet registered as a business user.
		return GlobalOrganization.getInstance().isFanAndBusiness() && !GlobalOrganization.getInstance().isBusinessModeEnabled() && !GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser();
	}

	/* Save in Cache */
	private void prepareCacheBrandingImages() {
		// Runs on the background executors started by setOrganization, never on the caller's
		// thread directly. The branding is read through getOrganization, so it caches whichever
		// organization is current when the task runs.
		OrganizationBranding branding = getInstance().getBranding();
		OrganizationBranding brandingBusiness = getInstance().getBrandingBusiness();

		// The same 15 images are requested for the regular branding and, below, for the business
		// branding. A missing branding is skipped as a whole.
		if (branding != null) {
			AppImageCache.Companion.getInstance().imageToCache(branding.getSignInScreen());
			AppImageCache.Companion.getInstance().imageToCache(branding.getLogo());
			AppImageCache.Companion.getInstance().imageToCache(branding.getAdIntro());
			AppImageCache.Companion.getInstance().imageToCache(branding.getBlurredBackground());
			AppImageCache.Companion.getInstance().imageToCache(branding.getEventHeader());
			AppImageCache.Companion.getInstance().imageToCache(branding.getFooter());
			AppImageCache.Companion.getInstance().imageToCache(branding.getLeftDrawerBanner());
			AppImageCache.Companion.getInstance().imageToCache(branding.getToolbar());
			AppImageCache.Companion.getInstance().imageToCache(branding.getProfileHeader());
			AppImageCache.Companion.getInstance().imageToCache(branding.getMenuBackground());
			AppImageCache.Companion.getInstance().imageToCache(branding.getIntroLogo());
			AppImageCache.Companion.getInstance().imageToCache(branding.getAndroidLaunchIcon());
			AppImageCache.Companion.getInstance().imageToCache(branding.getRewardsHeader());
			AppImageCache.Companion.getInstance().imageToCache(branding.getLandingPageVogo());
			AppImageCache.Companion.getInstance().imageToCache(branding.getBusinessTransitionScreen());
		}

		if (brandingBusiness != null) {
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getSignInScreen());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getLogo());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getAdIntro());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getBlurredBackground());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getEventHeader());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getFooter());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getLeftDrawerBanner());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getToolbar());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getProfileHeader());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getMenuBackground());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getIntroLogo());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getAndroidLaunchIcon());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getRewardsHeader());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getLandingPageVogo());
			AppImageCache.Companion.getInstance().imageToCache(brandingBusiness.getBusinessTransitionScreen());
		}
	}
}
