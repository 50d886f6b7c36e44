/*
 * Holds a call-to-action's action and title strings, each with an optional translation list, for
 * Gson, Firestore and Parcelize to map under the same snake_case keys.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * PropertyName sits on both getter and setter so Firestore reads and writes one key; all-null
 * defaults give the no-argument constructor Firestore needs.
 */
@Suppress("MemberVisibilityCanBePrivate")
@Parcelize
data class PartnerDetailsCta(
    @SerializedName("action")
    @get:PropertyName("action")
    @set:PropertyName("action")
    var action: String? = null,
    @SerializedName("action_translations")
    @get:PropertyName("action_translations")
    @set:PropertyName("action_translations")
    var actionTranslations: MutableList<StringTranslation>? = null,
    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,
    @SerializedName("title_translations")
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    var titleTranslations: MutableList<StringTranslation>? = null
) : Parcelable
