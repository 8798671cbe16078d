package com.google.android.gms.measurement.internal

import android.widget.TextView
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvListFragment

/**
 * A posted task the minifier merged under this name; [mode] 16 shows the accessories dashboard's
 * saving texts (the comma-separated parts of the reply's savingText), one a line.
 */
class f3(private val texts: Array<String>?, private val target: Any, private val mode: Int) : Runnable {

    override fun run() {
        val fragment = target as MyConvListFragment
        if (fragment.view == null) return
        (fragment.binding.toolbarKiaLogo as TextView).text = texts.orEmpty().joinToString("\n") { it.trim() }
    }
}
