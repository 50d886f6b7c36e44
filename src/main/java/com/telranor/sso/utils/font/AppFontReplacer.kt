/*
 * Replaces the fonts looked up by family name with custom typefaces by overwriting a private
 * static map inside Typeface through reflection. Callers fill a Builder with typefaces loaded from
 * assets or files, call build to copy them into an instance, then call apply. apply needs a
 * default typeface, and every other style slot that was never loaded falls back to it. Loading
 * errors in the builder are only logged, so a bad path leaves its slot empty instead of breaking
 * the call chain.
 */
package com.telranor.sso.utils.font

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import java.io.File

/**
 * The private constructor means instances come only from Builder.build, which passes itself so
 * init can copy its slots.
 */
class AppFontReplacer private constructor(builder: AppFontReplacer.Builder) {

    /**
     * Required by apply, which returns false while it is null; every other slot falls back to it.
     */
    private val defaultFont: Typeface?
    private val boldFont: Typeface?
    private val italicFont: Typeface?
    private val lightFont: Typeface?
    private val condensedFont: Typeface?
    private val thinFont: Typeface?
    private val mediumFont: Typeface?
    private val boldExtraFont: Typeface?

    init {
        // The values are copied once here, so changing builder properties after build does not
        // affect an instance that was already built.
        defaultFont = builder.defaultFont
        boldFont = builder.boldFont
        italicFont = builder.italicFont
        lightFont = builder.lightFont
        condensedFont = builder.condensedFont
        thinFont = builder.thinFont
        mediumFont = builder.mediumFont
        boldExtraFont = builder.boldExtraFont
    }

    /**
     * Returns true only when a default typeface exists and the reflective write did not throw.
     * Each call builds a fresh map, so a later call from another instance replaces the earlier
     * one.
     */
    fun apply(): Boolean {

        if (defaultFont == null) {
            return false
        }

        // Elvis fallback per key: with only defaultFont and boldFont loaded, "sans-serif-bold"
        // maps to boldFont and the other seven keys map to defaultFont.
        val fonts = HashMap<String?, Typeface?>()
        fonts["sans-serif"] = defaultFont
        fonts["sans-serif-bold"] = boldFont ?: defaultFont
        fonts["sans-serif-italic"] = italicFont ?: defaultFont
        fonts["sans-serif-light"] = lightFont ?: defaultFont
        fonts["sans-serif-condensed"] = condensedFont ?: defaultFont
        fonts["sans-serif-thin"] = thinFont ?: defaultFont
        fonts["sans-serif-medium"] = mediumFont ?: defaultFont
        fonts["sans-serif-black"] = boldExtraFont ?: defaultFont

        // Replace the system font map through reflection
        try {
            // The field is static, so set gets null as its target, and the whole map is swapped,
            // leaving only these eight family names in it.
            val staticField = Typeface::class.java.getDeclaredField("sSystemFontMap")
            staticField.setAccessible(true)
            staticField.set(null, fonts)
            staticField.setAccessible(false)
        } catch (e: Exception) {
            LogUtils.e(e)
            return false
        }
        return true
    }

    /**
     * Chainable collector in which each pair of with methods fills one slot from either an asset
     * path or a File; the properties can also be assigned directly.
     */
    class Builder {

        var defaultFont: Typeface? = null

        var boldFont: Typeface? = null

        var italicFont: Typeface? = null

        var lightFont: Typeface? = null

        var condensedFont: Typeface? = null

        var thinFont: Typeface? = null

        var mediumFont: Typeface? = null

        var boldExtraFont: Typeface? = null

        /**
         * A null or empty path is skipped without logging, so the !! cannot throw. A failed load
         * is logged and keeps the slot's earlier value, so repeated calls keep the last successful
         * load.
         */
        fun withDefaultFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    defaultFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        /**
         * A null or missing file is skipped silently, and createFromFile errors are logged and
         * leave the previous value in place.
         */
        fun withDefaultFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    defaultFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withBoldFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    boldFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withBoldFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    boldFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withItalicFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    italicFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withItalicFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    italicFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withLightFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    lightFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withLightFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    lightFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withCondensedFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    condensedFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withCondensedFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    condensedFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withThinFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    thinFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withThinFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    thinFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withMediumFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    mediumFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withMediumFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    mediumFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        /**
         * Fills the slot that apply maps to "sans-serif-black".
         */
        fun withBoldExtraFont(context: Context, assetPath: String?): Builder {
            if (!TextUtils.isEmpty(assetPath)) {
                try {
                    boldExtraFont = Typeface.createFromAsset(context.assets, assetPath!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        fun withBoldExtraFont(file: File?): Builder {
            if (file != null && file.exists()) {
                try {
                    boldExtraFont = Typeface.createFromFile(file)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return this
        }

        /**
         * Performs no validation, so a builder without a default font still builds and the gap
         * shows up only as false from apply.
         */
        fun build(): AppFontReplacer {
            return AppFontReplacer(this)
        }
    }
}
