/*
 * Carries one optional project id under the "project_id" key for Firestore and Gson, and passes it
 * through a Parcel as a single string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VogoConfig(
    @get:PropertyName("project_id")
    @set:PropertyName("project_id") @SerializedName("project_id")
    var projectId: String? = null,

    ) : Parcelable {
    /**
     * Parcel's readString and writeString accept null, so no presence flag is written and a null
     * id comes back as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(projectId)
        }
    }

    companion object CREATOR : Parcelable.Creator<VogoConfig> {
        override fun createFromParcel(parcel: Parcel): VogoConfig { return VogoConfig(parcel) }
        override fun newArray(size: Int): Array<VogoConfig?> { return arrayOfNulls(size) } }
}
