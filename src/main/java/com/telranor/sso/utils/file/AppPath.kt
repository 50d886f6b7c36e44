/*
 * Resolves a content or file Uri to a filesystem path string by reading the MediaStore data column
 * or taking the Uri path directly. getRealPath hands every call to getRealPathFromURI19. That
 * method picks a branch by document authority and Uri scheme, and its query branches share
 * getDataColumn. A null result means no branch recognized the Uri, or the queried row held no
 * path.
 */
package com.telranor.sso.utils.file

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

object AppPath {

    /**
     * Get absolute path of the file uri specified.
     */
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String? {
        return getRealPathFromURI19(context, uri)
    }

    /**
     * Runs the CursorLoader query synchronously through loadInBackground on the calling thread.
     * Both arguments must be non-null, or the !! operators throw. Only the first row's data column
     * is read, and the cursor is closed only when the query returned one.
     */
    fun getRealPathFromURI11to18(context: Context?, contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)

        var result: String? = null
        val cursorLoader = CursorLoader(
                context!!,
                contentUri!!, proj, null, null, null)
        val cursor = cursorLoader.loadInBackground()

        if (cursor != null) {
            val column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            result = cursor.getString(column_index)
            cursor.close()
        }
        return result
    }

    @Suppress("DEPRECATION")
    @SuppressLint("ObsoleteSdkInt")
    private fun getRealPathFromURIBelowAPI11(context: Context, contentUri: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(contentUri, proj, null, null, null)
        if (cursor != null) {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val result = cursor.getString(column_index)
            cursor.close()
            return result
        }
        return ""
    }


    /**
     * filePath stays null for any Uri no branch handles, including external storage documents
     * whose volume is not "primary".
     */
    private fun getRealPathFromURI19(context: Context, uri: Uri): String? {
        var filePath: String? = null

        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Example: document id "primary:Download/a.pdf" splits into ["primary",
                // "Download/a.pdf"]. dropLastWhile removes trailing empty pieces, so an id like
                // "primary:" becomes ["primary"].
                val split = docId!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    // Continuing the example, the result is the external storage directory
                    // followed by "/Download/a.pdf".
                    filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }

            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id!!.toLong())
                filePath = getDataColumn(context, contentUri, null, null)

            } else if (isMediaDocument(uri)) {
                // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]


                // The prefix before the colon selects the media table. Any other prefix falls back
                // to the generic external files table.
                val contentUri: Uri = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> MediaStore.Files.getContentUri("external")
                }

                // Example: id "image:42" queries the Images table with "_id=?" and the argument
                // "42".
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])

                filePath = getDataColumn(context, contentUri, selection, selectionArgs)
            }


        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // MediaStore (and general)
            filePath = if (isGooglePhotosUri(uri)) uri.lastPathSegment else getDataColumn(context, uri, null, null)

        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File
            filePath = uri.path
        }

        return filePath
    }

    /**
     * Shared by every query branch. It returns the data column of the first row, or null when the
     * query yields no cursor or no rows. The finally block closes the cursor even if
     * getColumnIndexOrThrow throws.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        // Compares the authority exactly and case-sensitively. A Uri with no authority never
        // matches.
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }
}
