/*
 * Shows the FAQ screen. It inflates and checks its views by hand, logs a screen view, then starts
 * two view-model requests: one for the group names that become filter chips, and one for the first
 * page of FAQ entries that feeds FaqAdapter. Results arrive through two observed values, and each
 * observer shows the host activity's progress bar on Loading and hides it on Success or Failure.
 * Chip selections are written back into the shared group objects and handed to
 * CheckedChangeListener, and search text is passed to the adapter's filter. onCreateView must
 * succeed before onViewCreated runs, since every later step reads binding with !!.
 */
package com.tormefen.mykia.ui.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.w
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.b0
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.navigation.fragment.NavHostFragment
import com.app.onclick.message.CheckedChangeListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.DataGetFaqListGroupNames
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory
import com.tormefen.mykia.utils.gsonPretty

class FAQ_Fragment : Fragment() {

    /**
     * Set only when onCreateView finds every child view; onViewCreated and all its callbacks
     * dereference it with !!, so they rely on that having happened.
     */
    var binding: w? = null
    lateinit var navController: NavController
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mAdapter: FaqAdapter
    lateinit var mFAQ_ViewModel: FaqViewModel
    /**
     * Replaced with a fresh list on each successful group-name result; its elements are the same
     * objects that chipFilters holds, so chip selections show up here too.
     */
    var groupNames = ArrayList<DataGetFaqListGroupNames>()
    private var analytics: FirebaseAnalytics? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Obtained before inflation so that onViewCreated can start both requests on it straight
        // away.
        mFAQ_ViewModel = ViewModelProviderHelper(this, ViewModelFactory()).get(FaqViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        // Each required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.chipGroup_ButtonNamesGroup
        val chipGroup = ViewBindings.findChildViewById(view, R.id.chipGroup_ButtonNamesGroup) as ChipGroup?
        if (chipGroup != null) {
            missingId = R.id.lyt_sc_time_slot
            val timeSlotScroll = ViewBindings.findChildViewById(view, R.id.lyt_sc_time_slot) as HorizontalScrollView?
            if (timeSlotScroll != null) {
                missingId = R.id.rv_faqlist
                val faqRecycler = ViewBindings.findChildViewById(view, R.id.rv_faqlist) as RecyclerView?
                if (faqRecycler != null) {
                    missingId = R.id.searchView_faq
                    val searchView = ViewBindings.findChildViewById(view, R.id.searchView_faq) as SearchView?
                    if (searchView != null) {
                        missingId = R.id.toolbar_layout
                        val toolbarLayout = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                        if (toolbarLayout != null) {
                            val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarLayout)
                            // The root cast requires fragment_faq's top view to be a
                            // NestedScrollView; any other root throws ClassCastException here, not
                            // the missing-view error below.
                            val faqBinding = w(
                                view as NestedScrollView,
                                chipGroup,
                                timeSlotScroll,
                                faqRecycler,
                                searchView,
                                toolbarBinding,
                                8
                            )
                            binding = faqBinding
                            return faqBinding.g()
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId still holds that lookup's ID, so
        // the message names the absent view, e.g. rv_faqlist if the recycler is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = NavHostFragment.findNavController(this)
        analytics = FirebaseAnalytics.getInstance(requireContext())
        // The same string is sent as both the screen name and the screen class in the SCREEN_VIEW
        // event.
        val name = "PROD_FAQ"
        val screenName = name
        val bundle = b0.h(
            FirebaseAnalytics.Param.SCREEN_NAME, screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS, name
        )
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Title, subtitle and back arrow are found by ID inside the included toolbar, and the back
        // arrow navigates with action_FAQ_Fragment_to_moreFragment.
        val toolbarMainCommonTitleTv = view.findViewById<TextView>(R.id.toolbar_main_common_title)
        toolbarMainCommonTitleTv.text = getString(R.string.faq)
        val toolbarMainCommonSubtitle = view.findViewById<TextView>(R.id.toolbar_main_common_subtitle)
        toolbarMainCommonSubtitle.text = getString(R.string.faq_subtitle)
        val toolbarMainCommonBack = view.findViewById<ImageView>(R.id.toolbar_main_common_back)
        toolbarMainCommonBack.setOnClickListener {
            findNavController().navigate(R.id.action_FAQ_Fragment_to_moreFragment)
        }

        val currentDestination = navController.currentDestination
        // CommonUtils.onBackPressed is wired only while the nav controller's current destination
        // is this fragment; if another destination is already current, no back handling is set up.
        if (currentDestination?.id == R.id.FAQ_Fragment) {
            CommonUtils.onBackPressed(this, navController)
        }

        mLayoutManager = LinearLayoutManager(binding!!.g().context)
        mAdapter = FaqAdapter()

        // Group names are requested here, and the observer attached next handles the Loading,
        // Success and Failure states of that request.
        mFAQ_ViewModel.getFAQNamesCall(RequestFaqGroupNames("FAQ"))
        mFAQ_ViewModel.errorEventAlias.observe(viewLifecycleOwner) {

            // Every branch casts activity to HomeActivity with !!, so this screen must be hosted
            // by HomeActivity.
            when (it) {
                is Resource.Success -> {
                    (activity as HomeActivity?)!!.setProgressBarVisible(false)
                    // Only a status of "I" counts as a usable result; any other status shows the
                    // server's message in a snackbar, and only when that message is non-null.
                    if (it.data.status == "I") {
                        val result1 = it.data.data
                        gsonPretty.toJson(result1)
                        // A null or empty list leaves the chips already on screen untouched.
                        if (!result1.isNullOrEmpty()) {
                            val faqNamesLst = ArrayList<DataGetFaqListGroupNames>()
                            faqNamesLst.addAll(result1)
                            groupNames = faqNamesLst
                            (binding!!.c_2 as ChipGroup?)?.removeAllViews()
                            groupNames.toString()

                            // chipFilters is cleared and the chip group emptied, so a second
                            // successful result replaces the chips instead of adding a second set.
                            chipFilters.clear()
                            // An extra ALL entry goes ahead of the server groups, so chipFilters
                            // ends up one longer than groupNames; for example, three groups give
                            // four chips.
                            chipFilters.add(
                                DataGetFaqListGroupNames(
                                    0,
                                    null,
                                    "ALL",
                                    null,
                                    true
                                )
                            )
                            chipFilters.addAll(faqNamesLst)

                            // Each chip is inflated with attachToRoot false and then added
                            // explicitly in chipFilters order, so ALL comes first.
                            chipFilters.forEachIndexed { idx, filter ->
                                val chip = layoutInflater.inflate(R.layout.custom_chip_layout_for_faq, binding!!.c_2 as ChipGroup,
                                    false) as Chip
                                chip.text = filter.description
                                // isChecked is set before the change listener is attached, so
                                // restoring the initial state does not fire the listener below.
                                chip.isChecked = filter.isSelected
                                (binding!!.c_2 as ChipGroup).addView(chip)

                                // Writes the selection back into the same objects held by
                                // groupNames, since both lists share the references, and a checked
                                // chip reloads the FAQ list for its group (ALL: every group).
                                chip.setOnCheckedChangeListener { button, isSelected ->
                                    filter.isSelected = isSelected
                                    CheckedChangeListener(2, filter, this@FAQ_Fragment).onCheckedChanged(button, isSelected)
                                }
                            }
                        }
                    } else {
                        it.data.message?.let { toastMessage ->
                            CommonUtils.showSnackbar(this@FAQ_Fragment,toastMessage)
                        }
                    }
                }
                is Resource.Loading -> {
                    (activity as HomeActivity?)!!.setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (activity as HomeActivity?)!!.setProgressBarVisible(false)
                    // Failures go to CommonUtils.handleApiError after the progress bar is hidden.
                    CommonUtils.handleApiError(this@FAQ_Fragment, it)
                }
            }
        }

        (binding!!.e as RecyclerView).apply {
            // The adapter starts out empty and shows nothing until the find-all result arrives.
            layoutManager = mLayoutManager
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Asks for page 1 at 100 entries per page, sorted ascending by id; entries past the first
        // 100 are not requested by this screen.
        val request = RequestFaqFindAll(
            dataPerPage = 100,
            currentPage = 1,
            sortDirection = "asc",
            sortOn = "id")
        request.toString()

        mFAQ_ViewModel.getFAQFindAllCall(request)
        // Only a successful result with status "I" and non-empty content replaces the list; null
        // or empty content keeps whatever the adapter already shows.
        mFAQ_ViewModel.resultEventAlias.observe(viewLifecycleOwner, Observer {

            when (it) {
                is Resource.Success -> {
                    (activity as HomeActivity?)!!.setProgressBarVisible(false)
                    if (it.data.status == "I") {
                        it.data.data?.content?.let { result ->
                            if (result.isNotEmpty()) {
                                // Both lists get the same result. The adapter draws its rows from
                                // filteredFaqList, and notifyDataSetChanged redraws every row
                                // because no diff is computed.
                                mAdapter.faqList = result
                                mAdapter.filteredFaqList = result
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    } else {
                        it.data.message?.let { toastMessage ->
                            CommonUtils.showSnackbar(this@FAQ_Fragment,toastMessage)
                        }
                    }
                }
                is Resource.Loading -> {
                    (activity as HomeActivity?)!!.setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    (activity as HomeActivity?)!!.setProgressBarVisible(false)
                    CommonUtils.handleApiError(this@FAQ_Fragment, it)
                }
            }
        })

        (binding!!.f_2 as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView carry out its default submit handling, since
            // filtering already happens on each change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filtering runs on every keystroke, including when the text is cleared to an
                // empty string.
                mAdapter.filter.filter(newText)
                return false
            }
        })
    }

    /**
     * Declared after its use but initialised at construction, so it exists before onViewCreated
     * runs. It holds the ALL entry followed by the same group objects as groupNames.
     */
    private val chipFilters = ArrayList<DataGetFaqListGroupNames>()
}
