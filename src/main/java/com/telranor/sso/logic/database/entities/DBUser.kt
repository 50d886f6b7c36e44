/*
 * Room entity for table users: a User keyed by its string id.
 */
package com.telranor.sso.logic.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranor.sdk.model.User

@Entity(tableName = "users")
data class DBUser(
    @PrimaryKey val id: String,
    val user: User,
)
