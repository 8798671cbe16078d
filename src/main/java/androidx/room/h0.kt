package androidx.room

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Minified name for [RoomSQLiteQuery]: a pooled query with its bound arguments. [i] acquires one,
 * [n] gives it back to the pool.
 */
class h0 private constructor(private val query: RoomSQLiteQuery) :
    SupportSQLiteQuery by query, SupportSQLiteProgram by query {

    override val sql: String
        get() = query.sql

    override val argCount: Int
        get() = query.argCount

    override fun bindTo(statement: SupportSQLiteProgram) = query.bindTo(statement)

    override fun close() = query.close()

    /** release(): returns the query to the pool. */
    fun n() = query.release()

    companion object {
        /** acquire(sql, argumentCount). */
        @JvmStatic
        fun i(argumentCount: Int, sql: String): h0 = h0(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
