/*
 * Carries a list of events and an insertion-ordered map from string keys to game lists across
 * Android parcels, writing them by hand in a fixed order that createFromParcel must read back step
 * for step. Each collection is written as a presence flag, then a count, then its items, and map
 * entries add a key string before each inner count. A null field comes back null, and an empty
 * list or map comes back empty rather than null.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Event
import com.telranor.sdk.model.Game
import java.util.ArrayList
import java.util.LinkedHashMap

data class HomeHeaderData(
    var events: List<Event>? = emptyList(),
    var eventsGames: LinkedHashMap<String, List<Game>>? = linkedMapOf()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable collection is preceded by a 0/1 presence flag
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells createFromParcel how many items to read and lets it size the list;
            // e.g. two events write 1, 2, then two parcelables.
            dest.writeInt(events!!.size)
            events!!.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        if (eventsGames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventsGames!!.size)
            // Entries are written in the map's insertion order, and the LinkedHashMap rebuilt on
            // read keeps that same order.
            eventsGames!!.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeInt(value.size)
                value.forEach {
                    dest.writeParcelable(it, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeHeaderData> {
        override fun createFromParcel(parcel: Parcel): HomeHeaderData {
            val eventListNotNull = parcel.readInt() != 0

            var eventList: ArrayList<Event>? = null
            if (eventListNotNull) {
                val sizeList = parcel.readInt()
                eventList = ArrayList(sizeList)
                for (i in 0 until sizeList) {
                    // The non-null assertion throws if a null element is read, and this class's
                    // class loader is what resolves the Event type.
                    val event = parcel.readParcelable<Event>(HomeHeaderData::class.java.classLoader)!!
                    eventList.add(event)
                }
            }

            val eventsGamesNotNull = parcel.readInt() != 0
            var eventsGamesHash: LinkedHashMap<String, List<Game>>? = null
            if (eventsGamesNotNull) {
                val sizeHash = parcel.readInt()
                eventsGamesHash = linkedMapOf()
                for (i in 0 until sizeHash) {
                    // The key is read before its list count, mirroring writeToParcel; if the order
                    // is swapped, a count would be read as a string.
                    val key = parcel.readString()!!
                    val sizeList = parcel.readInt()
                    val listGames = ArrayList<Game>(sizeList)
                    for (j in 0 until sizeList) {
                        val game = parcel.readParcelable<Game>(HomeHeaderData::class.java.classLoader)!!
                        listGames.add(game)
                    }
                    // Keys come from a map when written, so each one is distinct and no entry
                    // overwrites an earlier one.
                    eventsGamesHash[key] = listGames
                }
            }

            return HomeHeaderData(eventList, eventsGamesHash)
        }

        override fun newArray(size: Int): Array<HomeHeaderData?> {
            return arrayOfNulls(size)
        }
    }
}
