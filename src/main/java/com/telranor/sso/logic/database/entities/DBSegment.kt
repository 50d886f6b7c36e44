/*
 * Row of table segments: an id primary key and a Segment stored as JSON through DBSegmentConv.
 */
package com.telranor.sso.logic.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranor.sdk.model.Segment

@Entity(tableName = "segments")
data class DBSegment(
    @PrimaryKey val id: String,
    val segment: Segment,
)
