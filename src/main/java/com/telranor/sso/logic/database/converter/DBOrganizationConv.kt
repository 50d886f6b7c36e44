/*
 * Lets Room store an Organization as JSON text: fromSegment writes it with Gson, toSegment parses
 * it back, and each call builds a fresh Gson.
 */
package com.telranor.sso.logic.database.converter

import androidx.room.TypeConverter
import com.telranor.sdk.model.Organization
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DBOrganizationConv {
    @TypeConverter
    fun fromSegment(value: Organization?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toSegment(json: String?): Organization? {
        return Gson().fromJson(json, object : TypeToken<Organization>() {}.type)
    }
}
