/*
 * Builds the connectors page of a station's details screen. onCreateView inflates the layout,
 * looks up each required child view and throws a NullPointerException naming any that is absent,
 * then keeps the views together in binding. It gets CmsDetailsViewModel through the hosting
 * HomeActivity and observes its locationState for the view's lifetime. It then fills a
 * ConnectorAdapter from items and forwards the adapter's taps to handler. The properties at the
 * end let other code set the connector list and three station strings, which read and write the
 * fields declared above.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

class ConnectorsFragment : Fragment() {
    /**
     * Null until onCreateView assigns it; the !! reads in that method all come after the
     * assignment.
     */
    var binding: com.google.firebase.crashlytics.internal.persistence.c? = null
    lateinit var viewModel: CmsDetailsViewModel
    lateinit var navController: NavController
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: ConnectorAdapter
    var locationId: String? = null
    var cmsId: String? = null
    var favouriteLocationIds: String? = null
    /**
     * Starts as an empty list, so a page created before any location result shows no connectors
     * rather than skipping the adapter setup.
     */
    var items: ArrayList<GetLocationDetailsConnector>? = arrayListOf()
    /**
     * Index handed to the all-connectors chip; the available chip gets DEFAULT_INDEX + 1, that is
     * 1.
     */
    val DEFAULT_INDEX = 0

    /**
     * Read once when the fragment object is constructed, so a later change to the NightMode
     * preference is not seen by this instance.
     */
    var isNightMode = SharedPreferenceManager.getBooleanValue("NightMode")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_connectors, container, false)
        // A view that is absent yields null and goes to missingView; a view of another type fails
        // the cast with a ClassCastException instead.
        val chipAll = ViewBindings.findChildViewById(view, R.id.chip_all) as Chip?
            ?: throw missingView(view, R.id.chip_all)
        val chipAvailable = ViewBindings.findChildViewById(view, R.id.chip_available) as Chip?
            ?: throw missingView(view, R.id.chip_available)
        val chipGroupFilter = ViewBindings.findChildViewById(view, R.id.chipGroup_filter) as ChipGroup?
            ?: throw missingView(view, R.id.chipGroup_filter)
        val lblChargers = ViewBindings.findChildViewById(view, R.id.lbl_chargers) as TextView?
            ?: throw missingView(view, R.id.lbl_chargers)
        val lytFilterClips = ViewBindings.findChildViewById(view, R.id.lyt_filter_clips) as HorizontalScrollView?
            ?: throw missingView(view, R.id.lyt_filter_clips)
        val rvChargers = ViewBindings.findChildViewById(view, R.id.rv_chargers) as RecyclerView?
            ?: throw missingView(view, R.id.rv_chargers)
        // The layout's root must be a ScrollView, or this cast throws.
        binding = com.google.firebase.crashlytics.internal.persistence.c(
            view as ScrollView,
            chipAll,
            chipAvailable,
            chipGroupFilter,
            lblChargers,
            lytFilterClips,
            rvChargers,
            9
        )
        // Hosting this fragment in any activity other than HomeActivity makes this cast throw.
        val homeActivity = activity as HomeActivity
        viewModel = ViewModelProviderHelper(homeActivity, ViewModelFactory()).get(CmsDetailsViewModel::class.java)
        navController = NavHostFragment.findNavController(this);
        CommonUtils.onBackPressed(this@ConnectorsFragment, navController)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on each onCreateView.
        viewModel.locationState.observe(
            viewLifecycleOwner,
            ObserverDispatcher(
                this,
                8
            )
        )

        val handler = androidx.datastore.core.r(
            this,
            7
        )
        layoutManager = LinearLayoutManager((binding!!.b as ScrollView).context)
        // Whatever the adapter passes to its callback is forwarded unchanged to handler.
        adapter = ConnectorAdapter { handler(it) }
        // The same list object serves as both the full and the filtered set, so the page opens
        // unfiltered; a null items leaves the adapter's own lists untouched.
        items?.let {
            adapter.allConnectors = it
            adapter.filteredConnectors = it
            adapter.notifyDataSetChanged()
        }
        val recyclerView = binding!!.h as RecyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        (binding!!.c_2 as Chip).setOnClickListener(FilterClickListener(this,DEFAULT_INDEX))
        (binding!!.d_2 as Chip).setOnClickListener(FilterClickListener(this,DEFAULT_INDEX + 1))
        return binding!!.b as ScrollView
    }

    /**
     * Uses the resource's full name, such as the package-qualified id of chip_all, so the message
     * shows which view is missing.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /** The station's connectors as the location result sets them (the list in [items]). */
    var connectorsArrayList: ArrayList<GetLocationDetailsConnector>?
        get() = items
        set(value) {
            // Only stores the list and does not update the adapter, so once the view exists the
            // list reaches the screen through connectorsAdapter.
            items = value
        }

    /** The list's adapter, or null before the view is created. */
    val connectorsAdapter: ConnectorAdapter?
        get() = if (::adapter.isInitialized) adapter else null

    /** The station this page belongs to, under the names the details' observer sets: the name, address and id a connector's tap hands on. */
    var name: String?
        get() = locationId
        set(value) { locationId = value }
    var address: String?
        get() = cmsId
        set(value) { cmsId = value }
    /**
     * Kept in favouriteLocationIds, so writing either name changes what both return.
     */
    var placeId: String?
        get() = favouriteLocationIds
        set(value) { favouriteLocationIds = value }
}
