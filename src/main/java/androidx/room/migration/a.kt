package androidx.room.migration

/** Minified name for a migration step run on the open database after the schema change. */
interface a {
    fun h(db: androidx.sqlite.db.SupportSQLiteDatabase)
}
