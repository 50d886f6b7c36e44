/*
 * Independent static helpers for color math, MD5 hex digests, partial text styling with spans,
 * truncation and color resource lookup, with the lookups reading resources through AppApplication.
 * JvmStatic lets Java callers invoke them on the class. The span builders share one pattern: text
 * of length 0 or 1 comes back unstyled, and any exception while styling falls back to a plain
 * SpannableStringBuilder of the same text.
 */
package com.telranor.sso.utils.general

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.telranor.sso.AppApplication
import com.blankj.utilcode.util.LogUtils
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object AppUtils {

    @JvmStatic
    fun generateUniqueId(): Int {
        // The decimal hash has its minus sign stripped, so the result is non-negative, e.g. a hash
        // of -123 becomes "123" and then 123.
        return UUID.randomUUID().toString().hashCode().toString().replace("-", "").toInt()
    }

    /**
     * 调整颜色透明度，factor取值为[0.0-1.0]
     * @param color 要调整透明度的颜色
     * @param factor 透明度乘数
     * @return 更新后的颜色
     */
    @JvmStatic
    fun adjustAlpha(color: Int, factor: Float): Int {
        // Only alpha is scaled and rounded while RGB passes through, e.g. alpha 200 with factor
        // 0.5 gives 100.
        val alpha = Math.round(Color.alpha(color) * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * 调整颜色明暗度
     * @param color 要调整的颜色值
     * @param factor 调整乘数，结果限制在[0-255]
     * @return 更新后的颜色值
     */
    @JvmStatic
    fun adjustColor(color: Int, factor: Float): Int {
        val alpha = Color.alpha(color)
        // Alpha is kept while each channel is scaled, rounded and clamped, e.g. red 200 with
        // factor 1.5 gives 300, clamped to 255.
        val red = (Color.red(color) * factor).roundToInt().coerceIn(0, 255)
        val green = (Color.green(color) * factor).roundToInt().coerceIn(0, 255)
        val blue = (Color.blue(color) * factor).roundToInt().coerceIn(0, 255)
        return Color.argb(alpha, red, green, blue)
    }

    @JvmStatic
    fun convertStringToMD5(input: String): String? {
        // The try is an expression whose catch returns null from the whole function, so md5 is
        // assigned only on success.
        val md5: String = try {
            val instance = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes the string as UTF-8.
            instance.update(input.toByteArray())
            // Signum 1 keeps the 128-bit digest positive, and since toString(16) drops leading
            // zeros, padStart restores 32 hex characters, e.g. a first byte of 0x0a would
            // otherwise print 31.
            BigInteger(1, instance.digest()).toString(16).padStart(32, '0')
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.e(e)
            return null
        }
        return md5
    }

    /**
     * 利用SpannableStringBuilder处理富文本内容
     * 将指定字符后面的字符串大小按reduceBy缩放
     * @param text 要处理的字符串
     * @param afterChar 需要缩小的字符之后的字符串，包含指定字符自身
     * @return SpannableStringBuilder
     */
    @JvmStatic
    fun spannableStringBuilder(
        text: String,
        afterChar: Char,
        reduceBy: Float,
    ): SpannableStringBuilder {
        if (TextUtils.isEmpty(text) || text.length <= 1) {
            return SpannableStringBuilder(text)
        }
        return try {
            val span = RelativeSizeSpan(reduceBy)
            val builder = SpannableStringBuilder(text)
            // If afterChar is absent, indexOf returns -1 and setSpan throws, which the catch turns
            // into plain text. For "12.50" with '.', the span covers indices 2 to 5, i.e. ".50";
            // inclusive flags also stretch it over text inserted later at either end.
            builder.setSpan(
                span,
                text.indexOf(afterChar),
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            builder
        } catch (e: Exception) {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 用于处理指定字符串
     * 1. 指定字符后内容变小
     * 2. 指定字符后的内容设置成指定颜色
     * @param text 要处理的字符串
     * @param afterChar 操作指定字符后的字符串，包含指定字符自身
     * @return SpannableStringBuilder
     */
    @JvmStatic
    fun spannableStringBuilder(
        text: String,
        afterChar: Char,
        reduceBy: Float,
        color: Int,
    ): SpannableStringBuilder {
        if (TextUtils.isEmpty(text) || text.length <= 1) {
            return SpannableStringBuilder(text)
        }
        return try {
            // Size, color and style spans all share this range, including its -1 case.
            val beginIndex = text.indexOf(afterChar)
            val endIndex = text.length
            val span = RelativeSizeSpan(reduceBy)

            val builder = SpannableStringBuilder(text)
            builder.setSpan(span, beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // A color of 0 adds no color span, so that part keeps the view's own color.
            if (color != 0) {
                builder.setSpan(
                    ForegroundColorSpan(color),
                    beginIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            builder.setSpan(StyleSpan(Typeface.NORMAL), beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            builder
        } catch (e: Exception) {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 用于处理指定字符串
     * 1. 指定字符后内容加粗
     * @param text 要处理的字符串
     * @param afterChar 操作指定字符后的字符串，包含指定字符自身
     * @return SpannableStringBuilder
     */
    @JvmStatic
    fun spannableStringBuilderBold(
        text: String,
        afterChar: Char,
    ): SpannableStringBuilder {
        if (TextUtils.isEmpty(text) || text.length <= 1) {
            return SpannableStringBuilder(text)
        }
        return try {
            val builder = SpannableStringBuilder(text)
            // Same range rule as the other span builders, with a missing afterChar falling back to
            // plain text.
            builder.setSpan(
                StyleSpan(Typeface.BOLD), text.indexOf(afterChar), text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            builder
        } catch (e: Exception) {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 截取字符串，格式为：前n位字符+“...”
     * @param value 要截取的字符串
     * @param maxLength 最大长度
     * @return 截取的字符串
     */
    @JvmStatic
    fun truncateString(
        value: String,
        maxLength: Int,
    ): String {
        if (value.length <= maxLength) {
            return value
        }
        // A truncated result has maxLength plus three characters, e.g. "abcdef" with 3 gives
        // "abc...".
        return value.substring(0, maxLength) + "..."
    }

    /**
     * 获取color
     * @param colorName color的名字
     * @param defaultColor 默认颜色
     * @return color
     */
    @JvmStatic
    fun getColor(colorName: String?, defaultColor: Int): Int {
        if (colorName.isNullOrEmpty()) {
            return defaultColor
        }
        try {
            // getIdentifier returns 0 when the app package has no color resource of that name,
            // which leads to defaultColor.
            val colorRes = AppApplication.getResources().getIdentifier(
                colorName,
                "color",
                AppApplication.getPackageName()
            )
            if (colorRes != 0) {
                return ContextCompat.getColor(AppApplication.instance, colorRes)
            }
        } catch (_: Exception) {
            return defaultColor
        }
        return defaultColor
    }

    /**
     * 获取color
     * @param color color
     * @param defaultColor 默认颜色
     * @return color
     */
    @JvmStatic
    fun getColor(color: Int, defaultColor: Int): Int {
        try {
            // color is a resource id, and an unknown id throws and yields defaultColor. A resolved
            // value of 0, fully transparent, also returns defaultColor.
            val colorRes = ContextCompat.getColor(
                AppApplication.instance,
                color
            )
            if (colorRes != 0) {
                return colorRes
            }
        } catch (_: Exception) {
            return defaultColor
        }
        return defaultColor
    }

}
