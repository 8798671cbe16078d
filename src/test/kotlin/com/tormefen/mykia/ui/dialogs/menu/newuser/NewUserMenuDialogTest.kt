package com.tormefen.mykia.ui.dialogs.menu.newuser

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.SideMenuBinding
import com.tormefen.mykia.ui.dialogs.menu.existinguser.entriesNotOpened
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewUserMenuDialogTest {
    @Test
    fun eachMenuEntryOpensItsScreen() {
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
            home.shown<NewUserMenuDialog>().binding!!
        }
        assertEquals(emptyList<String>(), failed)
    }
}
