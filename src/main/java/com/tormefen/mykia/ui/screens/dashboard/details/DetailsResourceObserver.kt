/*
 * Turns Resource events from LiveData into updates on a
 * DashboardAccessoriesListViewDetailsFragment, and the constructor's selector decides which
 * response type is expected and how the screen reacts. In every branch, Loading shows the host
 * HomeActivity's progress bar, Success and Failure hide it, and Failure is also passed to
 * handleApiError. Selectors 0 and 4 fill the fragment's recycler view from a details response,
 * then call listViewModel.getDealerCodes when the first entry has a dealer number. Selectors 1 to
 * 3 take a ResponseDealerCodes and fill the dealer card, while any other selector handles a
 * ResponseDeliverClick by detaching and re-attaching the fragment. The fragment's binding must be
 * non-null when these branches touch it, so events should only arrive while the fragment's view
 * exists.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc.AscInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc.ResponseAcceListViewDetails
import com.tormefen.mykia.data.network.model.response.getDealerCodes.ResponseDealerCodes
import com.tormefen.mykia.data.network.model.response.myconv_accessories.deliverclick.ResponseDeliverClick
import com.tormefen.mykia.data.network.model.response.olcm.AscInfoOlcm
import com.tormefen.mykia.data.network.model.response.olcm.ResponseOlcmViewDetails
import com.tormefen.mykia.ui.screens.dashboard.list.getDealerCodes
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

/**
 * One class serves several streams, and each instance is tied to a single selector for its whole
 * life. The Success payload each stream emits must match the type that selector's branch casts to,
 * or the cast throws a ClassCastException.
 */
