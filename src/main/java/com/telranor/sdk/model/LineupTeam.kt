/*
 * Describes a team by org id, name, bucket, key and sport, all optional strings that Gson and
 * Firestore read and write under the listed names. @IgnoreExtraProperties lets Firestore skip
 * document fields the class lacks.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class LineupTeam(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,
    @SerializedName("bucket")
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    var bucket: String? = null,
    @SerializedName("key")
    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null,
    @SerializedName("sport")
    @get:PropertyName("sport")
    @set:PropertyName("sport")
    var sport: String? = null
) : Parcelable {
    /**
     * The five strings go out in this order and createFromParcel reads them back by position;
     * since all are strings, reordering either side would silently shift values into the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(name)
        parcel.writeString(bucket)
        parcel.writeString(key)
        parcel.writeString(sport)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LineupTeam> {
            override fun createFromParcel(parcel: Parcel): LineupTeam {
                return LineupTeam(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LineupTeam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
