/*
 * Turns the feedback dialog's LiveData values into UI changes on DialogFeedbackFragment through
 * one Observer class whose kind picks the branch. Kind 0 forwards a question request to
 * loadFeedbackQuestions, 1 fills the question pager, 2 follows a successful answer submit with
 * submitSurvey, and any other kind swaps the pager for the thank-you layout. Each Resource branch
 * shows the HomeActivity progress bar on Loading, hides it on Success or Failure, and passes a
 * Failure to CommonUtils.handleApiError. On Success, the screen changes only when the response
 * status is "I".
 */
package com.tormefen.mykia.ui.screens.feedbackdialog

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.ResponseFeedbackDialog
import com.tormefen.mykia.data.network.model.response.feedback_submit_dialog_service.ResponseSubmitFeedbackServiceDialog
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

// kind: 0 = answered questions, 1 = question list, 2 = submitted answers, else = submitted survey
internal class FeedbackDialogObserver(private val fragment: DialogFeedbackFragment,private val kind: Int) :
    Observer<Any?> {
    /**
     * The value's type depends on kind and is cast unchecked; for any kind other than 0, a null
     * value fails the cast and throws.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // A null request is ignored, so no questions load starts.
                val eventsFeedback = it as RequestFeedback_Questions?
                eventsFeedback?.let {
                    fragment.mFeedbackDialogViewModel.loadFeedbackQuestions(it)
                }
            }

            1 -> {
                val response = it as Resource<ResponseFeedbackDialog>
                when (response) {
                    is Resource.Success -> {
                        // Needs a HomeActivity host; when the fragment is detached, activity is
                        // null and the cast throws.
                        val feedbackHomeActivity = fragment.activity as HomeActivity

                        feedbackHomeActivity.setProgressBarVisible(false)

                        // Any other status only hides the progress bar and leaves the dialog as it
                        // was.
                        if (response.data.status == "I") {
                            response.data.data?.let {insData->

                                insData.surveyDetailsVO?.let {
                                    // A missing surveyDetailsVO keeps whatever value the fragment
                                    // already had.
                                    fragment.surveyDetails = insData.surveyDetailsVO
                                }
                                insData.questionsVOs?.let {
                                    // An empty list leaves the pager and root visibility unchanged
                                    // and the adapter with its earlier items.
                                    if (it.isNotEmpty()) {
                                        CommonUtils.visible( fragment.binding.viewPagerDialogFeedback,true)

                                        // The list is cast to ArrayList, so another List
                                        // implementation would throw here; the adapter then
                                        // receives this same list object.
                                        fragment.questionList = it as ArrayList<QuestionsVO>
                                        fragment.adapter?.setItems(fragment.questionList as ArrayList<Any>)

                                        CommonUtils.visible( fragment.binding.root,true)
                                    }
                                }
                            }


                        }
                    }
                    is Resource.Loading -> {
                        val feedbackHomeActivity = fragment.activity as HomeActivity

                        feedbackHomeActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {

                        val feedbackHomeActivity = fragment.activity as HomeActivity
                        feedbackHomeActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment,response)
                    }
                    else -> Unit
                }
            }
            2 -> {
                val response = it as Resource<ResponseSubmitFeedbackServiceDialog>
                when (response) {
                    is Resource.Success -> {

                        val feedbackHomeActivity = fragment.activity as HomeActivity

                        feedbackHomeActivity.setProgressBarVisible(false)

                        if (response.data.status == "I") {

                            // Both branches make the same call: submitSurvey with the triggerId
                            // set in onCreateView (followUpNo for "DF", testdriveId otherwise) and
                            // the trigger's feedbackType. If either of these is null, nothing is
                            // submitted.
                            if (fragment.trigger?.feedbackType.equals("DF", false)) {
                                fragment.triggerId?.let {
                                    fragment.trigger?.feedbackType?.let {feedbackType->
                                        fragment.mFeedbackDialogViewModel.submitSurvey(it,feedbackType)
                                    }

                                }
                            } else {
                                fragment.triggerId?.let {
                                    fragment.trigger?.feedbackType?.let {feedbackType->
                                        fragment.mFeedbackDialogViewModel.submitSurvey(it,feedbackType)
                                    }

                                }
                            }
                        }
                    }
                    is Resource.Loading -> {
                        val feedbackHomeActivity = fragment.activity as HomeActivity

                        feedbackHomeActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {

                        val feedbackHomeActivity = fragment.activity as HomeActivity
                        feedbackHomeActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment,response)
                    }
                    else -> Unit
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and treats the value as a
                // ResponseCommon result.
                val response = it as Resource<ResponseCommon>
                when (response) {
                    is Resource.Success -> {
                        val feedbackHomeActivity = fragment.activity as HomeActivity

                        feedbackHomeActivity.setProgressBarVisible(false)

                        if (response.data.status == "I") {
                            // Hides the question pager and shows the thank-you layout in its
                            // place; the dialog stays open until it is closed.
                            CommonUtils.visible(fragment.binding.viewPagerDialogFeedback,false)


                            CommonUtils.visible(fragment.binding.lytThankyouMain,true)
                        }
                    }
                    is Resource.Loading -> {
                        val feedbackHomeActivity = fragment.activity as HomeActivity

                        feedbackHomeActivity.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {

                        val feedbackHomeActivity = fragment.activity as HomeActivity
                        feedbackHomeActivity.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment,response)
                    }
                    else -> Unit
                }
            }
        }
    }
}
