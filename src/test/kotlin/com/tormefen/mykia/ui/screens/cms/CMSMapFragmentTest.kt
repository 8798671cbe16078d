/*
 * Drives the charging-station map inside HomeActivity under Robolectric. It seeds places, stations
 * and a charging vehicle into HomeTestUser.store, then checks what the screen shows. The companion
 * helpers build the JSON rows and run the shared path. openMap signs a new user in, adds a primary
 * vehicle, taps the home card and waits for the loaded map. searchPlace then drives the place
 * search activity and hands its result back to the home activity. Each test uses its own ids,
 * place names and mobile number, and seeds the rows a search reads before running that search;
 * CMSDetailsFragmentTest reuses these helpers.
 */
package com.tormefen.mykia.ui.screens.cms

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.slider.Slider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evtetro.sdk.plugins.places.autocomplete.data.SearchHistoryDatabase
import com.evtetro.sdk.plugins.places.autocomplete.ui.PlaceAutocompleteActivity
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeTestUser
import com.tormefen.mykia.ui.screens.home.HomeTestUser.idleUntil
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shown
import com.tormefen.mykia.ui.screens.home.HomeTestUser.shows
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tap
import com.tormefen.mykia.ui.screens.home.HomeTestUser.tapText
import com.tormefen.mykia.ui.screens.home.HomeTestUser.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The charging-station map: stations around a searched place (kept in the search history), as markers and a list of whole rows, and the filter sheet (charger type, distance). */
@RunWith(RobolectricTestRunner::class)
class CMSMapFragmentTest {
    /**
     * The helpers sit in the companion so other test classes can call them as
     * CMSMapFragmentTest.openMap, CMSMapFragmentTest.stationByPlace and so on.
     */
    companion object {
        /**
         * Coordinates are stored as strings here, and each entry of levels becomes one element of
         * the "level" array. Passing no levels leaves that array empty, which is the row
         * aStationsRowShowsOnlyItsOwnChargeType expects to show no charge type.
         */
        fun station(id: String, name: String, lat: Double, long: Double, status: String, vararg levels: String) = JsonObject().apply {
            addProperty("Id", id); addProperty("name", name); addProperty("cpo_name", "Volt CPO"); addProperty("lat", lat.toString())
            addProperty("long", long.toString()); addProperty("status", status); addProperty("accesstype", "Public")
            addProperty("address", "$name road"); addProperty("average_rating", "4.0"); addProperty("total_rating_count", 0)
            add("level", JsonArray().apply { levels.forEach { add(it) } })
        }

        /** A station's one CCS2 connector [id] on charge point [cp] (its display name [point]), its power and rate. */
        fun connector(id: String, name: String, cp: String, point: String, power: String, rate: String) = JsonArray().apply {
            // The array holds exactly one connector, so a caller wanting more appends another
            // array with addAll. Type CCS2, status Available and level L3 are fixed whatever name
            // is given, and the identifier is the charge point plus "-1", e.g. "CPL12D-1".
            add(JsonObject().apply {
                addProperty("connector_display_name", name); addProperty("connector_id", id); addProperty("connector_model_power", power)
                addProperty("connector_status", "Available"); addProperty("connector_type", "CCS2"); addProperty("cpId", cp)
                addProperty("cp_display_name", point); addProperty("cp_maintenance", false); addProperty("cp_name", point)
                addProperty("currency", "INR"); addProperty("identifier", "$cp-1"); addProperty("level", "L3"); addProperty("rate", rate)
                add("services", JsonArray()); addProperty("tariff_type", "ENERGY"); addProperty("unit", "kWh")
            })
        }

        /** The place [name] ([pin]) at [lat], [long], which the place search finds by its name. */
        fun place(pin: String, name: String, lat: Double, long: Double) = HomeTestUser.store.add("maps.places", JsonObject().apply {
            // Unlike station(), latitude and longitude go in as numbers. The address is built from
            // the name, e.g. "Lakeview T12, India".
            addProperty("evtetroPin", pin); addProperty("placeName", name); addProperty("placeAddress", "$name, India")
            addProperty("latitude", lat); addProperty("longitude", long)
        })

        /** Beside the place [placeName] at [lat], [long]: station [id] [name] with its contacts and one CCS2 connector named [connector]. */
        fun stationByPlace(placeName: String, lat: Double, long: Double, id: String, name: String, connector: String) {
            // The place's pin is "P" plus the station id, e.g. "PL49A" for L49A.
            place("P$id", placeName, lat, long)
            // The station is offset 0.001 degree in each direction, roughly 150 m from the place,
            // so it falls well inside the map's default 20 km search.
            HomeTestUser.store.add("cms.locations", station(id, name, lat + 0.001, long + 0.001, "Available", "L3").apply {
                addProperty("contact_email", "$id@volt.example"); addProperty("contact_number", "08012345678")
                // Ids are prefixed from the station id: for L12D the connector is "CL12D" on
                // charge point "CPL12D", named "Delta Station T12 1", at 30 kW and rate 20.
                add("connectors", connector("C$id", connector, "CP$id", "$name 1", "30 kW", "20"))
            })
        }

        /** A new user (no VIN) with a primary charging vehicle, on the station map opened from the home screen's card. */
        fun openMap(mobile: String): Pair<HomeActivity, CMSMapFragment> {
            // signIn returns the customer JSON, whose numeric "id" becomes the vehicle's owner
            // below.
            val customer = HomeTestUser.signIn(mobile)
            HomeTestUser.store.add("cms.userVehicles", JsonObject().apply {
                addProperty("owner", customer.get("id").asInt); addProperty("vehicle_id", "UV$mobile"); addProperty("make", "Nexon EV")
                // The registration number is cut to 10 characters, so mobile "9120000101" gives
                // "KA01EV9120".
                addProperty("model", "Max"); addProperty("registration_no", "KA01EV$mobile".take(10)); addProperty("is_primary", true)
            })
            val home = HomeTestUser.open()
            // A user with no VIN lands on the new-user home, which holds the card that opens the
            // map.
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_new_user_home })
            home.tap(R.id.nu_card_view_one)
            assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment })
            val map = home.shown<CMSMapFragment>()
            // Waits until the fragment holds its map object and the progress bar is hidden, so
            // callers start on a loaded map.
            assertTrue(idleUntil { map.evtetroMap != null && !home.isProgressBarVisible() })
            return home to map
        }

        /** Types [query] into the place search the map's search bar opens and picks the first place found. */
        fun searchPlace(home: HomeActivity, map: CMSMapFragment, query: String) {
            // Robolectric records the search activity started for a result instead of launching
            // it, so the next line takes that recorded request.
            home.tap(R.id.location_search_bar)
            val request = shadowOf(home).nextStartedActivityForResult
            // The search activity is built from the same intent so it sees the request's extras.
            val search = Robolectric.buildActivity(PlaceAutocompleteActivity::class.java, request.intent).setup().get()
            search.queryField.setText(query)
            val list = search.resultList
            // Results arrive asynchronously, and the failure message names the query that found
            // nothing.
            assertTrue("no place for $query", idleUntil { list.adapter.count > 0 })
            // Clicking the first result sets the search activity's result intent, which must
            // happen before resultIntent is read on the next line.
            list.performItemClick(list, 0, 0)
            // Hands the result to the home activity with the original request intent, so the
            // request code it started with matches.
            shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the top controls above, the list's two rows below
    fun findsStationsAroundAPlaceAndFiltersThem() {
        val store = HomeTestUser.store
        // Lakeview sits at 12.97, 77.64. Alpha lies about 0.8 km away and Beta about 1.5 km. Outer
        // is 0.31 degree north, about 34 km, and Far is roughly 330 km off.
        place("PT12A", "Lakeview T12", 12.9700, 77.6400)
        store.add("cms.locations", station("L12A", "Alpha Station T12", 12.9750, 77.6450, "Available", "L3"))
        store.add("cms.locations", station("L12B", "Beta Station T12", 12.9600, 77.6300, "Busy", "L2"))
        store.add("cms.locations", station("L12C", "Far Station T12", 15.3000, 75.7000, "Available", "L3"))
        store.add("cms.locations", station("L12O", "Outer Station T12", 13.2800, 77.6400, "Available", "L2"))
        val (home, map) = openMap("9120000101")

        searchPlace(home, map, "lakeview")
        // The picked place must be the first entry of the search history database.
        assertEquals("Lakeview T12", SearchHistoryDatabase.getInstance(home).getAll().first().placeName)
        // At the default 20 km only Alpha and Beta qualify, hence 2.
        assertTrue(home.texts().toString(), home.shows("2 Charging Stations found within 20 km"))
        val titles = map.evtetroMap!!.markers.map { it.title }
        // Markers carry station names as titles. Far must be absent, and Outer is not checked
        // here.
        assertTrue(titles.toString(), titles.containsAll(listOf("Alpha Station T12", "Beta Station T12")) && "Far Station T12" !in titles)
        // the list shows each station's row whole, and no "none found" under them
        val list = map.binding!!.cmsMapBinding.stationList
        // Positions 0 and 1 each need a bound view holder whose row is shown and lies between the
        // list's top and bottom; a missing holder fails the check.
        assertTrue((0..1).all { list.findViewHolderForAdapterPosition(it)?.itemView?.let { r -> r.isShown && r.top >= 0 && r.bottom <= list.height } == true })
        assertFalse(home.texts().contains("No charging stations found"))

        home.tap(R.id.img_filter)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.FilterBottomSheet })
        home.tapText("DC")
        // each heading above its own chips, the chosen chip shown chosen
        val chips = home.shown<FilterBottomSheet>().requireView()
        // Reads the sheet's texts joined with ", " and expects each heading followed by its own
        // chips in this order.
        assertTrue(chips.texts().toString(), chips.texts().joinToString().contains("Capacity, ALL, AC, DC, Status, Available, All, Busy"))
        assertTrue(chips.findViewById<Chip>(R.id.chip_busy).isChecked)
        home.tap(R.id.btn_apply_filter)
        // With DC chosen only Alpha, level L3, remains; Beta has level L2, which leaves 1 station.
        assertTrue(home.texts().toString(), home.shows("1 Charging Stations found within 20 km"))
        // The adapter's items must match the count: just Alpha.
        assertEquals(listOf("Alpha Station T12"), map.stationAdapter!!.items.map { it.name })

        // the distance: a tap at the slider's far end picks 100 km, which the search sends
        home.tap(R.id.img_filter)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.FilterBottomSheet })
        val sheet = home.shown<FilterBottomSheet>().requireView()
        val slider = sheet.findViewById<Slider>(R.id.slider_proximity)
        val now = SystemClock.uptimeMillis()
        // A down then an up at the slider's last pixel, at half its height and with one timestamp,
        // selects its top value.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { slider.dispatchTouchEvent(MotionEvent.obtain(now, now, it, slider.width - 1f, slider.height / 2f, 0)) }
        assertEquals("100 Km", sheet.findViewById<TextView>(R.id.tv_slider_val).text.toString())
        home.tap(R.id.btn_apply_filter)
        // At 100 km Outer (about 34 km) joins Alpha and Beta while Far stays out. The expected 3
        // counts Beta again, so the earlier DC choice does not narrow this search.
        assertTrue(home.texts().toString(), home.shows("3 Charging Stations found within 100 km"))
    }

    @Test
    fun theEmptyNoteLeavesOnceAPlaceHasStations() {
        // The Anchor station stands about 150 m from Harbour, via stationByPlace's offset.
        stationByPlace("Harbour T49", 9.9700, 76.2800, "L49A", "Anchor Station T49", "CCS2 T49")
        val (home, map) = openMap("9490000002")
        // Switches to the list and back to the map before any search; the empty note must show
        // after that.
        home.tap(R.id.list_radio)
        home.tap(R.id.map_radio)
        assertTrue(home.texts().toString(), home.shows("No charging stations found"))
        searchPlace(home, map, "harbour")
        assertTrue(home.texts().toString(), home.shows("Anchor Station T49"))
        assertFalse(home.texts().contains("No charging stations found"))
        // a place with no station near it empties the list and the note comes back
        place("PD49", "Desert T49", 24.0, 70.0)
        searchPlace(home, map, "desert")
        assertTrue(home.texts().toString(), home.shows("No charging stations found"))
        assertFalse(home.texts().contains("Anchor Station T49"))
    }

    @Test
    fun aStationsRowShowsOnlyItsOwnChargeType() {
        place("PA50", "Tealgrove T50", 11.4100, 76.7000)
        HomeTestUser.store.add("cms.locations", station("L50A", "Fast Station T50", 11.4110, 76.7010, "Available", "L3"))
        place("PB50", "Quarry T50", 10.7900, 78.7000)
        // No level argument gives Plain Station an empty "level" array.
        HomeTestUser.store.add("cms.locations", station("L50B", "Plain Station T50", 10.7910, 78.7010, "Available"))
        val (home, map) = openMap("9490000004")
        // Re-reads the first row's texts on every call, giving an empty list while no holder is
        // bound, so the waits below see rows rebound after each search.
        fun row() = map.binding!!.cmsMapBinding.stationList.findViewHolderForAdapterPosition(0)?.itemView?.texts().orEmpty()
        searchPlace(home, map, "tealgrove")
        // The L3 station's row is expected to read "DC".
        assertTrue(row().toString(), idleUntil { row().containsAll(listOf("Fast Station T50", "DC")) })
        // the next place's station lists no charger level: its row shows no charge type
        searchPlace(home, map, "quarry")
        assertTrue(row().toString(), idleUntil { row().contains("Plain Station T50") })
        assertFalse(row().toString(), row().contains("DC"))
    }

    @Test
    fun callingTheHelplineWithNoDialerSaysSo() {
        val (home, _) = openMap("9490000003")
        // a device with no dialer: nothing answers the dial
        val app = shadowOf(home.application)
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, as on a device without a dialer. The finally block
        // restores the default even when the assertion fails.
        app.checkActivities(true)
        try {
            home.tap(R.id.txt_call_helpline)
            assertTrue(home.texts().toString(), home.shows("An error occurred"))
        } finally {
            app.checkActivities(false)
        }
    }

    /** A finger on the centre of the control [id] in the home's window (down, up), hitting whatever is drawn there. */
    private fun HomeActivity.touch(id: Int) {
        // Unlike tap, the event goes to the window's decor view at the control's centre in window
        // coordinates. Whatever view is on top there receives it, so a covered control fails these
        // checks.
        val view = findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Lets the app process the touch before the caller asserts.
        HomeTestUser.settle()
    }

    @Test
    fun theTopControlsOpenTheirScreensByTouch() {
        val (home, _) = openMap("9490000001")
        home.touch(R.id.img_filter)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.FilterBottomSheet })
        // Back from the filter sheet must return to the map.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment })
        home.touch(R.id.txt_wallet)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_wallet })
        home.onBackPressedDispatcher.onBackPressed()
        // Returning from the wallet also waits for the progress bar to hide before the next touch.
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.CMSFragment && !home.isProgressBarVisible() })
        home.touch(R.id.txt_favorites)
        assertTrue(idleUntil { home.navController.currentDestination?.id == R.id.nav_favorits_fragment })
    }
}
