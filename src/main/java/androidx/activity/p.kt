package androidx.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultRegistry] that keeps its bookkeeping in fields (the minifier put it under this
 * name): [a] request code to key, [e] key to callback and contract, [d] keys launched and waiting,
 * [f_2] results that arrived before a callback, [g_2] results kept across recreation.
 */
abstract class p : ActivityResultRegistry() {
    @JvmField
    val a: MutableMap<Int, String> = LinkedHashMap()

    @JvmField
    val e: MutableMap<String, CallbackAndContract> = LinkedHashMap()

    @JvmField
    val d: MutableList<String> = ArrayList()

    @JvmField
    val f_2: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField
    val g_2: Bundle = Bundle()

    /** A registered callback ([a]) with the contract ([b]) that parses its results. */
    class CallbackAndContract(
        @JvmField val a: ActivityResultCallback<*>?,
        @JvmField val b: ActivityResultContract<*, *>?,
    )
}
