/*
 * Turns each Resource emitted to it into changes on the instant feedback dialog. Loading shows the
 * host activity's progress bar, while Success and Failure hide it. In question mode, a successful
 * response with status "I" and a non-empty question list is stored on the fragment and handed to
 * its adapter, and the pager and root view are made visible. In submit mode, success swaps the
 * pager for the thank-you layout. Failures go to CommonUtils.handleApiError in both modes. The
 * fragment's activity must be a HomeActivity and its binding non-null, or the casts and !! throw.
 */
package com.tormefen.mykia.ui.screens.feedbackdialog

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.instancefeedback.ResponseInstanceFeedbackQuestions
import com.tormefen.mykia.data.network.model.response.instancefeedback.ServiceFdkQuestionsVO
import com.tormefen.mykia.data.network.model.response.instancefeedbacksubmit.ResponseInstanceFeedbackSubmit
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.visible

// sameSize 0 observes the loaded questions, any other value the submit result
internal class FeedbackResponseObserver(
        private val fragment: DialogInstanceFeedbackFragment,
        val sameSize: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A value that is null or not a Resource makes this cast throw.
        val result = value as Resource<*>
        when (sameSize) {
            0 -> {
                if (result is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    (result.data as ResponseInstanceFeedbackQuestions).let {
                        // Any other status, or a null data block, leaves the views as they were,
                        // with the progress bar already hidden.
                        if (it.status == "I") {
                            if (it.responseInstanceFeedbackQuestionsData != null) {
                                if (it.responseInstanceFeedbackQuestionsData.serviceFdkQuestionsVOs != null && it.responseInstanceFeedbackQuestionsData.serviceFdkQuestionsVOs.isNotEmpty()) {
                                    fragment.binding!!.viewPagerDialogFeedback.visible(true)
                                    // This cast is unchecked: the list must be an ArrayList at
                                    // runtime, otherwise it throws.
                                    fragment.serviceQuestions =
                                            it.responseInstanceFeedbackQuestionsData.serviceFdkQuestionsVOs as ArrayList<Any>
                                    // With no adapter, the questions are still kept on the
                                    // fragment but not shown.
                                    fragment.adapter?.setItems(fragment.serviceQuestions)
                                    fragment.binding!!.root.visible(true)
                                }
                            }
                        }
                    }
                } else if (result is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (result is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, result)
                }
            }
            else -> {
                if (result is Resource.Success) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    (result.data as ResponseInstanceFeedbackSubmit).let {
                        if (it.status == "I") {
                            // Any status other than "I" keeps the pager on screen and does not
                            // show the thank-you layout.
                            fragment.binding!!.viewPagerDialogFeedback.visible(false)
                            fragment.binding!!.lytThankyouMain.visible(true)
                        }
                    }
                } else if (result is Resource.Loading) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(true)
                } else if (result is Resource.Failure) {
                    (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    CommonUtils.handleApiError(fragment, result)
                }
            }
        }
    }

}
