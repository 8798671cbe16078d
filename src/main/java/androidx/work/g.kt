package androidx.work

/**
 * Minified name for a small holder the minifier shared between classes; [a] says which use it
 * serves (the Glide builder, com.bumptech.glide.f, makes kind 1 for its experiment options).
 */
class g(@JvmField val a: Int)
