/*
 * Does the same JSON round trip for a User: Gson serializes it to text for Room and parses the
 * text back through a TypeToken.
 */
package com.telranor.sso.logic.database.converter

import androidx.room.TypeConverter
import com.telranor.sdk.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DBUserConv {
    @TypeConverter
    fun fromSegment(value: User?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toSegment(json: String?): User? {
        return Gson().fromJson(json, object : TypeToken<User>() {}.type)
    }
}
