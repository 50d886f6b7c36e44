/*
 * Describes an attachment's text, URLs, type and thumbnail sizes as mutable nullable fields;
 * paired Firestore and Gson annotations bind each field to one snake_case key, so both map the
 * same records, and Parcelize lets instances pass between Android components.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Two Kotlin names differ from their keys: thumbnailHdUrl maps to thumb_hd_url and thumbnailSdUrl
 * to thumb_sd_url, while the size fields use the longer thumbnail_ prefix. AttachmentSize must
 * itself be parcelable for this class to parcel.
 */
@Parcelize
data class Attachment(
    @set:PropertyName("description") @get:PropertyName("description") @SerializedName("description")
    var description: String? = null,
    @set:PropertyName("original_url") @get:PropertyName("original_url") @SerializedName("original_url")
    var originalUrl: String? = null,
    @set:PropertyName("thumb_hd_url") @get:PropertyName("thumb_hd_url") @SerializedName("thumb_hd_url")
    var thumbnailHdUrl: String? = null,
    @set:PropertyName("thumb_sd_url") @get:PropertyName("thumb_sd_url") @SerializedName("thumb_sd_url")
    var thumbnailSdUrl: String? = null,
    @set:PropertyName("asset_url") @get:PropertyName("asset_url") @SerializedName("asset_url")
    var assetUrl: String? = null,
    @set:PropertyName("title") @get:PropertyName("title") @SerializedName("title")
    var title: String? = null,
    @set:PropertyName("type") @get:PropertyName("type") @SerializedName("type")
    var type: String? = null,
    @set:PropertyName("thumbnail_sd_size") @get:PropertyName("thumbnail_sd_size") @SerializedName("thumbnail_sd_size")
    var thumbnailSdSize: AttachmentSize? = null,
    @set:PropertyName("thumbnail_hd_size") @get:PropertyName("thumbnail_hd_size") @SerializedName("thumbnail_hd_size")
    var thumbnailHdSize: AttachmentSize? = null
) : Parcelable
