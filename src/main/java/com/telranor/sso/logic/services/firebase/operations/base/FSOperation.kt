/*
 * Base class for Firestore operations that gives subclasses a Firestore handle, a page size and an
 * optional FSOperationCallback. Work wrapped in safeRun starts only after an asynchronous network
 * check. Results go out through onCallSuccess or onCallFailed, which always send onDone before the
 * outcome. When a LifecycleOwner is supplied, its destroy event sets isDestroyed, and from then on
 * every callback is suppressed.
 */
package com.telranor.sso.logic.services.firebase.operations.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telranor.sso.logic.services.firebase.FirebaseWrapper
import com.blankj.utilcode.util.NetworkUtils
import com.google.firebase.firestore.FirebaseFirestore
import java.net.ConnectException

abstract class FSOperation<in T> {
    interface OnSafeRunCallback {
        fun isSafe()
    }

    /**
     * Only the lifecycle observer changes this, so without an owner it stays false unless set from
     * outside.
     */
    var isDestroyed = false
    private val callback: FSOperationCallback<T>?
    val db: FirebaseFirestore
    /**
     * Defaults to 50 and is mutable so a caller can change it.
     */
    var pageLimit: Int = 50

    constructor(callback: FSOperationCallback<T>? = null) {
        this.callback = callback
        val firebaseWrapper = FirebaseWrapper.getInstance()
        db = firebaseWrapper.firestore
    }

    constructor(owner: LifecycleOwner, callback: FSOperationCallback<T>?) {
        this.callback = callback
        val firebaseWrapper = FirebaseWrapper.getInstance()
        db = firebaseWrapper.firestore
        // Adding an observer to an owner that is already created replays onCreate at once. Because
        // onStart fires before isDestroyed is reset, a previously destroyed operation gets no
        // onStart.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                onCallLoadStart()
                isDestroyed = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                isDestroyed = true
            }
        })
    }

    fun safeRun(callback: OnSafeRunCallback) {
        // When offline, onFailed gets a ConnectException after onDone, with no onStart before it.
        NetworkUtils.isAvailableAsync { isAvailable ->
            //有網路才工作
            if (isAvailable) {
                onCallLoadStart()
                callback.isSafe()
            } else {
                onCallFailed(ConnectException())
            }
        }
    }

    private fun onCallLoadStart() {
        if (callback != null && !isDestroyed) {
            callback.onStart()
        }
    }

    private fun onCallLoadDone() {
        if (callback != null && !isDestroyed) {
            callback.onDone()
        }
    }

    fun onCallSuccess(response: T) {
        onCallLoadDone()
        if (callback != null && !isDestroyed) {
            callback.onSuccess(response)
        }
    }

    fun onCallFailed(throwable: Throwable) {
        onCallLoadDone()
        if (callback != null && !isDestroyed) {
            callback.onFailed(throwable)
        }
    }
}
