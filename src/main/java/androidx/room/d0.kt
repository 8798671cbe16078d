package androidx.room

/**
 * Minified name for [RoomDatabase], the base of the app's databases, with the short names the
 * hand-written DAO code calls for its transactions.
 */
abstract class d0 : RoomDatabase() {
    /** assertNotSuspendingTransaction(). */
    fun b() = assertNotSuspendingTransaction()

    /** beginTransaction(). */
    @Suppress("DEPRECATION")
    fun c() = beginTransaction()

    /** setTransactionSuccessful(). */
    @Suppress("DEPRECATION")
    fun q() = setTransactionSuccessful()

    /** endTransaction(). */
    @Suppress("DEPRECATION")
    fun l() = endTransaction()
}
