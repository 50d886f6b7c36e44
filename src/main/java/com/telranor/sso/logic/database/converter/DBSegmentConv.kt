/*
 * Turns a Segment into Gson JSON for one Room column and back; DaoSegments_Impl calls fromSegment
 * when binding inserts and toSegment when reading rows.
 */
package com.telranor.sso.logic.database.converter

import androidx.room.TypeConverter
import com.telranor.sdk.model.Segment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DBSegmentConv {
    @TypeConverter
    fun fromSegment(value: Segment?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toSegment(json: String?): Segment? {
        return Gson().fromJson(json, object : TypeToken<Segment>() {}.type)
    }
}
