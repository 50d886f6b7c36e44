package com.telranor.sso.utils.bus

/**
 * App Bus 监听器基类，用于标记是否已注册监听
 * Listener base class for tracking registration status
 */
open class AppBusListener {
    /**
     * Set and cleared only by AppBusProvider, so one listener object is never registered twice
     * with the underlying bus.
     */
    @JvmField
    var isRegistered = false
}
