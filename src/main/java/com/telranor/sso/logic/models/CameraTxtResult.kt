package com.telranor.sso.logic.models

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Data carrier for text placed on a camera photo: the text itself, its typeface, the ARGB text
 * color and the gravity of the text block.
 */
@Parcelize
data class CameraTxtResult(
    var selectedGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    // Typeface is not Parcelable, so only its style is written
    @TypeParceler<Typeface, TypefaceParceler>()
    var selectedFont: Typeface = Typeface.DEFAULT,
    var selectedColor: Int = Color.WHITE,
    var selectedTxt: String = ""
) :
    Parcelable

private object TypefaceParceler : Parceler<Typeface> {
    override fun create(parcel: Parcel): Typeface = Typeface.defaultFromStyle(parcel.readInt())

    override fun Typeface.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(style)
    }
}
