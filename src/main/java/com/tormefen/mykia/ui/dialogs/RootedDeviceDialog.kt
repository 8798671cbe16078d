/*
 * Shows a frameless dialog built from R.layout.dialog_rooted_device, with an OK button, a header
 * and a message. onCreateView binds the three child views into binding and swaps in the integrity
 * error text when the "title" argument asks for it. onViewCreated then wires the OK button to a
 * ClickDispatcher.
 */
package com.tormefen.mykia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.n
import com.app.onclick.message.ClickDispatcher
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R

class RootedDeviceDialog : DialogFragment() {

    var binding: n? = null
    var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with theme 0; the theme actually used comes from getTheme below.
        setStyle(STYLE_NO_FRAME, 0)

    }

    companion object {
        const val ROOT_CODE = 0
    }

    override fun getTheme(): Int {
        return R.style.ThemeMenuDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_rooted_device, container, false)
        // Bind the required child views; the first missing one is reported by its resource name
        var missingId = R.id.btn_root_ok
        val okButton = ViewBindings.findChildViewById(view, R.id.btn_root_ok) as AppCompatButton?
        if (okButton != null) {
            missingId = R.id.txt_root_header
            val headerText = ViewBindings.findChildViewById(view, R.id.txt_root_header) as TextView?
            if (headerText != null) {
                missingId = R.id.txt_root_message
                val messageText = ViewBindings.findChildViewById(view, R.id.txt_root_message) as TextView?
                if (messageText != null) {
                    // binding is set only after all three views are found. onViewCreated relies on
                    // this when it force-unwraps binding.
                    binding = n(view as MaterialCardView, okButton, headerText, messageText, 15)
                    arguments?.let {
                        title = it.getString("title", "")
                    }
                    // Only the exact argument value data_integity_security_alert changes the text.
                    // A missing argument leaves title empty and the layout's own text unchanged.
                    if (title.isNotEmpty() && title == "data_integity_security_alert") {
                        (binding!!.e as TextView).text = "${getString(R.string.integrity_error_message)}"
                    }
                    return binding!!.b_2 as MaterialCardView
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Runs only after onCreateView has returned a view, and that path always sets binding, so the
     * force unwrap holds. The button gets a ClickDispatcher for this dialog with code 6.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        (binding!!.c_2 as AppCompatButton).setOnClickListener(
            ClickDispatcher(
                this,
                6
            )
        )
    }

}
