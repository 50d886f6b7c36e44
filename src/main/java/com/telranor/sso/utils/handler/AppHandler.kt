/*
 * Runs tasks on the main thread while tying each task to a LifecycleOwner, so that pending runs
 * are cancelled when the owner is destroyed. post and postDelayed register a lifecycle observer,
 * and it is this observer that schedules the runnable. The registration happens on the main
 * thread, and the call hops there first when made from another thread. All scheduling goes through
 * one Handler per instance, and removeCallbacks cancels on that same Handler.
 */
package com.telranor.sso.utils.handler

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils

/**
 * Module to handle delayed actions.
 */


class AppHandler {

    /**
     * Bound to the main looper, so every runnable runs on the UI thread whatever thread scheduled
     * it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * A null runnable or owner makes this do nothing. Every call registers a new observer, even
     * for the same runnable.
     */
    fun postDelayed(runnable: Runnable?, delayMillis: Long, lifecycleOwner: LifecycleOwner?) {
        if (runnable == null || lifecycleOwner == null) {
            return
        }

        val looper = Looper.myLooper()
        val mainLooper = Looper.getMainLooper()
        // Lifecycle requires observers to be added on the main thread, so registration goes on
        // directly here and is posted to the main thread otherwise.
        if (looper == mainLooper) {
            // On being added, the observer is brought up to the owner's current state, so onCreate
            // fires at once for an owner that is already created. That is when the delay starts.
            // An owner that is already destroyed sends no events, so nothing is scheduled.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        handler.postDelayed(runnable, delayMillis)
                        LogUtils.i("Handler: CREATED")
                    } else {
                        handler.removeCallbacks(runnable)
                        LogUtils.i("Handler: REMOVED")
                    }
                }

                // Drops every pending run of this runnable on this Handler and unregisters the
                // observer, so the task never runs after the owner is gone.
                override fun onDestroy(owner: LifecycleOwner) {
                    handler.removeCallbacks(runnable)
                    owner.lifecycle.removeObserver(this)
                    LogUtils.i("Handler: REMOVED")
                }
            })
        } else {
            // The delay starts only once the main thread has handled this registration, so the
            // total wait can exceed delayMillis.
            handler.post {
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                    override fun onCreate(owner: LifecycleOwner) {
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            handler.postDelayed(runnable, delayMillis)
                            LogUtils.i("Handler: CREATED")
                        } else {
                            handler.removeCallbacks(runnable)
                            LogUtils.i("Handler: REMOVED")
                        }
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        handler.removeCallbacks(runnable)
                        owner.lifecycle.removeObserver(this)
                        LogUtils.i("Handler: REMOVED")
                    }
                })
            }
        }
    }

    /**
     * Works like postDelayed without a delay. The runnable runs on a later pass of the main loop,
     * even when the call comes from the main thread.
     */
    fun post(runnable: Runnable?, lifecycleOwner: LifecycleOwner?) {
        if (runnable == null || lifecycleOwner == null) {
            return
        }

        val looper = Looper.myLooper()
        val mainLooper = Looper.getMainLooper()
        if (looper == mainLooper) {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onCreate(owner: LifecycleOwner) {
                    if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        handler.post(runnable)
                        LogUtils.i("Handler: CREATED")
                    } else {
                        handler.removeCallbacks(runnable)
                        LogUtils.i("Handler: REMOVED")
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    handler.removeCallbacks(runnable)
                    owner.lifecycle.removeObserver(this)
                    LogUtils.i("Handler: REMOVED")
                }
            })
        } else {
            handler.post {
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                    override fun onCreate(owner: LifecycleOwner) {
                        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            handler.post(runnable)
                            LogUtils.i("Handler: CREATED")
                        } else {
                            handler.removeCallbacks(runnable)
                            LogUtils.i("Handler: REMOVED")
                        }
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        handler.removeCallbacks(runnable)
                        owner.lifecycle.removeObserver(this)
                        LogUtils.i("Handler: REMOVED")
                    }
                })
            }
        }
    }

    /**
     * Cancels pending runs only. The observer stays registered until the owner is destroyed.
     */
    fun removeCallbacks(runnable: Runnable?) {
        if (runnable != null) {
            handler.removeCallbacks(runnable)
        }
    }
}
