package com.tormefen.mykia.ui.screens.digiwallet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.tapIn
import com.tormefen.mykia.ui.screens.home.tapInDialog
import com.tormefen.mykia.ui.screens.home.tapPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DigiWalletFragmentTest {
    @Test
    fun insurancePhotoFromTheCameraIsKeptAndShown() {
        HomeTestUser.signIn("9060000010", "VIN6000000000010")
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        idleUntil { home.navController.currentDestination?.id == R.id.navi_menu }
        home.tap(R.id.txt_menu_digi_wallet)
        idleUntil { home.navController.currentDestination?.id == R.id.nav_digi_wallet }
        val wallet = home.shown<DigiWalletFragment>()
        val insurance = wallet.binding.secondCard as RecyclerView
        idleUntil { insurance.childCount > 0 }
        // the title on top, its subtitle under it, then the documents
        val tops = listOf(R.id.toolbar_main_common_title, R.id.toolbar_main_common_subtitle, R.id.card_digi_wallet_identity)
            .map { id -> IntArray(2).also { home.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(tops.sorted().distinct(), tops)

        // the add tile, then the camera option; the camera hands back a photo
        fun photoFromCamera(addTile: android.view.View) {
            addTile.tapPicture("Add")
            tapInDialog(R.id.layEditFromCamera)
            val camera = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        }
        photoFromCamera(insurance.getChildAt(0))
        assertTrue(idleUntil { insurance.adapter!!.itemCount == 2 })
        assertTrue(home.fileList().any { it.startsWith("insurance_") })

        // the stored photo opens for viewing: it went in before the add tile, out of sight, so the user swipes the row back to its start
        insurance.scrollToPosition(0)
        assertTrue(idleUntil { !insurance.hasPendingAdapterUpdates() && insurance.findViewHolderForAdapterPosition(0) != null })
        insurance.findViewHolderForAdapterPosition(0)!!.itemView.tapIn(R.id.iv_add)
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        assertNotNull(viewer.findViewById<ImageView>(R.id.iv_add).drawable)

        tapInDialog(R.id.btn_cancel)

        // three more photos, each from the add tile at the row's end
        for (count in listOf(3, 4, 5)) {
            insurance.scrollToPosition(count - 2)
            assertTrue(idleUntil { insurance.findViewHolderForAdapterPosition(count - 2) != null })
            photoFromCamera(insurance.findViewHolderForAdapterPosition(count - 2)!!.itemView)
            assertTrue(idleUntil { insurance.adapter!!.itemCount == count })
        }
        // the row swiped back to its start, tile by tile, reuses the add tile for a photo; each
        // photo's Remove deletes it
        for (position in listOf(3, 2, 1)) {
            insurance.scrollToPosition(position)
            assertTrue(idleUntil { insurance.findViewHolderForAdapterPosition(position) != null })
        }
        for (left in listOf(4, 3, 2, 1)) {
            insurance.scrollToPosition(0)
            assertTrue(idleUntil { !insurance.hasPendingAdapterUpdates() && insurance.findViewHolderForAdapterPosition(0) != null })
            insurance.findViewHolderForAdapterPosition(0)!!.itemView.tapPicture("Remove")
            assertTrue(idleUntil { insurance.adapter!!.itemCount == left })
        }
        assertTrue(home.fileList().none { it.startsWith("insurance_") })
        // the toolbar's back, found by its word, returns to the home
        home.tapPicture("Back")
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_home })
    }
}
