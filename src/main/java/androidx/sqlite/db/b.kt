package androidx.sqlite.db

/** Minified name for the database that migration steps are run on. */
interface b : SupportSQLiteDatabase
