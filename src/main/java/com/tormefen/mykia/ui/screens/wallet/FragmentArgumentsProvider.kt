/*
 * Returns the fragment's argument Bundle when invoked as a zero-argument function. It fails fast
 * when the fragment has no arguments, and every kind value reads the same arguments.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the arguments of [fragment]; [kind] selects the variant of this shared provider. */
class FragmentArgumentsProvider(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int
) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        when (kind) {
            0 -> return getFragmentArguments()
            else -> return getFragmentArguments()
        }
    }

    fun getFragmentArguments(): Bundle {
        val bundle = fragment.arguments
        if (bundle != null) {
            return bundle
        }
        // A missing Bundle is treated as an error, so callers get an IllegalStateException that
        // names the fragment instead of a null value.
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
