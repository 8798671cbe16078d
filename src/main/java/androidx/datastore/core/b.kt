package androidx.datastore.core

/** Minified name for a data store's corruption handler: [a] gets the exception and answers a value. */
interface b {
    fun a(exception: androidx.datastore.core.CorruptionException): Any
}
