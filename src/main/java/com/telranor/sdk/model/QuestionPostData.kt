/*
 * Carries two strings and a list of string ids under the keys org_id, question_id and answers_ids
 * for Gson and Firestore, and passes them across Parcels. writeToParcel and the private
 * constructor handle the fields in the same order (orgId, questionId, answersIds), so the two must
 * change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class QuestionPostData(
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("question_id") @get:PropertyName("question_id") @set:PropertyName("question_id") var questionId: String? = null,
    @SerializedName("answers_ids") @get:PropertyName("answers_ids") @set:PropertyName("answers_ids") var answersIds: List<String>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionPostData> = Creator()
    }

    class Creator : Parcelable.Creator<QuestionPostData> {
        override fun createFromParcel(source: Parcel): QuestionPostData = QuestionPostData(source)

        override fun newArray(size: Int): Array<QuestionPostData?> = arrayOfNulls(size)
    }

    /**
     * No presence flags are needed because readString and createStringArrayList return null when
     * writeString or writeStringList was given null.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(orgId)
        writeString(questionId)
        writeStringList(answersIds)
    }
}
