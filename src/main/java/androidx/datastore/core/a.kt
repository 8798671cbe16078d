package androidx.datastore.core

import java.io.IOException

/** Minified name for the exception a data store raises when its file cannot be read back. */
class a(message: String?, cause: Throwable? = null) : IOException(message, cause)
