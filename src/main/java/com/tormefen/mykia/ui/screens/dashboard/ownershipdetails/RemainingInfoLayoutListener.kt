/*
 * On each global layout pass, when the part text view wraps past one line, fills the total, used
 * and remaining views from fragment.remainingPartAndLabourInfo at index, each followed by a
 * newline.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

import android.view.ViewTreeObserver
import android.widget.TextView

class RemainingInfoLayoutListener(
    private val partTextView: TextView,
    private val totalTextView: TextView,
    private val fragment: DashboardOwnershipDetailsFragment,
    private val index: Int,
    private val usedTextView: TextView,
    private val remainingTextView: TextView
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A part text that fits on one line leaves the other three views untouched.
        if (partTextView.lineCount > 1) {
            totalTextView.text = "${fragment.remainingPartAndLabourInfo[index]?.total}" + "\n"
            usedTextView.text = "${fragment.remainingPartAndLabourInfo[index]?.used}" + "\n"
            remainingTextView.text = "${fragment.remainingPartAndLabourInfo[index]?.remaning}" + "\n"

        }


    }
}
