/*
 * Tracks which screen of the app came up most recently and reports it to a callback. Only
 * StartScreen and BaseScreen activities count; on create, start and resume one of these becomes
 * the tracked activity and is passed to onTop. Pause, stop and state saving change nothing, and
 * destroy clears the reference only for the tracked instance.
 */
package com.telranor.sso.utils.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telranor.sso.gui.base.screen.BaseScreen
import com.telranor.sso.gui.screens.start.StartScreen
import java.lang.ref.WeakReference

//监听最上层的Activity
class AppTopActivityStatus : Application.ActivityLifecycleCallbacks {

    /**
     * The weak reference keeps the tracked activity from being held in memory by this listener.
     */
    private var topActivity :WeakReference<Activity>?=null
    private var callBack: TopActivityCallback? = null

    constructor(callBack: TopActivityCallback?){
        this.callBack = callBack
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(activity is StartScreen ||activity is BaseScreen<*, *>){
            topActivity = WeakReference(activity)
            // This runs on create, start and resume alike, so a single launch calls onTop three
            // times with the same activity.
            callBack?.onTop(topActivity?.get() as AppCompatActivity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if(activity is StartScreen ||activity is BaseScreen<*, *>){
            topActivity = WeakReference(activity)
            callBack?.onTop(topActivity?.get() as AppCompatActivity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if(activity is StartScreen ||activity is BaseScreen<*, *>){
            topActivity = WeakReference(activity)
            callBack?.onTop(topActivity?.get() as AppCompatActivity)
        }
    }

    /**
     * Pausing keeps the activity tracked; it stays until another matching screen comes up or it is
     * destroyed.
     */
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // The comparison is against the tracked instance, so destroying an older screen beneath it
        // leaves the newer reference in place.
        if(topActivity?.get()==activity){
            topActivity = null
        }
    }

    interface TopActivityCallback {
        fun onTop(activity: AppCompatActivity)
    }




}
