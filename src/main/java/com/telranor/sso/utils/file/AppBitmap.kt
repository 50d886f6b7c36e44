/*
 * Saves a JPEG image, given as encoded bytes or as a Bitmap, into the shared images collection
 * under DCIM and reports the resulting File. The Builder fixes the context, display name and
 * rotation. Each toFile call runs the write on its own single-thread executor, then posts the
 * outcome to the main thread. Both writeBitmapToFile overloads rotate when asked, then use a
 * MediaStore insert with a relative path on Android Q and later, or insertImage on older versions.
 * They resolve the saved entry to a path through AppPath.getRealPath, and any failure is logged
 * and reported as a null file.
 */
package com.telranor.sso.utils.file

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.telranor.sso.global.GlobalOrganization
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.OutputStream
import java.util.concurrent.Executors

/**
 * 从 byte[] 或 Bitmap 到 File
 *
 */
class AppBitmap private constructor(builder: Builder) {
    private val context: Context = builder.context
    private val fileName: String = builder.fileName
    /**
     * Rotation in degrees, passed to Matrix.setRotate; 0 writes the image unrotated.
     */
    private val rotation: Int = builder.rotation

    fun toFile(data: ByteArray, callback: FileCallback?) {
        val handler = Handler(Looper.getMainLooper())
        // Each call gets a new executor, so concurrent toFile calls write in parallel.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            val file = writeBitmapToFile(context, data, fileName, rotation)
            handler.post {
                // shutdown runs on the main thread after the write has finished and frees the
                // worker thread; the callback gets null when the write failed.
                executorService.shutdown()
                callback?.onFileReady(file)
            }
        }
    }

    fun toFile(bitmap: Bitmap, callback: FileCallback?) {
        val handler = Handler(Looper.getMainLooper())
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            val file = writeBitmapToFile(context, bitmap, fileName, rotation)
            handler.post {
                executorService.shutdown()
                callback?.onFileReady(file)
            }
        }
    }

    // 写入文件
    private fun writeBitmapToFile(context: Context, bitmap: Bitmap, fileName: String, rotation: Int): File? {
        var bitmapNew = bitmap
        var file: File? = null
        val contentResolver: ContentResolver = context.contentResolver
        // RELATIVE_PATH and VOLUME_EXTERNAL_PRIMARY need API 29, so older devices take the
        // insertImage branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // The image goes into a DCIM subfolder named after the GlobalOrganization id.
                values.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + GlobalOrganization.getInstance().id
                )
                // The row is inserted before any image data is written. A null uri leaves
                // outputStream null, and the uri!! below then throws into the catch, giving a null
                // file.
                val uri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
                if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation.toFloat())
                    // With filter true the rotated copy is smoothed; a 90-degree rotation of a
                    // 4000x3000 bitmap yields a 3000x4000 bitmap.
                    bitmapNew = Bitmap.createBitmap(bitmapNew, 0, 0, bitmapNew.width, bitmapNew.height, matrix, true)
                }
                val outputStream: OutputStream? = if (uri != null) {
                    contentResolver.openOutputStream(uri)
                } else {
                    null
                }
                if (outputStream != null) {
                    outputStream.use {
                        // Quality 100 is the highest JPEG setting; use closes the stream before
                        // the path is looked up.
                        bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                }
                val path: String? = AppPath.getRealPath(context, uri!!)
                if (path != null) {
                    file = File(path)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        } else {
            try {
                if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation.toFloat())
                    bitmapNew = Bitmap.createBitmap(bitmapNew, 0, 0, bitmapNew.width, bitmapNew.height, matrix, true)
                }
                // insertImage stores the bitmap with an empty title and description, so fileName
                // is not applied on this branch; the returned string is parsed back into a Uri for
                // the path lookup.
                val url = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmapNew, "", ""))
                val path: String? = AppPath.getRealPath(context, url)
                if (path != null) {
                    file = File(path)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return file
    }

    private fun writeBitmapToFile(context: Context, data: ByteArray, fileName: String, rotation: Int): File? {
        var file: File? = null
        val contentResolver: ContentResolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + GlobalOrganization.getInstance().id
                )
                val uri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
                // decodeByteArray yields null for bytes it cannot decode, and the next use of that
                // bitmap throws into the catch, leaving file null.
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation.toFloat())
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                val outputStream: OutputStream? = if (uri != null) {
                    contentResolver.openOutputStream(uri)
                } else {
                    null
                }
                if (outputStream != null) {
                    outputStream.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    }
                }
                val path: String? = AppPath.getRealPath(context, uri!!)
                if (path != null) {
                    file = File(path)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        } else {
            try {
                // Same decoding and rotation as the Q branch, followed by the same insertImage
                // path as the Bitmap overload.
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation.toFloat())
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                val url = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, bitmap, "", ""))
                val path: String? = AppPath.getRealPath(context, url)
                if (path != null) {
                    file = File(path)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
        return file
    }

    // 文件准备回调
    interface FileCallback {
        fun onFileReady(file: File?)
    }

    // 构造器
    class Builder(val context: Context) {
        internal var fileName: String
        internal var rotation = 0

        init {
            // The default name is the current epoch milliseconds plus ".jpg", so two builders
            // created in the same millisecond get the same name.
            this.fileName = System.currentTimeMillis().toString() + ".jpg"
        }

        fun setFileName(fileName: String): Builder {
            this.fileName = fileName
            return this
        }

        /**
         * Any nonzero value, including 360, makes the writer create a new rotated bitmap.
         */
        fun setRotation(rotation: Int): Builder {
            this.rotation = rotation
            return this
        }

        /**
         * The new AppBitmap copies the builder's current values, so later setter calls leave an
         * already built instance unchanged.
         */
        fun build(): AppBitmap {
            return AppBitmap(this)
        }
    }
}
