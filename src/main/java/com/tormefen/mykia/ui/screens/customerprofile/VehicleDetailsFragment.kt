/*
 * Shows the customer's vehicles in a vertical list whose data and events come from a
 * CustomerProfileViewModel obtained through the hosting HomeActivity. onCreateView inflates the
 * layout, checks that four child views exist and wraps them in binding. onViewCreated then relies
 * on that binding to wire up the adapter, the list and a click listener. Card taps go either to a
 * CustomerProfileLambda with the VIN and customer id, or to a handler that receives the record id
 * as text. Three observers tied to the view lifecycle and one coroutine in the view model's scope
 * keep the screen in step with the model.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class VehicleDetailsFragment : Fragment() {
    /** Model and exterior colour codes of the vehicle, used to build its image path. */
    var strModelCode: String? = null
    var strExternalCode: String? = null

    lateinit var mCustomerProfileViewModel: CustomerProfileViewModel
    var binding: com.google.android.gms.common.internal.g? = null
    lateinit var mAdapter: VehicleDetailsAdapter
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var navController: NavController

    var vinFilter: String? = null
    var customerFilter: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {

        navController = this.findNavController()

        val factory = ViewModelFactory()
        // The cast throws if the fragment is hosted by any activity other than HomeActivity.
        mCustomerProfileViewModel = ViewModelProviderHelper(
            activity as HomeActivity,
            factory
        ).get(CustomerProfileViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_vehicle_details, container, false)
        // Bind the required child views; the id of the first missing one is reported
        var missingId = R.id.btn_add_vehicle
        // missingId is moved forward just before each lookup, so when a lookup returns null the
        // exception below names that view; for example, a missing info_icon is reported as
        // R.id.info_icon.
        val addVehicleButton = ViewBindings.findChildViewById(view, R.id.btn_add_vehicle) as AppCompatButton?
        if (addVehicleButton != null) {
            missingId = R.id.info_icon
            val infoIcon = ViewBindings.findChildViewById(view, R.id.info_icon) as ImageView?
            if (infoIcon != null) {
                missingId = R.id.rl_no_data_available
                val noDataLayout = ViewBindings.findChildViewById(view, R.id.rl_no_data_available) as RelativeLayout?
                if (noDataLayout != null) {
                    missingId = R.id.rv_vehicle_details
                    val vehicleRecycler = ViewBindings.findChildViewById(view, R.id.rv_vehicle_details) as RecyclerView?
                    if (vehicleRecycler != null) {
                        val newBinding = com.google.android.gms.common.internal.g(
                            view as ConstraintLayout, addVehicleButton, infoIcon, noDataLayout,
                            vehicleRecycler, 10
                        )
                        binding = newBinding
                        return newBinding.d()
                    }
                }
            }
        }
        // Reached only when one of the four lookups found no view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {

        val lambdaInterface = CustomerProfileLambda(this)
        // The callbacks take the card's vehicle: its VIN and customer id, or its record id as text.
        val selectVehicle = androidx.datastore.core.r(this, 8)
        // Both callbacks do nothing when a field they need is null: the first needs both the VIN
        // and the customer id, the second needs the record id, which reaches the handler as text,
        // so 42 becomes "42".
        mAdapter = VehicleDetailsAdapter({ vehicle, _ -> vehicle.customerVinVO?.vin?.let { vin -> vehicle.customerVinVO?.customerId?.toInt()?.let { lambdaInterface(vin, it) } } },
            { vehicle -> vehicle.customerVinVO?.id?.toInt()?.let { selectVehicle(it.toString()) } },
            false)
        // binding is assigned in onCreateView, which runs before this method; the !! throws if it
        // is still null.
        mLayoutManager = LinearLayoutManager(binding!!.d().context, RecyclerView.VERTICAL, false)
        val vehicleRecycler = binding!!.f as RecyclerView
        vehicleRecycler.layoutManager = mLayoutManager
        vehicleRecycler.setHasFixedSize(true)
        vehicleRecycler.adapter = mAdapter

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again on the next onViewCreated.
        mCustomerProfileViewModel.addressLiveData.observe(viewLifecycleOwner, CustomerProfileObserver(this, 0));
        observeState()
        mCustomerProfileViewModel.detailsLiveData.observe(viewLifecycleOwner, CustomerProfileObserver(this, 1));
        (binding!!.b as AppCompatButton).setOnClickListener(ClickDispatcher(this, 16))
    }

    fun observeState() {
        with(mCustomerProfileViewModel) {
            // The coroutine runs in the view model's scope rather than the view's, so it outlives
            // this view, and each call of observeState starts one more.
            viewModelScope.launch(block = VehicleDetailsLambda(this, null))
        }
        mCustomerProfileViewModel.dialogEvent.observe(viewLifecycleOwner, CustomerProfileObserver(this, 2));
    }

    companion object {
        const val initialPosition = 0
    }
}
