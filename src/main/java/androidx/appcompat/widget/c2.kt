package androidx.appcompat.widget

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.ui.screens.accessories.AccessoriesFragment
import com.tormefen.mykia.ui.screens.videoconsultation.VideoConsultationListFragment
import android.view.MotionEvent
import android.widget.Toast
import com.tormefen.mykia.screens.home.ui.fuellog.AddFuelLogFragment
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup

/**
 * The spinner selection handlers of several screens (the minifier's class for those listeners);
 * [kind] selects the screen:
 * - 2: accessories: the chosen vehicle model becomes the selected vehicle, All is marked and its
 *   accessories are loaded for all categories.
 * - 8: video consultations: the chosen status filters the list, which is fetched again.
 * - 4, 6, 7: the work-type spinners of the inspection history, service history and appointment
 *   lists; those screens keep no work-type filter, so a choice changes nothing.
 */
class c2(private val fragment: Fragment, private val kind: Int) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            2 -> {
                val accessories = fragment as AccessoriesFragment
                val model = parent?.getItemAtPosition(position) as DataGetVehicleSalesModels?
                accessories.selectedVehicle = model?.code ?: "NA"
                if (accessories.selectedVehicle != "NA") {
                    // All marked: its select listener loads the model's accessories of every category.
                    ThemedToggleButtonGroup.x(accessories.binding.toggleAccCategory, accessories.binding.btnAll)
                }
            }
            8 -> {
                val consultations = fragment as VideoConsultationListFragment
                consultations.selectedStatusCode = consultations.statusCodes[position]
                consultations.fetchVcList()
            }
            else -> Unit
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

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
