/*
 * Holds a titled description block, each text with an optional list of translations, plus a
 * button, a background and an illustration. It maps to the same key names in Firestore, Gson and
 * Android parcels.
 */
package com.telranor.sdk.model

import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin emits a no-argument constructor that Firestore needs,
 * and keys missing from the data stay null. Annotating both getter and setter keeps Firestore
 * reading and writing the same snake_case keys that Gson uses.
 */
@Parcelize
data class OrganizationMissing(
    @get:PropertyName("title")
    @set:PropertyName("title")
    @SerializedName("title")
    var title: String ? = null,
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    @SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,
    @get:PropertyName("desc")
    @set:PropertyName("desc")
    @SerializedName("desc")
    var desc: String? = null,
    @get:PropertyName("desc_translations")
    @set:PropertyName("desc_translations")
    @SerializedName("desc_translations")
    var descTranslations: List<StringTranslation>? = null,
    @get:PropertyName("btn")
    @set:PropertyName("btn")
    @SerializedName("btn")
    var btn: OrganizationButton? = null,
    @get:PropertyName("background")
    @set:PropertyName("background")
    @SerializedName("background")
    var background: OrganizationBackground? = null,
    @get:PropertyName("illustration")
    @set:PropertyName("illustration")
    @SerializedName("illustration")
    var illustration: OrganizationImage? = null,
) : Parcelable
