package unnamed

import android.app.Dialog
import android.view.View

/** A dialog button's click: closes the dialog it was shown in. [kind] and [target] name the caller's case. */
class DialogClickListener(val kind: Int, val target: Any?, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
