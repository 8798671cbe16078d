/*
 * Hosts the news screen, made of a toolbar, a two-tab pager and a screen-view analytics event.
 * onCreateView only inflates the binding. onViewCreated resolves the NavController, logs the
 * event, fills the toolbar, and wires the pager and tab strip, so all of these steps need the view
 * to exist already.
 */
package com.tormefen.mykia.ui.screens.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentKiaNewsBinding
import com.tormefen.mykia.ui.screens.customerprofile.ProfileTabsAdapter
import com.tormefen.mykia.utils.CommonUtils

class News_Fragment : Fragment() {

    lateinit var navController: NavController
    private var binding: FragmentKiaNewsBinding? = null
    private var analytics: FirebaseAnalytics? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = FragmentKiaNewsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This must be set before the back-icon listener and the destination check below read it.
        navController = findNavController()
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val currentTabBundle = bundleOf(
            "screen_name" to "PROD_Kia_News",
            "screen_class" to "PROD_Kia_News"
        )
        // The event is logged on every onViewCreated, so each time the view is recreated it is
        // logged again.
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, currentTabBundle)
        view.findViewById<TextView>(R.id.toolbar_main_common_title).text = getString(R.string.news)
        view.findViewById<TextView>(R.id.toolbar_main_common_subtitle).text =  getString(R.string.news_subtitle)
        view.findViewById<ImageView>(R.id.toolbar_main_common_back).setOnClickListener {
            // The toolbar back icon navigates by this action id to the home menu.
            navController.navigate(R.id.nav_kia_news_fragment_to_menu_home)

        }

        // currentDestination can be null. CommonUtils.onBackPressed is called only while the
        // current destination is nav_kia_news_fragment.
        val currentDestination = navController.currentDestination
        if (currentDestination!=null && currentDestination.id==R.id.nav_kia_news_fragment){
            CommonUtils.onBackPressed(this,navController)
        }


        // Titles are looked up by pager position, so this list needs one entry per page, in the
        // same order as tabFragments. Position 0 is All for All_News_Fragment and position 1 is
        // Top Stories for TopStrories_News_Fragment.
        val tabTitles =  mutableListOf("All","Top Stories")
        val tabFragments = ArrayList<Fragment>()
        // New page fragments are built each time the view is created.
        tabFragments.add(All_News_Fragment())
        tabFragments.add(TopStrories_News_Fragment())

        // The pages are given this fragment's child fragment manager and lifecycle.
        binding!!.viewPagerKiaNews.adapter = ProfileTabsAdapter(childFragmentManager, lifecycle, tabFragments)

        // attach links the tab strip to the pager, so there is one tab per page and selecting
        // either one moves the other. The lambda names each tab from tabTitles.
        TabLayoutMediator(binding!!.tabLayoutNews,binding!!.viewPagerKiaNews) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the binding along with the view. binding!! used after this throws.
        binding = null
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }

}
