/*
 * Shows the live status of one booking. onCreate reads the dealer id, booking id and order number
 * from the arguments. onCreateView then inflates and binds the layout, fetches a
 * BookingHistoryViewModel, launches LoadBookingStatus with those three ids in the view model's
 * scope, and observes loadingLiveEvent through a BookingHistoryResourceObserver. The toolbar back
 * button and the two contacts' numbers and call icons share BookingHistoryClickListener, which
 * tells them apart by the integer codes 0 to 4. callPhone asks for CALL_PHONE and opens the dialer
 * only when callPermissionGranted is true at the moment the permission result arrives.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.permissionx.guolindev.callback.RequestCallback
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.MultiTypeHolder
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.databinding.TrackBookingHistoryBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class TrackBookingHistoryFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TrackBookingHistoryBinding
    /**
     * Also first assigned in onCreateView, before the back-press handler that receives it.
     */
    lateinit var navController: NavController
    private var layoutManager: LinearLayoutManager? = null
    lateinit var otdStatusListViewModel: BookingHistoryViewModel
    /**
     * callPhone reads this flag only after the permission callback helper has run, and nothing in
     * this class assigns it.
     */
    var callPermissionGranted = false
    /**
     * bookingId and dealerId stay empty strings when the matching argument is missing, and they
     * are passed to LoadBookingStatus unchanged.
     */
    var bookingId = ""
    var dealerId = ""
    var mLayoutManager: androidx.recyclerview.widget.LinearLayoutManager? = null
    private var bookingOrderNo = ""
    var status = "NA"
    var statusDetail = "NA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, all three ids keep their empty defaults.
        arguments?.let {
            dealerId = it.getString("dealerid") ?: ""
            bookingId = it.getString("bookingid") ?: ""
            bookingOrderNo = it.getString("bkngOrderNo") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this,navController)
        // attachToRoot is false because the fragment hands the root back to its container by
        // returning it.
        val view = inflater.inflate(R.layout.fragment_track_booking_history, container, false)
        // Each required view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.cl_track
        // The labelled run block returns null at the first missing view, and missingId still holds
        // that view's id. If img_car_model is absent, for example, missingId was set to
        // R.id.img_car_model just before the lookup, so the exception names that id. Guidelines
        // and labels are looked up only to confirm they exist, because the binding constructor
        // takes no parameter for them.
        val boundViews = run findViews@{
            val clTrack = ViewBindings.findChildViewById(view, R.id.cl_track) as ConstraintLayout?
                ?: return@findViews null
            missingId = R.id.guideline_50per
            ViewBindings.findChildViewById(view, R.id.guideline_50per) as Guideline? ?: return@findViews null
            missingId = R.id.guideline60per
            ViewBindings.findChildViewById(view, R.id.guideline60per) as Guideline? ?: return@findViews null
            missingId = R.id.guideline8
            ViewBindings.findChildViewById(view, R.id.guideline8) as Guideline? ?: return@findViews null
            missingId = R.id.img_car_model
            val imgCarModel = ViewBindings.findChildViewById(view, R.id.img_car_model) as ImageView?
                ?: return@findViews null
            missingId = R.id.iv_kec_call
            val ivKecCall = ViewBindings.findChildViewById(view, R.id.iv_kec_call) as ImageView?
                ?: return@findViews null
            missingId = R.id.iv_manager_call
            val ivManagerCall = ViewBindings.findChildViewById(view, R.id.iv_manager_call) as ImageView?
                ?: return@findViews null
            missingId = R.id.ll_error_message
            val llErrorMessage = ViewBindings.findChildViewById(view, R.id.ll_error_message) as LinearLayout?
                ?: return@findViews null
            missingId = R.id.recycler_track_booking
            val recyclerTrackBooking = ViewBindings.findChildViewById(view, R.id.recycler_track_booking) as RecyclerView?
                ?: return@findViews null
            missingId = R.id.toolbar_track_service
            val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_track_service) as View?
                ?: return@findViews null
            // The included toolbar gets its own binding, which later supplies toolbarTitle,
            // toolbarSubtitle and toolbarBack.
            val toolbar = ToolbarMainCommonBinding.bind(toolbarView)
            missingId = R.id.tv_current_status
            val tvCurrentStatus = ViewBindings.findChildViewById(view, R.id.tv_current_status) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_booking_date_label
            ViewBindings.findChildViewById(view, R.id.txt_booking_date_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_booking_date_value
            val txtBookingDateValue = ViewBindings.findChildViewById(view, R.id.txt_booking_date_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_booking_no_label
            ViewBindings.findChildViewById(view, R.id.txt_booking_no_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_booking_no_value
            val txtBookingNoValue = ViewBindings.findChildViewById(view, R.id.txt_booking_no_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_cancelled_status
            val txtCancelledStatus = ViewBindings.findChildViewById(view, R.id.txt_cancelled_status) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_color_value
            val txtColorValue = ViewBindings.findChildViewById(view, R.id.txt_color_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_customer_name_label
            ViewBindings.findChildViewById(view, R.id.txt_customer_name_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_customer_name_value
            val txtCustomerNameValue = ViewBindings.findChildViewById(view, R.id.txt_customer_name_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_dealer_name_label
            ViewBindings.findChildViewById(view, R.id.txt_dealer_name_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_dealer_name_value
            val txtDealerNameValue = ViewBindings.findChildViewById(view, R.id.txt_dealer_name_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_expected_delivery_label
            ViewBindings.findChildViewById(view, R.id.txt_expected_delivery_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_expected_delivery_value
            val txtExpectedDeliveryValue = ViewBindings.findChildViewById(view, R.id.txt_expected_delivery_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_kec_mobno
            val txtKecMobno = ViewBindings.findChildViewById(view, R.id.txt_kec_mobno) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_kec_name_label
            ViewBindings.findChildViewById(view, R.id.txt_kec_name_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_kec_name_value
            val txtKecNameValue = ViewBindings.findChildViewById(view, R.id.txt_kec_name_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_manager_label
            ViewBindings.findChildViewById(view, R.id.txt_manager_label) as TextView? ?: return@findViews null
            missingId = R.id.txt_manager_mobno
            val txtManagerMobno = ViewBindings.findChildViewById(view, R.id.txt_manager_mobno) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_manager_value
            val txtManagerValue = ViewBindings.findChildViewById(view, R.id.txt_manager_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_model_value
            val txtModelValue = ViewBindings.findChildViewById(view, R.id.txt_model_value) as TextView?
                ?: return@findViews null
            missingId = R.id.txt_order_details_title
            ViewBindings.findChildViewById(view, R.id.txt_order_details_title) as TextView? ?: return@findViews null
            missingId = R.id.txt_title
            ViewBindings.findChildViewById(view, R.id.txt_title) as TextView? ?: return@findViews null
            missingId = R.id.txt_varient_value
            val txtVarientValue = ViewBindings.findChildViewById(view, R.id.txt_varient_value) as TextView?
                ?: return@findViews null
            // The inflated root must be a LinearLayout; any other root type throws
            // ClassCastException here.
            TrackBookingHistoryBinding(
                view as LinearLayout, clTrack, imgCarModel, ivKecCall, ivManagerCall,
                llErrorMessage, recyclerTrackBooking, toolbar, tvCurrentStatus,
                txtBookingDateValue, txtBookingNoValue, txtCancelledStatus, txtColorValue,
                txtCustomerNameValue, txtDealerNameValue, txtExpectedDeliveryValue,
                txtKecMobno, txtKecNameValue, txtManagerMobno, txtManagerValue,
                txtModelValue, txtVarientValue
            )
        }
        // The resource name of the first missing id goes into the message, so a layout mismatch
        // shows up as a crash that names the view.
        binding = boundViews ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        binding.toolbar.toolbarTitle.setText(getString(R.string.track_booking_title))
        binding.toolbar.toolbarSubtitle.setText(getString(R.string.live_status_of_your_kia))
        // Code 0 is the back action; codes 1 and 2 go to the KEC number and icon, and codes 3 and
        // 4 to the manager number and icon further down.
        binding.toolbar.toolbarBack.setOnClickListener(
            BookingHistoryClickListener(
                this,
                0
            )
        )
        // The content is shown and the error block hidden before any status arrives; the observer
        // may change these later.
        binding.clTrack.visibility = View.VISIBLE
        binding.llErrorMessage.visibility = View.GONE
        // The fragment must be hosted by HomeActivity, otherwise this cast throws
        // ClassCastException.
        val homeActivity = (activity as HomeActivity)
        homeActivity.setProgressBarVisible(false)
        // The ViewModel is built through ViewModelFactory, so the same instance is returned for
        // this fragment as long as its ViewModelStore lives.
        otdStatusListViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(
                BookingHistoryViewModel::class.java
            )
        // The stored vehicle image is a Base64 string that is decoded to bytes for Glide. When the
        // preference is null, the layout's own image stays; Android's Base64.decode throws
        // IllegalArgumentException on malformed input.
        SharedPreferenceManager.getStringValue("pref_vehicle_3")?.let {
            val imageAsBytes: ByteArray =
                Base64.decode(it, Base64.DEFAULT)
            Glide.with(binding.imgCarModel.context)
                .load(imageAsBytes)
                .into(binding.imgCarModel)
        }
        // LoadBookingStatus is the coroutine body. Because it runs in viewModelScope, it is
        // cancelled when the ViewModel is cleared rather than when the view is destroyed.
        otdStatusListViewModel.viewModelScope.launch(block = LoadBookingStatus(otdStatusListViewModel, bookingId, dealerId, bookingOrderNo, null))
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed, so a
        // recreated view registers a new observer instead of stacking one on a dead view.
        otdStatusListViewModel.loadingLiveEvent.observe(
            viewLifecycleOwner,
            BookingHistoryResourceObserver(
                this,
                0
            )
        )
        binding.txtKecMobno.setOnClickListener(
            BookingHistoryClickListener(
                this,
                1
            )
        )
        binding.ivKecCall.setOnClickListener(
            BookingHistoryClickListener(
                this,
                2
            )
        )
        binding.txtManagerMobno.setOnClickListener(
            BookingHistoryClickListener(
                this,
                3
            )
        )
        binding.ivManagerCall.setOnClickListener(
            BookingHistoryClickListener(
                this,
                4
            )
        )
        return binding.root
    }

    /**
     * Requests CALL_PHONE through the permission builder; its answer then opens the dialer only if
     * callPermissionGranted is true, otherwise it shows "Calling is not allowed".
     */
    fun callPhone(phoneNO: String) {
        // q and r are set on the request object before e is called with the callback that handles
        // the outcome.
        val permissionRequest: com.permissionx.guolindev.request.e =
            MultiTypeHolder(this).permissions(Manifest.permission.CALL_PHONE)
        permissionRequest.q = com.google.firebase.crashlytics.internal.model.serialization.a(16)
        permissionRequest.r = com.google.firebase.crashlytics.internal.model.serialization.a(17)
        permissionRequest.e(RequestCallback { allGranted, grantedList, deniedList ->
            androidx.core.app.h(this, 22).onResult(allGranted, grantedList, deniedList)
            if (callPermissionGranted) {
                // For the number 9876543210, the text parsed here is "tel: 9876543210".
                val uri = Uri.parse("tel: $phoneNO")

                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                val intent = Intent(Intent.ACTION_DIAL, uri)
                // A SecurityException and an ActivityNotFoundException (no app handles the intent)
                // both end in the same snackbar.
                try {
                    startActivity(intent)
                } catch (s: SecurityException) {
                    CommonUtils.showSnackbar(this, "An error occurred")
                } catch (s: ActivityNotFoundException) {
                    CommonUtils.showSnackbar(this, "An error occurred")
                }
            } else {
                CommonUtils.showSnackbar(this, "Calling is not allowed")
            }
        })
    }


    /**
     * The value equals the 0 passed to the back-button listener and the status observer.
     */
    companion object {
        const val DEFAULT_CODE = 0
    }

}
