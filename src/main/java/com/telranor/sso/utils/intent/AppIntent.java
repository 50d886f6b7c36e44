/*
 * Builds intents that open a partner app, falling back to its store listing when it isn't
 * installed. The single public method passes a fixed package name to getPartnerAppIntent. That
 * method tries the installed app's launch intent first, then a market: store link, then the web
 * store page.
 */
package com.telranor.sso.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Intents that leave the app for a partner app.
 */
public class AppIntent {

    /**
     * Play Store id of the Vogo mobility app.
     */
    private static final String VOGO_PACKAGE = "com.vogo.app";

    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private AppIntent() {
    }

    /**
     * Opens the Vogo app when it is installed, otherwise its Play Store page.
     */
    @NonNull
    public static Intent getVogoIntent(@NonNull Context context) {
        return getPartnerAppIntent(context, VOGO_PACKAGE);
    }

    /**
     * The launch intent of the package when installed; else the store page, through the market:
     * scheme when a store app handles it and the web page otherwise. NEW_TASK lets a caller holding
     * only the application context start it.
     */
    @NonNull
    private static Intent getPartnerAppIntent(@NonNull Context context, @NonNull String packageName) {
        // Null when the package is not installed or has no launchable activity, which sends the
        // code to the store fallbacks.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // A null from resolveActivity means no installed app handles market: links, so the
            // https page is used; that intent is returned without a further check.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
