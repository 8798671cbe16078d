/*
 * Reacts to the make and model spinners by writing the fragment's selectedMake and selectedModel,
 * which the click listener later validates. Picking a real make clears the chosen model and
 * fetches that make's models through VehicleModelCall, posting Loading and then the result to
 * vehicleModelResponse. Picking a placeholder row, or having nothing selected, empties the
 * matching fields.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.getVehicleModel.RequestGetVehicleModel
import com.tormefen.mykia.data.network.model.response.getVehicleMake.ResponseGetVehicleModelData
import com.tormefen.mykia.data.repository.VehicleModelCall
import kotlinx.coroutines.launch

/**
 * [type] 0 handles the make spinner; any other value handles the model spinner.
 */
class NonKiaAddVehicleItemSelectedListener(
    val fragment: BottomSheet_NonKiaAddVehicle,
    val type: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        selectedView: View?,
        position: Int,
        id: Long
    ) {
        with(fragment) {
            when (type) {
                0 -> {
                    // The "Select Make" row is a placeholder, so choosing it clears both
                    // selections instead of fetching models.
                    if (!(parent?.getItemAtPosition(position) as ResponseGetVehicleModelData).name?.equals("Select Make")!!) {

                        val selectedmake = (parent?.getItemAtPosition(position) as ResponseGetVehicleModelData).name.toString()

                        selectedMake = selectedmake
                        // A new make makes any earlier model choice invalid, so the model is reset
                        // before its list is reloaded.
                        selectedModel = ""
                        val viewModel = nonKiaAddVehicleViewModel
                        val request = RequestGetVehicleModel(selectedmake)
                        viewModel.viewModelScope.launch {
                            viewModel.vehicleModelResponse.value = Resource.Loading
                            viewModel.vehicleModelResponse.value = com.bumptech.glide.d.P(VehicleModelCall(request, null))
                        }
                    } else {
                        selectedMake = ""
                        selectedModel = ""
                    }
                }

                else -> {

                    // The "Select Model" placeholder row leaves selectedModel empty, which the
                    // submit click reports as a missing model.
                    if (!(parent?.getItemAtPosition(position) as ResponseGetVehicleModelData).name?.equals("Select Model")!!) {
                        selectedModel = (parent?.getItemAtPosition(position) as ResponseGetVehicleModelData).name.toString()
                    } else {
                        selectedModel = ""
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        with(fragment) {
            when (type) {
                0 -> {
                    selectedMake = ""
                    // When no make is selected, the cached model list is cleared as well, so no
                    // models from the previous make stay available.
                    modelList.clear()
                }

                else -> {
                    selectedModel = ""
                }
            }
        }
    }
}
