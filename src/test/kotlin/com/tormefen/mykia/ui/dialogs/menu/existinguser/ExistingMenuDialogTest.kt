/*
 * Checks the existing owner's menu dialog, opened from the home's bottom bar: each entry leads to
 * its screen, the menu has an opaque background, the dark-mode label and its switch show, and the
 * Twitter row starts a twitter.com intent. The file also defines entriesNotOpened and backTo,
 * which the new-user menu test imports. For each entry, entriesNotOpened returns to home with
 * backTo, reopens the menu, looks the entry's view up through a fresh binding, taps it, and waits
 * for its destination on the back stack. It collects one message per entry that failed, so an
 * empty list means every entry worked.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.graphics.PixelFormat
import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.DialogExistingMenuBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.dialogs
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExistingMenuDialogTest {
    @Test
    fun eachMenuEntryOpensItsScreen() {
        HomeTestUser.signIn("9060000003", "VIN6000000000003")
        val home = HomeTestUser.open()
        // Each pair maps a getter on the binding to the destination its tap should put on the back
        // stack; taking a binding rather than a view lets each round apply the getter to whichever
        // dialog is showing.
        val entries = listOf<Pair<(DialogExistingMenuBinding) -> View, Int>>(
            { b: DialogExistingMenuBinding -> b.menuProfile } to R.id.nav_customer_profile,
            { b: DialogExistingMenuBinding -> b.menuDashboard } to R.id.nav_dashboard_sales_ownership,
            { b: DialogExistingMenuBinding -> b.servicesShape.service1 } to R.id.nav_track_service,
            { b: DialogExistingMenuBinding -> b.servicesShape.service2 } to R.id.nav_my_services,
            { b: DialogExistingMenuBinding -> b.servicesShape.service3 } to R.id.appointmentListFragment,
            { b: DialogExistingMenuBinding -> b.servicesShape.service4 } to R.id.nav_video_consultation,
            { b: DialogExistingMenuBinding -> b.servicesShape.service5 } to R.id.liveStreamingFragment,
            { b: DialogExistingMenuBinding -> b.servicesShape.service6 } to R.id.navi_serviceCostCalculator,
            { b: DialogExistingMenuBinding -> b.servicesShape.service7 } to R.id.myConviPlansDashboard,
            { b: DialogExistingMenuBinding -> b.menuHeaderBinding.entry3 } to R.id.navi_digiconnect_history,
            { b: DialogExistingMenuBinding -> b.menuHeaderBinding.entry4 } to R.id.nav_book_my_kia,
            { b: DialogExistingMenuBinding -> b.menuHeaderBinding.entry5 } to R.id.navi_book_test_drive,
            { b: DialogExistingMenuBinding -> b.menuHeaderBinding.entry6 } to R.id.nav_get_quote,
            { b: DialogExistingMenuBinding -> b.menuHeaderBinding.entry7 } to R.id.navi_check_price,
            { b: DialogExistingMenuBinding -> b.menuHeaderBinding.entry8 } to R.id.nav_ExchangeCarFragment,
            { b: DialogExistingMenuBinding -> b.accessBinding.option1 } to R.id.navi_evhc,
            { b: DialogExistingMenuBinding -> b.accessBinding.option2 } to R.id.nav_expenditure_summary,
            { b: DialogExistingMenuBinding -> b.accessBinding.option3 } to R.id.nav_fuelLogHistoryFragment,
            { b: DialogExistingMenuBinding -> b.accessBinding.option4 } to R.id.navi_accessories,
            { b: DialogExistingMenuBinding -> b.accessBinding.option5 } to R.id.nav_digi_wallet,
            { b: DialogExistingMenuBinding -> b.menuKiaNetwork } to R.id.nav_dealer_locator,
            { b: DialogExistingMenuBinding -> b.menuRewards } to R.id.navi_rewards,
            { b: DialogExistingMenuBinding -> b.menuFeedback } to R.id.nav_myfeedback_fragemnt,
            { b: DialogExistingMenuBinding -> b.menuKiaNews } to R.id.nav_kia_news_fragment,
            { b: DialogExistingMenuBinding -> b.menuFaq } to R.id.FAQ_Fragment,
            { b: DialogExistingMenuBinding -> b.menuFetchKCode } to R.id.nav_fetchKCodefragemnt,
            { b: DialogExistingMenuBinding -> b.menuLogout } to R.id.logout_dialog,
        )
        // The home destination, the bottom-bar item and the menu destination are parameters, so
        // the same walk serves the new-user menu too.
        val failed = home.entriesNotOpened(entries, R.id.navi_home, R.id.bottom_navi_menu, R.id.navi_menu) {
            home.shown<ExistingMenuDialog>().binding
        }
        // Comparing with an empty list puts every failing entry, with its destination's name, in
        // the failure message instead of stopping at the first one.
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun twitterRowShowsItsWordAndOpensTheTwitterPage() {
        HomeTestUser.signIn("9060000034", "VIN6000000000034")
        val home = HomeTestUser.open()
        home.tap(R.id.bottom_navi_menu)
        // the dark-mode row has its word, and its switch shows beside it
        idleUntil { home.shown<ExistingMenuDialog>().binding.root.isShown }
        val menu = home.shown<ExistingMenuDialog>().binding.root
        // the menu is drawn on its own solid ground, not over the home's words
        assertEquals(PixelFormat.OPAQUE, menu.background?.opacity)
        assertTrue(menu.findViewById<android.widget.TextView>(R.id.txt_dark).let { it.isShown && it.text.toString() == "Dark mode" })
        // right is measured in the parent's coordinates, so right <= parent width means the switch
        // is not cut off past the row's end.
        assertTrue(menu.findViewById<View>(R.id.img_switch_for_existing_user).let { it.isShown && it.width > 0 && it.right <= (it.parent as View).width })
        home.tapText("Twitter")
        // Drains the activity's queue of started intents until one carries a twitter.com URL;
        // orEmpty covers intents with no data.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.dataString.orEmpty().contains("twitter.com") })
    }
}

/**
 * Each menu entry, from the [homeScreen] through the bottom bar's [menuItem] (the [menu] dialog), tapped where
 * the menu shows it; the entries whose screen did not come onto the back stack (a screen may go on by
 * itself: the plans dashboard does, for a plan holder).
 */
