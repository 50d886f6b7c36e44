/*
 * Replaces the app's typefaces with an organization's branding fonts, or with bundled Raleway
 * assets when none are available. apply first asks getFontFiles for a map from type key to file,
 * then feeds each entry to the matching AppFontReplacer.Builder slot. getFontFiles either
 * downloads every font into per-type folders under the app cache or reads back what an earlier
 * download left there. The choice is made by isNewFontAvailable, which compares the main font
 * URL's file name with the lastFontUsed preference that apply writes afterwards. Downloads run
 * synchronously inside apply, so the calling thread blocks until they finish.
 */
package com.telranor.sso.utils.font

import android.content.Context
import android.text.TextUtils
import com.telranor.sdk.model.OrganizationBrandingFonts
import com.telranor.sso.logic.prefs.AppPreferences
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

/**
 * 字体应用，根据接口返回的字体类型，替换对应的字体。
 */
class AppFont(private val context: Context, private val fonts: OrganizationBrandingFonts?) {

    /**
     * Each key has three roles: map key in getFontFiles, name of its cache subfolder, and the
     * value matched against each detailed font's type.
     */
    private val FONT_TYPE_1 = "sans-serif"
    private val FONT_TYPE_2 = "sans-serif-bold"
    private val FONT_TYPE_3 = "sans-serif-italic"
    private val FONT_TYPE_4 = "sans-serif-light"
    private val FONT_TYPE_5 = "sans-serif-condensed"
    private val FONT_TYPE_6 = "sans-serif-thin"
    private val FONT_TYPE_7 = "sans-serif-medium"

    /**
     * Only the first branch takes branding fonts. The else branch runs both when no branding was
     * supplied and when getFontFiles found nothing, for example after the cache folder was
     * cleared.
     */
    fun apply() {

        val fonts = getFontFiles(fonts)

        if (fonts.isNotEmpty()) {
            // Register new fonts. Depending on what we get (which font types) we add them to the builder
            val appFontReplacerBuilder: AppFontReplacer.Builder = AppFontReplacer.Builder()
            for ((key, value) in fonts) {
                // The main branding font becomes the default typeface.
                if (key == FONT_TYPE_1) { // main 类型
                    appFontReplacerBuilder.withDefaultFont(value)
                } else if (key == FONT_TYPE_2) {
                    // The bold file fills both the bold and extra-bold slots, since no key exists
                    // for extra bold.
                    appFontReplacerBuilder.withBoldFont(value)
                    appFontReplacerBuilder.withBoldExtraFont(value)
                } else if (key == FONT_TYPE_3) {
                    appFontReplacerBuilder.withItalicFont(value)
                } else if (key == FONT_TYPE_4) {
                    appFontReplacerBuilder.withLightFont(value)
                } else if (key == FONT_TYPE_5) {
                    appFontReplacerBuilder.withCondensedFont(value)
                } else if (key == FONT_TYPE_6) {
                    appFontReplacerBuilder.withThinFont(value)
                } else if (key == FONT_TYPE_7) {
                    appFontReplacerBuilder.withMediumFont(value)
                }
            }
            val appFontReplacer: AppFontReplacer = appFontReplacerBuilder.build()

            val applied: Boolean = appFontReplacer.apply()
            // Save last font used: For comparison next time
            AppPreferences.getInstance().lastFontUsed = if (applied) FileUtils.getFileName(fonts[FONT_TYPE_1]) else ""
            LogUtils.i("Font:\n" + "Fonts files was applied for this organization successful:" + applied)

        } else { // Supplier urls were not set use the default one
            // Clearing the stored name means it cannot equal the main URL's file name next time,
            // so branding fonts that reappear are downloaded afresh.
            AppPreferences.getInstance().lastFontUsed = null

            // Bundled asset paths under fonts/. The condensed slot is not set in this fallback.
            val appFontReplacer: AppFontReplacer = AppFontReplacer.Builder()
                    .withDefaultFont(context, "fonts/Raleway-Regular.ttf")
                    .withBoldFont(context, "fonts/Raleway-Bold.ttf")
                    .withItalicFont(context, "fonts/Raleway-Italic.ttf")
                    .withLightFont(context, "fonts/Raleway-Light.ttf")
                    .withThinFont(context, "fonts/Raleway-Thin.ttf")
                    .withMediumFont(context, "fonts/Raleway-Medium.ttf")
                    .withBoldExtraFont(context, "fonts/Raleway-ExtraBold.ttf")
                    .build()
            val applied: Boolean = appFontReplacer.apply()
            LogUtils.i("Font:\n" + "Font files does not exist for this organization, use the the default one with success: $applied")
        }

    }

