package unnamed

/** Helpers the minifier outlined from several call sites. */
object Outlines {

    /** Evaluates a value only for its side effects (its argument expression); keeps nothing. */
    @JvmStatic
    fun consume(value: Any?) {
    }
}
