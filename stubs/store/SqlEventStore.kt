package store

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.applovin.impl.iv

/**
 * Stands in for the event transport's SQLite store: table `events` holds the pending events (by
 * `_id`), table `log_event_dropped` the drop counts per log source and reason (the client health
 * metrics).
 */
class SqlEventStore(context: Context) : SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)")
        db.execSQL(
            "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun database(): SQLiteDatabase = writableDatabase

    /** Adds [drop]'s count to its source and reason, starting a row for a new pair. */
    fun record(drop: iv) {
        val db = database()
        db.beginTransaction()
        try {
            val update = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? " +
                    "WHERE log_source = ? AND reason = ?"
            )
            update.bindLong(1, drop.count)
            update.bindString(2, drop.logSource)
            update.bindLong(3, drop.reason.number.toLong())
            if (update.executeUpdateDelete() == 0) {
                db.insertOrThrow("log_event_dropped", null, ContentValues().apply {
                    put("log_source", drop.logSource)
                    put("reason", drop.reason.number)
                    put("events_dropped_count", drop.count)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** The ids as an SQL list, e.g. "(1,2,3)". */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
