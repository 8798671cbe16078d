/*
 * Shows the fuel log list. onCreateView gets FuelLogDetailViewModel from ViewModelProviderHelper
 * with the host HomeActivity, inflates the binding and starts fetchFuelDetails. onViewCreated then
 * attaches FuelLogObserver2 in mode 0 to the list response and in mode 1 to the common response.
 * Those observers and FuelLogCallback read and replace the public adapter, binding, viewModel and
 * navController fields.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentFuelLogListPager0Binding
import com.tormefen.mykia.ui.screens.fuellog.FuelLogDetailViewModel
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.myservices.RepairOrderCallbacks
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

class FuelLogFragment : Fragment(), RepairOrderCallbacks {
    companion object {
        const val initialState = 0
    }

    /**
     * Null until the first non-empty list arrives; each such list builds a new adapter.
     */
    var adapter: DualListAdapter? = null
    var binding: FragmentFuelLogListPager0Binding? = null
    lateinit var viewModel: FuelLogDetailViewModel
    private var historyArray = arrayListOf<Any>()
    lateinit var navController: NavController
    override fun onHistoryLoaded(history: ResponseRepairOrderHistoryVO?) {}
    /**
     * Shows the list and hides the no-data panel, used when the list is non-empty; like onRetry,
     * it throws if called before onCreateView sets binding.
     */
    override fun onError() { binding!!.rvMonthlist.visibility = View.VISIBLE;binding!!.rlNoDataAvailable.visibility = View.GONE }
    /**
     * Hides the list and shows the no-data panel, used for a null or empty list.
     */
    override fun onRetry() { binding!!.rvMonthlist.visibility = View.GONE;binding!!.rlNoDataAvailable.visibility = View.VISIBLE }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var viewModelFactory = ViewModelFactory()
        // The cast throws ClassCastException unless the host activity is HomeActivity.
        val model = ViewModelProviderHelper(activity as HomeActivity, viewModelFactory)
                .get(FuelLogDetailViewModel::class.java)
        viewModel = model
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        binding = FragmentFuelLogListPager0Binding.inflate(inflater, container, false)
        viewModel.fetchFuelDetails()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.fuelLogListResponse.observe(
                viewLifecycleOwner,
                FuelLogObserver2(this, 0)
        )
        viewModel.commonResponse.observe(
                viewLifecycleOwner,
                FuelLogObserver2(this, 1)
        )
    }
}
