package androidx.room

/**
 * A cache keyed by class (the minifier merged several such caches into this name): the image
 * loader registry keeps its model loaders here; [kind] tells which call site made it.
 */
class c0(@JvmField val kind: Int) {
    @JvmField
    val a: MutableMap<Class<*>, Any?> = HashMap()
}
