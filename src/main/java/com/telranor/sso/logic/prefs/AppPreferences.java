package com.telranor.sso.logic.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserDevicePreferences;
import com.telranor.sso.AppApplication;
import com.telranor.sso.logic.models.AdvertisingIntroData;
import com.telranor.sso.logic.models.AppLocale;
import com.telranor.sso.logic.models.FCMToken;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.logic.models.NotificationsPreferences;
import com.telranor.sso.logic.models.RaffleWinPrize;
import com.telranor.sso.logic.models.TemporaryComCards;
import com.telranor.sso.logic.models.UserNewMessages;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * This stores each setting in the general preferences file, mostly as JSON made by Gson. Each
 * getter deserializes with the same class its setter wrote.
 */
public class AppPreferences extends AppPrefBase {
    // Context of the application
    private WeakReference<Context> contextWeakReference = new WeakReference<>(AppApplication.Companion.getInstance());
    /**
     * The Gson instance may be collected at any time, and getGson rebuilds it when it is gone.
     */
    private WeakReference<Gson> gsonWeakReference = new WeakReference<>(new Gson());

    /**
     * Singleton pattern thread-safe implementation
     */
    public synchronized static AppPreferences getInstance() {
        return AppPreferences.Loader.INSTANCE;
    }

    /**
     * Singleton withheld using constructor.
     */
    private AppPreferences() {
    }

    //Return context object (restore if it died)
    private Context getContext() {
        // If the application context has been collected, it is fetched again from the application
        // so callers never see a null reference.
        if (this.contextWeakReference == null || this.contextWeakReference.get() == null)
            this.contextWeakReference = new WeakReference<>(AppApplication.Companion.getInstance());
        return this.contextWeakReference.get();
    }

    //Return Gson object (restore if it died)
    private Gson getGson() {
        Gson gson = this.gsonWeakReference == null ? null : this.gsonWeakReference.get();
        if (gson == null) {
            gson = new Gson();
            this.gsonWeakReference = new WeakReference<>(gson);
        }
        return gson;
    }

    //region ---------------Organization/User---------------------

    /**
     * check if organization and user data are valid
     */
    public boolean isLocalDataValid() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json Organization object
        String organizationJSon = preferences.getString(ORGANIZATION, null);

        //Open Json User object
        String userJSon = preferences.getString(USER, null);

        //Parse organization
        if (!TextUtils.isEmpty(organizationJSon))
            try {
                // A stored value that no longer parses makes the data invalid. Missing or empty
                // values count as valid.
                getGson().fromJson(organizationJSon, Organization.class);
            } catch (Exception e) {
                return false;
            }

