package unnamed

import android.app.Dialog
import android.view.View

/**
 * The positive button of a chat information dialog (mode 2: "Already shared"): closes the dialog.
 * [listener] is the chat screen's action listener the dialog was opened from.
 */
class DialogClickListener(
    private val mode: Int,
    private val listener: View.OnClickListener?,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
