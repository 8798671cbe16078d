/*
 * Lists the user's cars inside a dialog and reacts to live data from CustomerProfileViewModel,
 * which is obtained with HomeActivity as owner. onCreateView checks four required views and stores
 * them in the binding. onViewCreated builds VehicleDetailsAdapter with two callbacks that hold
 * this dialog and attaches it to the RecyclerView. It then registers MyCarsDialogObserver
 * instances on addressLiveData, dialogEvent and detailsLiveData, and launches LoadIntoOLiveData
 * through observeCars. Every observer is bound to viewLifecycleOwner, so it is removed when the
 * dialog's view is destroyed. Two MyCarsDialogClickListener instances with indexes 0 and 1 are
 * attached last.
 */
package com.tormefen.mykia.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.customerprofile.CustomerProfileViewModel
import com.tormefen.mykia.ui.screens.customerprofile.LoadIntoOLiveData
import com.tormefen.mykia.ui.screens.customerprofile.VehicleDetailsAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class MyCarsDialog : DialogFragment() {
    /** Model and exterior colour codes of the selected car, used to build its image path. */
    var strModelCode: String? = null
    var strExternalCode: String? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var mCustomerProfileViewModel: CustomerProfileViewModel
    var binding: com.google.android.gms.common.internal.g? = null

    lateinit var navController: NavController
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mAdapter: VehicleDetailsAdapter
    var selectedCarName: String? = null
    var selectedCarId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the host to be a HomeActivity; any other host, or a detached fragment,
        // fails here before anything is inflated.
        mCustomerProfileViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory())
            .get(CustomerProfileViewModel::class.java) as CustomerProfileViewModel
        navController = NavHostFragment.findNavController(this)
        val view = inflater.inflate(R.layout.dialog_my_cars, container, false)
        // Every required view must be present; otherwise the missing id is reported
        var missingId = R.id.btn_dialog_add_new_car
        // missingId is advanced before each lookup, so the exception names exactly the first view
        // that is absent.
        val btnDialogAddNewCar = ViewBindings.findChildViewById(view, R.id.btn_dialog_add_new_car) as AppCompatButton?
        if (btnDialogAddNewCar != null) {
            missingId = R.id.ic_cancel_dialog_cross
            val icCancelDialogCross = ViewBindings.findChildViewById(view, R.id.ic_cancel_dialog_cross) as ImageView?
            if (icCancelDialogCross != null) {
                missingId = R.id.rv_my_car_list
                val rvMyCarList = ViewBindings.findChildViewById(view, R.id.rv_my_car_list) as RecyclerView?
                if (rvMyCarList != null) {
                    missingId = R.id.txt_choose_your_kia_car
                    val txtChooseYourKiaCar = ViewBindings.findChildViewById(view, R.id.txt_choose_your_kia_car) as TextView?
                    if (txtChooseYourKiaCar != null) {
                        // The layout's root must be a LinearLayout; any other root type throws
                        // ClassCastException even when all four views were found.
                        val layout = view as LinearLayout
                        binding = com.google.android.gms.common.internal.g(
                            layout, btnDialogAddNewCar, icCancelDialogCross,
                            rvMyCarList, txtChooseYourKiaCar, 3
                        )
                        return binding!!.c()
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        // Full width and content height, applied in onStart because the window is available by
        // then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both callbacks are created first because the adapter's constructor takes them; each
        // keeps a reference to this dialog.
        val vehicleUpdate = MyCarsVehicleUpdateCallback(this)
        val showDelete = MyCarsShowDeleteCallback(this)

        // binding is non-null here only because onCreateView returned normally; otherwise the !!
        // throws.
        mLayoutManager = LinearLayoutManager(binding!!.c().context)
        mAdapter = VehicleDetailsAdapter(vehicleUpdate, showDelete, true)

        val recyclerView = binding!!.e as RecyclerView
        recyclerView.layoutManager = mLayoutManager
        // Fixed size lets RecyclerView skip a full relayout of itself when adapter items change.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter

        mCustomerProfileViewModel.addressLiveData.observe(
            viewLifecycleOwner,
            MyCarsDialogObserver(this, 0)
        )

        // The load is launched after addressLiveData already has its observer and before
        // detailsLiveData gets one.
        observeCars()

        mCustomerProfileViewModel.detailsLiveData.observe(
            viewLifecycleOwner,
            MyCarsDialogObserver(this, 1)
        )

        (binding!!.b as AppCompatButton).setOnClickListener(MyCarsDialogClickListener(this, 0))
        (binding!!.d_2 as ImageView).setOnClickListener(MyCarsDialogClickListener(this, 1))
    }

    /**
     * Each call adds another observer on dialogEvent, so calling it twice for the same view
     * delivers each event twice.
     */
    fun observeCars() {
        // The coroutine is tied to the view model's scope rather than this dialog. dialogEvent is
        // observed right after it starts, and LiveData gives a new active observer its latest
        // value, so a value set in between is still delivered.
        mCustomerProfileViewModel.viewModelScope.launch(block = LoadIntoOLiveData(mCustomerProfileViewModel, null))
        mCustomerProfileViewModel.dialogEvent.observe(
            viewLifecycleOwner,
            MyCarsDialogObserver(this, 2)
        )
    }
}