        //Parse user
        if (!TextUtils.isEmpty(userJSon))
            try {
                getGson().fromJson(userJSon, User.class);
            } catch (Exception e) {
                return false;
            }
        return true;
    }

    /**
     * Save organization data as json.
     *
     * @param organization the organization to save
     */
    public void setOrganization(Organization organization) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String organizationJSon = getGson().toJson(organization);

        //Save organization
        Editor editor = preferences.edit();
        editor.putString(ORGANIZATION, organizationJSon);
        editor.apply();
    }

    /**
     * Retrieve Organization parsed object
     */
    public Organization getOrganization() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json Organization object
        String organizationJSon = preferences.getString(ORGANIZATION, null);

        // With nothing stored, Gson receives null and returns null, so callers must handle a
        // missing organization.
        return getGson().fromJson(organizationJSon, Organization.class);
    }

    /**
     * Save user data as json.
     *
     * @param user the user to save
     */
    public void setUser(User user) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String userJSon = getGson().toJson(user);

        //Save user
        Editor editor = preferences.edit();
        editor.putString(USER, userJSon);
        editor.apply();
    }

    /**
     * Retrieve user parsed object
     */
    public User getUser() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json User object
        String userJSon = preferences.getString(USER, null);

        // This returns null once signOutClear has stored null JSON, or when no user was ever
        // saved.
        return getGson().fromJson(userJSon, User.class);
    }

    /**
     * Set last known provider type
     *
     * @param type the sign in provider type
     */
    public void setProviderType(String type) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        Editor editor = preferences.edit();
        editor.putString(SIGN_IN_PROVIDER_TYPE, type);
        editor.apply();
    }

    /**
     * Retrieve last known provider type
     */
    public String getProviderType() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        return preferences.getString(SIGN_IN_PROVIDER_TYPE, null);
    }

    //endregion ---------------Organization/User---------------------

    //region ---------------AWS ENDPOINT ARN--------------------

    /**
     * Save FCM token
     *
     * @param endPointArn the FCM token to save
     */
    public void setFCMToken(FCMToken endPointArn) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json string
        String jsonTokens = getGson().toJson(endPointArn);

        //Save token
        Editor editor = preferences.edit();
        editor.putString(FCM_TOKEN, jsonTokens);
        editor.apply();
    }

    /**
     * Retrieve FCM token, or null if none is saved
     */
    public FCMToken getFCMToken() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json FCM_TOKEN object
        String token = preferences.getString(FCM_TOKEN, null);

        // This check avoids handing Gson an empty string and returns null for a missing token.
        if (!TextUtils.isEmpty(token))
            return getGson().fromJson(token, FCMToken.class);

        return null;
    }


    /**
     * Save created endPointArn
     *
     * @param endPointArn the endpoint arn to save
     */
    public void setEndPointArn(String endPointArn) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Save endpoint arn
        Editor editor = preferences.edit();
        editor.putString(AMAZON_ARN_ENDPOINT, endPointArn);
        editor.apply();
    }

    /**
     * Retrieve endpointArn
     */
    public String getEndPointArn() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open endpoint arn
        return preferences.getString(AMAZON_ARN_ENDPOINT, null);
    }

    //endregion ---------------AWS ENDPOINT ARN--------------------

    //region ---------------Onboarding---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //-------------------------- SHOW ONBOARDING DATA ----------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save onboarding display state
     *
     * @param show whether the onboarding should be shown
     */
    public void setShowOnboard(boolean show) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        Editor editor = preferences.edit();
        editor.putBoolean(ONBOARDING, show);
        editor.apply();
    }

    /**
     * Retrieve onboarding display state
     */
    public boolean isShowOnboard() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open onboarding display state
        return preferences.getBoolean(ONBOARDING, true);
    }
    //endregion ---------------Onboarding---------------------

    //region ---------------Wining prize---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //-------------------------- WINING PRIZE DATA -------------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save last Gamification prize awarded
     *
     * @param raffleWinPrize the prize to save
     */
    public void setShowWinPrize(RaffleWinPrize raffleWinPrize) {
        // Create json string
        String jsonWinPrize = getGson().toJson(raffleWinPrize);

        Editor editor = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE).edit();
        editor.putString(RAFFLE_WIN_PRIZE, jsonWinPrize);
        editor.apply();
    }

    /**
     * Retrieve last Gamification prize awarded
     */
    public RaffleWinPrize getShowWinPrize() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open RaffleWinPrize object
        String jsonWinPrize = preferences.getString(RAFFLE_WIN_PRIZE, null);

        // This returns null when no prize is stored.
        return getGson().fromJson(jsonWinPrize, RaffleWinPrize.class);
    }
    //endregion ---------------Wining prize---------------------

    //region ---------------RGPD_CONSENT---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //----------------------------------RGPD_CONSENT-----------------------------------
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save storing consent data
     *
     * @param consentData the consent data to save
     */
    public void setConsentData(ConsentData consentData) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String jsonConsentData = getGson().toJson(consentData);

        //Save consent data
        Editor editor = preferences.edit();
        editor.putString(RGPD_CONSENT, jsonConsentData);
        editor.apply();
    }

    /**
     * Retrieve consent data object
     */
    public ConsentData getConsentData() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json RGPD_CONSENT object
        String jsonAdvertisingData = preferences.getString(RGPD_CONSENT, null);

        // This returns null when no consent has been saved yet.
        return getGson().fromJson(jsonAdvertisingData, ConsentData.class);
    }
    //endregion ---------------RGPD_CONSENT---------------------

    //region --------------- ADVERTISING_INTRO_DATA---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //-------------------------- ADVERTISING INTRO DATA --------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save AdvertisingIntroData object
     *
     * @param advertisingIntroData the data to save
     */
    public void setAdvertisingIntroData(AdvertisingIntroData advertisingIntroData) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String jsonAdvertisingData = getGson().toJson(advertisingIntroData);

        //Save advertising intro data
        Editor editor = preferences.edit();
        editor.putString(ADVERTISING_INTRO_DATA, jsonAdvertisingData);
        editor.apply();
    }

    /**
     * Retrieve AdvertisingIntroData object
     */
    public AdvertisingIntroData getAdvertisingIntroData() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json AdvertisingIntroData object
        String jsonAdvertisingIntroData = preferences.getString(ADVERTISING_INTRO_DATA, null);

        return getGson().fromJson(jsonAdvertisingIntroData, AdvertisingIntroData.class);
    }
    //endregion -------------------//-------------------//--------------

    //region --------------- FAVORITES_SETTINGS---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //---------------------------------FAVORITES DATA-----------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save FavoritesSettings object
     *
     * @param favoritesSettings the favorites to save
     */
    public void setFavorites(FavoritesSettings favoritesSettings) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String jsonFavoritesSettings = getGson().toJson(favoritesSettings);

        //Save favorites
        Editor editor = preferences.edit();
        editor.putString(FAVORITES_SETTINGS, jsonFavoritesSettings);
        editor.apply();
    }

    /**
     * Retrieve FavoritesSettings object, empty favorites if none are saved
     */
    public FavoritesSettings getFavorites() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json FavoritesSettings object
        String jsonFavoritesSettings = preferences.getString(FAVORITES_SETTINGS, getGson().toJson(new FavoritesSettings(new LinkedHashMap<String, Segment>(), new LinkedHashMap<String, Segment>(), null)));
        return getGson().fromJson(jsonFavoritesSettings, FavoritesSettings.class);
    }
    //endregion ---------------FAVORITES---------------------

    //region --------------- TEMPORARY_COM_CARDS---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //------------------------------TEMPORARY COM_CARDS DATA----------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save TemporaryComCards object
     *
     * @param temporaryComCards the cards to save
     */
    public void setTemporaryComCards(TemporaryComCards temporaryComCards) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String jsonTemporaryComCards = getGson().toJson(temporaryComCards);

        //Save temporary cards
        Editor editor = preferences.edit();
        editor.putString(TEM_COM_CARDS_DATA, jsonTemporaryComCards);
        editor.apply();
    }

    /**
     * Retrieve TemporaryComCards object, empty cards if none are saved
     */
    public TemporaryComCards getTemporaryComCards() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open Json TemporaryComCards object
        String jsonTemporaryComCards = preferences.getString(TEM_COM_CARDS_DATA, getGson().toJson(new TemporaryComCards(new LinkedHashMap<String, ComCard>())));
        return getGson().fromJson(jsonTemporaryComCards, TemporaryComCards.class);
    }
    //endregion -------------------//-------------------//--------------

    //region --------------- OTHERS---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //---------------------------------OTHERS-------------------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save last font used in the app theme
     *
     * @param font the font name
     */
    public void setLastFontUsed(String font) {
        Editor mEditor = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE).edit();
        mEditor.putString(LAST_FONT_USED, font);
        mEditor.apply();
    }

    /**
     * Retrieve last font used in the app theme
     */
    public String getLastFontUsed() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open last font used
        return preferences.getString(LAST_FONT_USED, null);
    }
    //endregion ---------------OTHERS---------------------

    //region ---------------Live Conversation---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //------------------------- LIVE CONVERSATION UNREAD MESSAGES -------------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save user new messages data
     *
     * @param userNewMessages the new messages data to save
     */
    public void setUserNewMessages(UserNewMessages userNewMessages) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String jsonUserNewMessages = getGson().toJson(userNewMessages);

        //Save new messages data
        Editor editor = preferences.edit();
        editor.putString(USER_NEW_MESSAGES, jsonUserNewMessages);
        editor.apply();
    }

    /**
     * Retrieve last unread message
     */
    public UserNewMessages getUserNewMessages() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open last unread message
        String jsonUserNewMessages = preferences.getString(USER_NEW_MESSAGES, getGson().toJson(new UserNewMessages(0, -1)));
        return getGson().fromJson(jsonUserNewMessages, UserNewMessages.class);
    }
    //endregion ---------------Live Conversation---------------------

    //region ---------------Local business model---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //-------------------------- LOCAL BUSINESS MODEL DATA -------------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save local business model state (written synchronously)
     *
     * @param enabled whether the local business mode is enabled
     */
    public void setLocalBusinessModEnabled(boolean enabled) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Save business mode state
        Editor editor = preferences.edit();
        editor.putBoolean(ORGANIZATION_BUSINESS_MODE, enabled);
        // commit writes to disk before it returns, unlike the apply used everywhere else, so a
        // read that follows right away sees the new state.
        editor.commit();
    }

    /**
     * Retrieve localBusinessModEnabled
     */
    public boolean isLocalBusinessModEnabled() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open ORGANIZATION_BUSINESS_MODE state
        return preferences.getBoolean(ORGANIZATION_BUSINESS_MODE, false);
    }
    //endregion ---------------Local business model---------------------

    //region --------------- NOTIFICATIONS PREFERENCES---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //------------------------ NOTIFICATIONS PREFERENCES DATA -----------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save NotificationsPreferences object
     *
     * @param preferencesSettings the notifications preferences to save
     */
    public void setNotificationsPreferences(NotificationsPreferences preferencesSettings) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        // Create json strings
        String jsonPushNotifications = getGson().toJson(preferencesSettings);

        //Save notifications preferences
        Editor editor = preferences.edit();
        editor.putString(NOTIFICATIONS_PREFERENCES, jsonPushNotifications);
        editor.apply();
    }

    /**
     * Retrieve NotificationsPreferences object
     */
    public NotificationsPreferences getNotificationsPreferences() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open NOTIFICATIONS_PREFERENCES object
        String jsonPushNotifications = preferences.getString(NOTIFICATIONS_PREFERENCES, getGson().toJson(new NotificationsPreferences()));
        return getGson().fromJson(jsonPushNotifications, NotificationsPreferences.class);
    }
    //endregion -------------------//-------------------//--------------

    //region ---------------DevicePreferences---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //------------------------- DEVICE PREFERENCES -------------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save DevicePreferences data
     *
     * @param userDevicePreferences the device preferences to save
     */
    public void setDevicePreferences(UserDevicePreferences userDevicePreferences) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Save/parse UserDevicePreferences
        Editor editor = preferences.edit();
        String json = getGson().toJson(userDevicePreferences);
        editor.putString(DEVICE_PREFERENCES, json);
        editor.apply();
    }

    /**
     * Retrieve DevicePreferences object
     */
    public UserDevicePreferences getDevicePreferences() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open DEVICE_PREFERENCES object
        String jsonDevicePref = preferences.getString(DEVICE_PREFERENCES, getGson().toJson(new UserDevicePreferences()));
        return getGson().fromJson(jsonDevicePref, UserDevicePreferences.class);
    }
    //endregion ---------------DevicePreferences---------------------

    //region ---------------AppLocale---------------------
    //////////////////////////////////////////////////////////////////////////////////
    //-------------------------- APP LOCALE DATA ---------------------------------  //
    //////////////////////////////////////////////////////////////////////////////////

    /**
     * Save AppLocale object
     *
     * @param appLocale the locale to save
     */
    public void setAppLocale(AppLocale appLocale) {
        // Data to save
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Save AppLocale
        String json = getGson().toJson(appLocale);

        Editor editor = preferences.edit();
        editor.putString(APP_LOCALE, json);
        editor.apply();
    }

    /**
     * Retrieve AppLocale object, or null if none is saved
     */
    public AppLocale getAppLocale() {
        // Preferences file
        final SharedPreferences preferences = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE);

        //Open APP_LOCALE object
        String jsonAppLocale = preferences.getString(APP_LOCALE, null);

        // This returns null both when the value is missing and when it is empty, so callers can
        // fall back to the system locale.
        if (!TextUtils.isEmpty(jsonAppLocale))
            return getGson().fromJson(jsonAppLocale, AppLocale.class);

        return null;
    }
    //endregion ---------------AppLocale---------------------

    /**
     * Clear on user leaving app
     */
    public void signOutClear() {
        // Gson turns null into the JSON text "null", and parsing it back gives null. The
        // favorites, consent, locale and device settings are kept. The business-mode flag is
        // written synchronously.
        setUser(null);
        setProviderType(null);
        setShowWinPrize(null);
        setLocalBusinessModEnabled(false);
    }

    /**
     * Clear the whole preferences
     */
    public void clear() {
        // This removes every key in the file, the FCM token and endpoint among them, so defaults
        // apply on the next read.
        Editor editor = getContext().getSharedPreferences(PREFS_NAME_GENERAL, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Helper class for thread-safe Singleton pattern
     */
    private static class Loader {
        /**
         * The holder class is loaded on first use, which makes creation lazy and thread-safe
         * without explicit locking.
         */
        static final AppPreferences INSTANCE = new AppPreferences();
    }
}
