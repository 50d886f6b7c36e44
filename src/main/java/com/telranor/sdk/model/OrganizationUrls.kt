/*
 * Holds an organization's optional link strings and a nested social-link object, mapped to the
 * same snake_case keys for both Gson and Firestore. Parcelable is implemented by hand:
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order,
 * so any added, removed or reordered field must be changed in both places together. The nested
 * social object is preceded by an int presence flag so that a null value survives the round trip.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document keys that have no matching property here, and the null defaults on
 * every parameter give the no-argument constructor that Firestore mapping needs.
 */
@IgnoreExtraProperties
data class OrganizationUrls (

    @SerializedName("ticket")
    @get:PropertyName("ticket") @set:PropertyName("ticket")
    var ticket: String? = null,

    @SerializedName("store")
    @get:PropertyName("store") @set:PropertyName("store")
    var store: String? = null,

    @SerializedName("ranking")
    @get:PropertyName("ranking") @set:PropertyName("ranking")
    var ranking: String? = null,

    @SerializedName("cashless")
    @get:PropertyName("cashless") @set:PropertyName("cashless")
    var cashless: String? = null,

    @SerializedName("social")
    @get:PropertyName("social") @set:PropertyName("social")
    var social: OrganizationUrlsSocial? = null,

    @SerializedName("credits")
    @get:PropertyName("credits") @set:PropertyName("credits")
    var credits: String? = null,

    @SerializedName("legal_mentions")
    @get:PropertyName("legal_mentions") @set:PropertyName("legal_mentions")
    var legalMentions: String? = null,

    @SerializedName("privacy_policy")
    @get:PropertyName("privacy_policy") @set:PropertyName("privacy_policy")
    var privacyPolicy: String? = null,

    @SerializedName("terms_conditions")
    @get:PropertyName("terms_conditions") @set:PropertyName("terms_conditions")
    var termsConditions: String? = null,

    @SerializedName("raffle_rules")
    @get:PropertyName("raffle_rules") @set:PropertyName("raffle_rules")
    var raffleRules: String? = null

) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format that createFromParcel depends on; reordering only one
     * side makes every later field read the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticket)
        dest.writeString(store)
        dest.writeString(ranking)
        dest.writeString(cashless)
        // A null social object writes only the int 0 and no strings, so the reader must check the
        // flag before reading any social fields.
        social.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The social strings are written straight into the same parcel, between cashless
                // and credits, with no length or marker around them.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(credits)
        dest.writeString(legalMentions)
        dest.writeString(privacyPolicy)
        dest.writeString(termsConditions)
        dest.writeString(raffleRules)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationUrls> {
            // Each read consumes the next value in the stream, so these reads must stay in the
            // same sequence as the writes in writeToParcel.
            override fun createFromParcel(source: Parcel): OrganizationUrls {
                // source is read by the order of declaration
                val ticket = source.readString()
                val store = source.readString()
                val ranking = source.readString()
                val cashless = source.readString()
                // Any nonzero flag is treated as present, although the writer only emits 0 or 1.
                val isNotNull = source.readInt()
                val socialVal = if (isNotNull == 0) null else OrganizationUrlsSocial.CREATOR.createFromParcel(source)
                val credits = source.readString()
                val legalMentions = source.readString()
                val privacyPolicy = source.readString()
                val termsConditions = source.readString()
                val raffleRules = source.readString()
                return OrganizationUrls(
                    ticket, store, ranking, cashless, socialVal, credits, legalMentions, privacyPolicy, termsConditions, raffleRules
                )

            }

            // Parcel uses this to allocate typed arrays before it fills them.
            override fun newArray(size: Int): Array<OrganizationUrls?> {
                return arrayOfNulls(size)
            }
        }
    }
}
