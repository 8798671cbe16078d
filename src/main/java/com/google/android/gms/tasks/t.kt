package com.google.android.gms.tasks

/** A pending task (delegates to [Task]); [a] adds a listener for its completion. */
class t(@JvmField val task: Task<*>) {
    @Suppress("UNCHECKED_CAST")
    fun a(listener: OnCompleteListener<Any>): t {
        (task as Task<Any>).addOnCompleteListener(listener)
        return this
    }
}
