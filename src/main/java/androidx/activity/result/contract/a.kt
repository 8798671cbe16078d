package androidx.activity.result.contract

/** A result known without launching anything (the minifier put it under this name): [a] is the value. */
class a(@JvmField val a: Any?)
