/*
 * Dismisses the given bottom sheet on click; every index, listed or falling to else, does the same
 * dismiss, so index has no effect.
 */
package com.tormefen.mykia.ui.screens.charging

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissListener(val dialog: BottomSheetDialog, val index: Int) :
    View.OnClickListener {
    override fun onClick(it: View) {
        when (index) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
