/*
 * Room entity for table organizations: one whole Organization kept in a column, keyed by a string
 * id.
 */
package com.telranor.sso.logic.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranor.sdk.model.Organization

@Entity(tableName = "organizations")
data class DBOrganization(
    @PrimaryKey val id: String,
    val organization: Organization,
)
