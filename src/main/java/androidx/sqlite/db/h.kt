package androidx.sqlite.db

/** Minified name for a [SupportSQLiteStatement]; it passes every call to [statement]. */
class h(@JvmField val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement
