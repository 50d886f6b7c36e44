/*
 * Implements DaoSegments on a RoomDatabase. Both inserts bind the id and the Segment, turned into
 * JSON by DBSegmentConv, into one INSERT OR REPLACE statement. Reads prepare a statement, rebuild
 * each row into a DBSegment and close the statement in finally. Reads are LiveData from the
 * invalidation tracker on table segments, so they run again after that table changes; writes are
 * RxJava Single or Completable.
 */
package com.telranor.sso.logic.database.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.telranor.sdk.model.Segment
import com.telranor.sso.logic.database.converter.DBSegmentConv
import com.telranor.sso.logic.database.entities.DBSegment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlin.reflect.KClass

@Suppress("ktlint:standard:no-multi-spaces")
public class DaoSegments_Impl(
    __db: RoomDatabase,
) : DaoSegments {
    private val __db: RoomDatabase

    /**
     * One converter instance serves both binding on insert and parsing on read.
     */
    private val __dBSegmentConv: DBSegmentConv = DBSegmentConv()

    private val __insertAdapterOfDBSegment: EntityInsertAdapter<DBSegment>

    init {
        this.__db = __db
        this.__insertAdapterOfDBSegment = object : EntityInsertAdapter<DBSegment>() {
            // The column order sets the bind indexes below: index 1 is id and index 2 is the
            // segment JSON, because SQLite counts from 1.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `segments` (`id`,`segment`) VALUES (?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: DBSegment,
            ) {
                statement.bindText(1, entity.id)
                val _tmp: String = __dBSegmentConv.fromSegment(entity.segment)
                statement.bindText(2, _tmp)
            }
        }
    }

    /**
     * The flags false and true mark the block as a write run in a transaction; insertAndReturnId
     * yields the row id of the inserted row.
     */
    public override fun insert(segment: DBSegment): Single<Long> = RxRoom.createSingle(__db, false, true) { _connection -> __insertAdapterOfDBSegment.insertAndReturnId(_connection, segment) }

    /**
     * All rows go through one transaction, and the list holds one row id per input element, in
     * input order.
     */
    public override fun insertAll(segments: List<DBSegment>): Single<List<Long>> =
        RxRoom.createSingle(__db, false, true) { _connection -> __insertAdapterOfDBSegment.insertAndReturnIdsList(_connection, segments) }

    public override fun getById(id: String?): LiveData<DBSegment?> {
        val _sql: String = "SELECT * FROM segments WHERE id = ?"
        return __db.invalidationTracker.createLiveData(
            arrayOf("segments"),
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // A null id is bound as SQL NULL, and "id = NULL" is never true in SQL, so no row
                // is found and the LiveData emits null.
                if (id == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, id)
                }
                // Indexes are found by column name, so SELECT * works whatever the column order; a
                // missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSegment: Int = getColumnIndexOrThrow(_stmt, "segment")
                val _result: DBSegment?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpSegment: Segment?
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfSegment)
                    _tmpSegment = __dBSegmentConv.toSegment(_tmp)
                    // A stored segment that parses to null, such as the JSON text "null", ends the
                    // read with an IllegalStateException.
                    if (_tmpSegment == null) {
                        error("Expected NON-NULL 'com.telranor.sdk.model.Segment', but it was NULL.")
                    }
                    _result = DBSegment(_tmpId, _tmpSegment)
                } else {
                    _result = null
                }
                return@createLiveData _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun getAll(): LiveData<List<DBSegment>> {
        val _sql: String = "SELECT * FROM segments"
        return __db.invalidationTracker.createLiveData(
            arrayOf("segments"),
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSegment: Int = getColumnIndexOrThrow(_stmt, "segment")
                // An empty table gives an empty list, never null.
                val _result: MutableList<DBSegment> = mutableListOf<DBSegment>()
                while (_stmt.step()) {
                    val _item: DBSegment
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpSegment: Segment?
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfSegment)
                    _tmpSegment = __dBSegmentConv.toSegment(_tmp)
                    // One such row fails the whole query, so no partial list is emitted.
                    if (_tmpSegment == null) {
                        error("Expected NON-NULL 'com.telranor.sdk.model.Segment', but it was NULL.")
                    }
                    _item = DBSegment(_tmpId, _tmpSegment)
                    _result.add(_item)
                }
                return@createLiveData _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteAll(): Completable =
        RxRoom.createCompletable(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM segments"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE; the table itself stays and only its rows go.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

    public companion object {
        /**
         * The list is empty; this class builds its own DBSegmentConv above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
