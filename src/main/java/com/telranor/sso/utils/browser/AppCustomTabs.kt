package com.telranor.sso.utils.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.telranor.sso.AppApplication
import com.telranor.sso.R
import com.telranor.sso.gui.base.binding.BaseBinding
import com.telranor.sso.gui.screens.web.GeneralWebScreen
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams
import com.telranor.sso.logic.services.analitycs.types.AnalyticWeb
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import java.util.ArrayList

class AppCustomTabs private constructor() {

    private val builder: CustomTabsIntent.Builder =
        CustomTabsIntent.Builder()
    /**
     * Takes the first candidate in query order. Every read reruns the full package manager lookup
     * below, since nothing is cached.
     */
    val browserPackage: String
        get() {
            val packages: Collection<String> = instance.supportedBrowsersWithCustomTabsPackages
            return if (packages.isNotEmpty()) {
                packages.iterator().next()
            } else {
                ""
            }
        }

    /**
     * Collects the packages of browsers able to host Custom Tabs in three tiers. First come
     * default-only browsable handlers that resolve the custom tabs service. If there are none, a
     * single fixed package is used when it is installed. Failing that, every matching handler
     * found with MATCH_ALL that resolves the service is used. The result can still be empty.
     */
    private val supportedBrowsersWithCustomTabsPackages: Collection<String>
        get() {
            val packageManager: PackageManager =
                AppApplication.instance.packageManager
            val openInBrowser = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))
                .setData(Uri.fromParts("https", "", null))
            // MATCH_DEFAULT_ONLY keeps only activities declaring the default category, so browsers
            // not registered that way are reached only by the MATCH_ALL pass further down.
            val activities: List<ResolveInfo> = packageManager.queryIntentActivities(
                openInBrowser,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            val browsers: MutableList<String> =
                ArrayList()
            for (browser in activities) {
                val serviceIntent =
                    Intent()
                        .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                        .setPackage(browser.activityInfo.packageName)
                // A package counts only when it also resolves the custom tabs connection service;
                // a browser that can view links but cannot host tabs is skipped.
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    browsers.add(browser.activityInfo.packageName)
                }
            }

            if (browsers.isEmpty()) {
                if (AppUtils.isAppInstalled("com.android.chrome")) {
                    browsers.add("com.android.chrome")
                } else {
                    val allActivities: List<ResolveInfo> = packageManager.queryIntentActivities(
                        openInBrowser,
                        PackageManager.MATCH_ALL
                    )
                    for (browser in allActivities) {
                        val serviceIntent =
                            Intent()
                                .setAction(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                                .setPackage(browser.activityInfo.packageName)
                        if (packageManager.resolveService(serviceIntent, 0) != null) {
                            browsers.add(browser.activityInfo.packageName)
                        }
                    }
                }
            }

            return browsers
        }

    /**
     * Holds the only instance; the companion's lazy delegate reads it on first access, and the
     * private constructor keeps other code from making more.
     */
    private object Loader {
        val INSTANCE = AppCustomTabs()
    }

    /**
     * Runs once for the shared instance, so the toolbar color is read from BaseBinding on first
     * use and is held as a fixed value by this builder afterwards.
     */
    init {
        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(BaseBinding.getPrimaryColor())
            .setNavigationBarColor(Color.BLACK)
            .setSecondaryToolbarColor(Color.WHITE)
            .setNavigationBarDividerColor(Color.WHITE)
            .build()

        builder.setDefaultColorSchemeParams(defaultColors)
        builder.setShowTitle(true)
        // With hiding disabled, the toolbar stays on screen while the page scrolls.
        builder.setUrlBarHidingEnabled(false)

        // The tab slides in while the calling screen stays put, and the exit animations reverse
        // that.
        builder.setStartAnimations(
            AppApplication.instance,
            R.anim.anim_slide_in, R.anim.anim_stay
        )
        builder.setExitAnimations(
            AppApplication.instance,
            R.anim.anim_stay, R.anim.anim_slide_out
        )
    }

    fun openCustomTab(web: String?, params: AnalyticsParams) {
        val url = if (!TextUtils.isEmpty(web)) {
            if (!web!!.contains("https://") && !web.contains("http://")) {
                "http://$web"
            } else {
                web
            }
        } else {
            ""
        }

        val customTabsPackageName = instance.browserPackage
        val customTabsIntent =
            builder.build()
        customTabsIntent.intent.addCategory(Intent.CATEGORY_BROWSABLE)
        customTabsIntent.intent.setPackage(customTabsPackageName)
        // NEW_TASK starts the tab in its own task rather than on the caller's back stack.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Any exception from the launch, such as no activity matching the set package, sends the
        // address to GeneralWebScreen under the EXTRA_URL key instead.
        try {
            customTabsIntent.launchUrl(
                ActivityUtils.getTopActivity(),
                Uri.parse(url)
            )
        } catch (e: Exception) {
            // No usable custom tabs browser: fall back to the in-app web screen
            LogUtils.e(e)
            val browserIntent =
                Intent(ActivityUtils.getTopActivity(), GeneralWebScreen::class.java)
            browserIntent.putExtra("EXTRA_URL", Uri.parse(url).toString())
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(browserIntent)
        }

        // Placed after the try/catch, so the event fires whether the tab or the fallback screen
        // opened.
        AnalyticsTracker.getInstance().createEvent(
            AnalyticWeb.WEB.getEventBuilder(params)
        )
    }

    /**
     * Same flow as the overload above, without the analytics event.
     */
    fun openCustomTab(web: String?) {
        val url = if (!TextUtils.isEmpty(web)) {
            if (!web!!.contains("https://") && !web.contains("http://")) {
                "http://$web"
            } else {
                web
            }
        } else {
            ""
        }

        val customTabsPackageName = instance.browserPackage
        val customTabsIntent =
            builder.build()
        customTabsIntent.intent.addCategory(Intent.CATEGORY_BROWSABLE)
        customTabsIntent.intent.setPackage(customTabsPackageName)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            customTabsIntent.launchUrl(
                ActivityUtils.getTopActivity(),
                Uri.parse(url)
            )
        } catch (e: Exception) {
            // No usable custom tabs browser: fall back to the in-app web screen
            LogUtils.e(e)
            val browserIntent =
                Intent(ActivityUtils.getTopActivity(), GeneralWebScreen::class.java)
            browserIntent.putExtra("EXTRA_URL", Uri.parse(url).toString())
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(browserIntent)
        }
    }

    /**
     * Lets the caller choose the browser package instead of the detected one. A null package
     * clears the intent's package restriction, so the system may resolve any handler.
     */
    fun openCustomTab(customTabsPackageName: String?, web: String) {
        val url = if (!TextUtils.isEmpty(web)) {
            if (!web.contains("https://") && !web.contains("http://")) {
                "http://$web"
            } else {
                web
            }
        } else {
            ""
        }

        val customTabsIntent =
            builder.build()
        customTabsIntent.intent.addCategory(Intent.CATEGORY_BROWSABLE)
        customTabsIntent.intent.setPackage(customTabsPackageName)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            customTabsIntent.launchUrl(
                ActivityUtils.getTopActivity(),
                Uri.parse(url)
            )
        } catch (e: Exception) {
            // No usable custom tabs browser: fall back to the in-app web screen
            LogUtils.e(e)
            val browserIntent =
                Intent(ActivityUtils.getTopActivity(), GeneralWebScreen::class.java)
            browserIntent.putExtra("EXTRA_URL", Uri.parse(url).toString())
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityUtils.startActivity(browserIntent)
        }
    }

    companion object {
        /**
         * Lazy over Loader.INSTANCE, so the first access runs the constructor and its builder
         * setup; Kotlin's lazy is synchronized by default.
         */
        val instance: AppCustomTabs by lazy { Loader.INSTANCE }
    }
}
