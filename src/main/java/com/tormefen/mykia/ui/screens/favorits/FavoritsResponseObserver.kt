/*
 * Reacts to the Resource states of two favourites network calls, chosen by kind: 0 handles the
 * delete response and any other value handles the favourites list. Every branch casts the
 * fragment's activity to HomeActivity. It shows the progress bar on Loading and hides it on
 * Success or Failure, and it hands failures to CommonUtils.handleApiError. On status "I", a delete
 * with non-empty data shows a confirmation, redraws the adapter and commits two transactions on
 * the fragment. On status "I", a list fetch is reversed and set as the adapter's items. Any other
 * status shows the server's message.
 */
package com.tormefen.mykia.ui.screens.favorits

import androidx.fragment.app.j1
import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseFavDelete
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty
import java.util.Collections

/**
 * Typed as Observer<Any>, yet every value must be a Resource, because the cast throws
 * ClassCastException for anything else.
 */
internal class FavoritsResponseObserver(
    private val fragment: FavoritsFragment,
    private val kind: Int,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                when (val responseFav = t as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The delete's answer has come, so the screen takes taps again.
                        fragment.appClick = false
                        val data = responseFav.data as ResponseFavDelete
                        // Kotlin's equals on a nullable String returns false for a null status, so
                        // that case goes to the else branch.
                        if ((responseFav.data as ResponseFavDelete).status.equals("I")) {
                            // A null data list is treated the same as an empty one. An empty list shows
                            // nothing and leaves the screen unchanged.
                            if ((responseFav.data as ResponseFavDelete).data?.isEmpty() == false) {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    "Removed from Favourites successfully"
                                )
                                // No item is removed from the adapter here, so this call only
                                // redraws the items it already holds.
                                fragment.adapter?.notifyDataSetChanged()
                                // These two blocks act on the same fragment, detach first and then runOnCommit
                                // with j1(fragment, 7). Each block is skipped when fragmentManager
                                // is null.
                                fragment.fragmentManager?.let { manager ->
                                    manager.beginTransaction().apply {
                                        detach(fragment)
                                        commit()
                                    }
                                }
                                fragment.fragmentManager?.let { manager ->
                                    manager.beginTransaction().apply {
                                        runOnCommit(j1(fragment, 7))
                                        commit()
                                    }
                                }

                            }
                        } else {
                            // A null message shows nothing.
                            data.message?.let {
                                CommonUtils.showSnackbar(
                                    fragment,
                                    it
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failure also clears appClick, so a failed delete does not leave the
                        // screen ignoring taps.
                        fragment.appClick = false
                        CommonUtils.handleApiError(fragment, responseFav)
                    }

                    else -> {

                    }
                }
            }

            else -> {

                when (val resourceFavourite = t as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)

                        // The == comparison is null-safe, so a missing status shows the message
                        // snackbar instead.
                        if ((resourceFavourite.data as ResponseFavoriteList).status == "I") {

                            (resourceFavourite.data as ResponseFavoriteList).data.toString()
                            val resonseData =
                                (resourceFavourite.data as ResponseFavoriteList).data
                            // The reversal happens in place on the list held by the response, so
                            // [A, B, C] is shown as C, B, A.
                            Collections.reverse(resonseData)

                            gsonPretty.toJson(resonseData)
                            // When the adapter is not yet created, the fetched list is not stored
                            // anywhere and only a later emission can fill the screen.
                            fragment.adapter?.let { favoritsAdapter ->
                                favoritsAdapter.items = resonseData
                                favoritsAdapter.notifyDataSetChanged()
                            }
                            fragment.adapter?.notifyDataSetChanged()
                        } else {
                            // The message goes through toString, so the snackbar always gets a
                            // non-null String.
                            CommonUtils.showSnackbar(
                                fragment,
                                (resourceFavourite.data as ResponseFavoriteList).message.toString()
                            )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The progress bar is hidden first, so the error handling runs with no
                        // spinner left on screen.
                        CommonUtils.handleApiError(fragment, resourceFavourite)
                    }
                    else -> {

                    }

                }
            }
        }
    }
}
