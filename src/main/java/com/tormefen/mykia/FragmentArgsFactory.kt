package com.tormefen.mykia

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies a fragment's navigation arguments to NavArgsLazy; [mode] names the screen that asks
 * (11 start charging). A fragment opened without arguments is an error.
 */
class FragmentArgsFactory(private val fragment: Fragment, private val mode: Int) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
