package kotlinx.coroutines.channels

/** Minified name for the markers a channel's cells hold: [l] marks a cell that holds no element. */
object g {
    @JvmField
    val l = Any()
}
