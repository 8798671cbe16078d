/*
 * Hosts the dashboard as swipeable pages: onCreateView inflates and binds the layout, including a
 * nested toolbar binding, throwing if a view is missing, then logs a screen-view event to Firebase
 * Analytics. When a value is stored under pref_vin, the ViewPager2 gets a sales page and an
 * ownership page with matching tabs; otherwise it gets only the sales page, and the tab strip and
 * divider are hidden. onViewCreated fills the toolbar and wires its back button. viewBinding is
 * valid only from onCreateView until onDestroyView clears it, and every read of it uses !!.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.customerprofile.ProfileTabsAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class DashboardSalesOwnershipFragment : Fragment() {

    private val navArgs by navArgs<DashboardSalesOwnershipFragmentArgs>()

    private var pagerAdapter: ProfileTabsAdapter? = null
    private var viewBinding: com.google.android.gms.common.internal.g? = null
    lateinit var navController: NavController

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)

        val view = inflater.inflate(R.layout.fragment_mydashboard_sales_ownership, container, false)
        // Binds the inflated layout; yields the id of the first missing child view, or null
        val missingId: Int? = run bind@{
            val tabLayoutSales = ViewBindings.findChildViewById(view, R.id.tabLayout_sales) as TabLayout?
                ?: return@bind R.id.tabLayout_sales
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_dashboard_sales_ownership)
                ?: return@bind R.id.toolbar_dashboard_sales_ownership
            // The toolbar is an included layout with its own generated binding, built from the
            // found view before the remaining lookups run.
            val toolbarBinding = ToolbarMainCommonBinding.bind(toolbarView)
            val viewLine = ViewBindings.findChildViewById<View>(view, R.id.view_line)
                ?: return@bind R.id.view_line
            val viewPagerMyDashboard = ViewBindings.findChildViewById(view, R.id.viewPager_my_dashborad) as ViewPager2?
                ?: return@bind R.id.viewPager_my_dashborad
            // The root is cast to ConstraintLayout, so the layout root must be that type or this
            // throws ClassCastException.
            viewBinding = com.google.android.gms.common.internal.g(
                view as ConstraintLayout, toolbarBinding, tabLayoutSales, viewLine, viewPagerMyDashboard, 6
            )
            null
        }
        if (missingId != null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = androidx.lifecycle.b0.h(
            "screen_name", "PROD_Dashboard_Sales_Ownership_Screen",
            "screen_class", "PROD_Dashboard_Sales_Ownership_Screen"
        )
        // Logged on every onCreateView, so returning to this screen through the back stack, which
        // rebuilds the view, records another screen view.
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // A null or empty value under pref_vin takes the single-page branch.
        if (!SharedPreferenceManager.getStringValue("pref_vin").isNullOrEmpty()) {
            val tabTitles = listOf("Sales", "Ownership")
            val fragmentList = ArrayList<Fragment>()
            fragmentList.add(DashboardListSalesFragment())
            fragmentList.add(OwnershipDashboardFragment())
            // The pager adapter is handed childFragmentManager and this fragment's lifecycle, so
            // the pages are nested under this fragment.
            pagerAdapter = ProfileTabsAdapter(
                childFragmentManager,
                lifecycle,
                fragmentList,
                0
            )
            (viewBinding!!.f as ViewPager2).adapter = pagerAdapter

            val tabLayout = viewBinding!!.d_2 as TabLayout
            val viewPager = viewBinding!!.f as ViewPager2
            // attach throws unless the pager already has an adapter, which the line above sets;
            // titles are looked up by page position, so tabTitles must keep the same length and
            // order as fragmentList.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        } else {
            (viewBinding!!.d_2 as TabLayout).visibility = View.GONE
            (viewBinding!!.e as View).visibility = View.GONE

            // No mediator is attached in this branch, so the hidden tab layout stays empty.
            val fragmentList = ArrayList<Fragment>()
            fragmentList.add(DashboardListSalesFragment())
            pagerAdapter = ProfileTabsAdapter(
                childFragmentManager,
                lifecycle,
                fragmentList,
                0
            )
            (viewBinding!!.f as ViewPager2).adapter = pagerAdapter
        }


        return viewBinding!!.d()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed; any !! read
        // before the next onCreateView would throw.
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewBinding!!.b as ToolbarMainCommonBinding).toolbarTitle.setText("My Dashboard")
        (viewBinding!!.b as ToolbarMainCommonBinding).toolbarSubtitle.setText("Check your order faster and easier")
        (viewBinding!!.b as ToolbarMainCommonBinding).toolbarBack.setOnClickListener {
            // Returns to the previous destination on the navigation back stack.
            navController.popBackStack()
        }
    }
}
