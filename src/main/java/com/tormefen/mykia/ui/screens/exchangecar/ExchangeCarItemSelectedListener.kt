/*
 * Turns a selection on one of the exchange form's spinners into the fragment's stored choice,
 * using the selector number the fragment passes in. A placeholder row becomes "NA". Picking a real
 * make or model starts a fetch on the fragment's view model and attaches a lazily made
 * ExchangeCarObserver, which rebuilds the next spinner's list. Picking a placeholder instead cuts
 * the next list down to its placeholder alone. The listener writes straight into the fragment's
 * public fields and dereferences its binding with !!, so it must only fire while the fragment's
 * view exists.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestVariantlExchange
import com.tormefen.mykia.data.network.model.request.RequestVehicleModelExchange
import com.tormefen.mykia.data.network.model.response.make.DataMakeObj
import com.tormefen.mykia.data.network.model.response.modelExchange.DataModelListExchangeObj
import com.tormefen.mykia.data.network.model.response.variantexchange.DataVariantExchange
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.bookmykia.fetchVariantExchange
import com.tormefen.mykia.ui.screens.bookmykia.fetchVehicleModelExchange
import kotlinx.coroutines.launch

/**
 * One instance serves one spinner; selector uses the same numbering the fragment uses when it
 * installs these listeners.
 */
class ExchangeCarItemSelectedListener(private val fragment: ExchangeCarFragment, private val selector: Int) : AdapterView.OnItemSelectedListener {

    /**
     * Made once per listener and then reused. Selecting another make therefore calls observe again
     * with the same observer and the same owner, which LiveData ignores rather than adding a
     * second registration. Selector 2 makes it rebuild the model list.
     */
    private val trimsObserver by lazy { ExchangeCarObserver(fragment, 2) }
    /**
     * Selector 1 makes this observer rebuild the variant list from the colors data.
     */
    private val colorsObserver by lazy { ExchangeCarObserver(fragment, 1) }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (selector) {
                0 -> {
                    // A row whose description reads "Select Variant" is the placeholder the
                    // observer puts at position 0, so the code becomes "NA". Any other row stores
                    // its variantcodeibb.
                    fragment.variantCode = if ((parent?.getItemAtPosition(position) as DataVariantExchange)
                            .variantdescription != "Select Variant"
                    ) {
                        (parent?.getItemAtPosition(position) as DataVariantExchange).variantcodeibb
                    } else {
                        "NA"
                    }
                }
                1 -> {
                    // Year rows are plain strings, and the first is "Select Year". Only that exact
                    // text counts as no choice; every other row is stored as the year.
                    fragment.year = if (parent?.getItemAtPosition(position).toString() != "Select Year") {
                        parent?.getItemAtPosition(position).toString()
                    } else {
                        "NA"
                    }
                }
                2 -> {
                    // Owner rows come from a string array resource. Only a row reading exactly
                    // "Select Owner Serial Number" counts as no choice.
                    fragment.ownerSerialNumber = if (parent?.getItemAtPosition(position).toString() != "Select Owner Serial Number") {
                        parent?.getItemAtPosition(position).toString()
                    } else {
                        "NA"
                    }
                }
                3 -> {
                    if ((parent?.getItemAtPosition(position) as DataMakeObj)
                            .make_NAME != "Select Make"
                    ) {
                        fragment.makeName =
                            (parent?.getItemAtPosition(position) as DataMakeObj).make_NAME.toString()
                        fragment.makeCode =
                            (parent?.getItemAtPosition(position) as DataMakeObj).make_MAKER_CODE.toString()

                        if (fragment.makeCode != null && fragment.makeName != null) {
                            // The request carries only the make code. The fetch runs in the view
                            // model's scope, and its result arrives through trims, which the
                            // observer below turns into the model spinner's list.
                            val requestTrimExchange = RequestVehicleModelExchange(fragment.makeCode!!)
                            fragment.mBookMyKiaViewModel.viewModelScope.launch {
                                fragment.mBookMyKiaViewModel.fetchVehicleModelExchange(
                                    requestTrimExchange
                                )
                            }
                            fragment.mBookMyKiaViewModel.trims.observe(
                                fragment.viewLifecycleOwner,
                                trimsObserver
                            )
                        }
                    } else {
                        // Choosing the make placeholder leaves only "Select Model" in the model
                        // list. The variant list and the stored model name and code are not
                        // touched on this path.
                        fragment.modelList.clear() // Clear old data
                        fragment.modelList.add(
                            DataModelListExchangeObj(
                                "",
                                "Select Model",
                                ""
                            )
                        ) // Add default value
                        // Set the adapter to the cleared list
                        fragment.mModelListArrayAdapter =
                            GenericSpinnerAdapter(fragment.requireContext(), fragment.modelList, 1) // Adapter for models
                        if (!(fragment.mModelListArrayAdapter.isEmpty)) {
                            fragment.binding!!.spExchangeModel.adapter =
                                fragment.mModelListArrayAdapter
                        }
                        fragment.makeName = "NA"
                        fragment.makeCode = "NA"

                    }
                }
                else -> {
                    if ((parent?.getItemAtPosition(position) as DataModelListExchangeObj)
                            .modl_FULL_DSCTN != "Select Model"
                    ) {
                        fragment.modelName =
                            (parent?.getItemAtPosition(position) as DataModelListExchangeObj).modl_FULL_DSCTN.toString()
                        fragment.modelCode =
                            (parent?.getItemAtPosition(position) as DataModelListExchangeObj).model_CODE

                        // The variant fetch needs both codes. With the make still "NA", the model
                        // is stored but no request goes out; for example, make code "NA" plus a
                        // real model row sets modelCode and fetches nothing.
                        if (fragment.makeCode != null && fragment.makeCode != "NA") {
                            if (fragment.modelCode != null && fragment.modelCode != "NA") {
                                val requestVariantExchange =
                                    RequestVariantlExchange(fragment.makeCode!!, fragment.modelCode!!)
                                fragment.mBookMyKiaViewModel.viewModelScope.launch {
                                    fragment.mBookMyKiaViewModel.fetchVariantExchange(
                                        requestVariantExchange
                                    )
                                }
                                // The colors data feeds the observer that rebuilds the variant
                                // list.
                                fragment.mBookMyKiaViewModel.colors.observe(
                                    fragment.viewLifecycleOwner,
                                    colorsObserver
                                )
                            }
                        }
                    } else {
                        // Choosing the model placeholder leaves only "Select Variant" in the
                        // variant list. variantCode keeps its last value until the variant spinner
                        // reports a selection.
                        fragment.variantList.clear() // Clear old data
                        fragment.variantList.add(
                            DataVariantExchange(
                                "",
                                "Select Variant",
                                "",""
                            )
                        ) // Add default value
                        // Set the adapter to the cleared list
                        fragment.mVariantArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(), fragment.variantList, 1)
                        if (!(fragment.mVariantArrayAdapter.isEmpty)) {
                            fragment.binding!!.spExchangeVariant.adapter = fragment.mVariantArrayAdapter
                        }
                        fragment.modelName = "NA"
                        fragment.modelCode = "NA"

                    }
                }
            }
    }

    /**
     * Only year and owner fall back to "NA" when their spinner loses its selection; the other
     * fields keep their last values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (selector) {
            1 -> fragment.year = "NA"
            2 -> fragment.ownerSerialNumber = "NA"
        }
    }
}
