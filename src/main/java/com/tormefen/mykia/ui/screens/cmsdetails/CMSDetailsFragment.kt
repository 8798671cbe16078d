/*
 * Shows one charging station passed in nav args. It puts the station's values into
 * CmsDetailsViewModel state, logs a screen view, starts a location fetch whose result goes to
 * ObserverDispatcher, and hosts connectors, overview and reviews tabs in a ViewPager. Both view
 * models are obtained through the hosting HomeActivity. navArgs, navController,
 * mHomeActivityViewModel and binding are public because the click listener and the observer read
 * them. Most of these are set only inside onCreateView, so that code must run after it.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.TabTitleConfigurator
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentCmsDetailsBinding
import com.tormefen.mykia.ui.screens.customerprofile.ProfileTabsAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.HomeViewModel
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

class CMSDetailsFragment : Fragment() {
    /**
     * Set in onCreateView and exposed read-only through binding.
     */
    private var _binding: FragmentCmsDetailsBinding? = null

    val navArgs: CMSDetailsFragmentArgs by navArgs()

    /**
     * lateinit: reading it before onCreateView assigns it throws.
     */
    lateinit var navController: NavController

    private lateinit var cmsDetailsViewModel: CmsDetailsViewModel

    /**
     * The connectors and overview tabs are kept as fields, unlike the reviews tab, which is
     * created inline and not referenced again.
     */
    lateinit var connectorsFragment: ConnectorsFragment
    lateinit var overviewFragment: OverviewFragment
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Property initializers run once when the fragment is built, so later preference changes are
     * not seen by this instance.
     */
    val isNightModeEnabled =
        SharedPreferenceManager.getBooleanValue("NightMode")
    val vin = SharedPreferenceManager.getStringValue("pref_vin")
    /**
     * Chooses between the two analytics screen names below.
     */
    private val hasVin: Boolean = !vin.isNullOrEmpty()

    lateinit var mHomeActivityViewModel: HomeViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val itemCms = FragmentCmsDetailsBinding.bind(
            inflater.inflate(R.layout.fragment_cms_details, container, false)
        )
        val viewFactory = ViewModelFactory()
        // The cast throws if the fragment is hosted by any activity other than HomeActivity.
        cmsDetailsViewModel =
            ViewModelProviderHelper((activity as HomeActivity), viewFactory).get(
                CmsDetailsViewModel::class.java
            )

        val viewModelHomeActivityViewModel = ViewModelFactory()
        mHomeActivityViewModel =
            ViewModelProviderHelper((activity as HomeActivity), viewModelHomeActivityViewModel).get(
                HomeViewModel::class.java
            )
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // Assigned before the location observer below is registered, so the observer can reach the
        // views through binding.
        _binding = itemCms
        with(itemCms) {
            itemCms.container.backButton.visibility = View.VISIBLE
            itemCms.container.toolbarTitle.visibility = View.VISIBLE
            itemCms.container.toolbarTitle.text = "EV Station"

            // Fails early when station details are passed without an id
            navArgs.responseCMSDetails?.id!!
            // cpoName and id are stored as they stand, and the same two values are passed to
            // fetchLocation below.
            cmsDetailsViewModel.detailsState.value = navArgs.responseCMSDetails!!.cpoName
            cmsDetailsViewModel.priceState.value = navArgs.responseCMSDetails!!.id


            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            val bundle = Bundle()
            // SCREEN_NAME and SCREEN_CLASS get the same string; only the Kia or Non_Kia prefix
            // depends on hasVin.
            if (hasVin) {
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    "PROD_Kia_EV_Station_Detail"
                )
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    "PROD_Kia_EV_Station_Detail"
                )
            } else {
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    "PROD_Non_Kia_EV_Station_Detail"
                )
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    "PROD_Non_Kia_EV_Station_Detail"
                )
            }
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            cmsDetailsViewModel.fetchLocation(
                navArgs.responseCMSDetails!!.cpoName,
                navArgs.responseCMSDetails!!.id
            )

            // Tied to the view's lifecycle, so results stop arriving once the view is destroyed;
            // ObserverDispatcher receives this fragment and the code 7.
            cmsDetailsViewModel.locationState.observe(
                viewLifecycleOwner,
                ObserverDispatcher(this@CMSDetailsFragment, 7)
            )

            itemCms.container.backButton.setOnClickListener(
                CMSDetailsClickListener(this@CMSDetailsFragment, 0)
            )

            // Listed in the same order as fragmentList below, one title per page.
            val titles = listOf(
                "Connectors",
                "Overview",
                "Reviews"
                )
            val layout = faceFour
            val viewPager = faceLayoutFive

            val fragmentList: ArrayList<Fragment> = ArrayList()
            connectorsFragment = ConnectorsFragment()
            overviewFragment = OverviewFragment()
            fragmentList.add(connectorsFragment)
            fragmentList.add(overviewFragment)
            fragmentList.add(ReviewListFragment())

            // Any text other than "Available", including empty text, gets the gray style; the
            // check runs once here and is not repeated when the text changes later.
            if(faceLayoutFour.text != "Available"){
                faceLayoutFour.setTextColor(faceLayoutFour.context.getColor(R.color.kia_midnight_black_to_white))
                faceLayoutFour.background = ResourcesCompat.getDrawable(faceLayoutFour.context.resources, R.drawable.button_background_gray, null)
            }

            viewPager.adapter =
                ProfileTabsAdapter(childFragmentManager, lifecycle, fragmentList, DEFAULT_INDEX)
            // The adapter is set first because TabLayoutMediator needs the ViewPager2 to have an
            // adapter when attach is called.
            TabLayoutMediator(layout, viewPager, TabTitleConfigurator(titles, 1)).attach()

            // Any nonzero action makes CMSDetailsClickListener open directions instead of
            // navigating back.
            faceTwo.setOnClickListener(CMSDetailsClickListener(this@CMSDetailsFragment, 1))
        }
        return itemCms.faceFive
    }

    companion object {
        /**
         * Passed to ProfileTabsAdapter when the pager is set up.
         */
        const val DEFAULT_INDEX = 0
    }

    /** The screen's arguments under the name callers use. */
    val args: CMSDetailsFragmentArgs
        get() = navArgs

    /** The screen's binding while its view exists; the location observer fills it in. */
    val binding: FragmentCmsDetailsBinding?
        get() = _binding
}
