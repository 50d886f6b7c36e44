/*
 * Builds a Fragment together with its arguments. The nested Builder collects key/value pairs into
 * a Bundle that it creates on the first accepted extra, and build hands the Builder to
 * FragmentBridge, which keeps the fragment and that Bundle. Arguments are attached only when get
 * is called, so extras are not visible on the fragment before then. If no extra was ever accepted,
 * the Bundle stays null and get leaves the fragment's existing arguments untouched.
 */
package com.telranor.sso.utils.bridge

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import java.util.ArrayList

class FragmentBridge(builder: Builder) {

    private val fragment: Fragment?
    private val bundle: Bundle?

    init {
        this.fragment = builder.fragment
        this.bundle = builder.bundle
    }

    /**
     * A null fragment yields null plus an error log. Each call assigns the same Bundle again as
     * the arguments.
     */
    fun get(): Fragment? {
        if (fragment != null) {
            if (bundle != null) {
                fragment.arguments = bundle
            }

            return this.fragment
        } else {
            LogUtils.e("Bridge:\nMissing fragment!\"")
            return null
        }
    }

    class Builder(val fragment: Fragment?) {
        /**
         * Stays null until an addExtra call passes its null checks, so a builder with no valid
         * extras never allocates a Bundle.
         */
        internal var bundle: Bundle? = null

        fun addExtra(
            key: String?,
            value: Parcelable?
        ): Builder {
            if (key != null && value != null) {
                if (this.bundle == null) {
                    this.bundle = Bundle()
                }

                // The !! cannot fail here, because the bundle was just created above if it was
                // missing.
                this.bundle!!.putParcelable(key, value)
            }

            return this
        }

        fun addExtra(
            key: String?,
            value: ArrayList<out Parcelable>?
        ): Builder {
            if (key != null && value != null) {
                if (this.bundle == null) {
                    this.bundle = Bundle()
                }

                this.bundle!!.putParcelableArrayList(key, value)
            }

            return this
        }

        fun addExtra(
            key: String?,
            string: String?
        ): Builder {
            if (key != null && string != null) {
                if (this.bundle == null) {
                    this.bundle = Bundle()
                }

                this.bundle!!.putString(key, string)
            }

            return this
        }

        /**
         * Primitive values skip the value check; a null key still drops the entry silently.
         */
        fun addExtra(key: String?, value: Int): Builder {
            if (key != null) {
                if (this.bundle == null) {
                    this.bundle = Bundle()
                }

                this.bundle!!.putInt(key, value)
            }

            return this
        }

        fun addExtra(key: String?, value: Boolean): Builder {
            if (key != null) {
                if (this.bundle == null) {
                    this.bundle = Bundle()
                }

                this.bundle!!.putBoolean(key, value)
            }

            return this
        }

        fun build(): FragmentBridge {
            return FragmentBridge(this)
        }
    }
}
