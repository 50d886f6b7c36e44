package com.dailymotion.player.android.sdk.tracker

/**
 * Class designed to handle send error during event tracking.
 *
 * @property message The description of the error.
 * @property errorCode The code associated with the message.
 */
data class TrackerError(val message: String?, val errorCode: Int?) {
    /**
     * The output omits the class name, for example "Error(message=timeout, errorCode=null)".
     */
    override fun toString(): String {
        return "Error(message=$message, errorCode=$errorCode)"
    }
}
