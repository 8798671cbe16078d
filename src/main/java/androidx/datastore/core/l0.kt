package androidx.datastore.core

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Minified name for a single-process data store: [c] its file, [g] its state as a flow. The paths
 * of the files stores have open are kept in [j_2], guarded by the [k] lock, so that no two stores
 * use one file.
 */
class l0(private val file: File) {
    @JvmField
    val g: MutableStateFlow<Any?> = MutableStateFlow(null)

    fun c(): File = file

    companion object {
        @JvmField
        val k = Any()

        @JvmField
        val j_2: MutableSet<String> = HashSet()
    }
}
