/*
 * Declares the Room operations on table segments: inserts that overwrite rows with the same id,
 * lookups returned as LiveData, and a delete of every row.
 */
package com.telranor.sso.logic.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telranor.sso.logic.database.entities.DBSegment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface DaoSegments {

    /**
     * REPLACE deletes any row with the same id before writing the new one, and the Single emits
     * the SQLite row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(segment: DBSegment): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(segments: List<DBSegment>): Single<List<Long>>

    @Query("SELECT * FROM segments WHERE id = :id")
    fun getById(id: String?): LiveData<DBSegment?>

    @Query("SELECT * FROM segments")
    fun getAll(): LiveData<List<DBSegment>>

    @Query("DELETE FROM segments")
    fun deleteAll(): Completable
}
