/*
 * Holds the start and end colors of a ticket template gradient, mapped from JSON by Gson. It is
 * parcelled as two nullable strings, written and read in the same order.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 票据模板渐变
 *
 * @property colorStart 渐变开始颜色
 * @property colorEnd 渐变结束颜色
 */
data class TicketTemplateGradient(
    @SerializedName("color_start")
    var colorStart: String? = null,
    @SerializedName("color_end")
    var colorEnd: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The qualified this names the gradient's property, since run makes the Parcel the
            // receiver.
            writeString(this@TicketTemplateGradient.colorStart)
            writeString(this@TicketTemplateGradient.colorEnd)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateGradient> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateGradient {
            // Arguments are evaluated left to right, so the first string read becomes colorStart
            // and the second becomes colorEnd.
            return TicketTemplateGradient(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TicketTemplateGradient?> {
            return arrayOfNulls(size)
        }
    }


}
