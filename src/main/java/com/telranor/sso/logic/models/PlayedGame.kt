/*
 * Wraps a Game so it can be parcelled. The game is written as a nested Parcelable and read back
 * with the companion's class loader, and a null read throws at the !! assertion.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable

import com.telranor.sdk.model.Game

data class PlayedGame(
    var game: Game
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(game, flags)
    }

    companion object CREATOR : Parcelable.Creator<PlayedGame> {
        override fun createFromParcel(parcel: Parcel) = PlayedGame(parcel.readParcelable(this.javaClass.classLoader)!!)
        override fun newArray(size: Int): Array<PlayedGame?> = arrayOfNulls(size)
    }
}
