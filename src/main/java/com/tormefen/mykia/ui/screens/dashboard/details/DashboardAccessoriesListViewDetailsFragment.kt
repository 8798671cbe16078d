/*
 * Shows the details behind one invoice number for the module that navigation passed in:
 * accessories, battery, tyre or smart care. onCreateView inflates the layout, gathers its children
 * into an ActionPanelBinding by hand and logs a screen view. onViewCreated then reads
 * comingFromModule to set the header and toolbar, send the matching request through
 * DashboardViewModel and attach DetailsResourceObserver instances told apart by an index. The
 * binding is shared state that lives from onCreateView until onDestroyView nulls it. The click
 * handlers, dialNumber and openNavigation are public members that callers outside these lifecycle
 * methods can use.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import com.tormefen.mykia.data.network.model.request.olcm.RequestViewDetailsOlcm
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ActionPanelBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.dashboard.list.AccListFetchLambda
import com.tormefen.mykia.ui.screens.dashboard.list.DashboardViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.evtetro.sdk.maps.geometry.LatLng
import kotlinx.coroutines.launch

/**
 * A Fragment that holds a reference to itself in every handler and observer it builds, so each one
 * reaches the binding and the view model through this instance.
 */
class DashboardAccessoriesListViewDetailsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any binding!! after the view is
     * destroyed throws.
     */
    var binding: ActionPanelBinding? = null
    lateinit var navController: NavController
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it, so the lateinit is
     * already set when the requests are sent.
     */
    lateinit var listViewModel: DashboardViewModel
    /**
     * Supplies comingFromModule, which picks the branch in onViewCreated, and accInvoiceNo, which
     * each request carries.
     */
    val navArgs: DashboardAccessoriesListViewDetailsFragmentArgs by navArgs()
    var firebaseAnalytics: FirebaseAnalytics? = null
    var accessoriesAdapter: AccessoriesAdapter? = null
    var listState: DetailsRecyclerAdapter? = null
    var items: List<Any>? = null
    var dealers: List<Any>? = null
    // The OLCM entries of the last view-details response, kept by DetailsResourceObserver.
    var mResponseTyreListInfo: List<Any?>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        navController = findNavController()

        listViewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(DashboardViewModel::class.java)

        val viewRoot = inflater.inflate(R.layout.fragment_acc_view_details, container, false)

        // Looks up a required child view and fails with the view binding message when it is absent
        fun <T : View> requireChild(id: Int): T =
            viewRoot.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + viewRoot.resources.getResourceName(id)
                )

        val cardLastVisited: MaterialCardView = requireChild(R.id.card_last_visited)
        val childRecycleView: RecyclerView = requireChild(R.id.child_acc_list_recycle_view)
        val dividerSupport1Nearest: View = requireChild(R.id.divider_support_1_nearest)
        val dividerSupport2Nearest: View = requireChild(R.id.divider_support_2_nearest)
        val imgSupportDotNeatest: View = requireChild(R.id.img_support_dot_neatest)
        val ivKiaGenuine: ImageView = requireChild(R.id.iv_kia_genuine)
        val llParentscroll: LinearLayout = requireChild(R.id.ll_parentscroll)
        val toolbarDashboardDetailsList: ToolbarMainCommonBinding =
            ToolbarMainCommonBinding.bind(requireChild<View>(R.id.toolbar_dashboard_details_list))
        val txtDashboardAscviewDetails: TextView =
            requireChild(R.id.txt_dashboard_ascview_details)
        val txtLastvisitedDealerAddress: TextView =
            requireChild(R.id.txt_lastvisited_dealer_address)
        val txtLastvisitedDealerName: TextView =
            requireChild(R.id.txt_lastvisited_dealer_name)
        val txtSupportNearestDealerCall: ImageView =
            requireChild(R.id.txt_support_nearest_dealer_call)
        val txtSupportNearestDealerDirection: ImageView =
            requireChild(R.id.txt_support_nearest_dealer_direction)
        val txtSupportNearestDealerDistance: TextView =
            requireChild(R.id.txt_support_nearest_dealer_distance)
        // The arguments are positional and several share a type, such as the three TextViews, so
        // swapping two of them compiles but binds the wrong views. The cast throws
        // ClassCastException unless the layout root is a RelativeLayout.
        binding = ActionPanelBinding(
            viewRoot as RelativeLayout,
            cardLastVisited,
            childRecycleView,
            dividerSupport1Nearest,
            dividerSupport2Nearest,
            imgSupportDotNeatest,
            ivKiaGenuine,
            llParentscroll,
            toolbarDashboardDetailsList,
            txtDashboardAscviewDetails,
            txtLastvisitedDealerAddress,
            txtLastvisitedDealerName,
            txtSupportNearestDealerCall,
            txtSupportNearestDealerDirection,
            txtSupportNearestDealerDistance
        )
        firebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext())

        val params = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Dashboard_AccessoriesList_Screen",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Dashboard_AccessoriesList_Screen"
        )
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        // The returned view becomes the fragment's view, and onViewCreated receives it next.
        return binding!!.container
    }

    /**
     * Runs after onCreateView, so binding is non-null for every binding!! in this method.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext())

        (binding!!.state as ToolbarMainCommonBinding).toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }

        val params = Bundle()
        // Only these four exact strings start a request. Any other value sends nothing and keeps
        // the layout's default texts, but the refresh and open-sales observers below are still
        // attached.
        if (navArgs.comingFromModule == "accessories_viewdetail") {

            binding!!.title.text = "Accessories Details"
            (binding!!.state as ToolbarMainCommonBinding).toolbarTitle.text = "Accessories"

            (binding!!.imageView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_kia_genuine_accessories_black_white))
            val dashboard = RequestToAccListDashboard(navArgs.accInvoiceNo)
            // The accessories fetch runs in the view model's coroutine scope instead of going
            // through viewOlcmDetails like the other three modules.
            listViewModel.viewModelScope.launch(block = AccListFetchLambda(listViewModel, dashboard, null))

            // Index 0 handles the accessories list result and index 1 handles the dialog result.
            // Both observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed.
            listViewModel.olcmResult.observe(viewLifecycleOwner, DetailsResourceObserver(this, 0))

            listViewModel.showDialogResult.observe(viewLifecycleOwner, DetailsResourceObserver(this, 1))

        } else if (navArgs.comingFromModule == "battery_viewdetail") {

            binding!!.title.text = "Battery Details"
            (binding!!.state as ToolbarMainCommonBinding).toolbarTitle.text = "Battery"
            (binding!!.state as ToolbarMainCommonBinding).toolbarSubtitle.text = "One Stop Solution"

            (binding!!.imageView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.logo_movement))
            // "BATTERY" is the type key sent with the invoice number. Tyre sends "TYRE" and smart
            // care sends "SCRATCH_CARE" through the same request class.
            val request = RequestViewDetailsOlcm(
                "BATTERY",
                navArgs.accInvoiceNo
            )
            listViewModel.viewOlcmDetails(request)
            listViewModel.showDialogResult.observe(viewLifecycleOwner, DetailsResourceObserver(this, 2))

        } else if (navArgs.comingFromModule == "tyre_viewdetail") {

            binding!!.title.text = "Tyre Details"
            (binding!!.state as ToolbarMainCommonBinding).toolbarTitle.text = "Tyre"
            (binding!!.state as ToolbarMainCommonBinding).toolbarSubtitle.text = "One Stop Solution"
            (binding!!.imageView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.logo_movement))

            var request = RequestViewDetailsOlcm(
                "TYRE",
                navArgs.accInvoiceNo
            )
            listViewModel.viewOlcmDetails(request)
            listViewModel.showDialogResult.observe(viewLifecycleOwner, DetailsResourceObserver(this, 3))

        } else if (navArgs.comingFromModule == "smartcare_viewdetail") {

            binding!!.title.text = "Smart Care Details"
            (binding!!.state as ToolbarMainCommonBinding).toolbarTitle.text = "Smart Care"
            // Unlike the battery and tyre branches, this one attaches no showDialogResult
            // observer.
            var request = RequestViewDetailsOlcm(
                "SCRATCH_CARE",
                navArgs.accInvoiceNo
            )
            listViewModel.viewOlcmDetails(request)
            (binding!!.imageView as ImageView).setImageDrawable(resources.getDrawable(R.drawable.logo_movement))

        }

        // Attached for every module, including an unmatched one. Index 4 handles refresh results
        // and index 5 handles open-sales results.
        listViewModel.refreshResult.observe(viewLifecycleOwner, DetailsResourceObserver(this, 4))

        listViewModel.openSalesResult.observe(viewLifecycleOwner, DetailsResourceObserver(this, 5))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so this fragment holds no views once they are destroyed.
        binding = null
    }

    /**
     * Opens the dialer with the number filled in. Only a SecurityException is caught, and it is
     * reported with a snackbar.
     */
    fun dialNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $number"))
        try {
            startActivity(intent)
        } catch (ex: SecurityException) {
            CommonUtils.showSnackbar(this, "An error occurred")
        }
    }

    fun openNavigation(dest: LatLng) {
        // The coordinates go into a google.navigation URI, and setPackage limits the intent to the
        // Google Maps app.
        val gmmIntentUri = Uri.parse("google.navigation:q= ${dest.latitude},${dest.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(mapIntent)
        } catch (ex: SecurityException) {
            CommonUtils.showSnackbar(this, "An error occurred")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * These handlers are built when the fragment is constructed and keep a reference to it. Each
     * is told apart by its index.
     */
    // A row's Cancel (accListAdapterLambda) asks the cancellation, cancelYn "Y" (case 1), as the
    // battery and tyre rows' Cancel does; its Delivered (callClickHandler) sends "N" (case 2).
    val accListAdapterLambda = AccessoryDeliveryLambda(this, 1)

    val callClickHandler = AccessoryDeliveryLambda(this, 2)
    /**
     * The four handlers use the distinct indices 0 to 3, so each one selects its own case inside
     * AccessoryDeliveryLambda.
     */
    val directionClickHandler = AccessoryDeliveryLambda(this, 3)
    val supportClickHandler = AccessoryDeliveryLambda(this, 0)

}
