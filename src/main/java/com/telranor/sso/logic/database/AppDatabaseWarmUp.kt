/*
 * Wraps one call that opens the given database's writable connection and discards the result.
 */
package com.telranor.sso.logic.database

/**
 * Opens the database ahead of its first use, so that creating or migrating it happens off the main thread and
 * not inside the first DAO call.
 */
class AppDatabaseWarmUp(private val database: AppDatabase) {
    fun warmUp() {
        database.openHelper.writableDatabase
    }
}
