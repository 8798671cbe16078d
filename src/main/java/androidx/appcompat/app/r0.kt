package androidx.appcompat.app

import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment

/**
 * A delayed task of the home screen (the minifier's class for that lambda); kind 24 retries the
 * location setup, which asks again for GPS while it is still off.
 */
class r0(private val fragment: HomeFragment, @JvmField val kind: Int) : Runnable {
    override fun run() {
        fragment.setupLocationAndVehicle()
    }
}
