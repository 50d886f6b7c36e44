/*
 * Holds the app's current language as a process-wide static Locale and applies it to the
 * application's Resources. initialize() picks a saved locale from AppPreferences, or the system
 * locale when it is one of the supported languages, or English otherwise. setLocale(Context,
 * Segment) maps a segment's locale code onto an installed Locale, stores it in preferences, and
 * updates AppCompat's application locales and the JVM default. Both paths funnel into the private
 * setLocale, which puts the chosen locale ahead of the system's list. getLocaleCode() turns Java's
 * script-tagged Serbian forms back into the codes that segments use.
 */
package com.telranor.sso.utils.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.telranor.sdk.model.Segment;
import com.telranor.sso.AppApplication;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.blankj.utilcode.util.LogUtils;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.stream.IntStream;

public class AppLocale {

    private static final Locale DEFAULT_LOCALE = Locale.ENGLISH;
    private static volatile AppLocale instance;
    /**
     * Static rather than per instance, so it holds English until initialize() or
     * setLocale(Context, Segment) runs.
     */
    private static Locale appLocale = DEFAULT_LOCALE;
    /**
     * Only the language part is compared against these codes; region and script are ignored by
     * isLocaleAvailable.
     */
    private static final String[] availableLanguages = new String[] { "de", "en", "es", "fr", "it", "pt", "ru", "sr" };

    /**
     * Uses double-checked locking on the class with a volatile field, so concurrent first callers
     * share one instance.
     */
    public static AppLocale getInstance() {
        if (instance == null) {
            synchronized (AppLocale.class) {
                if (instance == null) {
                    instance = new AppLocale();
                }
            }
        }
        return instance;
    }

    private AppLocale() {
        if (instance != null) {
            throw new AssertionError();
        }
    }

    public void initialize() {
        final com.telranor.sso.logic.models.AppLocale locale = AppPreferences.getInstance().getAppLocale();
        if (locale == null) {
            final Locale systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
            appLocale = isLocaleAvailable(systemLocale) ? systemLocale : DEFAULT_LOCALE;
        } else {
            // A saved locale is used as stored, without the availability check applied to the
            // system locale.
            appLocale = (new Locale.Builder())
                    .setLanguage(locale.getLanguage())
                    .setScript(locale.getScript())
                    .setRegion(locale.getRegion())
                    .build();
        }

        setLocale(AppApplication.Companion.getInstance(), appLocale);
        LogUtils.i("Locale init: " + appLocale + " " + Locale.getDefault());
    }

    public void setLocale(Context context, Segment segment) {
        // Falls back to "en", DEFAULT_LOCALE's string form, when the context, the segment or its
        // code is null.
        String localeCodeString = getSegmentLocaleCode(context, segment, DEFAULT_LOCALE.toString());

        // Matches the code against Locale.toString() forms of installed locales. Java writes a
        // script as a "_#" suffix, so segment code "sr_Latn_RS" is matched to the installed
        // "sr_RS_#Latn" and rebuilt as sr-Latn-RS, while "sr_RS" is taken to mean Cyrillic. Other
        // codes must equal toString() exactly, so "de_DE" matches but "de-DE" finds nothing.
        Locale languageType = null;
        for (Locale systemLocale : Locale.getAvailableLocales()) {
            if (localeCodeString.equals("sr_Latn_RS") && systemLocale.toString().equals("sr_RS_#Latn")) {
                languageType = (new Locale.Builder()).setLanguage("sr").setScript("Latn").setRegion("RS").build();
                break;
            }
            if (localeCodeString.equals("sr_RS") && systemLocale.toString().equals("sr_RS_#Cyrl")) {
                languageType = (new Locale.Builder()).setLanguage("sr").setScript("Cyrl").setRegion("RS").build();
                break;
            }
            if (systemLocale.toString().equals(localeCodeString)) {
                languageType = (new Locale.Builder())
                        .setLanguage(systemLocale.getLanguage())
                        .setScript(systemLocale.getScript())
                        .setRegion(systemLocale.getCountry())
                        .build();
                break;
            }
        }

        if (languageType == null) {
            languageType = DEFAULT_LOCALE;
        }

        // An unmatched code, or one whose language is not in availableLanguages, ends as English;
        // for example, "ja_JP" yields ENGLISH.
        appLocale = isLocaleAvailable(languageType) ? languageType : DEFAULT_LOCALE;

        setLocale(AppApplication.Companion.getInstance(), appLocale);
        // The stored language, script and region are what initialize() rebuilds on the next start.
        AppPreferences.getInstance().setAppLocale(new com.telranor.sso.logic.models.AppLocale(
                appLocale.getLanguage(),
                appLocale.getScript(),
                appLocale.getCountry()));
        LogUtils.i("Locale init: " + appLocale + " " + Locale.getDefault());
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(appLocale));
        Locale.setDefault(appLocale);
    }

    @SuppressLint("NewApi")
    private void setLocale(Context context, Locale locale) {
        final Resources res = context.getResources();
        final Configuration configuration = res.getConfiguration();
        if (configuration.getLocales().get(0) == locale) {
            return;
        }
        Configuration newConfig = new Configuration(configuration);
        LocaleList systemLangs = LocaleList.getDefault();

        // The LinkedHashSet keeps insertion order and drops repeats, so the chosen locale leads
        // and a system copy of it is not listed twice. With system list [fr, de] and choice de,
        // the result is [de, fr].
        LinkedHashSet<Locale> locales = new LinkedHashSet<>(systemLangs.size() + 1);
        locales.add(locale);
        IntStream.range(0, systemLangs.size()).mapToObj(systemLangs::get).forEach(locales::add);

        newConfig.setLocales(new LocaleList(locales.toArray(new Locale[0])));
        res.updateConfiguration(newConfig, res.getDisplayMetrics());
    }

    private boolean isLocaleAvailable(@Nullable Locale locale) {
        if (locale != null) {
            for (String language : AppLocale.availableLanguages) {
                if (language.equals(locale.getLanguage())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The context is only null-checked here and is not otherwise used.
     */
    private String getSegmentLocaleCode(Context context, Segment segment, String defaultLocaleCode) {
        //noinspection ConstantConditions
        if (context == null || segment == null || segment.getAssociatedLocale() == null) {
            return defaultLocaleCode;
        }
        return segment.getAssociatedLocale();
    }

    public Locale getLocale() {
        return appLocale;
    }

    /**
     * Reverses the Serbian mapping in setLocale, so "sr_RS_#Latn" gives "sr_Latn_RS" and
     * "sr_RS_#Cyrl" gives "sr_RS". Other locales return toString(), such as "en" or "de_DE".
     */
    public String getLocaleCode() {
        if (getLocale().toString().equals("sr_RS_#Latn")) {
            return "sr_Latn_RS";
        }
        if (getLocale().toString().equals("sr_RS_#Cyrl")) {
            return "sr_RS";
        }

        return appLocale.toString();
    }

    public String getLocaleLanguage() {
        return appLocale.getLanguage();
    }

    /**
     * Decides direction from the Unicode directionality of the first character of the locale's
     * display name, which is rendered in the JVM default locale.
     */
    public boolean isRTL() {
        Locale locale = getLocale() != null ? getLocale() : Locale.getDefault();
        final int directionality = Character.getDirectionality(locale.getDisplayName().charAt(0));
        return directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
