/*
 * Holds one entry of a ticket template: text fields with their colors, an optional image, decimal
 * width, height and offsets, and a type, all mapped from JSON keys by Gson. writeToParcel writes
 * the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in that same
 * sequence. Any field that is added or moved must change in both places together. The JSON key for
 * realXOffset is the camelCase name itself, unlike the snake_case keys of the other fields.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 票据模板条目
 *
 * @property alignment 对齐方式
 * @property color 颜色
 * @property content 内容
 * @property title 标题
 * @property titleColor 标题颜色
 * @property value 值
 * @property valueColor 值颜色
 * @property image 图片
 * @property width 宽度
 * @property height 高度
 * @property xOffset X偏移量
 * @property realXOffset 实际X偏移量
 * @property type 类型
 */
data class TicketTemplateEntry(
    @SerializedName("alignment")
    var alignment: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("title_color")
    var titleColor: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("value_color")
    var valueColor: String? = null,
    @SerializedName("image")
    var image: TicketTemplateImage? = null,
    @SerializedName("width")
    var width: BigDecimal? = null,
    @SerializedName("height")
    var height: BigDecimal? = null,
    @SerializedName("x_offset")
    var xOffset: BigDecimal? = null,
    @SerializedName("realXOffset")
    var realXOffset: BigDecimal? = null,
    @SerializedName("type")
    var type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // writeString accepts null, so the seven text fields need no presence flag.
            writeString(alignment)
            writeString(color)
            writeString(content)
            writeString(title)
            writeString(titleColor)
            writeString(value)
            writeString(valueColor)
            // Only the image gets an int flag, because its nested fields are written inline. A 1
            // is followed by its bucket, key and url strings, and a 0 is followed by nothing.
            if (image != null) {
                writeInt(1)
                image!!.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }

            // The BigDecimal values go through Java serialization, which also records null and
            // keeps the exact decimal value rather than a rounded double.
            writeSerializable(width)
            writeSerializable(height)
            writeSerializable(xOffset)
            writeSerializable(realXOffset)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateEntry> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateEntry {
            // The positional arguments follow the constructor's parameter order, which matches the
            // write order. Reading a field out of turn would shift every value after it.
            return TicketTemplateEntry(
                parcel.readString(), /*alignment*/
                parcel.readString(), /*color*/
                parcel.readString(), /*content*/
                parcel.readString(), /*title*/
                parcel.readString(), /*titleColor*/
                parcel.readString(), /*value*/
                parcel.readString(), /*valueColor*/
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This is reached only when the flag is nonzero. It consumes the image's three
                    // strings before width is read.
                    TicketTemplateImage.CREATOR.createFromParcel(parcel)
                },
                parcel.readSerializable() as BigDecimal?, //width
                parcel.readSerializable() as BigDecimal?, //height
                parcel.readSerializable() as BigDecimal?, //xOffset
                parcel.readSerializable() as BigDecimal?, //realXOffset
                parcel.readString() /*type*/
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateEntry?> {
            return arrayOfNulls(size)
        }
    }

}
