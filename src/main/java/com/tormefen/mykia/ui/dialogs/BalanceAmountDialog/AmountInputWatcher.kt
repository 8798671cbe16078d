/*
 * One TextWatcher does two separate input jobs, and the secondary constructor that builds it picks
 * which one. Both jobs run only in afterTextChanged, and the other two callbacks are empty. In
 * amount mode the watcher strips the dialog's tfBalanceAmount down to digits and dots and formats
 * it with the supplied DecimalFormat. It then writes the result back and reattaches itself. In the
 * other mode it casts its two stored objects to views and moves focus forward.
 */
package com.tormefen.mykia.ui.dialogs.BalanceAmountDialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.tormefen.mykia.R
import java.text.DecimalFormat

/**
 * Mode 0 reformats the balance amount as it is typed; mode 1 moves focus to the
 * next OTP field once the current one holds a digit.
 */
class AmountInputWatcher private constructor(
    private val mode: Int,
    private val target: Any,
    private val format: Any
) : TextWatcher {

    /**
     * Both fields are untyped and are cast back in afterTextChanged, so each constructor has to
     * pair its arguments with the matching mode number.
     */
    constructor(dialog: BalanceAmountDialog, formatter: DecimalFormat) : this(0, dialog, formatter)
    constructor(current: EditText, next: EditText) : this(1, current, next)


    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        if (mode == 0) {

            if (p0 != null) {
                if (p0.isNotEmpty()) {
                    // Detach while rewriting the text so the change does not re-trigger this watcher
                    (target as BalanceAmountDialog).binding!!.tfBalanceAmount.removeTextChangedListener(
                        this
                    )
                    val cleanString = p0.toString().replace("[^0-9.]".toRegex(), "")
                    try {
                        val amount = cleanString.toDouble()
                        // The ".##" suffix keeps at most two fraction digits, so 1234.567 comes
                        // out ending in ".57".
                        val formattedString = (format as DecimalFormat).format(amount.toString().replace(",", "").toDouble())
                        target.binding!!.tfBalanceAmount.setText(formattedString)
                        val newString: String = formattedString.trim()
                        val currentLength: Int = target.binding!!.tfBalanceAmount.text.toString().length
                        // setText has just written formattedString, so its trimmed length normally
                        // equals the field length and the caret lands after the last character.
                        if (newString.length <= currentLength) {
                            target.binding!!.tfBalanceAmount.setSelection(newString.length)
                        }
                        target.binding!!.tfBalanceAmount.addTextChangedListener(this)
                    } catch (_: NumberFormatException) {

                    }
                }
            }
        } else {
            val text = p0!!.toString()
            // Only these five ids move focus onward. Any other id, or text that isn't exactly one
            // character long, leaves focus where it is.
            when ((target as View).id) {
                R.id.otpET1 -> if (text.length == 1) (format as View).requestFocus()
                R.id.otpET2 -> if (text.length == 1) (format as View).requestFocus()
                R.id.otpET3 -> if (text.length == 1) (format as View).requestFocus()
                R.id.otpET4 -> if (text.length == 1) (format as View).requestFocus()
                R.id.otpET5 -> if (text.length == 1) (format as View).requestFocus()
            }

        }

    }
}
