/*
 * Listens to the lifecycle of every activity in the app and passes on only the events of one
 * chosen activity class to a callback. An instance is meant to be registered as an application
 * lifecycle listener; each of the seven overrides repeats the same class check before forwarding.
 * Events for all other activities are dropped, and nothing is forwarded when either the target
 * class or the callback is null.
 */
package com.telranor.sso.utils.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle

//监听具体的Activity的生命周期
class AppSpecificActivityStatus<T> : Application.ActivityLifecycleCallbacks {

    /**
     * When this is null, every lifecycle event is ignored.
     */
    private var targetClass: Class<T>? = null
    private var callback: SpecificActivityCallback? = null

    constructor(targetClass: Class<T>?,callback: SpecificActivityCallback?){
        this.targetClass = targetClass
        this.callback = callback
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if(targetClass!=null){
            // Both sides go through toString, e.g. "class com.x.Y" on each side, so only that
            // exact class matches; a subclass gives a different string and is skipped.
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivityCreated()
            }
        }

    }

    override fun onActivityStarted(activity: Activity) {
        if(targetClass!=null){
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivityStarted()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if(targetClass!=null){
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivityResumed()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if(targetClass!=null){
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivityPaused()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if(targetClass!=null){
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivityStopped()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if(targetClass!=null){
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivitySaveInstanceState()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if(targetClass!=null){
            if(activity.javaClass.toString()==targetClass.toString()){
                callback?.onActivityDestroyed()
            }
        }
    }

    /**
     * Only onActivityCreated and onActivityDestroyed are open, so a subclass can react to those
     * two alone; the other five are final with empty bodies, so their forwarded calls do nothing.
     */
    open class SpecificActivityCallback{
        open fun onActivityCreated(){}
        fun onActivityStarted(){}
        fun onActivityResumed(){}
        fun onActivityPaused(){}
        fun onActivityStopped(){}
        fun onActivitySaveInstanceState(){}
        open fun onActivityDestroyed(){}
    }
}