    /**
     * Returns an empty map when fonts or its main entry is null. A main entry with an empty URL
     * also takes the cache branch, because isNewFontAvailable is then false.
     */
    private fun getFontFiles(fonts: OrganizationBrandingFonts?): LinkedHashMap<String?, File?> {

        if (fonts?.main != null) {

            val fontsCacheDir = File(getCachedDir().toString() + "/" + "fonts/")

            // If the urls code changed (new urls) it indicates that we need to erase the previous saved files and download the new ones
            return if (isNewFontAvailable(fonts)) {
                LogUtils.i("Font:\nNew fonts available, download.")
                // Wiping the whole folder before downloading leaves each type folder holding only
                // the new file. The cache branch depends on this when it takes the first listed
                // file per folder.
                if (FileUtils.isFileExists(fontsCacheDir)) {
                    FileUtils.deleteAllInDir(fontsCacheDir)
                }
                FileUtils.createOrExistsDir(fontsCacheDir)
                val fontsFileName1 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_1 + "/") // main
                val fontsFileName2 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_2 + "/")
                val fontsFileName3 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_3 + "/")
                val fontsFileName4 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_4 + "/")
                val fontsFileName5 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_5 + "/")
                val fontsFileName6 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_6 + "/")
                val fontsFileName7 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_7 + "/")

                FileUtils.createOrExistsDir(fontsFileName1)
                FileUtils.createOrExistsDir(fontsFileName2)
                FileUtils.createOrExistsDir(fontsFileName3)
                FileUtils.createOrExistsDir(fontsFileName4)
                FileUtils.createOrExistsDir(fontsFileName5)
                FileUtils.createOrExistsDir(fontsFileName6)
                FileUtils.createOrExistsDir(fontsFileName7)

                val fontsFilesMap = LinkedHashMap<String?, File?>()
                // The main font is always downloaded, named after the last segment of its URL.
                // downloadFontFile returns null on failure, so a map entry can hold null.
                fontsFilesMap[FONT_TYPE_1] = downloadFontFile(fonts.main!!.url!!, File(fontsFileName1.absolutePath + "/" + FileUtils.getFileName(fonts.main!!.url)))

                if (fonts.detailed != null) {
                    fonts.detailed!!.forEach {
                        // Detailed entries without a URL are skipped.
                        if (it.url == null) return@forEach
                        // Types other than keys 2 to 7 are ignored, including a detailed entry
                        // typed as the main key. When two entries share a type, both files land in
                        // the same folder and the later one wins in the map.
                        when (it.type) {
                            FONT_TYPE_2 -> {
                                fontsFilesMap[FONT_TYPE_2] = downloadFontFile(it.url!!, File(fontsFileName2.absolutePath + "/" + FileUtils.getFileName(it.url)))
                            }
                            FONT_TYPE_3 -> {
                                fontsFilesMap[FONT_TYPE_3] = downloadFontFile(it.url!!, File(fontsFileName3.absolutePath + "/" + FileUtils.getFileName(it.url)))
                            }
                            FONT_TYPE_4 -> {
                                fontsFilesMap[FONT_TYPE_4] = downloadFontFile(it.url!!, File(fontsFileName4.absolutePath + "/" + FileUtils.getFileName(it.url)))
                            }
                            FONT_TYPE_5 -> {
                                fontsFilesMap[FONT_TYPE_5] = downloadFontFile(it.url!!, File(fontsFileName5.absolutePath + "/" + FileUtils.getFileName(it.url)))
                            }
                            FONT_TYPE_6 -> {
                                fontsFilesMap[FONT_TYPE_6] = downloadFontFile(it.url!!, File(fontsFileName6.absolutePath + "/" + FileUtils.getFileName(it.url)))
                            }
                            FONT_TYPE_7 -> {
                                fontsFilesMap[FONT_TYPE_7] = downloadFontFile(it.url!!, File(fontsFileName7.absolutePath + "/" + FileUtils.getFileName(it.url)))
                            }
                        }
                    }
                }

                // Insertion order is main first, then detailed fonts in list order.
                fontsFilesMap

            } else { // Get existing fonts from local
                LogUtils.i("Font:\nGet existing fonts from local.")
                val fontsFileName1 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_1 + "/") // main
                val fontsFileName2 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_2 + "/")
                val fontsFileName3 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_3 + "/")
                val fontsFileName4 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_4 + "/")
                val fontsFileName5 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_5 + "/")
                val fontsFileName6 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_6 + "/")
                val fontsFileName7 = File(fontsCacheDir.toString() + "/" + FONT_TYPE_7 + "/")
                val fontsFilesMap = LinkedHashMap<String?, File?>()

                // Each folder contributes at most its first listed file. A missing or empty folder
                // leaves that type out of the map.
                if (FileUtils.isFileExists(fontsFileName1)) {
                    val mainFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName1)
                    if (mainFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_1] = mainFonts[0]
                    }
                }
                if (FileUtils.isFileExists(fontsFileName2)) {
                    val bFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName2)
                    if (bFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_2] = bFonts[0]
                    }
                }

                if (FileUtils.isFileExists(fontsFileName3)) {
                    val iFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName3)
                    if (iFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_3] = iFonts[0]
                    }
                }

                if (FileUtils.isFileExists(fontsFileName4)) {
                    val lFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName4)
                    if (lFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_4] = lFonts[0]
                    }
                }

                if (FileUtils.isFileExists(fontsFileName5)) {
                    val cFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName5)
                    if (cFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_5] = cFonts[0]
                    }
                }

                if (FileUtils.isFileExists(fontsFileName6)) {
                    val tFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName6)
                    if (tFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_6] = tFonts[0]
                    }
                }

                if (FileUtils.isFileExists(fontsFileName7)) {
                    val mdFonts: MutableList<File> = FileUtils.listFilesInDir(fontsFileName7)
                    if (mdFonts.isNotEmpty()) {
                        fontsFilesMap[FONT_TYPE_7] = mdFonts[0]
                    }
                }

                fontsFilesMap
            }
        }
        // Reached only when fonts or its main entry is null.
        return LinkedHashMap<String?, File?>()
    }


    /**
     * Example: main URL ".../Brand-Regular.ttf" gives "Brand-Regular.ttf". If that equals
     * lastFontUsed the cache is reused, otherwise everything is downloaded again. Only the main
     * URL is compared, so a change in detailed URLs alone does not trigger a download.
     */
    private fun isNewFontAvailable(fonts: OrganizationBrandingFonts?): Boolean {
        return fonts?.main != null && !TextUtils.isEmpty(fonts.main!!.url) && FileUtils.getFileName(fonts.main!!.url) != AppPreferences.getInstance().lastFontUsed
    }

    /**
     * Returns the destination file on success, or null after logging any exception.
     */
    private fun downloadFontFile(fontUrl: String, destination: File?): File? {
        var mDataInputStream: DataInputStream? = null
        var mDataOutputStream: DataOutputStream? = null
        return try {
            val inputUrl = URL(fontUrl)
            // This connection only supplies the content length. The bytes are then read through a
            // second stream that openStream opens on the same URL.
            val conn = FirebasePerfUrlConnection.instrument(inputUrl.openConnection()) as URLConnection
            val reportFileSize = conn.contentLength
            val updateProgressSize = 8 * 1024

            // The buffer is sized to Content-Length. Without one the whole stream is read instead.
            var buffer = ByteArray(if (reportFileSize == -1) updateProgressSize else reportFileSize)
            mDataInputStream = DataInputStream(FirebasePerfUrlConnection.openStream(inputUrl))
            if (reportFileSize == -1) buffer = mDataInputStream.readBytes() else mDataInputStream.readFully(buffer)
            mDataInputStream.close()
            // FileOutputStream creates or truncates the destination, whose parent folder was
            // created beforehand in getFontFiles.
            mDataOutputStream = DataOutputStream(FileOutputStream(destination))
            mDataOutputStream.write(buffer)
            mDataOutputStream.flush()
            mDataOutputStream.close()
            destination
        } catch (e: Exception) {
            LogUtils.e("Font:\n$e")
            null
        } finally {
            // Runs after success as well. The streams closed above are closed again here, and any
            // IOException is only logged.
            try {
                mDataInputStream?.close()
            } catch (e: IOException) {
                LogUtils.e("Font:\n$e")
            }
            try {
                mDataOutputStream?.close()
            } catch (e: IOException) {
                LogUtils.e("Font:\n$e")
            }

        }
    }

    /**
     * Fonts live in the app's cache directory, which Android may clear. When that happens, the
     * cache branch finds no files and apply falls back to the bundled fonts.
     */
    private fun getCachedDir(): File {
        return context.cacheDir
    }

}
