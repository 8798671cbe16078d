/*
 * Shows the review list for the location whose operator name and location ID are held in shared
 * preferences. The view model is scoped to HomeActivity and shared with the rest of that activity.
 * loadReviews posts a loading state and then the repository's answer to statusMessage, which the
 * observer set up in onCreateView turns into the list or the empty card. Callers fill the list
 * through reviewList and redraw through reviewListAdapter. Reviews are requested each time the
 * view is created and each time the fragment resumes.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.reviewlist.RequestReviewList
import com.tormefen.mykia.databinding.FragmentReviewBinding
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class ReviewListFragment : Fragment() {

    /**
     * Read once, when the fragment object is built, so a change to the preference only shows on a
     * new instance.
     */
    private val nightMode = SharedPreferenceManager.getBooleanValue("NightMode")
    companion object{
        const val zeroValue = 0
    }

    private var reviewsBinding: FragmentReviewBinding? = null
    private lateinit var reviewListViewModel: CmsDetailsSubViewModel
    /**
     * Starts as an empty, non-null list, and is replaced only through the reviewList setter.
     */
    private var reviews: ArrayList<Any>? = arrayListOf()
    private lateinit var mLayoutManager: LinearLayoutManager
    private var reviewsAdapter: MixedListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        reviewsBinding = FragmentReviewBinding.inflate(inflater, container, false)
        // The host must be HomeActivity, or this cast throws; any fragment asking with the same
        // activity gets the same view model.
        reviewListViewModel = ViewModelProvider(
            activity as HomeActivity, ViewModelFactory()
        )[CmsDetailsSubViewModel::class.java]

        val navController: NavController = findNavController()

        CommonUtils.onBackPressed(this, navController)


        // Chooses between the two no-review icons by theme.
        if(nightMode){

            reviewsBinding!!.infoIcon.setImageDrawable(ContextCompat.getDrawable(reviewsBinding!!.infoIcon.context,R.drawable.ic_no_review))

        }else{

            reviewsBinding!!.infoIcon.setImageDrawable(ContextCompat.getDrawable(reviewsBinding!!.infoIcon.context,R.drawable.ic_no_review_light))

        }

        // The review list's answer fills the list, or shows the empty card (ObserverDispatcher's review branch).
        // Tied to viewLifecycleOwner, so it stops with this view.
        reviewListViewModel.statusMessage.observe(viewLifecycleOwner, ObserverDispatcher(this, 9))

        mLayoutManager = LinearLayoutManager(reviewsBinding!!.root.context,RecyclerView.VERTICAL,false)

        // The choice between list and empty card is made here from whatever reviews holds now;
        // both null and an empty list show the card.
        if(!reviews.isNullOrEmpty()){
            reviewsBinding!!.rvReviews.visibility = View.VISIBLE
            reviewsBinding!!.cardNoreview.visibility = View.GONE
        }else{
            reviewsBinding!!.rvReviews.visibility = View.GONE
            reviewsBinding!!.cardNoreview.visibility = View.VISIBLE
        }

        reviewsAdapter = MixedListAdapter()
        // If reviews is null the adapter keeps its own default items.
        reviews?.let {
            reviewsAdapter!!.items = it
            reviewsAdapter?.notifyDataSetChanged()
        }
        reviewsBinding!!.rvReviews.layoutManager = mLayoutManager
        reviewsBinding!!.rvReviews.setHasFixedSize(true)
        reviewsBinding!!.rvReviews.adapter = reviewsAdapter

        loadReviews()

        return reviewsBinding!!.root

    }

    override fun onResume() {
        super.onResume()
        loadReviews()
    }

    /**
     * A request is built only when both preference values are non-null; if either is missing,
     * nothing is sent and statusMessage is left as it was.
     */
    private fun loadReviews() {
        val cpoName = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_CPO_NAME")
        var data: RequestReviewList? = null
        if (cpoName != null) {
            val locationID = SharedPreferenceManager.getStringValue("PREF_KEY_CMS_LOCATION_ID")
            if (locationID != null) {
                // The operator name and location ID come from preferences, and the other two
                // arguments are passed as these fixed strings.
                data = RequestReviewList(cpoName, "20", locationID, "1")
            }

        }
        if(data!=null)
        {
            val viewModel = reviewListViewModel
            val request: RequestReviewList = data
            // Publish the loading state first, then the repository result
            viewModel.viewModelScope.launch {
                // Loading is set first, so the observer sees it before the result; both
                // assignments run on viewModelScope's main dispatcher, where setting value is
                // allowed.
                viewModel.statusMessage.value = Resource.Loading
                viewModel.statusMessage.value = viewModel.repository.getReviewList(request)
            }
        }
    }

    /** The screen's binding, list and adapter under the names callers use. */
    val binding: FragmentReviewBinding?
        get() = reviewsBinding
    /**
     * Exposes reviews with a star type so any ArrayList can be passed in.
     */
    var reviewList: ArrayList<*>?
        get() = reviews
        set(value) {
            // Type arguments are erased at runtime, so this cast succeeds for any ArrayList,
            // whatever its elements.
            @Suppress("UNCHECKED_CAST")
            reviews = value as ArrayList<Any>?
        }
    val reviewListAdapter: MixedListAdapter?
        get() = reviewsAdapter
}
