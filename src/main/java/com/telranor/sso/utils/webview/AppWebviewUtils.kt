/*
 * Finds a font file in a directory, and downloads an HTML page off the main thread with that font
 * embedded into it. getFirstFontFile picks the font. generateHtmlWithFont fetches the page on the
 * IO dispatcher and inlines the font and a primary-color variable as a style block. It reports
 * back through ContentCallback on the main dispatcher. With no usable font, or if embedding
 * throws, the text instead goes through AppEncode.fromHtml.
 */
package com.telranor.sso.utils.webview

import android.util.Base64
import com.telranor.sso.gui.base.binding.BaseBinding
import com.telranor.sso.utils.decode.AppEncode
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object AppWebviewUtils {

    /**
     * Results of generateHtmlWithFont arrive here on the main dispatcher; onFailed receives any
     * exception from the request, the body read or the callback itself.
     */
    interface ContentCallback {
        fun onSuccess(value: String)
        fun onFailed(ex: Exception)
    }

    @JvmStatic
    fun getFirstFontFile(dirPath: String): File? {
        val dir = File(dirPath)
        if (dir.exists() && dir.isDirectory) {
            // Only regular files ending in .ttf or .otf qualify, in any letter case. listFiles
            // gives no defined order, so with several fonts the chosen one is not fixed; a null
            // listing yields null.
            return dir.listFiles { file -> file.isFile && (file.name.endsWith(".ttf", ignoreCase = true) || file.name.endsWith(".otf", ignoreCase = true)) }?.firstOrNull()
        }
        return null
    }

    @JvmStatic
    fun generateHtmlWithFont(fontFile: File?, url: String, callback: ContentCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(url).build()
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                val html = if (response.isSuccessful) {
                    response.body!!.string()
                } else {
                    response.message
                }
                // The font is embedded only if the file exists and is a regular file; a null
                // fontFile takes the else branch.
                val result = if (fontFile?.let { it.exists() && it.isFile } == true) {
                    try {
                        // Embed the font as base64 in a style block placed before </head>, or prepended
                        val base64 = Base64.encodeToString(fontFile.inputStream().use { it.readBytes() }, Base64.NO_WRAP)
                        val styleTag = """
                        <style>
                            :root {
                                --bfan-primary-color: ${BaseBinding.getPrimaryColorAsHex()}
                            } 
                        @font-face {
                            font-family: 'Shantell';
                            src: url(data:font/ttf;base64,$base64) format('truetype');
                        }
                        body {
                            font-family: 'Shantell' !important;
                        }
                        </style>
                    """.trimIndent()

                        if (html.contains("</head>", ignoreCase = true)) {
                            // The (?i) flag mirrors the ignoreCase check above, so a page with
                            // </HEAD> also gets the style block in front of it; only the first
                            // match is replaced.
                            Regex("(?i)</head>").replaceFirst(html, "$styleTag</head>")
                        } else {
                            "$styleTag$html"
                        }
                    } catch (re: Exception) {
                        LogUtils.e(re)
                        AppEncode.fromHtml(html).toString()
                    }
                } else {
                    AppEncode.fromHtml(html).toString()
                }
                withContext(Dispatchers.Main) {
                    callback.onSuccess(result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.onFailed(e)
                }
            }
        }
    }
}
