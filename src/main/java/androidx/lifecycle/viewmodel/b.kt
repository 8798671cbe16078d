package androidx.lifecycle.viewmodel

/** Minified name for a type the merged classes implement; its callers use no member of it. */
interface b
