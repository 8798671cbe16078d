package com.tormefen.mykia.ui.screens.notificationlist

import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifactionByID
import com.tormefen.mykia.data.repository.FormUrlTextLambda
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.existinguser.ExistingUserViewModel
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class NotificationPromoObserver(private val fragment: NotificationPromoFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                when (val res = value as Resource<ResponseGetPromoNotifactionByID>?) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (res.data.status == "I") {
                            res.data.data?.let {
                                // Builds a list entry from the fetched promo, filling only the
                                // creation time, id, message, title and expiry and leaving the
                                // other fields null.
                                val dataGetPromoNotificationsList = DataGetPromoNotificationsList(null, it.createdTime, null, it.id, null, it.message, null, null, it.title, null, it.validTill, true)
                                fragment.notificationViewModel.saveNotification(dataGetPromoNotificationsList)
                                // Keeps the text before the first T, so a value shaped like
                                // yyyy-MM-ddTHH:mm:ss leaves yyyy-MM-dd, the input pattern passed
                                // to formatDateTime below.
                                val createdData = it.createdTime?.split("T")?.get(0)
                                // A null createdTime makes createdData null, and its toString is
                                // the text "null", so this test skips the date rather than
                                // formatting it.
                                if (createdData.toString() != "null") {
                                    fragment.binding.txtPromoDate.text = CommonUtils.formatDateTime(createdData.toString(), "yyyy-MM-dd", "dd MMM, yyyy")
                                }
                                fragment.binding.txtPromoTitle.text = res.data.data?.title
                                fragment.binding.txtPromoMessage.text = res.data.data?.message
                                if (res.data.data?.imagePath == null) {
                                    (fragment.binding.cardPromoImage as MaterialCardView?)?.visibility = View.GONE
                                } else {
                                    res.data.data?.let {
                                        if (it.imagePath != null) {
                                            (fragment.binding.cardPromoImage as MaterialCardView?)?.visibility = View.VISIBLE
                                            // The image result is not returned here;
                                            // fetchImageFromURL below assigns it to messageLive.
                                            res.data.data?.imagePath?.let { item -> fragment.homeViewModel.viewModelScope.launch { fragment.homeViewModel.fetchImageFromURL(item) } }
                                        }
                                    }
                                }
                            }

                        }

                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, res)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                    // A null value, allowed by the nullable cast above, is ignored.
                    null -> {}
                }
            }
            else -> {
                // Unlike in type 0, this cast is to a non-null type, so a null value throws here
                // instead of being ignored.
                val res = value as Resource<ResponseVehicleImage>
                when (res) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (res.data.status == "I") {
                            // The decoded bytes go straight to Glide, which detects the image
                            // format from the data itself.
                            val decodedString: ByteArray = Base64.decode(res.data.data, Base64.DEFAULT)
                            Glide.with(fragment.binding.imgPromo.context).load(decodedString).into(fragment.binding.imgPromo)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, res)
                    }
                }
            }
        }
    }
}

/** Downloads the promo image stored at [path] into messageLive: Loading first, then the result. */
suspend fun ExistingUserViewModel.fetchImageFromURL(path: String) {
    // Observers see Loading first and the result on the next assignment, matching the Loading,
    // then Success or Failure, order handled above.
    messageLive.value = Resource.Loading
    messageLive.value = com.bumptech.glide.d.P(FormUrlTextLambda(path, null))
}
