// Written by hand: does what Room's annotation processor would generate for AppDatabase (no kapt run here).
package com.telranor.sso.logic.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.telranor.sso.logic.database.dao.DaoSegments
import com.telranor.sso.logic.database.dao.DaoSegments_Impl
import kotlin.Lazy
import kotlin.String
import kotlin.Suppress
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.MutableList
import kotlin.collections.MutableMap
import kotlin.collections.MutableSet
import kotlin.collections.Set
import kotlin.collections.mutableListOf
import kotlin.collections.mutableMapOf
import kotlin.collections.mutableSetOf
import kotlin.reflect.KClass

/**
 * Concrete database class that Room's builder finds by the AppDatabase_Impl name; it creates the
 * tables, checks an existing file against the expected schema and hands out the segments DAO.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on the first segmentsDao call and reused after that, so every caller shares one
     * DaoSegments_Impl bound to this database.
     */
    private val _daoSegments: Lazy<DaoSegments> = lazy {
        DaoSegments_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 1, with the identity hash given for both hash arguments. createAllTables stores
        // the same hash in room_master_table, and Room compares the stored value with this one
        // when the file is opened. Any schema change therefore needs the hash changed everywhere
        // it appears.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "1287a096774b0da5f791cf885a596b05", "1287a096774b0da5f791cf885a596b05") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Each table has a text id as primary key and one non-null text column holding the
                // converted entity; these definitions must stay identical to the shapes
                // onValidateSchema expects.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `organizations` (`id` TEXT NOT NULL, `organization` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `segments` (`id` TEXT NOT NULL, `segment` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // IF NOT EXISTS and INSERT OR REPLACE let this run on an existing file without
                // failing, leaving a single row that holds the current hash.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1287a096774b0da5f791cf885a596b05')")
            }

            // Drops only the entity tables; room_master_table stays, and createAllTables rewrites
            // its row.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `organizations`")
                connection.execSQL("DROP TABLE IF EXISTS `segments`")
                connection.execSQL("DROP TABLE IF EXISTS `users`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Sets up invalidation tracking on every open, so observers of the three tables
                // are told about writes.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Builds the expected shape of each table and compares it with what the file
                // holds. In each TableInfo.Column, true marks NOT NULL, and 1 or 0 is the column's
                // position in the primary key, so id is the only key column.
                val _columnsOrganizations: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsOrganizations.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsOrganizations.put("organization", TableInfo.Column("organization", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOrganizations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesOrganizations: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoOrganizations: TableInfo = TableInfo("organizations", _columnsOrganizations, _foreignKeysOrganizations, _indicesOrganizations)
                val _existingOrganizations: TableInfo = read(connection, "organizations")
                // The first mismatching table ends validation, and Room refuses to open the
                // database with this message listing the expected and found shapes.
                if (!_infoOrganizations.equals(_existingOrganizations)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |organizations(com.telranor.sso.logic.database.entities.DBOrganization).
                        | Expected:
                        |""".trimMargin() + _infoOrganizations + """
                        |
                        | Found:
                        |""".trimMargin() + _existingOrganizations)
                }
                val _columnsSegments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSegments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSegments.put("segment", TableInfo.Column("segment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSegments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSegments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSegments: TableInfo = TableInfo("segments", _columnsSegments, _foreignKeysSegments, _indicesSegments)
                val _existingSegments: TableInfo = read(connection, "segments")
                if (!_infoSegments.equals(_existingSegments)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |segments(com.telranor.sso.logic.database.entities.DBSegment).
                        | Expected:
                        |""".trimMargin() + _infoSegments + """
                        |
                        | Found:
                        |""".trimMargin() + _existingSegments)
                }
                val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUsers.put("user", TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
                val _existingUsers: TableInfo = read(connection, "users")
                if (!_infoUsers.equals(_existingUsers)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                        |users(com.telranor.sso.logic.database.entities.DBUser).
                        | Expected:
                        |""".trimMargin() + _infoUsers + """
                        |
                        | Found:
                        |""".trimMargin() + _existingUsers)
                }
                // Reached only when all three tables match.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so only the three entity table names are tracked.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "organizations", "segments", "users")
    }

    public override fun clearAllTables() {
        // Passes false because no table declares a foreign key; the rows are deleted and the
        // tables are kept.
        super.performClear(false, "organizations", "segments", "users")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Lists the converter classes DaoSegments_Impl says it needs, keyed by its DAO, for Room
        // to check against the converters given to the builder.
        _typeConvertersMap.put(DaoSegments::class, DaoSegments_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // Empty because the schema declares no auto-migrations; createAutoMigrations below
        // likewise returns an empty list.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Returns the lazily created DAO held in _daoSegments.
     */
    public override fun segmentsDao(): DaoSegments = _daoSegments.value
}
