/*
 * Picks a localized value for the current locale from translation lists of strings, image URLs,
 * string arrays or numbers. Each lookup reads the locale code and language from AppLocale and has
 * three stages. It takes the first entry whose langCode equals the code exactly. Failing that, it
 * takes the first entry whose langCode contains the language. Failing both, it returns
 * defaultValue if one was given. The string and image versions skip entries without a usable
 * value. The array and number versions stop at the first code match even if its value is empty or
 * null, which leaves the next stage to try.
 */
package com.telranor.sso.utils.language

import android.text.TextUtils
import com.telranor.sdk.model.ImageTranslation
import com.telranor.sdk.model.ImageTranslationLangValue
import com.telranor.sdk.model.NumberTranslation
import com.telranor.sdk.model.StringArrayTranslation
import com.telranor.sdk.model.StringTranslation
import com.telranor.sso.utils.assets.AppAssets
import java.math.BigDecimal

object AppTranslate {
    @JvmStatic
    fun getTranslatedValue(translations: List<StringTranslation>?, defaultValue: String?): String? {
        val langCode = AppLocale.getInstance().localeCode
        val lang = AppLocale.getInstance().localeLanguage
        // Starts as an empty string rather than null, so the TextUtils.isEmpty checks below treat
        // no match and an empty match alike.
        var value: String? = ""
        if (translations?.isNotEmpty() == true) {
            for (textTranslation in translations) {
                if (textTranslation.langCode == langCode && !TextUtils.isEmpty(textTranslation.langValue)) {
                    value = textTranslation.langValue!!
                    break
                }
            }
        }
        // This is the language pass. With locale code pt_BR and language pt, an entry coded pt_PT
        // is chosen here when no pt_BR entry has text. Every entry reached needs a non-null
        // langCode, and the locale language must be non-null.
        if (TextUtils.isEmpty(value) && translations?.isNotEmpty() == true) {
            for (textTranslation in translations) {
                if (textTranslation.langCode!!.contains(lang!!) && !TextUtils.isEmpty(textTranslation.langValue)) {
                    value = textTranslation.langValue!!
                    break
                }
            }
        }
        // With no match and a null default, the empty string is returned, not null.
        return if (defaultValue != null && TextUtils.isEmpty(value)) {
            defaultValue
        } else {
            value
        }
    }

    @JvmStatic
    fun getTranslatedImage(
        translations: List<ImageTranslation>?,
        defaultValue: String?
    ): String? {
        val langCode = AppLocale.getInstance().localeCode
        val lang = AppLocale.getInstance().localeLanguage
        var value: String? = ""
        if (translations?.isNotEmpty() == true) {
            for (imageTranslation in translations) {
                val imageTranslationLangValue: ImageTranslationLangValue? =
                    imageTranslation.langValue
                // The first exact-code entry with a non-null image value wins, even if the URL
                // built from it is empty. An empty URL lets the language pass run.
                if (imageTranslation.langCode == langCode && imageTranslationLangValue != null) {
                    value = AppAssets.getInstance().getUnSignedImageUrl(
                        imageTranslationLangValue,
                        false
                    )!!
                    break
                }
            }
        }
        if (TextUtils.isEmpty(value) && translations?.isNotEmpty() == true) {
            for (imageTranslation in translations) {
                val imageTranslationLangValue: ImageTranslationLangValue? =
                    imageTranslation.langValue
                if (imageTranslation.langCode!!.contains(lang!!) && imageTranslationLangValue != null) {
                    value = AppAssets.getInstance().getUnSignedImageUrl(
                        imageTranslationLangValue,
                        false
                    )!!
                    break
                }
            }
        }
        // As with strings, no match and a null default give an empty string.
        return if (defaultValue != null && TextUtils.isEmpty(value)) {
            defaultValue
        } else {
            value
        }
    }

    @JvmStatic
    fun getTranslatedValue(
        translations: List<StringArrayTranslation>?,
        defaultValue: List<String?>?
    ): List<String?> {
        // An empty list marks no match yet, so a matching entry whose array is empty also lets the
        // language pass run.
        val value: MutableList<String?> = ArrayList()
        val langCode = AppLocale.getInstance().localeCode
        val lang = AppLocale.getInstance().localeLanguage
        if (translations?.isNotEmpty() == true) {
            for (arrayTranslation in translations) {
                if (arrayTranslation.langCode == langCode) {
                    val textValues = arrayTranslation.langValue
                    // The whole array is copied, keeping nulls and order. A matching entry must
                    // have a non-null array.
                    value.addAll(textValues!!)
                    break
                }
            }
        }
        if (value.isEmpty() && translations?.isNotEmpty() == true) {
            for (arrayTranslation in translations) {
                if (arrayTranslation.langCode!!.contains(lang!!)) {
                    val textValues = arrayTranslation.langValue
                    value.addAll(textValues!!)
                    break
                }
            }
        }
        // When nothing matched and there is no default, a new empty list is returned.
        return if (defaultValue != null && value.isEmpty()) {
            defaultValue
        } else {
            value
        }
    }

    @JvmStatic
    fun getTranslatedValue(
        translations: List<NumberTranslation>?,
        defaultValue: BigDecimal?
    ): BigDecimal? {
        val langCode = AppLocale.getInstance().localeCode
        val lang = AppLocale.getInstance().localeLanguage
        // Null marks no match, so an exact-code entry with a null number lets the language pass
        // run.
        var value: BigDecimal? = null
        if (translations?.isNotEmpty() == true) {
            for (numberTranslation in translations) {
                if (numberTranslation.langCode == langCode) {
                    value = numberTranslation.langValue
                    break
                }
            }
        }
        if (value == null && translations?.isNotEmpty() == true) {
            for (numberTranslation in translations) {
                if (numberTranslation.langCode!!.contains(lang!!)) {
                    value = numberTranslation.langValue
                    break
                }
            }
        }
        // When nothing matched and there is no default, the result is null.
        return if (defaultValue != null && value == null) {
            defaultValue
        } else {
            value
        }
    }
}
