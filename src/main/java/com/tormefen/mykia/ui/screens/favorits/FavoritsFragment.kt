/*
 * Shows the user's favourite charging stations and lets one row action run at a time. onCreateView
 * looks up the views and gets FavoritsViewModel for this fragment and HomeViewModel from the host
 * HomeActivity. It then logs a screen view, hands the load and remove results to
 * FavoritsResponseObserver, builds the FavoritesAdapter with its handlers, and starts a removeFav
 * call. The delete, navigate, select and back handlers share the flag appClick: each runs only
 * while it is false and sets it first. The url opener, the error handlers and the station opener
 * clear it again.
 */
package com.tormefen.mykia.ui.screens.favorits

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList
import com.tormefen.mykia.data.network.model.response.fav.DataFavList
import com.tormefen.mykia.data.persisitence.dao.NotificationDao
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class FavoritsFragment : Fragment() {

    /**
     * Assigned once the views are found in onCreateView, and every later use dereferences it with
     * !!. Those uses therefore need the view to have been created.
     */
    private var binding: NotificationDao? = null
    lateinit var navController: NavController
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var adapter: FavoritesAdapter
    lateinit var favoriteViewModel: FavoritsViewModel
    lateinit var homeViewModel: HomeViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Read when the fragment object is constructed, so a VIN stored afterwards is seen only by a
     * new instance. Here it affects only the analytics screen name.
     */
    private val hasVin = !SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)
        val v = inflater.inflate(R.layout.fragment_favorits, container, false)
        // missingId names the lookup in progress. If the list is missing, the error names
        // rv_favorite_list; if only the toolbar is missing, it names toolbar_layout_favorits.
        var missingId = R.id.rv_favorite_list
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(v, R.id.rv_favorite_list)
        val toolbarView = if (recyclerView != null) {
            missingId = R.id.toolbar_layout_favorits
            ViewBindings.findChildViewById<View>(v, R.id.toolbar_layout_favorits)
        } else {
            null
        }
        if (recyclerView == null || toolbarView == null) {
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
        }
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        binding = NotificationDao(v as LinearLayout, recyclerView, ToolbarMainCommonBinding.bind(toolbarView))

        favoriteViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(
            FavoritsViewModel::class.java)
        // Uses the host activity as the owner, so this fragment must sit in a HomeActivity or the
        // cast throws.
        homeViewModel = ViewModelProviderHelper(activity as HomeActivity, ViewModelFactory()).get(HomeViewModel::class.java)

        binding!!.toolbar.toolbarTitle.text = getString(R.string.favorites)
        binding!!.toolbar.toolbarBack.setOnClickListener { onBackPressed() }

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        // Users with a stored VIN and users without one are logged under different screen names
        // and classes.
        if(hasVin) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Kia_Favorites")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Kia_Favorites")
        }
        else{
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Non_Kia_Favorites")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Non_Kia_Favorites")

        }

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Bound to viewLifecycleOwner, so these observers stop with the view and are added again
        // on each onCreateView.
        favoriteViewModel.loadResult.observe(viewLifecycleOwner, FavoritsResponseObserver(this, 0))
        favoriteViewModel.removeResult.observe(viewLifecycleOwner, FavoritsResponseObserver(this, 1))

        val removeClickListener = { item: DataFavList -> onDelete(item) }
        // A row opens its station by the favourite's own location id and operator.
        val viewClickListener = FavoritsItemClickHandler(this, 2)
        val navigateClickListener = { item: DataFavList -> onNavigate(item) }
        mLayoutManager = LinearLayoutManager(binding!!.layout.context)
        // The handlers go in the adapter's parameter order: navigate, delete, select.
        adapter =
            FavoritesAdapter(navigateClickListener, removeClickListener, viewClickListener)

        binding!!.recyclerView.apply {
            layoutManager = this@FavoritsFragment.mLayoutManager
            setHasFixedSize(true)
            adapter = this@FavoritsFragment.adapter
        }

        // Runs on every onCreateView. removeEvent first holds Loading, then whatever
        // repository.removeFav() returns once that call finishes.
        favoriteViewModel.viewModelScope.launch {
            favoriteViewModel.removeEvent.value = Resource.Loading
            favoriteViewModel.removeEvent.value = favoriteViewModel.repository.removeFav()
        }

        return binding!!.layout
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    private fun onLoadResponse(resource: Resource<List<DataFavList>>) {
        when(resource) {
            is Resource.Loading -> {
                displayProgressBar(true)
            }

            is Resource.Success -> {
                displayProgressBar(false)

                // On a null or empty value the list is hidden, but the adapter keeps its previous
                // items.
                if(!resource.value.isNullOrEmpty()) {
                    adapter.items = resource.value.toArrayList()
                    binding!!.recyclerView.visibility = View.VISIBLE
                }
                else {
                    binding!!.recyclerView.visibility = View.GONE
                }

                adapter.notifyDataSetChanged()
            }

            is Resource.Failure -> {
                displayProgressBar(false)
                // handleApiError clears appClick, so the user can start another action after the
                // failure.
                handleApiError(
                    failure = resource,
                    title = getString(R.string.str_error),
                    function = favoriteViewModel::loadFavoritesList,
                    this.requireContext())
            }
        }
    }

    private fun onRemoveResponse(resource: Resource<WrappedResponse<DefaultFav>>) {
        when(resource) {
            is Resource.Loading -> {
                displayProgressBar(true)
            }

            is Resource.Success -> {
                displayProgressBar(false)

                if(resource.value.http_code == SUCCESS_CODE) {
                    activity?.showToast(getString(R.string.removed_successfully))
                }
                else {
                    activity?.showToast(getString(R.string.something_went_wrong))
                }

                // appClick is set before popping, so taps that arrive while the screen is leaving
                // are ignored.
                appClick = true
                navController.popBackStack()
            }

            is Resource.Failure -> {
                displayProgressBar(false)
                handleApiError(resource) {}
            }
        }
    }

    private fun onDelete(item: DataFavList) {
        // A second tap while appClick is true does nothing.
        if(!appClick) {
            appClick = true
            favoriteViewModel.loadFavoritesList(1, lastKey = item.id)
        }
    }

    private fun onNavigate(item: DataFavList) {
        if(!appClick) {
            appClick = true
            // onUrlClickListener clears appClick at once, so the guard holds only for the length
            // of this call.
            onUrlClickListener(item.deiatl_url)
        }
    }

    private fun onSelect(item: DataFavList) {
        if(!appClick) {
            // Logs the favourite's id under the tag evstation_testing before the request starts.
            Log.d("evstation_testing", "Cms id Requst---->" + item.id.toString())

            appClick = true
            requestCms(item)
        }
    }

    /**
     * The observer is tied to the fragment rather than viewLifecycleOwner, hence the suppression.
     * Each call replaces the previous observer on loadCmsResult.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun requestCms(item: DataFavList) {
        // LiveData hands a new observer its current value at once. Keeping the old value here lets
        // the check below drop that stale result instead of treating it as the answer to this
        // request. A Loading value still passes, so the progress bar shows.
        val stale = homeViewModel.loadCmsResult.value
        homeViewModel.loadCmsData(cmsId = item.deiatl_url)
        homeViewModel.loadCmsResult.removeObservers(this)
        homeViewModel.loadCmsResult.observe(this) { response ->
            if (response === stale && response !is Resource.Loading) return@observe
            when (response) {
                is Resource.Loading -> {
                    displayProgressBar(true)
                }

                is Resource.Success<*> -> {

                    displayProgressBar(false)

                    // Splits the detail url on "|". For example, "L42|OpA" gives ["L42", "OpA"],
                    // so cmsId becomes "L42". A null url gives null tokens and a null cmsId.
                    val idTokens = item.deiatl_url?.split("|")

                    onEvLocationDetailsClick(
                        locationName = item.locationName,
                        perkName = null,
                        identifier = null,
                        cmsId = idTokens?.get(0),
                        lat = item.latitude,
                        long = item.longitude,
                        termsConditionUrl = null,
                        locationAddress = item.locationAddress,
                        totalCount = item.totalRatingCount,
                        averageRating = item.averageRating,
                        isFromFav = true,
                        idTokens,
                        response.value
                    )
                }

                is Resource.Failure -> {
                    displayProgressBar(false)
                    // The failure is shown and appClick is cleared, so a fresh tap on the row can
                    // start the request again.
                    handleApiError(response) { requestCms(item) }
                }

                else -> {}
            }
        }
    }

    private fun onBackPressed() {
        // A toolbar back tap is ignored while another action holds appClick.
        if(!appClick) {
            appClick = true
            navController.popBackStack()
        }
    }

    /**
     * Set by the first tap on a row or on back; later taps are ignored while it is true. A
     * delete's answer clears it (FavoritsResponseObserver).
     */
    var appClick = false

    /** Shows or hides the host activity's progress bar. */
    private fun displayProgressBar(show: Boolean) {
        (activity as HomeActivity?)?.setProgressBarVisible(show)
    }

    /** Shows the failure as every screen does; the retry runs again once the user taps again. */
    private fun handleApiError(failure: Resource.Failure, title: String, function: () -> Unit, context: Context) {
        // Clearing appClick lets the user start a new action after the error.
        appClick = false
        CommonUtils.handleApiError(this, failure)
    }

    private fun handleApiError(failure: Resource.Failure, retry: () -> Unit) {
        appClick = false
        CommonUtils.handleApiError(this, failure)
    }

    /** Opens a favourite's url in the app that handles it. */
    private fun onUrlClickListener(url: String?) {
        appClick = false
        // A null or empty url opens nothing. If no installed app can handle the url, the
        // ActivityNotFoundException is caught and only logged.
        if (!url.isNullOrEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Log.d("FavoritsFragment", "No app to open url")
            }
        }
    }

    /**
     * Opens the station details of a favourite. idTokens are the parts of its detail url: the
     * location id first, then the operator.
     */
    private fun onEvLocationDetailsClick(
        locationName: String?,
        perkName: String?,
        identifier: String?,
        cmsId: String?,
        lat: Double?,
        long: Double?,
        termsConditionUrl: String?,
        locationAddress: String?,
        totalCount: Int?,
        averageRating: String?,
        isFromFav: Boolean,
        idTokens: List<String>?,
        response: Any?
    ) {
        // Cleared before navigating, so the list accepts taps again when the user comes back.
        appClick = false
        // lat.toString() on a null Double gives "null", so 12.5 becomes "12.5" and a missing
        // latitude becomes "null". A url without "|" has no second token, so cpoName is "". A null
        // rating becomes "0" and a null count becomes 0.
        val direction = FavoritsFragmentDirections.actionNavFavoritsFragmentToNavCmsDetails(
            DataAllLocationList(
                accesstype = "",
                allowedCharging = null,
                cpoName = idTokens?.getOrNull(1).orEmpty(),
                id = cmsId.orEmpty(),
                lat = lat.toString(),
                level = null,
                locationAtDistance = null,
                long = long.toString(),
                name = locationName.orEmpty(),
                status = "",
                average_rating = averageRating ?: "0",
                total_rating_count = totalCount ?: 0
            )
        )
        // Navigates along the action from favourites to the station details, carrying the location
        // built above.
        navController.navigate(direction)
    }
}
