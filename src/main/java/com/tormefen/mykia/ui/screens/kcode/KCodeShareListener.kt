/*
 * Acts on one K-Code string for a FetchKCodeFragment. Actions 0 and 1 both copy the code to the
 * clipboard through the fragment, while 2 and any other value open a share chooser carrying the
 * code as plain text. The second constructor takes the fragment first and forwards to the primary
 * one.
 */
package com.tormefen.mykia.ui.screens.kcode

import android.content.Intent
import android.view.View

class KCodeShareListener(
    private val kcode: String,
    private val fragment: FetchKCodeFragment,
    private val action: Int
) : View.OnClickListener {

    constructor(fragment: FetchKCodeFragment, kcode: String, action: Int) : this(kcode, fragment, action)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                fragment.copyToClipboard(fragment.requireContext(), kcode)
            }

            1 -> {
                fragment.copyToClipboard(fragment.requireContext(), kcode)
            }

            2 -> {
                val sendIntent: Intent = Intent().apply {
                    // Inside apply, action resolves to the Intent's action property, not this
                    // listener's action field, because the lambda's receiver is nearer.
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Kia K-Code")
                    putExtra(Intent.EXTRA_TEXT, "Your unique K-Code is $kcode")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // The chooser makes the system show its picker on each share instead of going
                // straight to a default app.
                val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                // requireContext throws if the fragment is detached when the click arrives.
                fragment.requireContext().startActivity(shareIntent)
            }

            else -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Kia K-Code")
                    putExtra(Intent.EXTRA_TEXT, "Your unique K-Code is $kcode")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                fragment.requireContext().startActivity(shareIntent)
            }
        }
    }
}
