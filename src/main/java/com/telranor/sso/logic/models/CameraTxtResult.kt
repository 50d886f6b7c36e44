package com.telranor.sso.logic.models

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.view.Gravity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Data carrier for text placed on a camera photo: the text itself, its typeface, the ARGB text
 * color and the gravity of the text block.
 */
@Parcelize
data class CameraTxtResult(
    var selectedGravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    // Typeface is not Parcelable, so it is written as a raw value
    var selectedFont: @RawValue Typeface = Typeface.DEFAULT,
    var selectedColor: Int = Color.WHITE,
    var selectedTxt: String = ""
) :
    Parcelable
