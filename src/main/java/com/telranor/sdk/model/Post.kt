/*
 * Holds one post as mapped to Firestore and Gson under snake_case keys, and copies it through an
 * Android Parcel by hand. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, since a Parcel holds no field names. Nullable timestamp, attachments
 * and sponsor are each preceded by an int flag, 0 for null and 1 for present. Attachments are
 * rebuilt with the creator from parcelableCreator, and the sponsor with PartnerSimple.CREATOR.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property instead of failing the mapping.
 */
@IgnoreExtraProperties
data class Post(
    @get:PropertyName("message")
    @set:PropertyName("message")
    @SerializedName("message")
    var message: String? = null,
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    @SerializedName("timestamp")
    var timestamp: Int? = null,
    @get:PropertyName("social")
    @set:PropertyName("social")
    @SerializedName("social")
    var social: String? = null,
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,
    @get:PropertyName("post_id")
    @set:PropertyName("post_id")
    @SerializedName("post_id")
    var postId: String? = null,
    @get:PropertyName("origin_url")
    @set:PropertyName("origin_url")
    @SerializedName("origin_url")
    var originUrl: String? = null,
    @get:PropertyName("attachments")
    @set:PropertyName("attachments")
    @SerializedName("attachments")
    var attachments: List<Attachment>? = null,
    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    @SerializedName("segments_visibility")
    var segmentsVisibility: List<String>? = null,
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    @SerializedName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,
    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    @SerializedName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",
    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    @SerializedName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include",
    var sponsor: PartnerSimple? = null,
) : Parcelable {
    // Mirrors writeToParcel step by step; reordering either side shifts every later read onto the
    // wrong bytes.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if(it == 0){
                null
            } else {
                // With size 3 the loop below reads three Attachments back to back, covering
                // indices 0, 1 and 2, since 0..<size excludes size.
                val size = parcel.readInt()
                val attachments = ArrayList<Attachment>(size)
                for(i in 0..<size){
                    attachments.add(parcelableCreator<Attachment>().createFromParcel(parcel))
                }
                attachments
            }
        },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
               // A flag of 0 means no sponsor bytes follow.
               if(it == 0){
                null
               } else {
                PartnerSimple.CREATOR.createFromParcel(parcel)
               }
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Each write call returns Unit, so let is non-null whenever timestamp is set, and the
        // elvis branch runs only for null.
        timestamp?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(social)
        parcel.writeString(orgId)
        parcel.writeString(postId)
        parcel.writeString(originUrl)
        attachments?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Attachments are written inline with no flag of their own, so the count alone tells
            // the reader how many to read.
            it.forEach { attachment -> attachment.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        // writeStringList records null lists itself, and createStringArrayList in the constructor
        // reads them back as null.
        parcel.writeStringList(segmentsVisibility)
        parcel.writeStringList(segmentsAccessibility)
        // Both modes default to "include" but may be set to null, which writeString accepts.
        parcel.writeString(segmentsVisibilityMode)
        parcel.writeString(segmentsAccessibilityMode)
        sponsor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR lets callers use Post.createFromParcel directly, as PostsList
    // does.
    companion object CREATOR : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            return Post(parcel)
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }
}
