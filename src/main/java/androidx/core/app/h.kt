package androidx.core.app

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.TrackBookingHistoryFragment
import com.tormefen.mykia.ui.screens.digiconnect.DigiConnectHistoryFragment
import com.tormefen.mykia.ui.screens.support.SupportFragment

/**
 * The result callbacks of the screens' permission and settings requests (the minifier's class for
 * those lambdas); [kind] selects the screen's handling:
 * - 22: the booking history's call permission; the dialer opens only once it is granted.
 * - 23: the same for the connected-service history.
 * - 26: the support screen's location settings prompt; once location is on, it reads the
 *   location and keeps it updated.
 * - 27: the service map's location permission; the map needs nothing more from the answer.
 * - 20: the session event logger's JSON transformer ([fragment] is then the logger,
 *   com.google.firebase.sessions.k); the stand-in transport never calls it.
 */
class h(private val fragment: Any, private val kind: Int) :
    RequestCallback, ActivityResultCallback<ActivityResult> {

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (kind) {
            22 -> (fragment as TrackBookingHistoryFragment).callPermissionGranted = allGranted
            23 -> (fragment as DigiConnectHistoryFragment).dateSelected = allGranted
            else -> Unit
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        if (kind == 26 && result.resultCode == Activity.RESULT_OK) {
            val support = fragment as SupportFragment
            support.requestLocationUpdates()
            support.fetchLastLocation()
        }
    }
}
