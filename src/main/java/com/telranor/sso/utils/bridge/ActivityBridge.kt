/*
 * Wraps a Context and an Intent, gathered through the nested Builder, so a screen launch can be
 * assembled step by step and then started or handed back. The Builder changes the very Intent
 * passed to it by adding flags and extras, and build hands the Builder to the ActivityBridge
 * constructor, which keeps both references. open starts the activity only when both are present;
 * otherwise it logs an error rather than throwing, and get does the same when the intent is null.
 */
package com.telranor.sso.utils.bridge

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.blankj.utilcode.util.LogUtils
import java.io.Serializable

class ActivityBridge(builder: Builder) {

    private val context: Context?
    private val intent: Intent?

    init {
        this.context = builder.context
        this.intent = builder.intent
    }

    /**
     * A null context or intent is not reported to the caller: the launch is skipped and only a log
     * line records it.
     */
    fun open() {
        if (context != null && intent != null) {
            context.startActivity(intent)
        } else {
            LogUtils.e("Bridge:\nMissing context or intent!\"")
        }
    }

    fun get(): Intent? {
        if (intent != null) {
            return intent
        } else {
            LogUtils.e("Bridge:\nMissing context or intent!\"")
            return null
        }
    }

    /**
     * Each add method returns this so calls chain; a null key, value or intent turns the call into
     * a silent no-op rather than a failure.
     */
    class Builder(val context: Context?, val intent: Intent?) {

        fun addFlags(flags: Int): Builder {
            if (this.intent != null) {
                this.intent.addFlags(flags)
            }

            return this
        }

        fun addExtra(
            key: String?,
            value: Parcelable?
        ): Builder {
            if (key != null && value != null && this.intent != null) {
                this.intent.putExtra(key, value)
            }

            return this
        }

        fun addExtra(
            key: String?,
            value: Serializable?
        ): Builder {
            if (key != null && value != null && this.intent != null) {
                this.intent.putExtra(key, value)
            }

            return this
        }

        fun addExtra(
            key: String?,
            string: String?
        ): Builder {
            if (key != null && string != null && this.intent != null) {
                this.intent.putExtra(key, string)
            }

            return this
        }

        /**
         * An Int cannot be null, so only the key and the intent are checked here.
         */
        fun addExtra(key: String?, value: Int): Builder {
            if (key != null && this.intent != null) {
                this.intent.putExtra(key, value)
            }

            return this
        }

        fun build(): ActivityBridge {
            return ActivityBridge(this)
        }
    }
}
