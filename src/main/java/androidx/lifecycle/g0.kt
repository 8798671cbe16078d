package androidx.lifecycle

/** Minified name for [LiveData], the base of live values that start and stop with observers. */
abstract class g0<T> : LiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
