/*
 * Handles the favourite results shown on a station's overview page, with kind choosing how the
 * value is read: 1 for a removal, 0 for the favourites list, and any other value for an addition.
 * Each branch follows the same Resource pattern: Loading shows the HomeActivity progress bar,
 * Success hides it and reads the response, and Failure hides it and passes the error to
 * CommonUtils.handleApiError. The list branch rebuilds the fragment's sections and images and sets
 * the favourite icon. It also stores in mapUrl the id that DetailsClickListener later sends for
 * removal. Successful adds and removals call fetchCmsDetails.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseAddToFav
import com.tormefen.mykia.data.network.model.response.ResponseFavDelete
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.util.Objects

class DetailsObserver (val fragment: OverviewFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (kind) {
            1 -> {
                // Any value that is not a Resource fails this cast.
                val res = o as Resource<*>
                when (res) {
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Success must carry a ResponseFavDelete here, or the cast throws.
                        var responseDelete = res.data as ResponseFavDelete

                        if (responseDelete.status == "I") {
                            val isEmpty = responseDelete.data?.isEmpty();
                            // A null data list leaves isEmpty null and the !! throws; an empty one
                            // skips both the message and the reload.
                            if (!isEmpty!!) {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    "Removed from Favourites successfully"
                                );
                                fragment.viewModel.fetchCmsDetails();
                            }
                        } else {
                            val msg = responseDelete.message;
                            if (msg != null) {
                                CommonUtils.showSnackbar(fragment, msg);
                            }
                        }
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Hides the progress bar before handing the error on, while the other two
                        // branches hand it on first.
                        CommonUtils.handleApiError(fragment, res)
                    }
                }
            }
            0 -> {
                val res = o as Resource<*>
                when (res) {
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = res.data as ResponseFavoriteList
                        if (response.status == "I") {
                            var listdata = response.data

                            // sections and images are parallel: entry i of each comes from the
                            // same favourite. For [{locationId 12, favouriteId 5}, {locationId 40,
                            // favouriteId 9}] they become [12, 40] and [5, 9].
                            fragment.sections = ArrayList(listdata.map { it.locationId.toString() })
                            fragment.images = ArrayList(listdata.map { it.favouriteId.toString() })

                            Objects.toString(fragment.sections)
                            Objects.toString(fragment.images)

                            // When this station's id is in the list, its favourite id at the same
                            // index is kept in mapUrl; with hours 40 above, index 1 gives 9.
                            if (fragment.sections.contains(fragment.hours)) {
                                val index = fragment.sections.indexOf(fragment.hours)
                                val url = fragment.images.get(index)
                                fragment.mapUrl = url
                                Gson().toJson(fragment.sections)
                                fragment.binding.faceFour.setBackground(
                                    ContextCompat.getDrawable(
                                        fragment.requireActivity(),
                                        R.drawable.ic_favorite_circle_saved
                                    )
                                )
                            } else {
                                // Not saved: the plain icon is shown and mapUrl keeps its previous
                                // value.
                                fragment.binding.faceFour.setBackground(
                                    ContextCompat.getDrawable(
                                        fragment.requireActivity(),
                                        R.drawable.ic_favorite_circle
                                    )
                                )
                            }
                        } else {
                            // A null message makes the !! throw.
                            CommonUtils.showSnackbar(fragment, response?.message!!)
                        }
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, res)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            else -> {
                val res = o as Resource<*>
                when (res) {
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Any other kind expects a ResponseAddToFav.
                        val response = res.data as ResponseAddToFav
                        if (response.status == "I") {
                            val responsedata = response.data
                            CommonUtils.showSnackbarNew(
                                fragment,
                                "Added to Favorites Successfully"
                            )
                            // Calls fetchCmsDetails again, as the removal branch does.
                            fragment.viewModel.fetchCmsDetails()
                        } else {
                            // As in the list branch, a null message makes the !! throw.
                            CommonUtils.showSnackbar(fragment, response?.message!!)
                        }
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, res)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
        }

    }

}
