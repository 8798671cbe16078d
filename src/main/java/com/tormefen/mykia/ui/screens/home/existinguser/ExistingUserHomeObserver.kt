/*
 * Turns the home screen's LiveData emissions into UI updates, preference writes, push-topic
 * subscriptions and follow-up loads for a returning customer, with one integer chosen at
 * construction deciding how each emitted value is handled. Most branches receive a Resource:
 * Loading shows the activity's progress bar, Success hides it and acts only when the response
 * status is "I", and Failure hides it again. The handlers share state held on the fragment, such
 * as binding, quickBitItems, baseBadgeCount, vcSummaryDetail and loadingDialog. They launch
 * coroutines in the view models' scopes and register further observers on viewLifecycleOwner,
 * including a second instance of this class with branch 19 for the video-consultation summary.
 * Branch 14 and any branch outside 0 to 18 go to the two private binders at the end.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.vc.participants.ParticipantListener
import com.google.android.material.chip.Chip
import com.google.firebase.messaging.FirebaseMessaging
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.data.network.model.request.RequestGetTipList
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getNotifications.DataGetPromoNotificationsList
import com.tormefen.mykia.data.network.model.response.getNotifications.ResponseGetPromoNotifications
import com.tormefen.mykia.data.network.model.response.getallvin.ResponseGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.ResponseGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getfeedbacktrigger.DataFeedbackTrigger
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipData
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipList
import com.tormefen.mykia.data.network.model.response.passwordrecovery.PasswordRecoveryResponse
import com.tormefen.mykia.data.network.model.response.passwordrecovery.skipnotify.SkipNotificationResponse
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVc
import com.tormefen.mykia.data.network.model.response.video_consultation.ResponseGetVcSummary
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.customerprofile.DialogDismissListener
import com.tormefen.mykia.ui.screens.explorekia.ExploreKiaLocationObserver
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch
import unnamed.CommonUtils2
import unnamed.SwitchClickListener

/**
 * Observer shared by the home screen's LiveData sources; [branch] selects which handler runs.
 */
