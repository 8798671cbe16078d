package androidx.lifecycle

/** Minified name for [MutableLiveData]: a live value that callers set and observe. */
open class j0<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
