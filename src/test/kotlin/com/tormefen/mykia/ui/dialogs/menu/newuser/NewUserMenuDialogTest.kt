/*
 * Checks the new-user menu dialog from the new-user home's bottom bar, reusing entriesNotOpened
 * and backTo from the existing owner's menu test. The one test first walks every entry to its
 * screen. It then reopens the menu and checks its look and wiring: an opaque background, every
 * visible labelled text answering a tap through itself or an ancestor, the dark-mode label with
 * its switch drawn whole, and the Twitter row starting a twitter.com intent.
 */
package com.tormefen.mykia.ui.dialogs.menu.newuser

import android.graphics.PixelFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.SideMenuBinding
import com.tormefen.mykia.ui.dialogs.menu.existinguser.backTo
import com.tormefen.mykia.ui.dialogs.menu.existinguser.entriesNotOpened
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewUserMenuDialogTest {
    @Test
    fun eachMenuEntryOpensItsScreen() {
        // Signs in with a password and no VIN; the wait below expects this to land on the new-user
        // home rather than the owner's.
        HomeTestUser.signIn("9061000002", password = "Secret#123")
        val home = HomeTestUser.open()
        idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home }
        val entries = listOf<Pair<(SideMenuBinding) -> View, Int>>(
            { b: SideMenuBinding -> b.menuCms } to R.id.CMSFragment,
            { b: SideMenuBinding -> b.menuProfile } to R.id.nav_customer_profile,
            { b: SideMenuBinding -> b.menuDashboard } to R.id.nav_dashboard_sales_ownership,
            { b: SideMenuBinding -> b.menuLinks.cosDdForhire } to R.id.navi_digiconnect_history,
            { b: SideMenuBinding -> b.menuLinks.cosDdForhireProfile } to R.id.nav_book_my_kia,
            { b: SideMenuBinding -> b.menuLinks.reseachDevelopmentProfile } to R.id.navi_book_test_drive,
            { b: SideMenuBinding -> b.menuLinks.inventivePrivetTransport } to R.id.nav_get_quote,
            { b: SideMenuBinding -> b.menuLinks.experience } to R.id.navi_check_price,
            { b: SideMenuBinding -> b.menuLinks.reseachDevelopment } to R.id.nav_ExchangeCarFragment,
            { b: SideMenuBinding -> b.menuLinks.vehicle } to R.id.nav_FandIFragment,
            { b: SideMenuBinding -> b.accessoryBinding.accessoryOne } to R.id.navi_accessories,
            { b: SideMenuBinding -> b.accessoryBinding.accessoryTwo } to R.id.nav_digi_wallet,
            { b: SideMenuBinding -> b.menuKiaNetwork } to R.id.nav_dealer_locator,
            { b: SideMenuBinding -> b.menuRewards } to R.id.navi_rewards,
            { b: SideMenuBinding -> b.menuFeedback } to R.id.nav_myfeedback_fragemnt,
            { b: SideMenuBinding -> b.menuKiaNews } to R.id.nav_kia_news_fragment,
            { b: SideMenuBinding -> b.menuFaq } to R.id.FAQ_Fragment,
            { b: SideMenuBinding -> b.menuLogout } to R.id.logout_dialog,
        )
        val failed = home.entriesNotOpened(entries, R.id.nav_new_user_home, R.id.bottom_navi_menu_new_user, R.id.navi_menu_new_user) {
            // binding is nullable on this dialog; !! throws inside entriesNotOpened's runCatching,
            // so a missing binding shows up as a failed entry.
            home.shown<NewUserMenuDialog>().binding!!
        }
        assertEquals(emptyList<String>(), failed)

        // the menu is drawn on its own solid ground; every row that shows answers a tap (the dark-mode label names the switch beside it); the Twitter row opens the Twitter page
        home.backTo(R.id.nav_new_user_home)
        home.tap(R.id.bottom_navi_menu_new_user)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.navi_menu_new_user })
        val menu = home.shown<NewUserMenuDialog>().binding!!
        assertEquals(PixelFormat.OPAQUE, menu.root.background?.opacity)
        // Flattens the view tree to its leaves; a ViewGroup is never returned itself, so a
        // clickable row container counts only through its children.
        fun View.rows(): List<View> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).rows() } else listOf(this)
        // A view answers when it or any ancestor has a click listener, so a label inside a
        // clickable row passes; the climb ends at the root, whose parent is not a View.
        fun View.answers(): Boolean = hasOnClickListeners() || (parent as? View)?.answers() == true
        assertEquals(emptyList<String>(), menu.root.rows().filterIsInstance<TextView>().filter {
            // Hidden or empty texts, the app version and user-name labels (matched by identity)
            // and the dark-mode label are left out; any remaining text that answers no tap is
            // listed by its words.
            it.isShown && it.text.isNotEmpty() && it !== menu.appVersion && it !== menu.newUserName && it.id != R.id.txt_dark && !it.answers()
        }.map { it.text.toString() })
        assertTrue(menu.twitterLayout.getChildAt(0).isShown)
        // the dark-mode row has its word, and the switch beside it is drawn whole within the row
        assertEquals("Dark mode", menu.root.findViewById<TextView>(R.id.txt_dark).text.toString())
        // right is in parent coordinates; comparing it with the dark-mode row's width checks that
        // the switch is not cut off at the row's end.
        assertTrue(menu.newUserSwitch.isShown && menu.newUserSwitch.width > 0 && menu.newUserSwitch.right <= menu.root.findViewById<View>(R.id.ll_dark_mode).width)
        home.tap(R.id.ll_twitter)
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.dataString.orEmpty().contains("twitter.com") })
    }
}
