/*
 * Handles item events on the digital wallet screen, choosing what to do from the kind fixed at
 * construction. Kinds 0 to 5 each stand for one document category: when the fragment judges the
 * tapped photo's name to be an add item, they start adding an image of that category. Kind 6 opens
 * a camera-or-folder chooser for a name prefix, and any other kind shows the tapped photo in a
 * view dialog. The argument is cast without checks, so kinds 0 to 5 and the default need an
 * InternalStoragePhoto, kind 6 needs a String, and a mismatch throws ClassCastException.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.app.vc.DispatchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.charging.DialogCloseClickListener
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto
import unnamed.CommonUtils2

internal class DigiWalletCallback(
    private val fragment: DigiWalletFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> if (fragment.isAddItem((arg as InternalStoragePhoto).name)) fragment.addAadharImage()
            1 -> if (fragment.isAddItem((arg as InternalStoragePhoto).name)) fragment.addDrivingLicenceImage()
            2 -> if (fragment.isAddItem((arg as InternalStoragePhoto).name)) fragment.addPollutionImage()
            3 -> if (fragment.isAddItem((arg as InternalStoragePhoto).name)) fragment.addCarRegisterImage()
            4 -> if (fragment.isAddItem((arg as InternalStoragePhoto).name)) fragment.addInsuranceImage()
            5 -> if (fragment.isAddItem((arg as InternalStoragePhoto).name)) fragment.addOtherImage()
            // The prefix goes unchanged to both option listeners, which differ only in their last
            // argument: 0 on the camera card and 1 on the folder card.
            6 -> showImageSourceOptions(arg as String)
            else -> showImage(arg as InternalStoragePhoto)
        }
    }

    // Bottom sheet to pick an image from the camera or from a folder
    private fun showImageSourceOptions(prefix: String) {
        // requireActivity throws if the fragment is not attached, so this must run while the
        // fragment is on screen.
        val dialog = BottomSheetDialog(fragment.requireActivity())
        dialog.window?.let { CommonUtils2.setBackgroundColor(0, it) }
        val view = fragment.layoutInflater.inflate(R.layout.layout_digiwallet_bottomsheet, null)
        view.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener(DialogCloseClickListener(dialog, 5))
        view.findViewById<CardView>(R.id.card_camera)
            .setOnClickListener(PermissionClickListener(fragment, prefix, dialog, 0))
        view.findViewById<CardView>(R.id.card_folder)
            .setOnClickListener(PermissionClickListener(fragment, prefix, dialog, 1))
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }

    // Dialog showing a stored image with cancel and delete buttons
    private fun showImage(photo: InternalStoragePhoto) {
        val image = photo.bmp
        val name = photo.name
        // The dialog is anchored to the bottom of the screen and reuses the same window background
        // call as the chooser sheet.
        val dialog = AlertDialog.Builder(fragment.requireActivity()).create()
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.let { CommonUtils2.setBackgroundColor(0, it) }
        val view = LayoutInflater.from(fragment.context)
            .inflate(R.layout.layout_view_image_bottomsheet, null)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val btnDelete = view.findViewById<Button>(R.id.btn_delete)
        val ivImage = view.findViewById<ImageView>(R.id.iv_add)
        val txtHeader = view.findViewById<TextView>(R.id.txt_image_header)
        ivImage.setImageBitmap(image)
        // The category is the text before the first underscore, so "insurance_3.jpg" gives
        // "insurance". A name with no underscore, such as "add", is kept whole and matches
        // nothing, which leaves the header as inflated.
        when (name.substringBefore("_")) {
            "aadhar" -> txtHeader.text = "Adhar"
            "drivinglicence" -> txtHeader.text = "Driving License"
            "pollution" -> txtHeader.text = "Pollution Control"
            "carregister" -> txtHeader.text = "Car Resgistration"
            "insurance" -> txtHeader.text = "Vehicle Insurance"
            "other" -> txtHeader.text = "Others"
        }
        // The photo's full file name goes to the delete listener, which ties the button to this
        // one stored file.
        btnDelete.setOnClickListener(DispatchClickListener(fragment, name, dialog, 4))
        btnCancel.setOnClickListener(DialogDismissListener(dialog, 2))
        // Back presses and outside taps do not close this dialog, so it can only be left through
        // its two buttons.
        dialog.setCancelable(false)
        dialog.setView(view)
        dialog.show()
    }
}
