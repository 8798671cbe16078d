package androidx.appcompat.view.menu

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A DAO's shared prepared statement (the minifier put it under this name): [c] acquires the
 * statement, [w] releases it for reuse.
 */
abstract class d(database: RoomDatabase) : SharedSQLiteStatement(database) {
    /** acquire(). */
    fun c(): SupportSQLiteStatement = acquire()

    /** release(statement). */
    fun w(statement: SupportSQLiteStatement) = release(statement)
}
