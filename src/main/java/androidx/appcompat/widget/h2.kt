package androidx.appcompat.widget

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tormefen.mykia.screens.home.ui.fuellog.AddFuelLogFragment

/**
 * The dropdown touch handlers of several screens (the minifier's class for them); [kind] picks
 * the screen. 2: the add-fuel-log city dropdown. Like the app's other dropdown handlers, a tap
 * (ACTION_UP) while the list holds only its placeholder entry shows a hint and is consumed, so
 * the dropdown stays closed; any other touch passes through.
 */
class h2(private val fragment: Fragment, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean = when (kind) {
        2 -> {
            val addFuelLog = fragment as AddFuelLogFragment
            if (event.action == MotionEvent.ACTION_UP && addFuelLog.cityList.size == 1) {
                Toast.makeText(addFuelLog.requireContext(), "Please select State", Toast.LENGTH_SHORT).show()
                true
            } else {
                false
            }
        }
        else -> false
    }
}
