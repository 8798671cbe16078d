/*
 * Shows a saved profile picture in the fragment's toolbar. Readable files in the activity's files
 * directory whose names start with mykia_profile are read and decoded in listing order, and the
 * first one that decodes is displayed. An IOException ends the scan silently.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import de.hdodenhof.circleimageview.CircleImageView
import java.io.IOException

class ProfileImageLoader(
    private val fragment: CustomerProfileFragment
) {
    suspend fun load() {
        try {
            fragment.requireActivity().filesDir.listFiles()
                ?.filter { file -> file.canRead() && file.isFile && file.name.startsWith("mykia_profile") }
                ?.map {
                    val bytes: ByteArray =
                        it.readBytes()
                    val bitmap: Bitmap =
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@map
                    fragment.profileBinding!!.toolbarProfile.imgToolbarProfile.setImageBitmap(
                        bitmap
                    )
                    // Only the first matching profile image is shown
                    return
                }
        } catch (e: IOException) {
        }
    }
}