class ExistingUserHomeObserver(val fragment: HomeFragment, val branch: Int) : Observer<Any?> {
    /**
     * Dispatches on the branch fixed at construction. The casts are unchecked: a value of another
     * runtime type throws ClassCastException, and a null value throws wherever the cast is to a
     * non-null type (branches 0, 2, 8, 10, 12, 15, 16 and 17).
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            // Branch 0: on success, only status "E" changes the screen, by opening
            // OnboardingActivity. A failure goes to handleApiError before the progress bar is
            // hidden.
            0 -> { value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((value.data as ResponseCommon).status == "I") {
                        (value.data as ResponseCommon).message
                    } else if ((value.data as ResponseCommon).status == "E") {
                        // requireActivity throws if the fragment is no longer attached, and the
                        // cast requires the host to be a HomeActivity.
                        CommonUtils.startNewActivity(fragment.requireActivity() as HomeActivity, OnboardingActivity::class.java)
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    CommonUtils.handleApiError(fragment, value)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 1 ignores null. The customer counts as active only for status "I" with
            // exactly the message "Customer is active". Any other status takes the forced-logout
            // path, while "I" with another message does nothing.
            1 -> { value as Resource<*>?
                if (value != null) {
                    if (value is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseCommon).status == "I") {
                            if ((value.data as ResponseCommon).message == "Customer is active") {
                                // `== true` treats a null flag like false. When the flag is set,
                                // the screen's observers and location and vehicle setup start at
                                // once; otherwise recent data is loaded first and handed to a
                                // ResourceObserver.
                                if (fragment.commonViewModel.notifyEventLive.value == true) {
                                    fragment.observeViewModels()
                                    fragment.setupLocationAndVehicle()
                                } else {
                                    fragment.commonViewModel.loadRecentData()
                                    // observe adds a new ResourceObserver on each such emission;
                                    // no removeObservers runs here first, unlike branches 8 and
                                    // 12.
                                    fragment.commonViewModel.recentDataLive.observe(fragment.viewLifecycleOwner,
                                    ResourceObserver(10, fragment, 48))
                                }
                            }
                        } else {
                            // lifecycleScope dispatches on the main thread immediately, so
                            // logoutLambda begins before the dialog is built and runs up to its
                            // first suspension point.
                            fragment.lifecycleScope.launch { logoutLambda(fragment) }
                            // The dialog is not cancelable, so the button found as btn_root_ok,
                            // handled by ExistingUserClickListener branch 18, is its only way out.
                            val alertDialog = AlertDialog.Builder(fragment.requireActivity()).create()
                            val dialogView = LayoutInflater.from(fragment.context).inflate(R.layout.dialog_forcelogout, null)
                            val btnChangeLanguage = dialogView.findViewById<Button>(R.id.btn_root_ok)
                            btnChangeLanguage.setOnClickListener(ExistingUserClickListener(fragment, 18))
                            alertDialog.setCancelable(false)
                            alertDialog.setView(dialogView)
                            alertDialog.show()
                        }
                    } else if (value is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (value is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, value)
                    }
                }
            }

            // Branch 2 shows the recovery popup only for status "I" with data.status exactly true.
            // A null data object or null status shows nothing.
            2 -> { value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((value.data as PasswordRecoveryResponse).status == "I") {
                        if ((value.data as PasswordRecoveryResponse).data?.status == true) {
                            // The window background is set before the popup view is attached, and
                            // only when the dialog already has a window.
                            fragment.loadingDialog.window?.let { window ->
                                CommonUtils2.setWindowBackgroundColor(0, window)
                            }
                            val view: View = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.password_recovery_app_popup, null)
                            view.findViewById<Button>(R.id.btn_skip).setOnClickListener(ExistingUserClickListener(fragment, 19))
                            view.findViewById<Button>(R.id.btn_reset).setOnClickListener(ExistingUserClickListener(fragment, 20))
                            fragment.loadingDialog.setCancelable(true)
                            // setView replaces whatever loadingDialog held before. The same dialog
                            // is dismissed by branch 16 once a skip request succeeds.
                            fragment.loadingDialog.setView(view)
                            fragment.loadingDialog.show()
                        }
                        if ((value.data as PasswordRecoveryResponse).data?.status == false) {
                        }
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 3 receives the cached notification list and ignores null.
            3 -> { value as List<DataGetPromoNotificationsList>?
                if(value != null){
                    if (fragment.quickBitItems !== value) fragment.quickBitItems?.clear()
                    // clear() runs on the old list before the new one is assigned, and is skipped
                    // when the emitted list is the instance already held. The cast also requires
                    // the emitted list to be an ArrayList at runtime.
                    fragment.quickBitItems = value as ArrayList<DataGetPromoNotificationsList>

                    // The badge is recounted from scratch as the items whose readStatus is exactly
                    // false, so null counts as read. For example, items with false, true and null
                    // give 1. An empty list leaves baseBadgeCount unchanged.
                    if(value.size != 0 && value.isNotEmpty()){
                        fragment.baseBadgeCount = 0
                        for (item in value)
                        {
                            if (item.readStatus == false)
                            {
                                fragment.baseBadgeCount++
                            }
                        }

                        // Each item whose validTill isExpired reports true is deleted from the
                        // cache in its own coroutine. Items without validTill or id are kept.
                        // Expired unread items were already counted in the badge above, and they
                        // stay in quickBitItems until the list is emitted again.
                        for (item in value) {
                            if (item.validTill?.let { CommonUtils.isExpired(it) } == true) {
                                item.id?.let { id ->
                                    fragment.commonViewModel.viewModelScope.launch {
                                        deleteCachedDataCoroutine(fragment.commonViewModel, id = id)
                                    }
                                }

                            }
                        }
                    }

                    // Banners load on every non-null emission, including an empty list.
                    fragment.commonViewModel.loadBanners()
                }
            }

            // Branch 4 passes the response data's toString() to updateBadge. Null data leaves the
            // badge as it is.
            4 -> { value as Resource<*>?
                if (value != null) {
                    if (value is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseCommon).status == "I") {
                            (value.data as ResponseCommon?)?.data?.let { it1 -> it1.toString() }?.let {
                                fragment.updateBadge(
                                    it
                                )
                            }
                        } else {
                            // A non-"I" response with a null message shows nothing, here and in
                            // branches 10, 12 and 15.
                            (value.data as ResponseCommon?)?.message?.let { msg -> CommonUtils.showSnackbar(fragment, msg) }
                        }
                    } else if (value is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (value is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }

            // Branch 5 treats null and empty tip data the same way: the service cards are hidden,
            // and the list the current adapter holds is emptied and redrawn.
            5 -> { value as Resource<*>?
                if (value != null) {
                    if (value is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetAllTipList).data.isNullOrEmpty()){
                            fragment.hideServiceCards()
                            fragment.homeViewModel.feedbackItems.clear()
                            fragment.vcParticipants?.notifyDataSetChanged()
                        }else{
                            fragment.binding!!.rvTips.visibility = View.VISIBLE
                            fragment.binding!!.tipsPlaceholder.visibility = View.GONE
                            fragment.binding!!.tipsHeader.visibility = View.VISIBLE
                            fragment.binding!!.tipsFooter.visibility = View.VISIBLE
                            // The cast requires an ArrayList at runtime and does not copy, so the
                            // view model and the new adapter hold the same list instance. A later
                            // clear() in the empty or failure path empties what the adapter shows,
                            // and notifyDataSetChanged then redraws it.
                            fragment.homeViewModel.feedbackItems = ((value.data as ResponseGetAllTipList).data as ArrayList<ResponseGetAllTipData>)
                            fragment.vcParticipants =  ParticipantListener(fragment.homeViewModel.feedbackItems, YoutubeLinkOpener(fragment))
                            // Each successful emission installs a new layout manager and a new
                            // adapter, replacing the previous ones.
                            fragment.binding!!.rvTips.layoutManager = LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                            fragment.binding!!.rvTips.adapter = fragment.vcParticipants
                        }
                    } else if (value is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (value is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A failure clears the tips like an empty result and shows no error.
                        fragment.hideServiceCards()
                        fragment.homeViewModel.feedbackItems.clear()
                        fragment.vcParticipants?.notifyDataSetChanged()
                    }
                }
            }

            // Branch 6 navigates only for feedbackType "TD" or "DF".
            6 -> { value as DataFeedbackTrigger?
                if (value != null) {
                    if (value.feedbackType == "TD" || value.feedbackType == "DF"){
                        val action = HomeFragmentDirections.actionNaviHomeToFeedbackDialog(value)
                        // Navigation throws IllegalArgumentException if the current destination
                        // lacks the action. The guard therefore drops a trigger that arrives while
                        // any destination other than navi_home is showing.
                        if (fragment.navController.currentDestination?.id == R.id.navi_home){
                            fragment.navController.navigate(action)
                        }
                    }
                }
            }

            // Branch 7 only ends the pull-to-refresh animation; the value, which may be null, is
            // not read.
            7 -> { value as EntityNewUserDetails?
                fragment.binding!!.swipeRefresh.isRefreshing = false
            }

            // The cast is to non-null Double, so a null longitude throws.
            8 -> { value as Double
                // Every emission replaces the observer on longitudeEvent, bound to
                // viewLifecycleOwner, and passes it the received value.
                fragment.commonViewModel.longitudeEvent.removeObservers(fragment.viewLifecycleOwner)
                fragment.commonViewModel.longitudeEvent.observe(fragment.viewLifecycleOwner,
                    ExploreKiaLocationObserver(fragment, value,1)
                )
            }

            // Branch 9 keeps the previous subtitle when null arrives.
            9 -> { value as String?
                if (value != null) {
                    fragment.binding!!.txtSubtitle.text = value
                }
            }

            // Branch 10 subscribes to push topics built from the customer's and dealer's location
            // ids, then stores the details and loads the profile and user data.
            10 -> { value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((value.data as ResponseGetNewUserDetails).status == "I") {
                        (value.data as ResponseGetNewUserDetails).data?.let { data ->
                            val firebaseMessaging: FirebaseMessaging = fragment.firebaseMessaging
                            firebaseMessaging.subscribeToTopic("promotion-all")
                            // A null address or id becomes the text "null" through Kotlin's
                            // nullable toString. A missing customerAddress, for instance,
                            // subscribes to "promotion-cust-city-null".
                            firebaseMessaging.subscribeToTopic("promotion-cust-city-" + data.customerAddress?.cityId.toString())
                            firebaseMessaging.subscribeToTopic("promotion-cust-state-" + data.customerAddress?.stateId.toString())
                            firebaseMessaging.subscribeToTopic("promotion-dlr-city-" + data.dealerDetails?.cityId.toString())
                            firebaseMessaging.subscribeToTopic("promotion-dlr-state-" + data.dealerDetails?.stateId.toString())
                            // The save and the profile fetch are separate coroutines, so
                            // fetchUserProfile is not sequenced after the save completes. Branch
                            // 12 chains save and load in one coroutine for that reason.
                            fragment.homeViewModel.viewModelScope.launch { saveNewUserDetailsLambda(fragment.homeViewModel, data) }
                            fragment.homeViewModel.viewModelScope.launch { fetchUserProfile(fragment.homeViewModel) }
                            val pref_vin     = SharedPreferenceManager.getStringValue("pref_vin")
                            val pref_phone   = SharedPreferenceManager.getStringValue("pref_phone")
                            // fetchUserData runs only when both the stored VIN and the stored
                            // phone are present.
                            if(pref_vin != null && pref_phone != null){
                                fragment.homeViewModel.fetchUserData(pref_vin,pref_phone)
                            }
                        }
                    } else {
                        (value.data as ResponseGetNewUserDetails?)?.message?.let { msg -> CommonUtils.showSnackbar(fragment, msg) }
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 11 merges fetched promotions into the local store. While "new_launch" reads
            // false, it saves the whole list, sets the flag and sets the badge to the list size;
            // after that, only notifications unseen in quickBitItems are added.
            11 -> { value as Resource<*>?
                if (value != null) {
                    if (value is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetPromoNotifications).status == "I") {
                            (value.data as ResponseGetPromoNotifications).data?.let { data ->
                                val bool = SharedPreferenceManager.getBooleanValue("new_launch")
                                if(!bool){
                                    fragment.commonViewModel.saveNotifications(data)
                                    SharedPreferenceManager.setBooleanValue("new_launch", true)
                                    fragment.baseBadgeCount=0
                                    fragment.baseBadgeCount = data.size
                                    // updateBadge receives "1" whatever the count is; the count
                                    // itself is kept in baseBadgeCount.
                                    fragment.updateBadge("1")
                                }else{
                                    // A null quickBitItems passes this check, but the let below
                                    // then skips it. An empty cached list means nothing new is
                                    // saved.
                                    if (fragment.quickBitItems?.size != 0){
                                        data.forEach { firebaseNotification ->
                                            fragment.quickBitItems?.let { items ->
                                                if (!(items.any { encoderNotification ->
                                                        firebaseNotification.id == encoderNotification.id})) {
                                                    // A notification counts as new when no cached item
                                                    // has its id; it is then stored as unread and adds 1
                                                    // to the badge. With cached ids 1 and 2 and fetched
                                                    // ids 2, 3 and 4, items 3 and 4 are saved, the badge
                                                    // rises by 2, and updateBadge runs twice.
                                                    firebaseNotification.readStatus = false
                                                    fragment.commonViewModel.saveNotification(firebaseNotification)
                                                    fragment.baseBadgeCount++
                                                    fragment.updateBadge("1")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (value is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (value is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }

            // Branch 12 reads status through a safe cast, so null response data falls to the else
            // arm, where a null message shows nothing.
            12 -> { value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((value.data as ResponseGetCustomerDetails?)?.status == "I") {
                        (value.data as ResponseGetCustomerDetails?)?.dataGetCustomerDetails?.let { data ->
                            if (!data.vin.isNullOrEmpty()){
                                SharedPreferenceManager.setStringValue("user_name", data.custMob)
                                SharedPreferenceManager.setStringValue("user_vin", data.vin)
                                SharedPreferenceManager.setStringValue("dealer_code", data.serviceDlrNo)


                                //=========================VC===================================
                                val custMob = data.custMob
                                val serviceDlrNo = data.serviceDlrNo
                                if (custMob != null && serviceDlrNo != null){
                                    // The part after the first dash becomes the dealer code:
                                    // "ABC-123" gives "123", "A-B-C" gives "B", and "X-" gives "".
                                    // A value with no dash, or an empty one, gives "".
                                    val splitDlr = if (serviceDlrNo.isNotEmpty() && serviceDlrNo.contains("-")){
                                        val partDlr = serviceDlrNo.split("-")
                                        partDlr[1]
                                    }else{ "" }

                                    val summary = RequestVCSummary(custMob, splitDlr)
                                    fragment.commonViewModel.viewModelScope.launch {
                                        loadVcSummary(fragment.commonViewModel, summary)
                                    }
                                    // Branch 19 has no case of its own, so it reaches
                                    // bindVcSummary through the else arm. Each pass through here
                                    // replaces the observer on vcSummary, bound to
                                    // viewLifecycleOwner.
                                    fragment.commonViewModel.vcSummary.removeObservers(fragment.viewLifecycleOwner)
                                    fragment.commonViewModel.vcSummary.observe(fragment.viewLifecycleOwner,
                                        ExistingUserHomeObserver(fragment, 19)
                                    )
                                }
                                //=========================VC-END===================================

                                val subs = "promotion-model-" + data.modelCode
                                // A null modelCode subscribes to "promotion-model-null".
                                fragment.firebaseMessaging.subscribeToTopic(subs)
                                SharedPreferenceManager.setStringValue(
                                    "model_code",
                                    data.modelCode
                                )

                                // The service card binds the stored details: read them again once stored (the vehicle
                                // list's read can come before this store ends).
                                fragment.homeViewModel.viewModelScope.launch { saveCustomerDetailsLambda(fragment.homeViewModel, data); loadVinDetails(fragment.homeViewModel) }
                            }
                            // The greeting changes only for a non-empty name; otherwise the
                            // previous text stays.
                            data.name?.let {
                                if (it.isNotEmpty()) {
                                    val userName =
                                        "Hi, " + CommonUtils.toCamelCase(data.name.toString())
                                    fragment.binding!!.txtGreeting.text = userName
                                }
                            }
                            // These two loads run for any "I" response with non-null details,
                            // whether or not a VIN is present.
                            fragment.homeViewModel.viewModelScope.launch { loadTipList(fragment.homeViewModel) }
                            fragment.homeViewModel.viewModelScope.launch { loadPhone(fragment.homeViewModel) }
                        }
                    } else {
                        (value.data as ResponseGetCustomerDetails?)?.message?.let { msg -> CommonUtils.showSnackbar(fragment, msg) }
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 13 runs for every emission, including null. It ends the refresh animation,
            // resets unreadCount and requests the tip list with the same fixed request each time.
            13 -> { value as EntityNewUserDetails?
                fragment.binding!!.swipeRefresh.isRefreshing = false
                fragment.unreadCount = 0

                //==========================Tip-data==========================
                val requestGetTipList = RequestGetTipList(0, 2, "asc", "id", "BMW12")
                fragment.homeViewModel.viewModelScope.launch { loadTipListRequest(fragment.homeViewModel, requestGetTipList) }
            }

            // Branch 14 binds the customer's vehicle and service details.
            14 -> { bindCustomerDetails(value) }

            15 -> { value as Resource<*>
                // This load is launched for every emission, including Loading and Failure, before
                // the resource is inspected.
                fragment.homeViewModel.viewModelScope.launch { loadVinDetails(fragment.homeViewModel) }
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    // Within the single coroutine, loadVinDetails follows the save, so that read
                    // sees the stored list.
                    if ((value.data as ResponseGetAllVinDetails).status == "I") {
                        (value.data as ResponseGetAllVinDetails).data?.let { data ->
                            fragment.homeViewModel.viewModelScope.launch { saveVinDetailsLambda(fragment.homeViewModel, data); loadVinDetails(fragment.homeViewModel) }
                            // Each entry marked preferredVin overwrites the EV6 flag and the
                            // section's visibility, so with several preferred entries the last one
                            // decides. With none, both keep their earlier state. For example, a
                            // preferred entry with modelCode "AS" stores true and shows the
                            // section.
                            data.forEach {
                                if (it?.customerVinVO?.preferredVin == true){
                                    it?.customerVinVO?.modelCode
                                    if (it?.customerVinVO?.modelCode == "AS"){
                                        SharedPreferenceManager.setBooleanValue("PREF_KEY_CMS_IS_EV6", true)
                                        fragment.binding!!.ev6Section.visibility = View.VISIBLE

                                    }else{
                                        SharedPreferenceManager.setBooleanValue("PREF_KEY_CMS_IS_EV6", false)
                                        fragment.binding!!.ev6Section.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } else {
                        (value.data as ResponseGetAllVinDetails?)?.message?.let { msg -> CommonUtils.showSnackbar(fragment, msg) }
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 16 closes the recovery popup that branch 2 placed in loadingDialog, once the
            // skip request returns status "I".
            16 -> { value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((value.data as SkipNotificationResponse).status == "I") {
                        fragment.loadingDialog.dismiss()
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 17 works like branch 0, except that a failure also opens OnboardingActivity,
            // and it does so without handleApiError.
            17 -> { value as Resource<*>
                if (value is Resource.Success<*>) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    if ((value.data as ResponseCommon).status == "I") {
                        (value.data as ResponseCommon).message
                        (value.data as ResponseCommon).message
                    } else if ((value.data as ResponseCommon).status == "E") {
                        CommonUtils.startNewActivity(fragment.requireActivity() as HomeActivity, OnboardingActivity::class.java)
                    }
                } else if (value is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (value is Resource.Failure) {
                    CommonUtils.startNewActivity(fragment.requireActivity() as HomeActivity, OnboardingActivity::class.java)
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                }
            }

            // Branch 18 ignores null. On status "I" it shows a confirmation dialog; any other
            // status shows the response message, when there is one, as a snackbar.
            18 -> { value as Resource<*>?
                if (value != null) {
                    if (value is Resource.Success<*>) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if ((value.data as ResponseGetVc).status == "I") {
                            val context: Context? = fragment.context
                            // alertDialog is null when the fragment has no context, and every
                            // later call on it is then skipped through ?.
                            val alertDialog = context?.let { AlertDialog.Builder(it).create() }
                            alertDialog?.window?.let { window ->
                                CommonUtils2.setWindowBackgroundColor(0, window)
                            }
                            val dialogView = LayoutInflater.from(fragment.context)
                                .inflate(R.layout.dialog_vc_rating_comment_success, null)
                            val txtOk = dialogView.findViewById<TextView>(R.id.txt_okay)
                            val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
                            imageView.setImageDrawable(
                                fragment.resources.getDrawable(
                                    R.drawable.checked
                                )
                            )
                            // The okay text is the dialog's only exit, since cancelling is turned
                            // off below.
                            txtOk.setOnClickListener(DialogDismissListener(alertDialog,6))
                            alertDialog?.setCancelable(false)
                            alertDialog?.setView(dialogView)
                            alertDialog?.show()
                        } else {
                            (value.data as ResponseGetVc).message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    } else if (value is Resource.Loading) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    } else if (value is Resource.Failure) {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }

            else -> { bindVcSummary(value) }
        }
    }

    /**
     * Fills the service-status card and the warranty, insurance, mileage and service-due texts
     * from the customer details, stores location preferences, starts the FAQ-group load and
     * rebinds the card's click listeners. A null value changes nothing.
     */
    private fun bindCustomerDetails(value: Any?) {
        value as DataGetCustomerDetails?
        if (value != null) {
            value.model

            // Each call launches the same fixed FAQ request and adds another
            // FaqGroupsResourceHandler on faqLiveData, without removing the earlier ones.
            val vinRequest = RequestFaqGroupNames("TB00011")
            fragment.homeViewModel.viewModelScope.launch { loadFaqGroups(fragment.homeViewModel, vinRequest) }
            fragment.homeViewModel.faqLiveData.observe(fragment.viewLifecycleOwner,
                FaqGroupsResourceHandler(fragment)
            )

            // A null or empty date leaves the previous text in place. A date is reformatted from
            // "yyyy-MM-dd HH:mm:ss" to "dd MMM, yyyy", and a null result from formatDateTime shows
            // "Not Available".
            if (!value.wrEndDate.isNullOrEmpty()) {
                val warrantyDate = value.wrEndDate?.let {
                    CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy") ?: "Not Available"
                }
                fragment.binding!!.txtWarrantyDate.text = warrantyDate
            }
            if (!value.insuExpiryDate.isNullOrEmpty()) {
                val insuranceDate = value.insuExpiryDate?.let {
                    CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy") ?: "Not Available"
                }
                fragment.binding!!.txtInsuranceDate.text = insuranceDate
            }
            // "12000" becomes "12000 Kms". A null lastMilg sets null text, which a TextView shows
            // as empty.
            fragment.binding!!.txtLastMileage.text = value.lastMilg?.let {
                it.plus(" Kms") ?: "Not Available"
            }
            // A null nextroduedate sets empty text; a null result from getServiceDue shows "Not
            // Available".
            fragment.binding!!.txtServiceDue.text = value.nextroduedate?.let {
                CommonUtils.getServiceDue(it) ?: "Not Available"
            }

            SharedPreferenceManager.setStringValue("user_state", value.stateName)
            SharedPreferenceManager.setStringValue("user_city", value.cityName)
            SharedPreferenceManager.setStringValue("user_address", value.address)


            // The chip shows the raw status text, or "-" when it is null.
            val roStatus = value.roStat
            (fragment.binding!!.layoutServiceStatus.chipStatus as Chip).text = roStatus ?: "-"

            if (!roStatus.isNullOrEmpty()) {

                // Only these four statuses restyle the card. Any other non-empty status leaves the
                // layouts, labels and colours as the previous binding set them. "Book a Service"
                // keeps the chip's existing text colour.
                when (roStatus) {
                    "Work in Progress" -> {
                        (fragment.binding!!.layoutServiceStatus.chipStatus as Chip).setTextColor(
                            ContextCompat.getColor((fragment.binding!!.layoutServiceStatus.chipStatus as Chip).context, R.color.kia_live_red))

                        fragment.binding!!.layoutServiceStatus.layoutStatusDetails.visibility = View.VISIBLE
                        fragment.binding!!.layoutServiceStatus.layoutBookService.visibility = View.GONE

                        fragment.binding!!.layoutServiceStatus.txtRefLabel.text = "RO Number"
                        fragment.binding!!.layoutServiceStatus.txtDateLabel.text = "Estimate Date"
                        fragment.binding!!.layoutServiceStatus.txtDealerLabel.text = "Dealer Name"
                        (fragment.binding!!.layoutServiceStatus.txtRefValue as TextView).text = value.roNo ?: "-"
                        fragment.binding!!.layoutServiceStatus.txtDealerValue.text = value.roDealerName

                        // Work in progress shows the estimated finish with its time. A null or
                        // empty estimate leaves the previous date text.
                        if(!value.roFinishEstmtDtime.isNullOrEmpty()) {
                            val dateStr = value.roFinishEstmtDtime?.let {
                                CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy | hh:mm a")
                            }
                            fragment.binding!!.layoutServiceStatus.txtDateValue.text = dateStr ?: "-"
                        }
                    }

                    "Delivered" -> {
                        (fragment.binding!!.layoutServiceStatus.chipStatus as Chip).setTextColor(ContextCompat.getColor((fragment.binding!!.layoutServiceStatus.chipStatus as Chip).context,
                            R.color.kia_forest_green)
                        )

                        fragment.binding!!.layoutServiceStatus.layoutStatusDetails.visibility = View.VISIBLE
                        fragment.binding!!.layoutServiceStatus.layoutBookService.visibility = View.GONE

                        fragment.binding!!.layoutServiceStatus.txtRefLabel.text = "RO Number"
                        fragment.binding!!.layoutServiceStatus.txtDateLabel.text = "Last Service Date"
                        fragment.binding!!.layoutServiceStatus.txtDealerLabel.text = "Last Service Dealer"
                        (fragment.binding!!.layoutServiceStatus.txtRefValue as TextView).text = value.roNo ?: "-"
                        // Delivered reuses the same estimate field but shows the date only.
                        if(!value.roFinishEstmtDtime.isNullOrEmpty()) {
                            val dateStr = value.roFinishEstmtDtime?.let {
                                CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
                            }
                            fragment.binding!!.layoutServiceStatus.txtDateValue.text = dateStr ?: "-"
                        }
                        fragment.binding!!.layoutServiceStatus.txtDealerValue.text = value.roDealerName
                    }

                    "Book a Service" -> {
                        fragment.binding!!.layoutServiceStatus.layoutStatusDetails.visibility = View.GONE
                        fragment.binding!!.layoutServiceStatus.layoutBookService.visibility = View.VISIBLE
                    }

                    "Appointment Scheduled" -> {
                        (fragment.binding!!.layoutServiceStatus.chipStatus as Chip).setTextColor(ContextCompat.getColor((fragment.binding!!.layoutServiceStatus.chipStatus as Chip).context,
                            R.color.kia_midnight_black_to_white
                        )
                        )

                        fragment.binding!!.layoutServiceStatus.layoutStatusDetails.visibility = View.VISIBLE
                        fragment.binding!!.layoutServiceStatus.layoutBookService.visibility = View.GONE

                        fragment.binding!!.layoutServiceStatus.txtRefLabel.text = "Mode"
                        fragment.binding!!.layoutServiceStatus.txtDateLabel.text = "Service Date"
                        fragment.binding!!.layoutServiceStatus.txtDealerLabel.text = "Service Dealer"
                        (fragment.binding!!.layoutServiceStatus.txtRefValue as TextView).text = value.apptMode ?: "-"
                        fragment.binding!!.layoutServiceStatus.txtDealerValue.text = value.apptDlrName ?: "-"
                        // The appointment date keeps its time, and null mode or dealer shows "-".
                        if(!value.apptDate.isNullOrEmpty()) {
                            val dateStr = value.apptDate?.let {
                                CommonUtils.formatDateTime(it, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy | hh:mm a")
                            }
                            fragment.binding!!.layoutServiceStatus.txtDateValue.text = dateStr ?: "-"
                        }
                    }
                }
            }else{
                // A null or empty status falls back to the book-service layout.
                fragment.binding!!.layoutServiceStatus.layoutStatusDetails.visibility = View.GONE
                fragment.binding!!.layoutServiceStatus.layoutBookService.visibility = View.VISIBLE
            }

            (fragment.binding!!.layoutServiceStatus.txtModel as TextView).text = value.model?:"-"
            (fragment.binding!!.layoutServiceStatus.txtRegistrationNo as TextView).text = value.registrationNo?:"-"
            (fragment.binding!!.layoutServiceStatus.txtVin as TextView).text = "VIN: " + value.vin
            // Unlike txtLastMileage, this view shows the raw mileage with no unit and "-" when it
            // is null.
            fragment.binding!!.layoutServiceStatus.txtMileage.text = value.lastMilg?:"-"
            (fragment.binding!!.layoutServiceStatus.txtWorkType as TextView).text = value.apptWrkType?:"-"

            (fragment.binding!!.layoutServiceStatus.btnStatusAction as AppCompatButton).setOnClickListener(ExistingUserClickListener(fragment, 23))
            // The request button's listener receives this details object itself.
            // setOnClickListener replaces any listener from an earlier binding, so every button
            // here follows the latest data.
            fragment.binding!!.layoutServiceStatus.btnVcRequest.setOnClickListener(SwitchClickListener(22, fragment, value))

            (fragment.binding!!.layoutServiceStatus.layoutStatusDetails as ConstraintLayout).setOnClickListener(ExistingUserClickListener(fragment, 24))
            val vcClickListener = ExistingUserClickListener(fragment, 25)

            // Each call rebinds the video-consult button, the summary card's action and the
            // service-card start button; the last two use the same branch 26.
            fragment.binding!!.btnVideoConsult.setOnClickListener(vcClickListener)
            (fragment.binding!!.layoutVcSummary.txtVcAction as TextView).setOnClickListener(ExistingUserClickListener(fragment, 26))
            // The start button, which startVcCoroutine enables again, starts the call as the card's Join does.
            fragment.binding!!.serviceCards.startVcButton.setOnClickListener(ExistingUserClickListener(fragment, 26))
        }
    }

    /**
     * Branch 19 and any other unlisted branch reach this binder. A null value is ignored, and
     * responseGetVcSummaryData must be present on an "I" response because it is read with !!.
     */
    private fun bindVcSummary(value: Any?) {
        value as Resource<*>?
        if (value != null) {
            if (value is Resource.Success<*>) {
                (fragment.activity as HomeActivity).setProgressBarVisible(false)
                // With status "I" and detail data, the summary card is shown and the request
                // button hidden. Without detail data, the card is hidden and the request button
                // shown. Any other status hides only the card and leaves the request button as it
                // was.
                if ((value.data as ResponseGetVcSummary).status == "I") {
                    if ((value.data as ResponseGetVcSummary).responseGetVcSummaryData!!.responseGetVcSummaryDetailData != null) {
                        fragment.vcSummaryDetail = (value.data as ResponseGetVcSummary).responseGetVcSummaryData!!.responseGetVcSummaryDetailData

                        if (fragment.vcSummaryDetail == null) fragment.binding!!.layoutServiceStatus.btnVcRequest.visibility = View.VISIBLE
                        else fragment.binding!!.layoutServiceStatus.btnVcRequest.visibility = View.GONE
                        fragment.binding!!.cardVcSummary.visibility = View.VISIBLE

                        (fragment.binding!!.layoutVcSummary.txtDealerAddress as TextView).text = fragment.vcSummaryDetail?.dlrAddress ?: "-"
                        (fragment.binding!!.layoutVcSummary.txtDealerName as TextView).text = fragment.vcSummaryDetail?.dlrName ?: "-"
                        (fragment.binding!!.layoutVcSummary.txtAdvisorName as TextView).text = fragment.vcSummaryDetail?.saName ?: "-"
                        (fragment.binding!!.layoutVcSummary.txtStartTime as TextView).text = fragment.vcSummaryDetail?.startTime?.let { time ->
                            CommonUtils.formatDateTime(time, "dd/MM/yyyy HH:mm", "dd MMM, yyyy | hh:mm a")
                        } ?: "-"

                    } else {
                        fragment.binding!!.cardVcSummary.visibility = View.GONE
                        fragment.binding!!.layoutServiceStatus.btnVcRequest.visibility = View.VISIBLE
                    }
                } else {
                    fragment.binding!!.cardVcSummary.visibility = View.GONE
                }
            } else if (value is Resource.Loading) {
                (fragment.activity as HomeActivity).setProgressBarVisible(true)
            } else if (value is Resource.Failure) {
                (fragment.activity as HomeActivity).setProgressBarVisible(false)
            }
        }
    }
}
