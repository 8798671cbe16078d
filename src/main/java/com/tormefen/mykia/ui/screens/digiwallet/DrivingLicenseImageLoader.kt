/*
 * Loads the stored drivinglicence_ images through the fragment, filters out nulls, and submits
 * them to the driving licence adapter with an add tile placed after them.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto

internal class DrivingLicenseImageLoader(private val fragment: DigiWalletFragment) {
    suspend fun load() {
        val fileList = fragment.loadImagesSuspend("drivinglicence_")
        try {
            val defaultImage = fragment.drawableToBitmap(fragment.context)
            val resultList = ArrayList<InternalStoragePhoto>()

            fileList?.forEach { file ->
                if (file != null) {
                    resultList.add(file)
                }
            }
            // Appended after the stored images, so the add tile always comes last and is still
            // present when the file list is null or empty.
            resultList.add(InternalStoragePhoto("add", defaultImage))
            fragment.drivingLicenseImageAdapter.submitList(resultList)
        } catch (e: Exception) {
            e.message
        }
    }
}
