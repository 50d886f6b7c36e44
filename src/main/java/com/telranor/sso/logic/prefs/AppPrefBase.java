/*
 * Defines the key strings for every stored preference and the name of the one SharedPreferences
 * file; AppPreferences extends it and reads and writes each key in that file.
 */
package com.telranor.sso.logic.prefs;

/**
 * This class stores all preference tags as constants
 */

public class AppPrefBase {
    /**
     * Saved entries are found by these exact strings, so changing a value leaves data stored under
     * the old key unreadable.
     */
    protected static final String AMAZON_ARN_ENDPOINT = "AMAZON_ARN_ENDPOINT";
    protected static final String FCM_TOKEN = "FCM_TOKEN";
    protected static final String USER = "USER";
    protected static final String ORGANIZATION = "ORGANIZATION";
    protected static final String SIGN_IN_PROVIDER_TYPE = "SIGN_IN_PROVIDER_TYPE";
    protected static final String ONBOARDING = "ONBOARDING";
    protected static final String RAFFLE_WIN_PRIZE = "RAFFLE_WIN_PRIZE";
    protected static final String RGPD_CONSENT = "RGPD_CONSENT";
    protected static final String ADVERTISING_INTRO_DATA = "ADVERTISING_INTRO_DATA";
    /**
     * Public, unlike most keys, so code outside subclasses and the package can refer to it.
     */
    public static final String FAVORITES_SETTINGS = "FAVORITES_SETTINGS";
    protected static final String TEM_COM_CARDS_DATA = "TEM_COM_CARDS_DATA";
    protected static final String LAST_FONT_USED = "LAST_FONT_USED";
    protected static final String USER_NEW_MESSAGES = "USER_NEW_MESSAGES";
    protected static final String ORGANIZATION_BUSINESS_MODE = "ORGANIZATION_BUSINESS_MODE";
    protected static final String NOTIFICATIONS_PREFERENCES = "NOTIFICATIONS_PREFERENCES";
    protected static final String DEVICE_PREFERENCES = "DEVICE_PREFERENCES";
    public static final String APP_LOCALE = "APP_LOCALE";
    protected static final String OFFLINE_MODE_DATA = "OFFLINE_MODE_DATA";

    /**
     * AppPreferences opens this file in private mode for each access, and its clear() removes all
     * keys here at once.
     */
    public static final String PREFS_NAME_GENERAL = "com.bfansports.parisfc.prod.prefs";
}
