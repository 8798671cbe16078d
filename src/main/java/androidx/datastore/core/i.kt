package androidx.datastore.core

/** Minified name for a data store's last state after it failed: [a] the failure. */
class i(@JvmField val a: Throwable)
