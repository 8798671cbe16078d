/*
 * Drives a chain of dependent spinners on the check-price screen, with one instance of this
 * listener per spinner and the spinnerIndex choosing which branch runs. Choosing a placeholder
 * entry refills the next spinner with a single placeholder item and writes "NA" into a fragment
 * field. Choosing a real entry copies its fields into the fragment, launches a view-model
 * coroutine and re-registers a CheckPriceObserver on one of the view model's LiveData streams. The
 * branches share state only through fragment fields: values set by an earlier spinner, such as
 * vin, nameView and variantId, are read by later ones, so later branches use whatever the earlier
 * selections last stored.
 */
package com.tormefen.mykia.ui.screens.checkprice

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

/**
 * The fragment is held for the listener's lifetime and is read and written directly, so each
 * branch depends on the fragment's view and binding still existing when a selection arrives.
 */
class CheckPriceSpinnerListener(private val fragment: CheckPriceFragment, private val spinnerIndex: Int) : AdapterView.OnItemSelectedListener {

    /**
     * Every branch follows one pattern: resolve the chosen item through parent.getItemAtPosition,
     * test it against a fixed placeholder text, then either reset the following spinner or store
     * the item's fields and start a load.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

         when (spinnerIndex) {
             0 -> {

                 // The spinner at index 0 must hold DataGetVehicleSalesModels items, otherwise the
                 // cast throws ClassCastException.
                 val getPricingData = parent?.getItemAtPosition(position) as DataGetVehicleSalesModels

                 // The placeholder match is exact and case-sensitive because ignoreCase is false,
                 // so "select model" would take the else branch.
                 if(getPricingData.description.equals("Select Model", false)){

                     // The shared yearItems list is cleared and given one placeholder so the
                     // powertrain spinner shows only "Select Trim" until a real model is chosen.
                     fragment.yearItems.clear()
                     fragment.zip = "NA"

                     val defaultTrimItem = DataVehicleVariants(0, null, null, null, "Select Trim",
                         null, null, null, null, null, null, null, null, null, null, null)
                     fragment.yearItems.add(defaultTrimItem)

                     // A new adapter is built over the same list on every reset and replaces the
                     // spinner's previous adapter.
                     fragment.mVehicleVariantsArrayAdapter =  GenericSpinnerAdapter(fragment.requireContext(), fragment.yearItems,1)

                     if (!fragment.mVehicleVariantsArrayAdapter.isEmpty){
                         fragment.binding.powertrainSpinner.adapter = fragment.mVehicleVariantsArrayAdapter
                     }

                     fragment.engineType = "NA"

                 }else{

                     // A real entry must carry non-null code, description, id and bookingAmount,
                     // since each is forced with !! and a null throws NullPointerException.
                     fragment.vin = getPricingData.code!!
                     fragment.engineType = getPricingData.description!!
                     // nameView is read again by the index 3 and index 4 branches, so a model must
                     // be picked before those loads carry a meaningful value.
                     fragment.nameView = getPricingData.id!!
                     fragment.counter = getPricingData.bookingAmount!!

                     // Every real selection launches a new load and replaces the observer on the
                     // fragment's view lifecycle.
                     fragment.mCheckPriceViewModel.viewModelScope.launch(block = LoadModelPrice(fragment.mCheckPriceViewModel, fragment.nameView))

                     fragment.mCheckPriceViewModel.successEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.successEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 1))

                     // The book image is hidden on each real model choice.
                     fragment.binding.bookKiaImage.visibility = View.GONE

                 }
             }
             1 -> {
                 val vehicleData = parent?.getItemAtPosition(position) as DataVehicleVariants

                 if (vehicleData.description.equals("Select Trim", false)){

                     fragment.optionItems.clear()

                     val defaultTrimItem = DataGetColors(0, null, "Select Exterior Color", null, 0,
                         null, 0, null, 0, null, null, 0, 0)
                     fragment.optionItems.add(defaultTrimItem)

                     fragment.mVariantExteriorColorsArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.optionItems,1)
                     if (!fragment.mVariantExteriorColorsArrayAdapter.isEmpty){
                         fragment.binding.exteriorColorSpinner.adapter = fragment.mVariantExteriorColorsArrayAdapter
                     }

                     fragment.zip = "NA"

                 }else{

                     // variantId stored here is what the index 2 branch later passes to
                     // LoadBookingStatus.
                     fragment.zipCode = vehicleData.code!!
                     fragment.zip = vehicleData.description!!
                     fragment.variantId = vehicleData.id!!
                     // String templates turn a null fuelId into the text "null" rather than "NA".
                     fragment.condition = "${vehicleData.fuelId}"

                     fragment.mCheckPriceViewModel.viewModelScope.launch(block = LoadBookingDetail(fragment.mCheckPriceViewModel, fragment.variantId, "exterior"))

                     // Removing first keeps at most one observer from this listener on the stream
                     // for the view lifecycle; without it, each repeated pick would add another
                     // CheckPriceObserver and every event would be handled once per earlier pick.
                     fragment.mCheckPriceViewModel.loadingEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.loadingEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 3))

                 }
             }
             2 ->{
                 val colorsData = parent?.getItemAtPosition(position) as DataGetColors

                 // Index 2 holds exterior colors; its placeholder resets the interior color
                 // spinner and sets bodyStyle to "NA".
                 if (colorsData.description.equals("Select Exterior Color", false)){

                     fragment.interiorColorItems.clear()

                     val defaultColorItem = DataGetColors(0, null, "Select Interior Color", null, 0,
                         null, 0, null, 0, null, null, 0, 0)
                     fragment.interiorColorItems.add(defaultColorItem)

                     fragment.mVariantInteriorColorsArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.interiorColorItems,1)
                     if (!fragment.mVariantInteriorColorsArrayAdapter.isEmpty){
                         fragment.binding.interiorColorSpinner.adapter = fragment.mVariantInteriorColorsArrayAdapter
                     }

                     fragment.bodyStyle = "NA"
                 }else{

                     // A null code or description becomes the string "null" through the template,
                     // not "NA".
                     fragment.drivetrain = "${colorsData.code}"
                     fragment.bodyStyle = "${colorsData.description}"

                     // Built from values of earlier selections, for example vin "AB12" and
                     // drivetrain "RED" give "/AB12/RED/3.webp" before encoding by
                     // CommonUtils.getEncodeString.
                     val imageUrl = "/${fragment.vin}/${fragment.drivetrain}/3.webp"
                     fragment.mCheckPriceViewModel.viewModelScope.launch(block = LoadPriceByCode(fragment.mCheckPriceViewModel, CommonUtils.getEncodeString(imageUrl)))

                     // This second load runs as its own coroutine, so its completion order
                     // relative to LoadPriceByCode is not fixed by this code.
                     fragment.mCheckPriceViewModel.viewModelScope.launch(block = LoadBookingStatus(fragment.mCheckPriceViewModel, fragment.variantId, "interior"))

                     fragment.mCheckPriceViewModel.navigateEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.navigateEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 11))

                 }
             }
             3 -> {

                 val stateData = parent?.getItemAtPosition(position) as DataGetColors

                 // Index 3 holds interior colors, yet its placeholder resets the state spinner
                 // with a DataGetStates item.
                 if (stateData.description.equals("Select Interior Color", false)){
                     fragment.modelItems.clear()

                     val defaultStateItem = DataGetStates(0, null, "Select State", null)
                     fragment.modelItems.add(defaultStateItem)
                     val adapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.modelItems,1)
                     fragment.mStatesArrayAdapter = adapter

                     if (!adapter.isEmpty){
                         fragment.binding.stateSpinner.adapter = adapter
                     }

                     fragment.option = "NA"

                 }else {
                     fragment.packageName = "${stateData.code}"
                     fragment.option = "${stateData.description}"

                     // Uses a constant 2 together with the nameView stored by the index 0 branch.
                     fragment.mCheckPriceViewModel.viewModelScope.launch(block = LoadPriceRange(fragment.mCheckPriceViewModel, 2, fragment.nameView))

                     fragment.mCheckPriceViewModel.dealerEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.dealerEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 10))
                 }

             }
             4 -> {

                 // Index 4 is the first state list; its placeholder resets the city spinner backed
                 // by trimItems.
                 val dealerData = parent?.getItemAtPosition(position) as DataGetStates

                 if (dealerData.description.equals("Select State", false)){
                     fragment.trimItems.clear()

                     val defaultDealerItem = DataGetCities(0, null, "Select City", null)
                     fragment.trimItems.add(defaultDealerItem)

                     fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.trimItems,1)
                     if (!fragment.mCitiesArrayAdapter.isEmpty){
                         fragment.binding.citySpinner.adapter = fragment.mCitiesArrayAdapter
                     }

                     fragment.transmission = "NA"
                 }else{
                     fragment.transmission = "${dealerData.description}"
                     fragment.fuelType = "${dealerData.code}"
                     val stateId = dealerData.id!!

                     // stateId is captured by the lambda, so fetchPrice receives the id of this
                     // selection even if the fragment changes later.
                     fragment.mCheckPriceViewModel.viewModelScope.launch { fragment.mCheckPriceViewModel.fetchPrice(2, stateId, fragment.nameView) }

                     fragment.mCheckPriceViewModel.emailEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.emailEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 6))
                 }
             }
             5 -> {

                 // Index 5 holds cities and resets the dealer spinner backed by colorItems.
                 val modelData = parent?.getItemAtPosition(position) as DataGetCities

                 if (modelData.description.equals("Select City", false)){

                     fragment.colorItems.clear()

                     // Only the dealer name text is set; the else branch of this listener
                     // recognises this placeholder by dealerName, not description.
                     val defaultDealerItem = Dealers(0, null, "Select Dealer's Name", null, null, null, null,
                         null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                         null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                         null, null, null, null, null, null)
                     fragment.colorItems.add(defaultDealerItem)

                     fragment.mDealerArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.colorItems,1)

                     if (!fragment.mDealerArrayAdapter.isEmpty){
                         fragment.binding.dealerSpinner.adapter = fragment.mDealerArrayAdapter
                     }

                     fragment.color = "NA"
                 }else{
                     fragment.color = "${modelData.description}"
                     fragment.trim = "${modelData.code}"
                     val cityId = modelData.id!!

                     // Passes the constants 2 and 1 around the selected cityId.
                     fragment.mCheckPriceViewModel.viewModelScope.launch(block = LoadPriceQuote(fragment.mCheckPriceViewModel, 2, cityId, 1))

                     fragment.mCheckPriceViewModel.errorEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.errorEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 5))
                 }

             }
             6 -> {
                 // Index 6 is a second state list, separate from index 4, and resets the
                 // yourCitySpinner backed by zipItems.
                 val priceData = parent?.getItemAtPosition(position) as DataGetStates

                 if (priceData.description.equals("Select State", false)) {

                     fragment.zipItems.clear()

                     val defaultYearItem = DataGetCities(0, null, "Select City", null)
                     fragment.zipItems.add(defaultYearItem)

                     fragment.mCitiesForCustomerArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.zipItems,1)

                     if (!fragment.mCitiesForCustomerArrayAdapter.isEmpty){
                         fragment.binding.yourCitySpinner.adapter = fragment.mCitiesForCustomerArrayAdapter
                     }

                     fragment.year = "NA"
                 }else{
                     fragment.year = "${priceData.description}"
                     priceData.code
                     val stateId = priceData.id!!

                     // fetchQuote takes only the state id, unlike fetchPrice in index 4, which
                     // also takes the constant 2 and nameView.
                     fragment.mCheckPriceViewModel.viewModelScope.launch { fragment.mCheckPriceViewModel.fetchQuote(stateId) }

                     fragment.mCheckPriceViewModel.toastEventLive.removeObservers(fragment.viewLifecycleOwner)
                     fragment.mCheckPriceViewModel.toastEventLive.observe(fragment.viewLifecycleOwner, CheckPriceObserver(fragment, 2))

                     if (fragment.binding.dealerAddressEdit.text.toString() != " "){
                         fragment.binding.dealerAddressEdit.setText("")
                         fragment.make = fragment.binding.dealerAddressEdit.text.toString()
                     }
                     if (fragment.binding.customerNameEdit.text.toString() != " "){
                         fragment.binding.customerNameEdit.setText("")
                         fragment.model = fragment.binding.customerNameEdit.text.toString()
                     }
                 }
             }

             7 -> {

                 // Index 7 only records mileage; it starts no load and registers no observer.
                 val zipData = parent?.getItemAtPosition(position) as DataGetCities

                 if (zipData.description.equals("Select City", false)) {
                     fragment.mileage = "NA"
                 }else{
                     fragment.mileage = "${zipData.description}"
                     "${zipData.code}"
                     val mileage = parent?.getItemAtPosition(position) as DataGetCities
                     mileage.id!!
                 }
             }

             else -> {
                 // Handles every spinnerIndex outside 0 to 7, and those spinners must hold Dealers
                 // items or the cast throws.
                 val dealerData = parent?.getItemAtPosition(position) as Dealers

                 if (dealerData.dealerName.equals("Select Dealer's Name", false)) {
                     fragment.dealer = "NA"
                 }else{
                     fragment.dealer = "${dealerData.dealerName}"
                     fragment.region = "${dealerData.dealerCode}"
                     val lead = parent?.getItemAtPosition(position) as Dealers
                     // A null merchant is stored as the string "null".
                     fragment.priceRange = "${lead.merchant}"
                 }
             }
        }
    }
    /**
     * Clearing a selection leaves every fragment field at the value from the last onItemSelected
     * call.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }
}
