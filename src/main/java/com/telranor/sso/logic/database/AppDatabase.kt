/*
 * Declares the schema of the local Room database: three entity tables, each stored through its
 * type converter, at schema version 1 with no exported schema file. Only the segments table has a
 * DAO, and AppDatabase_Impl supplies the concrete class.
 */
package com.telranor.sso.logic.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telranor.sso.logic.database.converter.DBOrganizationConv
import com.telranor.sso.logic.database.converter.DBSegmentConv
import com.telranor.sso.logic.database.converter.DBUserConv
import com.telranor.sso.logic.database.dao.DaoSegments
import com.telranor.sso.logic.database.entities.DBOrganization
import com.telranor.sso.logic.database.entities.DBSegment
import com.telranor.sso.logic.database.entities.DBUser

/**
 * The app's Room database ("BFanDB"); each entity keeps its model as Gson JSON through the converters.
 */
@Database(
    entities = [DBOrganization::class, DBSegment::class, DBUser::class],
    version = 1,
    exportSchema = false,
)
@TypeConverters(DBOrganizationConv::class, DBSegmentConv::class, DBUserConv::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun segmentsDao(): DaoSegments
}
