/*
 * Serves as the process-wide entry point: it starts the app's services at launch and exposes
 * static shortcuts to the application context, the current activity and the Room database through
 * its companion object. During onCreate it sets the shared instance and the utility library first,
 * then builds the database, starts Amplify, Firebase, locale, activity tracking, session analytics
 * and Batch, and finally records user and device state in Crashlytics. The companion members read
 * `instance`, `database` and `topActivity`, so they work only after onCreate has assigned them.
 */
package com.telranor.sso

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import com.batch.android.Batch
import com.telranor.sso.global.GlobalOrganization
import com.telranor.sso.global.GlobalSegments
import com.telranor.sso.global.GlobalUser
import com.telranor.sso.gui.screens.main.MainScreen
import com.telranor.sso.logic.database.AppDatabase
import com.telranor.sso.logic.database.AppDatabaseWarmUp
import com.telranor.sso.logic.models.AmplifyInitStatus
import com.telranor.sso.logic.prefs.AppPreferences
import com.telranor.sso.logic.services.amplify.AmplifyAuth
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker
import com.telranor.sso.logic.services.analitycs.types.AnalyticSession
import com.telranor.sso.logic.services.batch.BatchService
import com.telranor.sso.logic.services.firebase.FirebaseWrapper
import com.telranor.sso.utils.activity.AppSpecificActivityStatus
import com.telranor.sso.utils.activity.AppTopActivityStatus
import com.telranor.sso.utils.language.AppLocale
import com.telranor.sso.utils.permisions.AppPermissions
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppApplication : Application(), Batch.Messaging.LifecycleListener {

    companion object {
        /**
         * Set by topActivityStatus each time an activity reaches the top, so it follows the
         * activity the user most recently brought forward.
         */
        internal var topActivity: AppCompatActivity? = null

        /**
         * Assigned first thing in onCreate; any companion accessor called earlier throws
         * UninitializedPropertyAccessException because the property is lateinit.
         */
        lateinit var instance: AppApplication
            private set
        lateinit var database: AppDatabase

        /**
         * Returns the recorded top activity, or else asks the utility library for one; the cast
         * requires that activity to be an AppCompatActivity.
         */
        fun getActivity(): AppCompatActivity {
            return topActivity ?: ActivityUtils.getTopActivity() as AppCompatActivity
        }

        /**
         * Resolves through the top activity's resources when one is recorded, and through the
         * application's resources when none is.
         */
        fun getString(@StringRes resId: Int): String {
            return topActivity?.getString(resId) ?: instance.getString(resId)
        }

        fun getResources(): Resources {
            return instance.resources
        }

        fun getPackageName(): String {
            return instance.packageName
        }

        fun getSharedPreferences(name: String, mode: Int): SharedPreferences {
            return instance.getSharedPreferences(name, mode)
        }

        /**
         * Follows the same rules as getActivity, so it returns the top activity's inflater rather
         * than one built from the application context.
         */
        fun getLayoutInflater(): LayoutInflater {
            return getActivity().layoutInflater
        }
    }

    // Amplify Initialization Status
    val amplifyInitStatus = MutableLiveData(AmplifyInitStatus(false, null))

    // Top Activity Status
    private val topActivityStatus = AppTopActivityStatus(object : AppTopActivityStatus.TopActivityCallback {
        // Each report replaces the previous value, so only the latest top activity is kept.
        override fun onTop(activity: AppCompatActivity) {
            topActivity = activity
        }
    })

    // Main Activity Status
    private val mainActivityStatus = AppSpecificActivityStatus(MainScreen::class.java, object : AppSpecificActivityStatus.SpecificActivityCallback() {
        // Ties the global listeners to MainScreen's lifetime: they are registered when it is
        // created and removed when it is destroyed, so each registration is paired with exactly
        // one removal.
        override fun onActivityCreated() {
            GlobalOrganization.getInstance().registerListener()
            GlobalUser.getInstance().registerListener()
            GlobalSegments.getInstance().registerListener()
        }

        override fun onActivityDestroyed() {
            GlobalOrganization.getInstance().unRegisterListener()
            GlobalUser.getInstance().unRegisterListener()
            GlobalSegments.getInstance().unRegisterListener()
        }
    })

    /**
     * The order of steps matters: the Rx handler, `instance` and Utils.init all come before any
     * code that might raise Rx errors or call the companion accessors and utility helpers.
     */
    override fun onCreate() {
        super.onCreate()

        // RxJava Error Handler
        RxJavaPlugins.setErrorHandler { throwable: Throwable -> Log.e("RxJavaPlugins", "ErrorHandler", throwable) }

        // AppApplication Instance
        instance = this

        // AndroidUtils Latest Instance
        Utils.init(this)

        // Room Database
        database = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "BFanDB")
                .fallbackToDestructiveMigration()
                .build()

        // Room Database -> Warm Up
        val appDatabaseWarmUp = AppDatabaseWarmUp(database)
        // Runs on an IO coroutine that is not tied to any lifecycle, so onCreate does not wait for
        // the warm-up and nothing cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            appDatabaseWarmUp.warmUp()
        }

        // Amplify Initialization
        AmplifyAuth.getInstance().initialize(object : AmplifyAuth.OnInitializedCallback {
            // postValue is safe to call from any thread. A value of (true, null) means
            // initialization succeeded, and (true, throwable) means it finished with an error;
            // observers can therefore tell that it has completed either way.
            override fun onSuccess() {
                amplifyInitStatus.postValue(AmplifyInitStatus(true, null))
            }

            override fun onFailed(throwable: Throwable) {
                amplifyInitStatus.postValue(AmplifyInitStatus(true, throwable))
            }
        })

        // Firebase Initialization
        FirebaseWrapper.getInstance().initialize()

        // AppLocale Initialization
        AppLocale.getInstance().initialize()

        // Top Activity Status and Main Activity Status
        registerActivityLifecycleCallbacks(topActivityStatus)
        // Registered before any activity is created, so MainScreen's first creation is caught.
        registerActivityLifecycleCallbacks(mainActivityStatus)

        // Analytics Events -> Session Start/Finish
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // ProcessLifecycleOwner reports the whole app entering and leaving the foreground, not
            // single activities. Events are skipped while analytics is not yet initialized, so a
            // session start that arrives before Amplify is ready is not recorded.
            override fun onStart(owner: LifecycleOwner) {
                if (AmplifyAuth.getInstance().isAnalyticsInitialized) {
                    AnalyticsTracker.getInstance().createEvent(AnalyticSession.SESSION_START.getEventBuilder())
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                if (AmplifyAuth.getInstance().isAnalyticsInitialized) {
                    AnalyticsTracker.getInstance().createEvent(AnalyticSession.SESSION_END.getEventBuilder())
                }
            }
        })

        // Batch SDK Initialization
        BatchService.getInstance().initialize(instance)

        // Firebase Crashlytics
        val currentUser = GlobalUser.getInstance().user
        // Captures the user as known at launch; later sign-ins and sign-outs are not reflected in
        // these keys by this code.
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (currentUser != null) {
            // Null fields are written as empty strings so that every key is still set; for
            // example, a user with no email gets "User email" = "".
            crashlytics.setUserId(currentUser.identityId ?: "")
            crashlytics.setCustomKey("User state", "SIGN_IN")
            crashlytics.setCustomKey("User provider", currentUser.provider ?: "")
            crashlytics.setCustomKey("User provider external", currentUser.externalProvider ?: "")
            crashlytics.setCustomKey("User provider local", AppPreferences.getInstance().providerType ?: "")
            crashlytics.setCustomKey("User identity", currentUser.identityId ?: "")
            crashlytics.setCustomKey("User username", currentUser.username ?: "")
            crashlytics.setCustomKey("User email", currentUser.email ?: "")
        } else {
            // Guests get only the state key; the user ID and profile keys are not set here.
            crashlytics.setCustomKey("User state", "GUEST")
        }

        // App latest data
        crashlytics.setCustomKey("App locale", AppLocale.getInstance().getLocaleCode())
        // These are snapshots taken at startup and are not refreshed later by this class.
        crashlytics.setCustomKey("App notifications", NotificationManagerCompat.from(instance).areNotificationsEnabled())
        crashlytics.setCustomKey("App location", AppPermissions.isGranted("LOCATION"))
        crashlytics.setCustomKey("App isAppForeground", AppUtils.isAppForeground())
        crashlytics.setCustomKey("App isFirstTimeInstall", AppUtils.isFirstTimeInstall())
        crashlytics.setCustomKey("Device isDeviceRooted", DeviceUtils.isDeviceRooted())
        crashlytics.setCustomKey("Device isDevelopmentSettingsEnabled", DeviceUtils.isDevelopmentSettingsEnabled())
        crashlytics.setCustomKey("Device isWifiConnected", NetworkUtils.isWifiConnected())
        crashlytics.setCustomKey("Device isMobileData", NetworkUtils.isMobileData())

        // Log Firebase Crashlytics
        crashlytics.log("Application started")
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this cleanup does not
     * run on real devices.
     */
    override fun onTerminate() {
        // Top Activity Status and Main Activity Status
        unregisterActivityLifecycleCallbacks(topActivityStatus)
        unregisterActivityLifecycleCallbacks(mainActivityStatus)

        // Clear Amplify Services
        AmplifyAuth.getInstance().onTerminate()
        // The callbacks and Amplify are released before the superclass call.
        super.onTerminate()
    }

    /**
     * Both Batch message callbacks log the same way; a null value is printed as the text "null".
     */
    override fun onBatchMessageShown(value: String?) {
        LogUtils.i("MATA: $value")
    }

    override fun onBatchMessageClosed(value: String?) {
        LogUtils.i("MATA: $value")
    }
}
