package androidx.fragment.app

import android.os.RemoteException

/** An unchecked wrapper for a [RemoteException] from a remote service call (the minifier put it under this name). */
class a0(cause: RemoteException) : RuntimeException(cause)
