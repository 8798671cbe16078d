package androidx.lifecycle

/** Minified name for [MediatorLiveData]: a live value fed from other live values. */
open class i0<T> : MediatorLiveData<T>()
