package com.telranor.sso.utils.decode

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import com.telranor.sso.logic.manager.AppExceptionManager
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import java.nio.charset.StandardCharsets

/**
 * 解码/编码
 *
 */
object AppEncode {
    /**
     * Html码解码，%格式解码
     *
     * @param inputValue Html码
     * @return 标准文本值
     */
    @JvmStatic
    fun decode(inputValue: String?): String {
        var result = ""
        if (!TextUtils.isEmpty(inputValue)) {
            try {
                // URL decoding runs before HTML decoding. A "%26quot;" becomes "&quot;" first and
                // is then decoded by the HTML step.
                result = EncodeUtils.urlDecode(inputValue)
                result = EncodeUtils.htmlDecode(result).toString()
                // Any "&quot;" still left after HTML decoding becomes a single quote here, while
                // fromHtml maps it to a double quote.
                return result.replace("&quot;", "'")
                    .replace("%20", " ")
                    .replace("&#39;", "'")
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        // Null or empty input returns "". If only the HTML step throws, this returns the
        // URL-decoded text.
        return result
    }

    /**
     * Format html string get the spanned string.
     *
     * @param inputValue html source.
     * @return rich html text.
     */
    @JvmStatic
    fun fromHtml(inputValue: String?): SpannableString {
        if (!inputValue.isNullOrBlank()) {
            // Line breaks are turned into "<br/>" before runs of two or more whitespace characters
            // collapse to one space. For example, "a  \n b" becomes "a <br/> b".
            val html = inputValue.replace("%20", " ")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("\u2028", "<br/><br/>")
                .replace("\n", "<br/>")
                .replace("%0A", "<br/>")
                .replace("&nbsp;", " ")
                .replace(Regex("\\s{2,}"), " ")
            return try {
                val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                // toString drops all spans, so only plain text survives, trimmed at both ends.
                SpannableString(spanned.toString().trim())
            } catch (e: Exception) {
                SpannableString("")
            }
        }
        // Null, empty or blank input gives an empty SpannableString.
        return SpannableString("")
    }

    /**
     * 通过 base64Url 获取 jwt 的负载数据
     *
     * @param value base64Url
     * @return String 负载的 JSON 字符串
     */
    @JvmStatic
    fun JWTBodyDecoded(value: String): String {
        if (!TextUtils.isEmpty(value)) {
            try {
                val parts = value.split(Regex("\\."))
                // Trailing empty segments are dropped: "a.b." splits to ["a","b",""] and becomes
                // ["a","b"].
                val segmentArray = parts.dropLastWhile { it.isEmpty() }.toTypedArray()
                // Index 1 is the payload. With fewer than two segments this throws, the error is
                // reported, and "" is returned.
                val bodyRaw = segmentArray[1]
                val bodyJson = Base64.decode(bodyRaw, Base64.URL_SAFE)

                return String(bodyJson, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                AppExceptionManager.getInstance().sendException(e)
            }
        }
        return ""
    }
}