class DetailsResourceObserver(
    val fragment: DashboardAccessoriesListViewDetailsFragment,
    val selector: Int,
) : Observer<Any> {
    /**
     * The value is cast to Resource<*> first, so any other type throws here. The selector chooses
     * the branch and the resource state chooses the action inside it. States other than Success,
     * Loading and Failure reach the empty else blocks and are ignored.
     */
    public override fun onChanged(t: Any) {
        val resource = t as Resource<*>
        // Selector to payload: 0 expects ResponseAcceListViewDetails, 1, 2 and 3 expect
        // ResponseDealerCodes, and 4 expects ResponseOlcmViewDetails. Every other value, such as 5
        // or -1, expects ResponseDeliverClick.
        when (selector) {
            0 -> {
                when (resource) {
                    is Resource.Success<*> -> {
                        // The cast is nullable, so a detached fragment with no activity skips the
                        // progress update instead of failing.
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                        // Only status "I" is handled as a result. If the status is "I" but data is
                        // null, nothing else happens and the list keeps its current visibility.
                        if ((resource.data as ResponseAcceListViewDetails).status == "I") {
                            if ((resource.data as ResponseAcceListViewDetails).data != null) {
                                val activity = fragment.activity as HomeActivity?
                                activity?.setProgressBarVisible(false)
                                val asc = (resource.data as ResponseAcceListViewDetails).data?.ascInfo
                                if (asc != null) {
                                    // fragment.items and the new adapter share the same list
                                    // object. The cast to ArrayList<Any> requires the runtime list
                                    // to be an ArrayList, otherwise it throws.
                                    fragment.items = asc
                                    (fragment.binding!!.recyclerView as RecyclerView).layoutManager =
                                        LinearLayoutManager(fragment.requireActivity())
                                    // The adapter gets both click handlers from the fragment, and
                                    // it is stored on the fragment as well as set on the recycler
                                    // view.
                                    fragment.accessoriesAdapter =
                                        AccessoriesAdapter(
                                            items = asc as ArrayList<Any>,
                                            onPrimaryClick = fragment.callClickHandler,
                                            onSecondaryClick = fragment.accListAdapterLambda,
                                            viewType = 0
                                        )
                                    (fragment.binding!!.recyclerView as RecyclerView).adapter =
                                        fragment.accessoriesAdapter
                                }
                                // getOrNull(0) returns null for an empty ascInfo. An empty list
                                // therefore still gets an adapter with no rows, but no dealer
                                // lookup is made.
                                val dealerAccCode =
                                    (resource.data as ResponseAcceListViewDetails).data?.ascInfo?.getOrNull(
                                        0
                                    )?.ascdDlrNo
                                val requestDealerCodes = RequestDealerCodes(dealerAccCode, 3, "O")
                                // the dealer lookup only runs when the first entry carries a dealer code
                                val dealerCode =
                                    (resource.data as ResponseAcceListViewDetails).data?.ascInfo?.getOrNull(
                                        0
                                    )?.ascdDlrNo
                                if (dealerCode != null) {
                                    fragment.listViewModel.getDealerCodes(requestDealerCodes)
                                }
                            }
                        } else {
                            // Any status other than "I" hides the list. The progress bar was
                            // already turned off above.
                            fragment.binding!!.recyclerView.visibility = View.GONE
                        }
                    }

                    is Resource.Loading -> {
                        // The nullable cast makes this a no-op when the fragment has no activity.
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // handleApiError is an extension brought into scope by with(CommonUtils).
                        // In this branch it runs before the progress bar is hidden.
                        with(CommonUtils) { fragment.handleApiError(resource) }
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }

            // Selectors 1, 2 and 3 run the same steps and differ only in the action codes given to
            // DealerActionClickListener. Selector 1 passes 2 and 3, selector 2 passes 0 and 1, and
            // selector 3 passes 4 and 5.
            1 -> {
                when (resource) {
                    is Resource.Success -> {
                        // Unlike selector 0, this cast is non-nullable, so the fragment must still
                        // be attached to a HomeActivity when the event arrives.
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(false)
                        if ((resource.data as ResponseDealerCodes).status == "I") {
                            val responseDealerCodesList =
                                (resource.data as ResponseDealerCodes).data
                            // A null or empty list leaves the card exactly as it was.
                            if (!responseDealerCodesList.isNullOrEmpty()) {
                                responseDealerCodesList.toString()
                                // The card becomes visible as soon as the list has entries, even
                                // if the check below fails. In that case the caption and subtitle
                                // keep their earlier text and no listeners are set.
                                fragment.binding!!.cardView.visibility = View.VISIBLE
                                // Only the first dealer is shown on the card, but the full list is
                                // handed to each listener.
                                if (responseDealerCodesList[0].dealerName != null && responseDealerCodesList[0].address != null) {
                                    fragment.binding!!.caption.text =
                                        responseDealerCodesList[0].dealerName
                                    fragment.binding!!.subtitle.text =
                                        responseDealerCodesList[0].address
                                    // extraView and extra each get their own listener with a
                                    // different action code. What each code does is decided inside
                                    // DealerActionClickListener.
                                    fragment.binding!!.extraView.setOnClickListener(
                                        DealerActionClickListener(
                                            responseDealerCodesList,
                                            fragment,
                                            2
                                        )
                                    )
                                    (fragment.binding!!.extra as View).setOnClickListener(
                                        DealerActionClickListener(
                                            responseDealerCodesList,
                                            fragment,
                                            3
                                        )
                                    )
                                }
                            }
                        } else {
                            // Any status other than "I" hides the dealer card.
                            fragment.binding!!.cardView.visibility = View.GONE
                        }
                    }

                    is Resource.Loading -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(resource) }
                        // After a failure the card is hidden, so no dealer details from an earlier
                        // response stay on screen.
                        fragment.binding!!.cardView.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            // Same steps as selector 1, with action codes 0 and 1.
            2 -> {
                when (resource) {
                    is Resource.Success -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(false)
                        if ((resource.data as ResponseDealerCodes).status == "I") {
                            val responseDealerCodesList =
                                (resource.data as ResponseDealerCodes).data
                            if (!responseDealerCodesList.isNullOrEmpty()) {
                                responseDealerCodesList.toString()
                                fragment.binding!!.cardView.visibility = View.VISIBLE
                                if (responseDealerCodesList[0].dealerName != null && responseDealerCodesList[0].address != null) {
                                    fragment.binding!!.caption.text =
                                        responseDealerCodesList[0].dealerName
                                    fragment.binding!!.subtitle.text =
                                        responseDealerCodesList[0].address
                                    // extraView gets action code 0 in this branch, and extra gets
                                    // 1.
                                    fragment.binding!!.extraView.setOnClickListener(
                                        DealerActionClickListener(
                                            responseDealerCodesList,
                                            fragment,
                                            0
                                        )
                                    )
                                    (fragment.binding!!.extra as View).setOnClickListener(
                                        DealerActionClickListener(
                                            responseDealerCodesList,
                                            fragment,
                                            1
                                        )
                                    )
                                }
                            }
                        } else {
                            fragment.binding!!.cardView.visibility = View.GONE
                        }
                    }

                    is Resource.Loading -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(resource) }
                        fragment.binding!!.cardView.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            // Same steps as selector 1, with action codes 4 and 5.
            3 -> {
                when (resource) {
                    is Resource.Success -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(false)
                        if ((resource.data as ResponseDealerCodes).status == "I") {
                            val responseDealerCodesList =
                                (resource.data as ResponseDealerCodes).data
                            if (!responseDealerCodesList.isNullOrEmpty()) {
                                responseDealerCodesList.toString()
                                fragment.binding!!.cardView.visibility = View.VISIBLE
                                if (responseDealerCodesList[0].dealerName != null && responseDealerCodesList[0].address != null) {
                                    fragment.binding!!.caption.text =
                                        responseDealerCodesList[0].dealerName
                                    fragment.binding!!.subtitle.text =
                                        responseDealerCodesList[0].address
                                    // extraView gets action code 4 in this branch, and extra gets
                                    // 5.
                                    fragment.binding!!.extraView.setOnClickListener(
                                        DealerActionClickListener(
                                            responseDealerCodesList,
                                            fragment,
                                            4
                                        )
                                    )
                                    (fragment.binding!!.extra as View).setOnClickListener(
                                        DealerActionClickListener(
                                            responseDealerCodesList,
                                            fragment,
                                            5
                                        )
                                    )
                                }
                            }
                        } else {
                            fragment.binding!!.cardView.visibility = View.GONE
                        }
                    }

                    is Resource.Loading -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        val activity = fragment.activity as HomeActivity
                        activity.setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(resource) }
                        fragment.binding!!.cardView.visibility = View.GONE
                    }
                    else -> {}
                }
            }

            // Mirrors selector 0 for a ResponseOlcmViewDetails. The entries go to
            // mResponseTyreListInfo and are shown with a DetailsRecyclerAdapter using switch 0.
            4 -> {
                when (resource) {
                    is Resource.Success<*> -> {
                        // The nullable cast skips the progress update when there is no activity.
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                        if ((resource.data as ResponseOlcmViewDetails).status == "I") {
                            if ((resource.data as ResponseOlcmViewDetails).data != null) {
                                (resource.data as ResponseOlcmViewDetails).data?.ascInfo.toString()
                                val activity = fragment.activity as HomeActivity?
                                activity?.setProgressBarVisible(false)
                                val asc = (resource.data as ResponseOlcmViewDetails).data?.ascInfo
                                if (asc != null) {
                                    // This field holds the same list object that both adapters
                                    // below are built from. The cast to ArrayList<Any> requires an
                                    // ArrayList at runtime.
                                    fragment.mResponseTyreListInfo = asc
                                    (fragment.binding!!.recyclerView as RecyclerView).layoutManager =
                                        LinearLayoutManager(fragment.requireActivity())
                                    fragment.listState =
                                        DetailsRecyclerAdapter(
                                            items = asc as ArrayList<Any>,
                                            onClick = fragment.supportClickHandler,
                                            switch = 0
                                        )
                                    (fragment.binding!!.recyclerView as RecyclerView).adapter = fragment.listState
                                    (fragment.binding!!.recyclerView as RecyclerView).layoutManager =
                                        LinearLayoutManager(fragment.requireActivity())
                                    // This assignment replaces the adapter built just above, so
                                    // the list left on screen is the one bound to
                                    // directionClickHandler, while mResponseTyreListInfo keeps the
                                    // same entries.
                                    fragment.listState =
                                        DetailsRecyclerAdapter(
                                            items = fragment.mResponseTyreListInfo as ArrayList<Any>,
                                            onClick = fragment.directionClickHandler,
                                            switch = 0
                                        )
                                    (fragment.binding!!.recyclerView as RecyclerView).adapter = fragment.listState
                                }
                                // Same dealer lookup as selector 0: no first entry, or a first
                                // entry with no ascdDlrNo, means no getDealerCodes call.
                                val dealerAccCode =
                                    (resource.data as ResponseOlcmViewDetails).data?.ascInfo?.getOrNull(
                                        0
                                    )?.ascdDlrNo
                                val request = RequestDealerCodes(dealerAccCode, 3, "O")
                                // the dealer lookup only runs when the first entry carries a dealer code
                                val dealerCode =
                                    (resource.data as ResponseOlcmViewDetails).data?.ascInfo?.getOrNull(
                                        0
                                    )?.ascdDlrNo
                                if (dealerCode != null) {
                                    fragment.listViewModel.getDealerCodes(request)
                                }
                            }
                        } else {
                            // Any status other than "I" hides the recycler view.
                            fragment.binding!!.recyclerView.visibility = View.GONE
                        }
                    }

                    is Resource.Loading -> {
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // The error is reported before the progress bar is hidden, the same order
                        // as selector 0.
                        with(CommonUtils) { fragment.handleApiError(resource) }
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }

            else -> {
                // Handles a ResponseDeliverClick. This branch never touches the binding, and a
                // status other than "I" or null data leaves the screen unchanged.
                when (resource) {
                    is Resource.Success<*> -> {
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                        if ((resource.data as ResponseDeliverClick).status == "I") {
                            if ((resource.data as ResponseDeliverClick).data != null) {
                                val activity = fragment.activity as HomeActivity?
                                activity?.setProgressBarVisible(false)
                                val requestList =
                                    RequestToAccListDashboard(fragment.navArgs.accInvoiceNo)
                                // detaching and re-attaching the fragment redraws the screen
                                fragment.fragmentManager?.beginTransaction()?.detach(fragment)
                                    ?.commit()
                                // commit() schedules each transaction, and they run in the order
                                // committed. The detach therefore tears down the view before the
                                // attach builds it again, rerunning the fragment's view setup.
                                fragment.fragmentManager?.beginTransaction()?.attach(fragment)
                                    ?.commit()
                            }
                        }
                    }

                    is Resource.Loading -> {
                        // The nullable cast makes this a no-op when the fragment has no activity.
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // The error goes to handleApiError first, then the progress bar is hidden.
                        with(CommonUtils) { fragment.handleApiError(resource) }
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
        }
    }
}
