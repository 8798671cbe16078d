/*
 * Fetches the stored aadhar_ images through the fragment, keeps the non-null entries, and submits
 * them with a trailing add tile to the fragment's aadhar adapter.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto

internal class AadharImageLoader(private val fragment: DigiWalletFragment) {
    suspend fun load() {
        val fileList = fragment.loadImagesSuspend("aadhar_")
        try {
            val defaultImage = fragment.drawableToBitmap(fragment.context)
            val resultList = ArrayList<InternalStoragePhoto>()

            fileList?.forEach { file ->
                if (file != null) {
                    resultList.add(file)
                }
            }
            // Appended after the loop, so the list still holds this single tile when no stored
            // files are returned.
            resultList.add(InternalStoragePhoto("add", defaultImage))
            fragment.aadharImageAdapter.submitList(resultList)
        } catch (e: Exception) {
            e.message
        }
    }
}
