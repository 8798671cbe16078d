/*
 * Turns Resource emissions from the accessories screen's network calls into UI changes on
 * MyConvAccessoriesFragment. Each instance is bound to one stream by its selector. In every
 * branch, Loading shows the HomeActivity progress bar, Failure goes to handleApiError, and Success
 * first checks that the response status equals "I". Successful list results replace the fragment's
 * list fields and switch between the recycler view and the empty layout. The cart total updates
 * the badge and the stored "mc_acs_cart_count" that the click listener reads, and the
 * dealer-change result clears the saved dealer and navigates to the dealer list.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.ResponseAccessoriesByCat
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesAll
import com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesTotal.ResponseAccessoriesTotal
import com.tormefen.mykia.ui.screens.dashboard.details.AccessoriesAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.SharedPreferenceManager

// Observes one of the fragment's resource streams, chosen by the constructor's value
class MyConvAccessoriesObserver(private val fragment: MyConvAccessoriesFragment, private val value: Int) : Observer<Any?> {

    /**
     * The argument's type is only known once a branch matches it against the Resource subclasses;
     * values that match none fall to the empty else branches and are ignored.
     */
    override fun onChanged(value: Any?) {
        // The constructor's value, not this parameter, picks the branch: 0 is a category's accessories, 1
        // and 2 the accessory list, 3 the cart total, and anything else (4 from the click
        // listener) the dealer-change result.
        when (this.value) {
            0 -> {
                when (val resource = value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The Success payload on this stream must be a
                        // ResponseMyConvAccessoriesAll; any other type throws ClassCastException
                        // here.
                        val response = resource.data as ResponseMyConvAccessoriesAll
                        // Only status "I" counts as success. Any other status shows the server
                        // message when one is present.
                        if (response.status == "I") {
                            if (response.data != null && response.data.isNotEmpty()) {
                                response.data.toString()
                                // The cast requires the data to be an ArrayList at run time. The
                                // field is replaced rather than filled, so the adapter built below
                                // receives the new list.
                                fragment.categoryList = response.data as ArrayList<Any>
                                fragment.binding.emptyLayout.visibility = View.GONE
                                fragment.binding.recyclerView.visibility = View.VISIBLE
                                // Each non-empty result builds a fresh two-column
                                // GridLayoutManager and a fresh AccessoriesAdapter, so earlier
                                // adapter state is dropped.
                                fragment.binding.recyclerView.layoutManager =
                                    GridLayoutManager(fragment.requireActivity(), 2)
                                fragment.itemAdapter=AccessoriesAdapter(
                                    fragment.categoryList,
                                    FragmentCallbackReference(fragment, 2),
                                    FragmentCallbackReference(fragment, 3), 1
                                )
                                fragment.binding.recyclerView.adapter =fragment.  itemAdapter
                            } else {
                                // An empty or null list clears the current list in place and
                                // notifies itemAdapter, which stays null until a first non-empty
                                // result, before the empty layout takes the recycler view's place.
                                fragment.categoryList.clear()
                                fragment.itemAdapter?.notifyDataSetChanged()
                                fragment.binding.emptyLayout.visibility = View.VISIBLE
                                fragment.binding.recyclerView.visibility = View.GONE
                            }
                        } else {
                            // A status other than "I" with a null message shows nothing, and the
                            // progress bar has already been hidden.
                            response.message?.let { showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Progress is hidden after handleApiError, so a failure does not leave the
                        // spinner running.
                        fragment.handleApiError(resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }
            // Selectors 1 and 2 treat a ResponseAccessoriesByCat the same way. A non-empty
            // auxEquipmentList becomes accessoryList, and setupRecyclerView runs after the field
            // is set, so it sees the new items.
            1 -> {
                when (val resource = value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = resource.data as ResponseAccessoriesByCat
                        if (response.status == "I") {
                            // A non-null auxEquipmentList also proves that data is non-null, so
                            // only an empty or absent list takes the empty-layout path.
                            if (response.data?.auxEquipmentList != null && response.data.auxEquipmentList!!.isNotEmpty()) {
                                fragment.accessoryList= response.data?.auxEquipmentList!! as ArrayList<Any>
                                fragment.binding.emptyLayout.visibility = View.GONE
                                fragment.binding.recyclerView.visibility = View.VISIBLE
                                fragment.setupRecyclerView()
                            } else {
                                // Here the list is cleared in place and gridAdapter is notified,
                                // whereas selector 0 notifies itemAdapter.
                                fragment.accessoryList.clear()
                                fragment.gridAdapter?.notifyDataSetChanged()
                                fragment.binding.emptyLayout.visibility = View.VISIBLE
                                fragment.binding.recyclerView.visibility = View.GONE
                            }
                        } else {
                            response.message?.let { showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        fragment.handleApiError(resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                when (val resource = value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = resource.data as ResponseAccessoriesByCat
                        if (response.status == "I") {
                            if (response.data?.auxEquipmentList != null && response.data.auxEquipmentList!!.isNotEmpty()) {
                                fragment.accessoryList= response.data.auxEquipmentList as ArrayList<Any>
                                fragment.binding.emptyLayout.visibility = View.GONE
                                fragment.binding.recyclerView.visibility = View.VISIBLE
                                fragment.setupRecyclerView()
                            } else {
                                fragment.accessoryList.clear()
                                fragment.gridAdapter?.notifyDataSetChanged()
                                fragment.binding.emptyLayout.visibility = View.VISIBLE
                                fragment.binding.recyclerView.visibility = View.GONE
                            }
                        } else {
                            response.message?.let { showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        fragment.handleApiError(resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }
            // The cart total uses safe casts on the activity, so a detached fragment skips the
            // progress bar instead of throwing, unlike selectors 0 to 2.
            3 -> when (value) {
                is Resource.Success<*> -> {
                    (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    // A null payload or a status other than "I" changes nothing and, unlike the
                    // other branches, shows no message.
                    val response = value.data as ResponseAccessoriesTotal?
                    if (response?.status == "I") {
                        if (response != null) {
                            if ((response.data != null)) {
                                if ((response.data.allCount != null)) {
                                    // Example: allCount "3" sets the badge to "3" and stores "3",
                                    // so the next confirmed dealer change in the click listener
                                    // empties the cart before navigating; a stored "0" would
                                    // navigate at once.
                                    fragment.binding.txtCartItems.text =
                                        response.data.allCount
                                    SharedPreferenceManager.setStringValue("mc_acs_cart_count", response.data.allCount)
                                } else {
                                    // A null allCount shows "0" on the badge but leaves the stored
                                    // count as it was.
                                    fragment.binding.txtCartItems.text =
                                        "0"
                                }
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    fragment.handleApiError(value)
                    (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                }
                else -> {
                }
            }
            else -> {
                when (val resource = value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        // The Success payload must be a ResponseCommon; only its status and
                        // message are read.
                        val response = resource.data as ResponseCommon
                        if (response.status == "I") {
                            // The saved preferred dealer is overwritten with null before the
                            // dealer list opens with isDealerToBeChange = true.
                            SharedPreferenceManager.setStringValue("mc_preferedDealer",
                            null)
                            var  bundle: HashMap<String, Any> = HashMap<String, Any>()
                            bundle.put("isDealerToBeChange", true)
                            // If the accessories destination is no longer current when the answer
                            // arrives, the dealer is still cleared but no navigation happens,
                            // because the action exists only from that destination.
                            val id = this.fragment.navController.currentDestination?.id
                            if (id == R.id.nav_cov_accessories) {
                                val args = Bundle()
                                if (bundle.containsKey("isDealerToBeChange")) {
                                    args.putBoolean("isDealerToBeChange", bundle["isDealerToBeChange"] as Boolean)
                                } else {
                                    args.putBoolean("isDealerToBeChange", false)
                                }
                                this.fragment.navController.navigate(R.id.action_nav_cov_accessories_to_nav_my_conv_list,
                                    args, null
                                )
                            }
                        } else {
                            response.message?.let { showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        fragment.handleApiError(resource)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
