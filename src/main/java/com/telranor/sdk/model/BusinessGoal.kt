/*
 * Describes one business goal by id, icon and name, plus per-language name variants held as
 * StringTranslation entries. Its keys map the same way for Gson and Firestore.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any field stays null when its key is absent from the source data.
 */
@Parcelize
data class BusinessGoal(
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("icon")
    @get:PropertyName("icon")
    @set:PropertyName("icon")
    var icon: String? = null,

    @SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,

    @SerializedName("name_translations")
    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,
) : Parcelable
