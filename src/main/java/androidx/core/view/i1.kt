package androidx.core.view

/** Function constants the minifier gathered under this name. */
object i1 {
    /** A listener that does nothing: the charging history list has no dealer actions. */
    @JvmField
    val V: Function1<Any?, Unit> = { }

    /** A listener that does nothing: the charging history list has no dealer actions. */
    @JvmField
    val U: Function1<Any?, Unit> = { }

    /** The number given, as an int. */
    @JvmField
    val W: Function1<Any?, Any?> = { value -> (value as Number).toInt() }
}
