/*
 * Reacts to request states for the add-vehicle bottom sheet, with one instance per LiveData
 * stream, chosen by observerId. Each stream carries a Resource. Loading shows the sheet's progress
 * bar, and Failure calls CommonUtils.handleApiError, toasts the errorBody and hides the bar.
 * Success hides the bar and acts on the response: id 0 rebuilds both spinner lists, id 1 rebuilds
 * the model list, and any other id treats the response as the result of adding a vehicle. All
 * results are written straight into the sheet's public fields and binding.
 */
package com.tormefen.mykia.ui.screens.non_kia.addNewVehicle

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.getVehicleMake.ResponseAllGetVehicleMake
import com.tormefen.mykia.data.network.model.response.getVehicleMake.ResponseGetVehicleModelData
import com.tormefen.mykia.data.network.model.response.removeVehicle.ResponseRemoveVehicle
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.utils.CommonUtils

/**
 * observerId is fixed at construction, and every value other than 0 and 1 falls into the else
 * branch, which is how id 2 is handled.
 */
class VehicleResultObserver(val sheet: BottomSheet_NonKiaAddVehicle, val observerId: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (observerId) {
            0 -> {
                onLatestAvailableVersionUpdateContentChanged(t as Resource<*>?)
            }
            1 -> {
                val resource = t as Resource<*>?
                if (resource == null) {
                    return
                } else if (resource is Resource.Success<*>) {

                    sheet.hideProgressBar()

                    // "I" is the only status treated as OK; any other status, including null,
                    // takes the else branch.
                    val isStatusOk = (resource.data as ResponseAllGetVehicleMake).status == "I"

                    val modelList = sheet.modelList
                    if (isStatusOk) {
                        modelList.clear()
                        // The placeholder sits at index 0, so server entries start at index 1; for
                        // example, five models give six rows.
                        modelList.add(ResponseGetVehicleModelData("Select Model"))
                        modelList.addAll((resource.data as ResponseAllGetVehicleMake).data)
                        sheet.mModelArrayAdapter = GenericSpinnerAdapter(sheet.requireContext(), modelList, 1)
                        if (sheet.mModelArrayAdapter.isEmpty().not())
                            sheet.binding!!.spVehicleModel.setAdapter(sheet.mModelArrayAdapter)
                    } else {
                        modelList.clear()
                        modelList.add(ResponseGetVehicleModelData("Select Model"))
                        sheet.mModelArrayAdapter = GenericSpinnerAdapter(sheet.requireContext(), modelList, 1)
                        if (sheet.mModelArrayAdapter.isEmpty().not())
                            sheet.binding!!.spVehicleModel.setAdapter(sheet.mModelArrayAdapter)

                        // message!! throws if a non-OK response carries no message.
                        val message = (resource.data as ResponseAllGetVehicleMake?)?.message!!
                        // Shows the snackbar on the sheet's own view.
                        sheet.requireView().let {
                            CommonUtils.snackbar(it, message)
                        }
                    }
                } else if (resource is Resource.Loading) {

                    sheet.binding!!.progressBarBottomSheet.visibility = View.VISIBLE

                } else if (resource is Resource.Failure) {

                    // handleApiError is an extension declared in CommonUtils, brought into scope
                    // by with.
                    with(CommonUtils) { sheet.handleApiError(resource) }

                    val errorBody = resource.errorBody
                    // If errorBody is null, Kotlin's toString yields the text "null" rather than
                    // throwing.
                    val snackMsg = errorBody.toString()
                    Toast.makeText(sheet.requireActivity(), snackMsg, Toast.LENGTH_SHORT).show()

                    sheet.hideProgressBar()
                }
            }
            else -> {
                val resource = t as Resource<*>?
                if (resource == null) {
                    return
                } else if (resource is Resource.Success<*>) {

                    sheet.hideProgressBar()

                    // The add response is read as ResponseRemoveVehicle, and only status "I" takes
                    // the success path.
                    if ((resource.data as ResponseRemoveVehicle).status == "I") {
                        // Hand the result to the previous screen, then close this sheet
                        val bundle = bundleOf("PREF_IS_FILTER_APPLIED" to true)
                        // The result is stored on the previous back stack entry before popping, so
                        // the screen underneath can read the "addVehicle" key when it returns.
                        // After popping, previousBackStackEntry would point one entry further
                        // back.
                        sheet.findNavController().previousBackStackEntry?.savedStateHandle
                            ?.set("addVehicle", bundle)
                        sheet.navController.popBackStack()
                    } else {
                        // message may be null, and toString then puts "null" in the toast.
                        val message = (resource.data as ResponseRemoveVehicle?)?.message
                        Toast.makeText(sheet.requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
                    }
                } else if (resource is Resource.Loading) {

                    sheet.binding!!.progressBarBottomSheet.visibility = View.VISIBLE

                } else if (resource is Resource.Failure) {

                    with(CommonUtils) { sheet.handleApiError(resource) }

                    val errorBody = resource.errorBody
                    val snackMsg = errorBody.toString()
                    Toast.makeText(sheet.requireActivity(), snackMsg, Toast.LENGTH_SHORT).show()

                    sheet.hideProgressBar()
                }
            }
        }
    }

    /**
     * Handles the stream observed with id 0, whose Success data is read as a make response.
     */
    private fun onLatestAvailableVersionUpdateContentChanged(t: Resource<*>?) {
        if (t == null) {
            return
        } else if (t is Resource.Success<*>) {

            sheet.hideProgressBar()

            val status = (t.data as ResponseAllGetVehicleMake).status
            val isStatusOk = status == "I"

            val modelList = sheet.modelList
            val makeList = sheet.makeList
            if (isStatusOk) {

                // Clearing before adding stops repeated emissions from stacking duplicate entries.
                makeList.clear()
                makeList.add(ResponseGetVehicleModelData("Select Make"))
                makeList.addAll((t.data as ResponseAllGetVehicleMake).data)
                sheet.mMakerArrayAdapter = GenericSpinnerAdapter(sheet.requireContext(), makeList, 1)
                sheet.binding!!.spVehicleMake.setAdapter(sheet.mMakerArrayAdapter)

                // The model list is reset to just its placeholder, so no models from an earlier
                // make remain after the makes reload.
                modelList.clear()
                modelList.add(ResponseGetVehicleModelData("Select Model"))
                sheet.mModelArrayAdapter = GenericSpinnerAdapter(sheet.requireContext(), modelList, 1)
                if (sheet.mModelArrayAdapter.isEmpty().not())
                    sheet.binding!!.spVehicleModel.setAdapter(sheet.mModelArrayAdapter)

            } else {
                // On a non-OK status, the make spinner holds only its placeholder, while any
                // entries in data go into the model list instead.
                makeList.clear()
                makeList.add(ResponseGetVehicleModelData("Select Make"))
                sheet.mMakerArrayAdapter = GenericSpinnerAdapter(sheet.requireContext(), makeList, 1)
                if (sheet.mMakerArrayAdapter.isEmpty().not())
                    sheet.binding!!.spVehicleMake.setAdapter(sheet.mMakerArrayAdapter)

                modelList.clear()
                modelList.add(ResponseGetVehicleModelData("Select Model"))
                modelList.addAll((t.data as ResponseAllGetVehicleMake).data)
                sheet.mModelArrayAdapter = GenericSpinnerAdapter(sheet.requireContext(), modelList, 1)
                if (sheet.mModelArrayAdapter.isEmpty().not())
                    sheet.binding!!.spVehicleModel.setAdapter(sheet.mModelArrayAdapter)

                // As with models, message!! throws when the non-OK response has no message.
                val message = (t.data as ResponseAllGetVehicleMake?)?.message!!
                sheet.requireView().let {
                    CommonUtils.snackbar(it, message)
                }

            }

        } else if (t is Resource.Loading) {

            sheet.binding!!.progressBarBottomSheet.visibility = View.VISIBLE

        } else if (t is Resource.Failure) {

            with(CommonUtils) { sheet.handleApiError(t) }

            val errorBody = t.errorBody
            val snackMsg = errorBody.toString()
            Toast.makeText(sheet.requireActivity(), snackMsg, Toast.LENGTH_SHORT).show()

            sheet.hideProgressBar()
        }
    }
}
