/*
 * One listener class drives the calculator's chained spinners, and its spinnerIndex decides which
 * item type the chosen entry is cast to. Picking a real entry stores its values in the fragment's
 * fields. For model, state, engine, transmission and variant, it also asks the view model for the
 * next list: model leads to engines, then transmissions, variants and price intervals, and state
 * leads to cities. Picking a "Select …" placeholder sets the matching field to "NA". In most cases
 * it also gives the next spinner a one-entry placeholder adapter. Later requests read vehicleCode
 * and engineType, so those must already hold values from earlier selections.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.tormefen.mykia.data.network.model.response.servicecalculator.city.CityData
import com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval.CostIntervalData
import com.tormefen.mykia.data.network.model.response.servicecalculator.engine.EngineData
import com.tormefen.mykia.data.network.model.response.servicecalculator.model.ModelData
import com.tormefen.mykia.data.network.model.response.servicecalculator.state.StateData
import com.tormefen.mykia.data.network.model.response.servicecalculator.transmission.TransmissionData
import com.tormefen.mykia.data.network.model.response.servicecalculator.varient.VarientData
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter

// spinnerIndex: 0 variant, 1 engine, 2 transmission, 3 interval, 4 model, 5 state, otherwise city
class SpinnerSelectionListener(private val fragment: ServiceCostCalculatorFragment, private val spinnerIndex: Int) : AdapterView.OnItemSelectedListener {
    /**
     * spinnerIndex is fixed at construction and picks the cast. A null parent, or an item of
     * another type, makes the cast throw.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (spinnerIndex) {
            0 -> {
                val varient = parent?.getItemAtPosition(position) as VarientData
                // Only the exact, case-sensitive placeholder text counts as no choice; any other
                // group name is a real selection.
                if (!varient.vrntGroup.equals("Select Variant", false))
                {
                    fragment.variantName = varient.vrntGroup.toString()
                    varient.dmsVrntCode
                    // dmsVariantCode takes dmsMcOcn, and then the price intervals are requested,
                    // which arrive on eighthData.
                    fragment.dmsVariantCode = varient.dmsMcOcn.toString()
                    fragment.mServiceCostCalculatorViewModel.loadPriceCoroutine()
                }else{
                    fragment.variantName = "NA"
                    // Both interval lists are cleared first, so the rebuilt adapter holds only the
                    // one "Select Interval" entry that is copied from serviceIntervals into
                    // serviceIntervalItems.
                    fragment.serviceIntervals.clear()
                    fragment.serviceIntervalItems.clear()
                    fragment.serviceIntervals.add(CostIntervalData("Select Interval", null, null))
                    fragment.serviceIntervalItems.addAll(fragment.serviceIntervals)
                    // The binding must still be non-null here, or !! throws; the interval adapter
                    // is placed on spinnerObjectCity.
                    fragment.mServiceIntervalAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                        fragment.serviceIntervalItems,
                        1)
                    (fragment.binding!!.spinnerObjectCity as AppCompatSpinner).adapter = fragment.mServiceIntervalAdapter
                }
            }

            1 -> {
                val engine = parent?.getItemAtPosition(position) as EngineData
                if (!engine.engineName.equals("Select Engine", false)){
                    // engineFuelType, not engineName, becomes engineType and is sent as the engine
                    // argument; a null fuel type throws at !!. vehicleCode comes from the earlier
                    // model choice.
                    fragment.engineType = engine.engineFuelType!!
                    fragment.mServiceCostCalculatorViewModel.loadTransmissionsCoroutine(fragment.vehicleCode, fragment.engineType)
                }else{
                    // Choosing the engine placeholder leaves only a one-entry "Select
                    // Transmission" list on spinnerState, so no stale transmissions stay
                    // selectable.
                    fragment.engineType = "NA"
                    fragment.transmissions.clear()
                    fragment.transmissions.add(TransmissionData(null,null,null,null,null,null,null,null,null,null, "Select Transmission", null, null))
                    fragment.mTransmissionAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                        fragment.transmissions,
                        1)
                    if (!fragment.mTransmissionAdapter.isEmpty) {
                        (fragment.binding!!.spinnerState as AppCompatSpinner).adapter = fragment.mTransmissionAdapter
                    }
                }
            }

            2 -> {
                val item = parent?.getItemAtPosition(position) as TransmissionData
                if (!item.tmdtTypeName.equals("Select Transmission", false)){
                    // The stored value is tmdtType, while the placeholder test reads tmdtTypeName.
                    // Variants are requested with the model code, engine type and this type, and
                    // the answer comes on fourthData.
                    fragment.transmissionType = item.tmdtType.toString()
                    fragment.mServiceCostCalculatorViewModel.loadVariantsCoroutine(fragment.vehicleCode, fragment.engineType, fragment.transmissionType)
                }else{
                    // Resetting the transmission also marks the variant "NA" and puts a one-entry
                    // variant list on spinnerObjectState.
                    fragment.variantName = "NA"
                    fragment.variants.clear()
                    fragment.variants.add(VarientData(null,null,null,null,null,null,null,null,null,null,null, "Select Variant", null))
                    fragment.mVehicleVariantsArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                        fragment.variants,
                        1)
                    if (!fragment.mVehicleVariantsArrayAdapter.isEmpty) {
                        (fragment.binding!!.spinnerObjectState as AppCompatSpinner).adapter = fragment.mVehicleVariantsArrayAdapter
                    }
                }
            }

            3 -> {
                val interval = parent?.getItemAtPosition(position) as CostIntervalData
                if (!interval.month.equals("Select Interval", false)){
                    // No request is made here: the interval only records output as
                    // serviceInterval, while its month text decides whether it is the placeholder.
                    fragment.serviceInterval = interval.output.toString()
                    interval.month
                }else{
                    fragment.serviceInterval = "NA"
                }
            }

            4 -> {
                val vehicleModel = parent?.getItemAtPosition(position) as ModelData
                if (!vehicleModel.modelName.equals("Select Model", false)){
                    // modelCode and modelName must be non-null, or !! throws. vehicleCode is kept
                    // for the later transmission and variant requests, and engines arrive on
                    // sixthData.
                    fragment.vehicleCode = vehicleModel.modelCode!!
                    fragment.vehicleModel = vehicleModel.modelName!!
                    fragment.mServiceCostCalculatorViewModel.fetchEnginesCoroutine(fragment.vehicleCode)
                }else{
                    // The engine spinner, spinnerObject, gets its placeholder adapter without the
                    // isEmpty check used by the other resets.
                    fragment.vehicleModel = "NA"
                    fragment.engines.clear()
                    fragment.engines.add(EngineData(null,null,null,null,"Select Engine",null,null,null,null,null,null,null,null))
                    fragment.mEngineAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                        fragment.engines,
                        1
                    )

                    (fragment.binding!!.spinnerObject as AppCompatSpinner).adapter = fragment.mEngineAdapter
                }
            }

            5 -> {
                val state = parent?.getItemAtPosition(position) as StateData
                if (!state.stateName.equals("Select State", false)) {
                    fragment.stateName = state.stateName.toString()
                    // toString() turns a null stateCode into the text "null" before the city
                    // request, whose answer lands on thirdEvent.
                    fragment.mServiceCostCalculatorViewModel.fetchCitiesCoroutine(state.stateCode.toString())
                }else{
                    fragment.stateName = "NA"
                    fragment.cities.clear()
                    // Cities reset to a one-entry placeholder list shown on spinnerToolbarTitle.
                    fragment.cities.add(CityData(null, "Select City", null, null, null))
                    fragment.mCitiesArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),
                        fragment.cities,
                        1
                    )

                    if (!fragment.mCitiesArrayAdapter.isEmpty) {
                        (fragment.binding!!.spinnerToolbarTitle as AppCompatSpinner).adapter = fragment.mCitiesArrayAdapter
                    }
                }
            }

            else -> {
                val city = parent?.getItemAtPosition(position) as CityData
                if (!city.cityName.equals("Select City", false)){
                    // City is the last step and starts no request. A placeholder choice sets
                    // cityName to "NA" but leaves cityCode as it was.
                    fragment.cityName = city.cityName.toString()
                    fragment.cityCode = city.cityCode.toString()
                }else{
                    fragment.cityName = "NA"
                }

            }
        }
    }

    /**
     * Empty, so when nothing is selected every fragment field keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
