/*
 * Segment is a mutable record that Gson and Firestore both map under the same keys, and that can
 * also be passed through an Android Parcel. writeToParcel flattens every property in one fixed
 * order, and Creator.createFromParcel reads them back in that same order to build a new Segment.
 * Strings are written directly. A nullable Int, a nested object or a translation list is preceded
 * by an int flag, 0 for null and 1 for present. Nested objects and list elements delegate to their
 * own writeToParcel and CREATOR, so those types must keep their own write and read in step too.
 * The layout is recorded only in the order of the calls, so any added, removed or moved property
 * must be changed the same way in both methods.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * IgnoreExtraProperties lets Firestore skip document keys that have no matching property instead
 * of warning about them. Because every constructor parameter has a default, Kotlin also generates
 * a no-argument constructor, which Firestore's bean mapping can use before it calls the
 * PropertyName setters. The field SerializedName target serves Gson, which reads fields directly,
 * while the get and set targets serve Firestore's accessor mapping. Most keys are snake_case, but
 * favoriteImage and badge are stored under their camelCase names exactly as written.
 */
@IgnoreExtraProperties
data class Segment(
    @field:SerializedName("associated_locale")
    @get:PropertyName("associated_locale")
    @set:PropertyName("associated_locale")
    var associatedLocale: String? = null,
    @field:SerializedName("category")
    @get:PropertyName("category")
    @set:PropertyName("category")
    var category: String? = null,
    @field:SerializedName("category_translations")
    @get:PropertyName("category_translations")
    @set:PropertyName("category_translations")
    var categoryTranslations: List<StringTranslation>? = null,
    @field:SerializedName("color")
    @get:PropertyName("color")
    @set:PropertyName("color")
    var color: String? = null,
    @field:SerializedName("count")
    @get:PropertyName("count")
    @set:PropertyName("count")
    var count: Int? = null,
    @field:SerializedName("cta")
    @get:PropertyName("cta")
    @set:PropertyName("cta")
    var cta: SegmentCta? = null,
    @field:SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,
    @field:SerializedName("description_translations")
    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,
    @field:SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,
    @field:SerializedName("label")
    @get:PropertyName("label")
    @set:PropertyName("label")
    var label: String? = null,
    @field:SerializedName("label_translations")
    @get:PropertyName("label_translations")
    @set:PropertyName("label_translations")
    var labelTranslations: List<StringTranslation>? = null,
    @field:SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,
    @field:SerializedName("name_translations")
    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,
    @field:SerializedName("popup_background")
    @get:PropertyName("popup_background")
    @set:PropertyName("popup_background")
    var popupBackground: PopupBackground? = null,
    @field:SerializedName("popup_cta")
    @get:PropertyName("popup_cta")
    @set:PropertyName("popup_cta")
    var popupCta: Popup? = null,
    @field:SerializedName("popup_description")
    @get:PropertyName("popup_description")
    @set:PropertyName("popup_description")
    var popupDescription: String? = null,
    @field:SerializedName("popup_description_translations")
    @get:PropertyName("popup_description_translations")
    @set:PropertyName("popup_description_translations")
    var popupDescriptionTranslations: List<StringTranslation>? = null,
    @field:SerializedName("popup_description_color")
    @get:PropertyName("popup_description_color")
    @set:PropertyName("popup_description_color")
    var popupDescriptionColor: String? = null,
    @field:SerializedName("popup_illustration")
    @get:PropertyName("popup_illustration")
    @set:PropertyName("popup_illustration")
    var popupIllustration: PopupImage? = null,
    @field:SerializedName("popup_title")
    @get:PropertyName("popup_title")
    @set:PropertyName("popup_title")
    var popupTitle: String? = null,
    @field:SerializedName("popup_title_translations")
    @get:PropertyName("popup_title_translations")
    @set:PropertyName("popup_title_translations")
    var popupTitleTranslations: List<StringTranslation>? = null,
    @field:SerializedName("popup_title_color")
    @get:PropertyName("popup_title_color")
    @set:PropertyName("popup_title_color")
    var popupTitleColor: String? = null,
    @field:SerializedName("popup_type")
    @get:PropertyName("popup_type")
    @set:PropertyName("popup_type")
    var popupType: String? = null,
    @field:SerializedName("type")
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,
    @field:SerializedName("universe")
    @get:PropertyName("universe")
    @set:PropertyName("universe")
    var universe: String? = null,
    @field:SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @field:SerializedName("favoriteImage")
    @get:PropertyName("favoriteImage")
    @set:PropertyName("favoriteImage")
    var favoriteImage: SegmentImage? = null,
    @field:SerializedName("badge")
    @get:PropertyName("badge")
    @set:PropertyName("badge")
    var badge: SegmentImage? = null
) : Parcelable {

  // Rebuilds a Segment from the byte layout that writeToParcel produces, and is exposed to the
  // platform through the CREATOR field below.
  class Creator : Parcelable.Creator<Segment> {
    /**
     * Each read consumes the parcel's next value, so the calls must follow writeToParcel exactly.
     * If one read is skipped or moved, every later value comes from the wrong position and can
     * raise an error or yield garbage.
     */
    override fun createFromParcel(source: Parcel): Segment {
      var associatedLocaleOut: String?
      associatedLocaleOut = source.readString()
      var categoryOut: String?
      categoryOut = source.readString()
      var categoryTranslationsOut: MutableList<StringTranslation>? = null
      // Any nonzero flag counts as present, although writeToParcel only ever writes 1. On a 0
      // flag, no size or elements follow and the list stays null, so an empty list and a null list
      // come back as different values.
      val categoryTranslationsNotNull = source.readInt()
      if (categoryTranslationsNotNull != 0) {
        // The size doubles as the ArrayList's initial capacity and as the loop bound. Elements
        // carry no flag of their own, so each one is read directly as a StringTranslation.
        val categoryTranslationsSize = source.readInt()
        categoryTranslationsOut = ArrayList(categoryTranslationsSize)
        var i = 0
        while (i < categoryTranslationsSize) {
          // StringTranslation.CREATOR advances the parcel past one element, so the next read
          // starts right after it.
          categoryTranslationsOut.add(StringTranslation.CREATOR.createFromParcel(source))
          i++
        }
      }
      var colorOut: String?
      colorOut = source.readString()
      // A null Int cannot go through readInt, so it uses its own flag. For count = 5 the layout is
      // 1 then 5, while a null count is the single int 0.
      var countOut: Int? = null
      val countNotNull = source.readInt()
      if (countNotNull != 0) {
        countOut = source.readInt()
      }
      // The nested object is read only when its flag is set. Its CREATOR consumes exactly what
      // SegmentCta.writeToParcel wrote.
      var ctaOut: SegmentCta? = null
      val ctaNotNull = source.readInt()
      if (ctaNotNull != 0) {
        ctaOut = SegmentCta.CREATOR.createFromParcel(source)
      }
      var descriptionOut: String?
      descriptionOut = source.readString()
      var descriptionTranslationsOut: MutableList<StringTranslation>? = null
      val descriptionTranslationsNotNull = source.readInt()
      if (descriptionTranslationsNotNull != 0) {
        val descriptionTranslationsSize = source.readInt()
        descriptionTranslationsOut = ArrayList(descriptionTranslationsSize)
        var i = 0
        while (i < descriptionTranslationsSize) {
          descriptionTranslationsOut.add(StringTranslation.CREATOR.createFromParcel(source))
          i++
        }
      }
      // The id, label and the other plain strings need no flag, because readString returns null
      // when writeString was given null.
      var idOut: String?
      idOut = source.readString()
      var labelOut: String?
      labelOut = source.readString()
      var labelTranslationsOut: MutableList<StringTranslation>? = null
      val labelTranslationsNotNull = source.readInt()
      if (labelTranslationsNotNull != 0) {
        val labelTranslationsSize = source.readInt()
        labelTranslationsOut = ArrayList(labelTranslationsSize)
        var i = 0
        while (i < labelTranslationsSize) {
          labelTranslationsOut.add(StringTranslation.CREATOR.createFromParcel(source))
          i++
        }
      }
      var nameOut: String?
      nameOut = source.readString()
      var nameTranslationsOut: MutableList<StringTranslation>? = null
      val nameTranslationsNotNull = source.readInt()
      if (nameTranslationsNotNull != 0) {
        val nameTranslationsSize = source.readInt()
        nameTranslationsOut = ArrayList(nameTranslationsSize)
        var i = 0
        while (i < nameTranslationsSize) {
          nameTranslationsOut.add(StringTranslation.CREATOR.createFromParcel(source))
          i++
        }
      }
      var popupBackgroundOut: PopupBackground? = null
      val popupBackgroundNotNull = source.readInt()
      if (popupBackgroundNotNull != 0) {
        popupBackgroundOut = PopupBackground.CREATOR.createFromParcel(source)
      }
      var popupCtaOut: Popup? = null
      val popupCtaNotNull = source.readInt()
      if (popupCtaNotNull != 0) {
        popupCtaOut = Popup.CREATOR.createFromParcel(source)
      }
      var popupDescriptionOut: String?
      popupDescriptionOut = source.readString()
      var popupDescriptionTranslationsOut: MutableList<StringTranslation>? = null
      val popupDescriptionTranslationsNotNull = source.readInt()
      if (popupDescriptionTranslationsNotNull != 0) {
        val popupDescriptionTranslationsSize = source.readInt()
        popupDescriptionTranslationsOut = ArrayList(popupDescriptionTranslationsSize)
        var i = 0
        while (i < popupDescriptionTranslationsSize) {
          popupDescriptionTranslationsOut.add(StringTranslation.CREATOR.createFromParcel(source))
          i++
        }
      }
      var popupDescriptionColorOut: String?
      popupDescriptionColorOut = source.readString()
      var popupIllustrationOut: PopupImage? = null
      val popupIllustrationNotNull = source.readInt()
      if (popupIllustrationNotNull != 0) {
        popupIllustrationOut = PopupImage.CREATOR.createFromParcel(source)
      }
      var popupTitleOut: String?
      popupTitleOut = source.readString()
      var popupTitleTranslationsOut: MutableList<StringTranslation>? = null
      val popupTitleTranslationsNotNull = source.readInt()
      if (popupTitleTranslationsNotNull != 0) {
        val popupTitleTranslationsSize = source.readInt()
        popupTitleTranslationsOut = ArrayList(popupTitleTranslationsSize)
        var i = 0
        while (i < popupTitleTranslationsSize) {
          popupTitleTranslationsOut.add(StringTranslation.CREATOR.createFromParcel(source))
          i++
        }
      }
      var popupTitleColorOut: String?
      popupTitleColorOut = source.readString()
      var popupTypeOut: String?
      popupTypeOut = source.readString()
      var typeOut: String?
      typeOut = source.readString()
      var universeOut: String?
      universeOut = source.readString()
      var orgIdOut: String?
      orgIdOut = source.readString()
      var favoriteImageOut: SegmentImage? = null
      val favoriteImageNotNull = source.readInt()
      if (favoriteImageNotNull != 0) {
        favoriteImageOut = SegmentImage.CREATOR.createFromParcel(source)
      }
      var badgeOut: SegmentImage? = null
      val badgeNotNull = source.readInt()
      if (badgeNotNull != 0) {
        badgeOut = SegmentImage.CREATOR.createFromParcel(source)
      }
      // The arguments are positional and follow the constructor's declaration order, not the read
      // order. Both orders happen to match here, so a new property must be slotted into the right
      // place in both lists.
      return Segment(
          associatedLocaleOut,
          categoryOut,
          categoryTranslationsOut,
          colorOut,
          countOut,
          ctaOut,
          descriptionOut,
          descriptionTranslationsOut,
          idOut,
          labelOut,
          labelTranslationsOut,
          nameOut,
          nameTranslationsOut,
          popupBackgroundOut,
          popupCtaOut,
          popupDescriptionOut,
          popupDescriptionTranslationsOut,
          popupDescriptionColorOut,
          popupIllustrationOut,
          popupTitleOut,
          popupTitleTranslationsOut,
          popupTitleColorOut,
          popupTypeOut,
          typeOut,
          universeOut,
          orgIdOut,
          favoriteImageOut,
          badgeOut)
    }

    /**
     * The platform calls this when it unparcels an array. It returns an array of nulls of the
     * requested length for the caller to fill.
     */
    override fun newArray(size: Int): Array<Segment?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField turns CREATOR into a static field on Segment, which is where the Parcelable
     * machinery looks for it by reflection.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Segment> = Creator()
  }

  // Returns 0 because no property holds a file descriptor.
  override fun describeContents(): Int {
    return 0
  }

  // Sets the layout that createFromParcel reads back. Strings go first-class, and everything else
  // that can be null is prefixed with a 0 or 1 flag. Nested objects receive the same flags so they
  // can apply their own handling.
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(associatedLocale)
    dest.writeString(category)
    // A null list writes only the flag 0. For two translations it writes 1, then 2, then each
    // element's own fields in turn, with no flag before each element.
    if (categoryTranslations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The double-bang is on a var that the null check just tested. Reading it twice assumes no
      // other thread sets it to null in between.
      dest.writeInt(categoryTranslations!!.size)
      for (i in categoryTranslations!!) {
        i.writeToParcel(dest, flags)
      }
    }
    dest.writeString(color)
    // The nullable Int gets a flag because writeInt cannot carry null. This pairs with the
    // countNotNull branch in createFromParcel.
    if (count == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(count!!)
    }
    if (cta == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      cta!!.writeToParcel(dest, flags)
    }
    dest.writeString(description)
    if (descriptionTranslations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(descriptionTranslations!!.size)
      for (i in descriptionTranslations!!) {
        i.writeToParcel(dest, flags)
      }
    }
    dest.writeString(id)
    dest.writeString(label)
    if (labelTranslations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(labelTranslations!!.size)
      for (i in labelTranslations!!) {
        i.writeToParcel(dest, flags)
      }
    }
    dest.writeString(name)
    if (nameTranslations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(nameTranslations!!.size)
      for (i in nameTranslations!!) {
        i.writeToParcel(dest, flags)
      }
    }
    // popupBackground and popupCta are written back to back, each with its own flag, in the same
    // order as the reads of popupBackgroundOut and popupCtaOut.
    if (popupBackground == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      popupBackground!!.writeToParcel(dest, flags)
    }
    if (popupCta == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      popupCta!!.writeToParcel(dest, flags)
    }
    dest.writeString(popupDescription)
    if (popupDescriptionTranslations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(popupDescriptionTranslations!!.size)
      for (i in popupDescriptionTranslations!!) {
        i.writeToParcel(dest, flags)
      }
    }
    dest.writeString(popupDescriptionColor)
    if (popupIllustration == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      popupIllustration!!.writeToParcel(dest, flags)
    }
    dest.writeString(popupTitle)
    if (popupTitleTranslations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(popupTitleTranslations!!.size)
      for (i in popupTitleTranslations!!) {
        i.writeToParcel(dest, flags)
      }
    }
    // These five strings are written in a row with no flags and must stay in this sequence,
    // because createFromParcel reads them one after another into five fields of the same type.
    dest.writeString(popupTitleColor)
    dest.writeString(popupType)
    dest.writeString(type)
    dest.writeString(universe)
    dest.writeString(orgId)
    // favoriteImage and badge share the SegmentImage type, so only their position tells them
    // apart. Swapping these two blocks without swapping the reads would silently exchange the two
    // images.
    if (favoriteImage == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      favoriteImage!!.writeToParcel(dest, flags)
    }
    if (badge == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      badge!!.writeToParcel(dest, flags)
    }
  }
}
