/*
 * Turns Resource results from the accessories screen into changes on AccessoriesFragment and its
 * host HomeActivity: the progress bar, a two-column accessories grid or its empty view, and a
 * spinner of vehicle sales models. One class serves both streams. The selector given at
 * construction picks which handler casts and reads the payload, so each instance must be attached
 * to the stream that matches its selector.
 */
package com.tormefen.mykia.ui.screens.accessories

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseAccessoriesAll
import com.tormefen.mykia.data.network.model.response.getsalesmodels.ResponseGetVehicleSalesModels
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import android.view.View

// selector 0 handles the accessories list result, any other value the vehicle sales models result
class AccessoriesResultObserver(private val fragment: AccessoriesFragment,private val selector: Int):  Observer<Any?> {
    /**
     * Every value is cast to Resource<*>?, so a value of any other type throws ClassCastException
     * here.
     */
    override fun onChanged(result: Any?) {
        when(selector){
            0-> onChange(result as Resource<*>?)
            else-> onChange2(result as Resource<*>?)
        }

    }

    /**
     * A null result does nothing. Loading shows the progress bar, Success hides it and renders the
     * payload, and Failure passes the error to CommonUtils.handleApiError before hiding the bar.
     */
    private fun onChange(result: Resource<*>?) {
        if(result != null){
            when(result){
                is Resource.Success -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Status "I" marks a usable response. Any other status shows the response
                    // message as a snackbar and leaves the list as it was.
                    if((result.data as ResponseAccessoriesAll?)!!.status.equals("I")){
                        if (((result.data as ResponseAccessoriesAll?)!!.data != null) && (((result.data as ResponseAccessoriesAll?)!!.data)!!.isNotEmpty())) {
                            fragment.vehicleList = (result.data as ResponseAccessoriesAll?)!!.data as ArrayList<Any>
                            fragment.binding.root.visibility = View.GONE
                            fragment.binding.list.visibility = View.VISIBLE
                            if((fragment.vehicleList != null) && (fragment.vehicleList!!.isNotEmpty())){
                                // Each non-empty result builds a new two-column grid and a new
                                // adapter, which replace whatever an earlier result had set.
                                fragment.binding.list.layoutManager = GridLayoutManager(fragment.requireActivity(),2)
                                fragment.accessoriesAdapter = MixedListAdapter(fragment.vehicleList!!,0)
                                fragment.binding.list.adapter = fragment.accessoriesAdapter
                            }
                        }else{
                            // On null or empty data, the adapter may not exist yet if no earlier
                            // result set it. Clearing vehicleList in place lets an existing adapter
                            // redraw as empty.
                            fragment.vehicleList?.clear()
                            fragment.binding.list.adapter?.notifyDataSetChanged()
                            fragment.binding.root.visibility = View.VISIBLE
                            fragment.binding.list.visibility = View.GONE
                        }
                    }else{
                        CommonUtils.showSnackbar(fragment, (result.data as ResponseAccessoriesAll?)!!.message!!)
                    }
                }
                is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)

                is Resource.Failure -> {
                    CommonUtils.handleApiError(fragment, result)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }
        }
    }

    /**
     * Follows the same Loading, Success and Failure flow as onChange, but for the vehicle sales
     * models payload, which fills the spinner.
     */
    private fun onChange2(result: Resource<*>?) {
        if(result != null){
            when(result){
                is Resource.Success -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if((result.data as ResponseGetVehicleSalesModels?)!!.status.equals("I")){
                        if ((result.data as ResponseGetVehicleSalesModels?)!!.data != null) {
                            // With status "I" but null data, no new adapter is built and the
                            // spinner keeps any adapter it already had.
                            fragment.mVehicleArrayAdapter = GenericSpinnerAdapter(fragment.requireContext(),(result.data as ResponseGetVehicleSalesModels?)!!.data!!,0)
                            fragment.binding.spinner.adapter =fragment.mVehicleArrayAdapter
                        }
                    }else if((result.data as ResponseGetVehicleSalesModels?)!!.status.equals("E")){
                        CommonUtils.showSnackbar(fragment, (result.data as ResponseGetVehicleSalesModels?)!!.message!!)
                    }
                }
                is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                is Resource.Failure -> {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, result)
                }
            }
        }
    }
}
