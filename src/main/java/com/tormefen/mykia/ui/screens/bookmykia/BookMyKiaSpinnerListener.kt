/*
 * Reacts to selections in the booking form's chained spinners, with `type` choosing which spinner
 * a callback serves and which row class its items are cast to. A real selection copies values from
 * the chosen row into fields on BookMyKiaFragment, launches a view-model request in viewModelScope
 * for the next spinner's data, and swaps in one BookMyKiaObserver on the stream that request
 * reports through. Selecting a placeholder row instead sets a fragment field to "NA" and gives the
 * next spinner a one-row placeholder adapter. The chain runs model (0), trim (1), exterior color
 * (2), interior color (3), state (4), city (5) and dealer (any other type), with a separate
 * customer state (6) and city (7) pair, so later steps read ids that earlier steps saved on the
 * fragment.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getvariantcolor.DataGetColors
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.DataVehicleVariants
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

// Shared selection listener for the booking form spinners; `type` tells which spinner it serves.
class BookMyKiaSpinnerListener(
    val fragment : BookMyKiaFragment,
    val type : Int
) : AdapterView.OnItemSelectedListener {
    /**
     * Each branch compares the row's text with the placeholder string its spinner is seeded with,
     * exactly and case-sensitively (ignoreCase = false). The `as` cast fails if adapterView is
     * null or the row is of another class, so each type must be paired with a spinner whose
     * adapter holds that class.
     */
    override fun onItemSelected(adapterView : AdapterView<*>? , view : View? , pos : Int , id : Long) {
        // Any type outside 0 to 7 falls through to the dealer branch at the end.
        when (type) {
            1 -> {
                // A real trim row must have non-null code, description and id, because each is
                // read with !! below.
                val dataItem = adapterView?.getItemAtPosition(pos) as DataVehicleVariants
                if (!dataItem.description.equals("Select Trim", false)) {
                    fragment.modelId = (adapterView?.getItemAtPosition(pos) as DataVehicleVariants).code!!
                    fragment.trim = (adapterView?.getItemAtPosition(pos) as DataVehicleVariants).description!!
                    fragment.counter = (adapterView?.getItemAtPosition(pos) as DataVehicleVariants).id!!
                    // fuelId goes through toString, so a null fuelId is stored as the text "null"
                    // rather than throwing.
                    fragment.fuelId = (adapterView?.getItemAtPosition(pos) as DataVehicleVariants).fuelId.toString()

                    // The id is copied into a local before launch, so the coroutine requests
                    // colors for this selection even if counter is changed before it runs.
                    val variantId = fragment.counter
                    val screen = "exterior"

                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getExteriorColors(variantId, screen)
                    }

                    // Removing observers first keeps a single BookMyKiaObserver on this stream for
                    // the view's lifecycle owner; without it each new selection would add another
                    // observer and the results would be handled several times.
                    fragment.viewModel.dialog.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.dialog.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment, 9))

                } else {

                    // Display data into spinner
                    fragment.userStateList.clear()
                    // This placeholder carries "Select Exterior Color", the exact text the type 2
                    // branch checks, so selecting it there takes the reset branch.
                    fragment.userStateList.add(DataGetColors(0, null, "Select Exterior Color",null, 0,null,0, null, 0,null, null, 0, 0))
                    fragment.userStateHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.userStateList,
                        adapterType = 1)
                    // The new adapter is only installed when isEmpty() reports false.
                    if (!fragment.userStateHelper.isEmpty()) fragment.binding.exteriorColorSpinner.adapter = fragment.userStateHelper
                    // Only trim is reset; modelId, counter and fuelId keep the values from the
                    // last real trim selection.
                    fragment.trim = "NA"
                }
            }

            2 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetColors
                if (!dataItem.description.equals("Select Exterior Color", false)) {
                    // The chosen color's code is stored in dealerId and becomes the color segment
                    // of the image path below.
                    fragment.dealerId = (adapterView?.getItemAtPosition(pos) as DataGetColors).code.toString()
                    fragment.exteriorColor =
                        (adapterView?.getItemAtPosition(pos) as DataGetColors).description.toString()

                    val vc = "${fragment.vehicleCode}"
                    val colorCode = "${fragment.dealerId}"

                    // For example, vehicleCode "AB" and color code 12 give "/AB/12/3.webp", which
                    // is then passed through CommonUtils.getEncodeString before the request.
                    val imagePath = "/$vc/$colorCode/3.webp"
                    val encodedPath = CommonUtils.getEncodeString(imagePath)

                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getVehicleImage(encodedPath)
                    }

                    // The interior request uses the variant id saved by the trim branch, so a trim
                    // must have been chosen first or counter holds whatever it held before.
                    val counter = fragment.counter
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getInteriorColors(counter, "interior")
                    }

                    fragment.viewModel.confirm.removeObservers(fragment.viewLifecycleOwner)

                    // Interior colors are delivered on `confirm`, a different stream from the
                    // exterior colors on `dialog`, each with its own observer.
                    fragment.viewModel.confirm.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment,11))

                } else {

                    // Display data into spinner
                    fragment.userCityList.clear()
                    // Placeholder text matches what the type 3 branch checks, so choosing it
                    // resets the state spinner in turn.
                    fragment.userCityList.add(DataGetColors(0, null, "Select Interior Color",null, 0,null, 0, null, 0,null, null, 0, 0))
                    fragment.userCityHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.userCityList,
                        adapterType = 1)
                    if (!fragment.userCityHelper.isEmpty()) fragment.binding.interiorColorSpinner.adapter = fragment.userCityHelper
                    // Only exteriorColor is reset; dealerId keeps the last real color code.
                    fragment.exteriorColor = "NA"
                }
            }

            3 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetColors
                if (!dataItem.description.equals("Select Interior Color", false)) {
                    fragment.colorCode = (adapterView?.getItemAtPosition(pos) as DataGetColors).code.toString()
                    fragment.interiorColor =
                        (adapterView?.getItemAtPosition(pos) as DataGetColors).description.toString()

                    // States are requested with counter2, the id saved by the model branch (type
                    // 0), not with the trim's counter.
                    val modelId = fragment.counter2
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getStates(2, modelId)
                    }
                    fragment.viewModel.success.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.success.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment,10))
                } else {

                    // Display data into spinner

                    fragment.trimList.clear()
                    // "Select State" is also the text checked by the type 4 branch, so this row
                    // leads to a city reset when selected.
                    fragment.trimList.add(DataGetStates(0,null, "Select State",null))
                    fragment.trimSpinnerHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.trimList,
                        adapterType = 1)
                    if (!fragment.trimSpinnerHelper.isEmpty()) fragment.binding.stateSpinner.adapter = fragment.trimSpinnerHelper
                    // colorCode keeps its previous value; only interiorColor becomes "NA".
                    fragment.interiorColor = "NA"
                }
            }

            4 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetStates
                if (!dataItem.description.equals("Select State", false)) {
                    fragment.state = (adapterView?.getItemAtPosition(pos) as DataGetStates).description.toString()
                    (adapterView?.getItemAtPosition(pos) as DataGetStates).code
                    // A real state row needs a non-null id, read with !!.
                    val stateId = (adapterView?.getItemAtPosition(pos) as DataGetStates).id!!

                    // The city request combines the state id with the model id from type 0, so the
                    // model must be chosen before the state.
                    val counter = fragment.counter2

                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getCities(2, stateId, counter)
                    }
                    fragment.viewModel.navigation.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.navigation.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment, 7))
                } else {

                    // Display data into spinner
                    fragment.interiorColorList.clear()
                    // "Select City" matches the text the type 5 branch checks.
                    fragment.interiorColorList.add(DataGetCities(0, null, "Select City", null))
                    fragment.interiorSpinnerHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.interiorColorList,
                        adapterType = 1)
                    if (!fragment.interiorSpinnerHelper.isEmpty()) fragment.binding.citySpinner.adapter = fragment.interiorSpinnerHelper
                    // Only state is reset to "NA".
                    fragment.state = "NA"
                }
            }

            5 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetCities
                if (!dataItem.description.equals("Select City", false)) {
                    fragment.city = (adapterView?.getItemAtPosition(pos) as DataGetCities).description.toString()
                    (adapterView?.getItemAtPosition(pos) as DataGetCities).code.toString()
                    // A real city row needs a non-null id for the dealer request.
                    val cityId = (adapterView?.getItemAtPosition(pos) as DataGetCities).id!!

                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getDealers(2, cityId, 1)
                    }
                    fragment.viewModel.payment.removeObservers(fragment.viewLifecycleOwner)
                    // Dealer results arrive on `payment`, observed by one fresh BookMyKiaObserver.
                    fragment.viewModel.payment.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment, 1))
                } else {

                    // Display data into spinner
                    fragment.cityList.clear()
                    // A single placeholder dealer row carrying "Select Dealer's Name"; every other
                    // constructor argument is null.
                    fragment.cityList.add(Dealers(0, null, "Select Dealer's Name",
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null))
                    fragment.cityListHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.cityList,
                        adapterType = 1)
                    if (!fragment.cityListHelper.isEmpty()) fragment.binding.dealerSpinner.adapter = fragment.cityListHelper
                    // Only city is reset; any dealer fields saved earlier stay as they were.
                    fragment.city = "NA"
                }
            }

            6 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetStates
                if (!dataItem.description.equals("Select State", false)) {
                    fragment.userState = (adapterView?.getItemAtPosition(pos) as DataGetStates).description.toString()
                    (adapterView?.getItemAtPosition(pos) as DataGetStates).code
                    // A real customer state row needs a non-null id, read with !!.
                    val stateId = (adapterView?.getItemAtPosition(pos) as DataGetStates).id!!

                    fragment.viewModel.viewModelScope.launch {
                        // Customer cities are requested by state id alone, without the model id
                        // the dealer-side city request uses.
                        fragment.viewModel.getCustomerCities(stateId)
                    }
                    fragment.viewModel.loading.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.loading.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment, 4))

                    // The field is cleared unless its text is exactly one space, including when it
                    // is already empty; address then reads back the cleared text, so it ends up ""
                    // in every case this branch runs.
                    if (fragment.binding.dealerAddressEdit.text.toString() != " ") {
                        fragment.binding.dealerAddressEdit.setText("")
                        fragment.address = fragment.binding.dealerAddressEdit.text.toString()
                    }

                    // Same rule for customerNameEdit: any text other than a single space is wiped
                    // and zipCode is set from the now empty field.
                    if (fragment.binding.customerNameEdit.text.toString() != " ") {
                        fragment.binding.customerNameEdit.setText("")
                        fragment.zipCode = fragment.binding.customerNameEdit.text.toString()
                    }

                } else {

                    // Display data into spinner
                    fragment.stateList.clear()
                    // "Select City" matches the check in the type 7 branch, so selecting it sets
                    // userCity to "NA".
                    fragment.stateList.add(DataGetCities(0, null, "Select City", null))
                    fragment.stateSpinnerHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.stateList,
                        adapterType = 1)
                    if (!fragment.stateSpinnerHelper.isEmpty()) fragment.binding.yourCitySpinner.adapter = fragment.stateSpinnerHelper
                    // Only userState is reset; address and zipCode keep their current values.
                    fragment.userState = "NA"
                }
            }

            7 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetCities
                if (!dataItem.description.equals("Select City", false)) {
                    // The customer city branch only stores the name; it starts no request and
                    // registers no observer.
                    fragment.userCity = (adapterView?.getItemAtPosition(pos) as DataGetCities).description.toString()
                    (adapterView?.getItemAtPosition(pos) as DataGetCities).code.toString()
                    (adapterView?.getItemAtPosition(pos) as DataGetCities).id!!
                } else {
                    fragment.userCity = "NA"
                }
            }
            0 -> {
                val dataItem = adapterView?.getItemAtPosition(pos) as DataGetVehicleSalesModels
                if (!dataItem.description.equals("Select Model", false)) {
                    // A real model row needs non-null code, description, id and bookingAmount,
                    // each read with !!; bookingAmount is stored in customerId.
                    fragment.vehicleCode =
                        (adapterView?.getItemAtPosition(pos) as DataGetVehicleSalesModels).code!!
                    fragment.vehicleModel =
                        (adapterView?.getItemAtPosition(pos) as DataGetVehicleSalesModels).description!!
                    fragment.counter2 =
                        (adapterView?.getItemAtPosition(pos) as DataGetVehicleSalesModels).id!!
                    fragment.customerId =
                        (adapterView?.getItemAtPosition(pos) as DataGetVehicleSalesModels).bookingAmount!!

                    // The model id is copied to a local so the launched request uses this
                    // selection's id.
                    val counter = fragment.counter2
                    fragment.viewModel.viewModelScope.launch {
                        fragment.viewModel.getVehicleVariants(counter)
                    }
                    fragment.viewModel.booking.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.booking.observe(fragment.viewLifecycleOwner, BookMyKiaObserver(fragment, 5))
                    // Choosing a real model hides bookKiaImage; this listener never sets it
                    // visible again.
                    fragment.binding.bookKiaImage.visibility = View.GONE

                } else {
                    // Display data into spinner
                    fragment.dealerList.clear()
                    // trim is reset here as well, since the trim spinner is about to be replaced
                    // with a placeholder.
                    fragment.trim = "NA"
                    // Placeholder variant whose description is "Select Trim", the text the type 1
                    // branch checks, so selecting it resets the exterior color spinner.
                    fragment.dealerList.add(
                        DataVehicleVariants(
                            0,
                            null,
                            null,
                            null,
                            "Select Trim",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                    fragment.dealerListHelper = GenericSpinnerAdapter(
                        context = fragment.requireContext(),
                        dataSource = fragment.dealerList,
                        adapterType = 1
                    )
                    if (!fragment.dealerListHelper.isEmpty()) fragment.binding.powertrainSpinner.adapter =
                        fragment.dealerListHelper
                    // vehicleCode, counter2 and customerId keep the values of the last real model.
                    fragment.vehicleModel = "NA"
                }
            }
            else -> {

                // Dealer rows are matched on dealerName, not description as in the other branches.
                val dataItem = adapterView?.getItemAtPosition(pos) as Dealers
                if (!dataItem.dealerName.equals("Select Dealer's Name", false)) {
                    fragment.dealerName = (adapterView?.getItemAtPosition(pos) as Dealers).dealerName.toString()
                    fragment.dealerCode = (adapterView?.getItemAtPosition(pos) as Dealers).dealerCode.toString()
                    // The dealer's merchant value is stored in userPhoneKey via toString, so a
                    // null merchant becomes "null".
                    fragment.userPhoneKey = (adapterView?.getItemAtPosition(pos) as Dealers).merchant.toString()
                } else {
                    // Only dealerName is reset; dealerCode and userPhoneKey keep the last dealer's
                    // values.
                    fragment.dealerName = "NA"
                }
            }
        }
    }

    /**
     * Losing the selection changes nothing; every stored value and adapter stays as the last
     * onItemSelected call left it.
     */
    override fun onNothingSelected(parent : AdapterView<*>?) {
    }
}
