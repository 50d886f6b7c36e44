/*
 * Models one answer choice: its text, translations, correctness, count, order, response and check
 * state, image and an error code, all mapped to identical JSON and Firestore keys. writeToParcel
 * writes the strings directly and puts every other field behind a 0/1 presence flag. CREATOR reads
 * that same sequence back into the constructor in parameter order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Answer(

	@SerializedName("id")
	@get:PropertyName("id")
	@set:PropertyName("id")
	var id: String? = null,

	@SerializedName("text")
	@get:PropertyName("text")
	@set:PropertyName("text")
	var text: String? = null,

	@SerializedName("text_translations")
	@get:PropertyName("text_translations")
	@set:PropertyName("text_translations")
	var textTranslations: List<StringTranslation>? = null,

	@SerializedName("correct")
	@get:PropertyName("correct")
	@set:PropertyName("correct")
	var correct: Boolean? = null,

	@SerializedName("count")
	@get:PropertyName("count")
	@set:PropertyName("count")
	var count: Int? = 0,

	@SerializedName("order")
	@get:PropertyName("order")
	@set:PropertyName("order")
	var order: Int? = null,

	@SerializedName("responded")
	@get:PropertyName("responded")
	@set:PropertyName("responded")
	var responded: Boolean? = null,

	@SerializedName("image")
	@get:PropertyName("image")
	@set:PropertyName("image")
	var image: GameImage? = null,

	@SerializedName("isChecked")
	@get:PropertyName("isChecked")
	@set:PropertyName("isChecked")
	var isChecked: Boolean? = null,

	@SerializedName("error")
	@get:PropertyName("error")
	@set:PropertyName("error")
	var error: Int? = null
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(id)
		writeString(text)
		// The translation list is written as flag, size, then each element through its own
		// writeToParcel. The reader relies on StringTranslation.CREATOR consuming exactly what
		// that method wrote; otherwise every later field is misread.
		if (textTranslations == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(textTranslations!!.size)
			textTranslations!!.forEach {
				it.writeToParcel(this, flags)
			}
		}
		// Booleans become ints here: correct = true writes 1, 1, false writes 1, 0, and null
		// writes just 0.
		if (correct == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (correct!!) 1 else 0)
		}
		if (count == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(count!!)
		}
		if (order == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(order!!)
		}
		if (responded == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (responded!!) 1 else 0)
		}
		// The image record follows its flag only when an image is present, so a null image adds a
		// single int to the parcel.
		if (image == null) {
			writeInt(0)
		} else {
			writeInt(1)
			image!!.writeToParcel(this, flags)
		}
		if (isChecked == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(if (isChecked!!) 1 else 0)
		}
		if (error == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(error!!)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Answer> {
			override fun createFromParcel(parcel: Parcel): Answer {
				return Answer(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) {
						null
					} else {
						val size = parcel.readInt()
						List(size) {
							StringTranslation.CREATOR.createFromParcel(parcel)
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else GameImage.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<Answer?> {
				return arrayOfNulls(size)
			}
		}
	}
}
