/*
 * On long press, reads the first item of the clipboard's primary clip and writes its first five
 * characters into the five OTP boxes, one per box, in the order faceOne to questionText. For clip
 * text "12345" the boxes get 1 to 5. Any exception along the way is printed and shown as an
 * "Unable to copy OTP" snackbar.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.tormefen.mykia.utils.CommonUtils

class OtpPasteListener(
        val fragment: OtpVerificationFragment
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        try {
            var clipboardManager = fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            if (clipboardManager.primaryClip != null) {
                var clip = clipboardManager.primaryClip
                // All five characters are read before any box is written, so text shorter than
                // five characters throws from get and leaves every box unchanged; characters past
                // the fifth are ignored.
                if (clipboardManager.primaryClip.toString().length > 0) {
                    var item: ClipData.Item? = clip?.getItemAt(0)
                    if (item != null && item.text != null) {
                        var p1: String? =
                                item!!.text?.get(0).toString()
                        var p2: String? =
                                item!!.text?.get(1).toString()
                        var p3: String? =
                                item!!.text?.get(2).toString()
                        var p4: String? =
                                item!!.text?.get(3).toString()
                        var p5: String? =
                                item!!.text?.get(4).toString()
                        fragment.binding.faceOne.setText(p1).toString()
                        fragment.binding.faceTwo.setText(p2).toString()
                        fragment.binding.faceThree.setText(p3).toString()
                        fragment.binding.faceFour.setText(p4).toString()
                        fragment.binding.questionText.setText(p5).toString()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtils.showSnackbar(fragment, "Unable to copy OTP")
        }
        // Always returns true, so the long press counts as consumed even when nothing was pasted.
        return true
    }
}