internal fun <B> HomeActivity.entriesNotOpened(entries: List<Pair<(B) -> View, Int>>, homeScreen: Int, menuItem: Int, menu: Int,
                                               binding: () -> B): List<String> =
    entries.mapIndexedNotNull { i, (view, screen) ->
        backTo(homeScreen)
        tap(menuItem)
        idleUntil { navController.currentDestination?.id == menu }
        // runCatching turns a missing view, a failed tap or an exception from idleUntil into a
        // failure for this entry alone, so the walk goes on to the next entry.
        val opened = runCatching {
            tap(view(binding()).id)
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack, and the inner runCatching turns that into false so the wait keeps
            // polling. Checking the back stack rather than the current destination also counts a
            // screen that has opened another one on top of itself.
            idleUntil { runCatching { navController.getBackStackEntry(screen) }.isSuccess }
        }
        // Only a result of exactly true counts as opened; a false from the wait or an exception
        // gives a message such as "entry 3: nav_my_services" followed by the exception, or by
        // null.
        if (opened.getOrNull() == true) null else "entry $i: " + resources.getResourceEntryName(screen) + " " + opened.exceptionOrNull()
    }

/** Goes back as a user does (the back key, heard by the dialog on top where one shows) until the [homeScreen] shows. */
internal fun HomeActivity.backTo(homeScreen: Int) {
    // Makes at most six back steps. Once the home destination is current, the remaining steps do
    // nothing. Each step goes to the topmost dialog's onBackPressed when a dialog shows, and
    // otherwise to the activity's back dispatcher. idleUntil { true } then gives queued work a
    // chance to run before the next check. If six steps are not enough, the caller's later waits
    // fail.
    repeat(6) { if (navController.currentDestination?.id != homeScreen) (dialogs().lastOrNull()?.onBackPressed() ?: onBackPressedDispatcher.onBackPressed()).also { idleUntil { true } } }
}
