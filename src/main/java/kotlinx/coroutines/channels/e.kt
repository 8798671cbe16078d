package kotlinx.coroutines.channels

/** Minified name for a buffered channel, as far as the merged callbacks read it: [b] its undelivered-element handler. */
class e<E>(@JvmField val b: ((E) -> Unit)?)
