/*
 * Reads the stored insurance_ images through the fragment, discards null entries, and submits the
 * remainder, followed by a single add tile, to the fragment's insurance adapter.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto

internal class InsuranceImageLoader(private val fragment: DigiWalletFragment) {
    suspend fun load() {
            val fileList = fragment.loadImagesSuspend("insurance_")
            try {
                val defaultImage = fragment.drawableToBitmap(fragment.context)
                val resultList = ArrayList<InternalStoragePhoto>()

                fileList?.forEach { file ->
                    if (file != null) {
                        resultList.add(file)
                    }
                }
                // Appended after the loop so the add tile is always the final item, and the only
                // one when nothing is stored.
                resultList.add(InternalStoragePhoto("add", defaultImage))
                fragment.insuranceImageAdapter.submitList(resultList)
            } catch (e: Exception) {
                e.message
            }
        }
}
