package com.telranor.sso.utils.bus

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telranor.sso.AppApplication
import org.greenrobot.eventbus.EventBus

/**
 * App Bus 事件总线，封装 EventBus，支持对象发射和生命周期绑定注册
 * App-wide event bus wrapper around EventBus, supports object posting and lifecycle-bound registration
 */
class AppBusProvider private constructor() {

    // 底层 EventBus 实例 / Underlying EventBus instance
    private val bus: EventBus = EventBus.getDefault()

    companion object {
        @Volatile
        private var instance: AppBusProvider? = null

        // Double-checked locking; the Volatile field makes the instance built inside the lock
        // visible to other threads.
        fun getInstance(): AppBusProvider {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AppBusProvider()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 通过 Handler 在主线程发送对象事件，空安全投递
     * Post an event object on the main thread, null-safe
     */
    fun postObject(obj: Any?) {
        // A fresh Handler on the application's main looper, so subscribers run on the main thread
        // whatever thread calls this.
        val handler = Handler(AppApplication.Companion.instance.mainLooper)
        handler.post {
            // A null object is dropped silently after the hop to the main thread rather than
            // posted.
            obj?.let {
                // Sticky posting keeps the last event of each type, so a listener registered later
                // still receives it on registration.
                bus.postSticky(it)
            }
        }
    }

    /**
     * 将监听器绑定到生命周期，在 onCreate 时注册，onDestroy 时自动注销
     * Bind listener to lifecycle: register on onCreate, auto-unregister on onDestroy
     */
    fun registerBusListener(lifecycleOwner: LifecycleOwner?, listener: AppBusListener?) {
        // A null owner adds no observer, so the listener is never registered.
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The isRegistered check stops a second register of the same listener, for example
                // when it is also registered directly.
                if (listener != null && !listener.isRegistered) {
                    bus.register(listener)
                    listener.isRegistered = true
                }
            }

            // Unregisters when the owner is destroyed, so the bus holds no listener past its
            // owner's lifetime.
            override fun onDestroy(owner: LifecycleOwner) {
                if (listener != null && listener.isRegistered) {
                    bus.unregister(listener)
                    listener.isRegistered = false
                }
            }
        })
    }

    /**
     * 直接注册监听器（不绑定生命周期）
     * Directly register a listener without lifecycle binding
     */
    fun registerBusListener(listener: AppBusListener?) {
        if (listener != null && !listener.isRegistered) {
            bus.register(listener)
            listener.isRegistered = true
        }
    }

    /**
     * 注销监听器
     * Unregister a listener
     */
    fun unregisterBusListener(listener: AppBusListener?) {
        if (listener != null && listener.isRegistered) {
            bus.unregister(listener)
            listener.isRegistered = false
        }
    }

}
