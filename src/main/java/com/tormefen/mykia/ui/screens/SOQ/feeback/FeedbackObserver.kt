/*
 * Routes the feedback screen's observed results to UI updates and follow-up calls, with caseId
 * choosing the branch: 0 starts loading questions, 1 fills the fragment from the loaded dialog, 2
 * and 4 can follow a submit-service reply with submitSurvey, and 3 and any other id turn a survey
 * reply into scores and a move to the thank-you screen. Every Resource branch shows HomeActivity's
 * progress bar on Loading, hides it on Success or Failure, and passes Failure to handleApiError.
 * State is kept on FeedbackFragment: branch 1 writes surveyDetails and questionList, and later
 * branches read feedbackTrigger, surveyId, cachedSurveyId, answeredQuestions and questionItems and
 * write totalScore and averageScore.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestFeedback_Questions
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.ResponseFeedbackDialog
import com.tormefen.mykia.data.network.model.response.feedback_submit_dialog_service.ResponseSubmitFeedbackServiceDialog
import com.tormefen.mykia.ui.screens.feedbackdialog.LoadFeedbackQuestionsRoutine
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * One instance serves one stream, and caseId must match the type that stream emits, because each
 * branch casts the untyped value to its own expected type.
 */
class FeedbackObserver(
    private val fragment: FeedbackFragment,
    private val caseId: Int
) : Observer<Any?> {

    /**
     * A value of the wrong type makes the cast throw. Only case 0 tolerates null: every other
     * branch casts to a non-null Resource, and a null value throws there.
     */
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                // The nullable cast lets a null request pass without effect instead of throwing.
                val request = value as RequestFeedback_Questions?
                if (request != null) {
                    val viewModel = fragment.mFeedbackDialogViewModel
                    // Launching in viewModelScope ties the loading work to the view model, so it
                    // is cancelled when the view model is cleared rather than with this observer.
                    viewModel.viewModelScope.launch {
                        LoadFeedbackQuestionsRoutine(viewModel, request)
                    }
                }
            }

            1 -> {
                // The when below acts on the three Resource states. Any other subtype falls into
                // the empty else and leaves the progress bar as it was.
                val result = value as Resource<*>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The payload must be a ResponseFeedbackDialog. Any other type throws at
                        // this cast after the progress bar is already hidden.
                        val response = result.data as ResponseFeedbackDialog
                        // Only status "I" updates the screen. Any other status leaves the views as
                        // they were, with the progress bar hidden.
                        if (response.status == "I") {
                            response.data.toString()
                            // binding!! throws if the fragment's view binding has been cleared, so
                            // this reply must arrive while the view exists.
                            fragment.binding!!.feedbackTitle.visibility = View.VISIBLE
                            fragment.binding!!.answerInput.visibility = View.VISIBLE
                            val data = response.data
                            if (data != null) {
                                // A null surveyDetailsVO keeps whatever surveyDetails the fragment
                                // already held.
                                if (data.surveyDetailsVO != null) {
                                    fragment.surveyDetails = data.surveyDetailsVO
                                }
                                val questions = data.questionsVOs
                                // A null or empty question list leaves questionList, the adapter
                                // and the root's visibility untouched.
                                if (!questions.isNullOrEmpty()) {
                                    fragment.questionList = questions as ArrayList<QuestionsVO>
                                    fragment.questionItems.toString()
                                    // The adapter is refreshed from fragment.questionItems, not
                                    // from questions directly. If no adapter exists yet, this step
                                    // is skipped.
                                    fragment.questionsAdapter?.apply {
                                        val list = fragment.questionItems
                                        // An empty questionItems keeps the adapter's previous
                                        // items and skips the refresh.
                                        if (list.isNotEmpty()) {
                                            items = list
                                            notifyDataSetChanged()
                                        }
                                    }
                                    CommonUtils.visible(fragment.binding!!.root, true)
                                }
                            }
                            // The submit button is shown for every "I" reply, even when data is
                            // null.
                            fragment.binding!!.submitButton.visibility = View.VISIBLE
                        }
                    }
                    is Resource.Loading ->         (fragment.activity as HomeActivity).setProgressBarVisible(true)

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // with(CommonUtils) brings CommonUtils' members into scope for the
                        // handleApiError call on the fragment.
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }

                    else -> {}
                }
            }

            2 -> {
                // Reply to the submit-service call. It leads on only for "DF" feedback types.
                when (val result = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = result.data as ResponseSubmitFeedbackServiceDialog
                        if (response.status == "I") {
                            val type = fragment.feedbackTrigger?.feedbackType
                            // Both a trigger and a type starting with "DF" are required. For
                            // example, "DF2" continues, while "TD" or a null trigger ends the
                            // handling here.
                            val isDF = fragment.feedbackTrigger != null && type?.startsWith("DF") == true
                            if (isDF) {
                                fragment.feedbackTrigger?.feedbackType
                                // The survey is submitted with the fragment's surveyId, and the
                                // trigger's type is passed as text.
                                fragment.mFeedbackDialogViewModel.submitSurvey(
                                    fragment.surveyId,
                                    "${fragment.feedbackTrigger?.feedbackType}"
                                )
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }

                    else -> {}
                }
            }

            3 -> {
                // Reply to the survey submission. On "I" it scores the answers and moves to the
                // thank-you screen.
                when (val result = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = result.data as ResponseCommon
                        if (response.status == "I") {
                            for (i in fragment.answeredQuestions.indices) {
                                // Each answer's svyTmplAnswNo is required non-null and converted
                                // to Int, then added onto the fragment's current totalScore.
                                fragment.totalScore += fragment.answeredQuestions[i].svyTmplAnswNo!!.toInt()
                            }
                            fragment.totalScore.toString()
                            if (fragment.answeredQuestions.isNotEmpty()) {
                                // The divisor is the count of all question items, not only
                                // answered ones. For example, answers 4 and 5 over three items,
                                // with totalScore starting at 0, give 9 divided by 3.
                                fragment.averageScore =
                                    fragment.totalScore / fragment.questionItems.size
                            }
                            fragment.averageScore.toString()
                            DecimalFormat("#.#".toString(), DecimalFormatSymbols(Locale("en", "IN")))
                                .format(
                                    fragment.averageScore.toString().replace(",", "").toDouble()
                                )

                            val navController = fragment.navController
                            // Navigation happens only while the feedback fragment is the current
                            // destination. The action belongs to that destination, so a repeated
                            // or late reply elsewhere is ignored instead of failing to navigate.
                            if (navController.currentDestination?.id ==
                                R.id.nav_tddf_feedback_fragemnt
                            ) {
                                val arguments = Bundle().apply {
                                    // The thank-you screen receives from_where as a single space.
                                    putString("from_where", " ")
                                }
                                fragment.navController.navigate(
                                    R.id.action_nav_feedback_fragemnt_to_nav_thank_feedback_submit,
                                    arguments,
                                    null
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }

                    else -> {}
                }
            }
            4 ->{
                // Same flow as case 2, but a "DF" type submits with cachedSurveyId. Any other
                // type, including a null trigger, submits surveyId with "TD".
                when (val result = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = result.data as ResponseSubmitFeedbackServiceDialog
                        if (response.status == "I") {
                            fragment.feedbackTrigger?.feedbackType
                            val isDF = fragment.feedbackTrigger != null && fragment.feedbackTrigger?.feedbackType?.startsWith("DF") == true
                            if (isDF) {
                                fragment.feedbackTrigger?.feedbackType
                                fragment.mFeedbackDialogViewModel.submitSurvey(fragment.cachedSurveyId, "${fragment.feedbackTrigger?.feedbackType}")

                            }else{
                                fragment.mFeedbackDialogViewModel.submitSurvey(fragment.surveyId,  "TD")
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }

                    else -> {}
                }

            }
            else -> {
                // Any caseId outside 0 to 4 is treated as a survey-submission reply. It matches
                // case 3 apart from the guard placed before the average.
                when (val result = value as Resource<*>) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        val response = result.data as ResponseCommon
                        if (response.status == "I") {
                            for (i in fragment.answeredQuestions.indices) {
                                fragment.totalScore += fragment.answeredQuestions[i].svyTmplAnswNo!!.toInt()
                            }
                            fragment.totalScore.toString()
                            if (fragment.questionItems.size.toString().isNotEmpty()) {
                                fragment.averageScore =
                                    fragment.totalScore / fragment.questionItems.size
                            }
                            fragment.averageScore.toString()
                            // The score is formatted to at most one decimal with en-IN symbols.
                            // Commas are stripped before parsing so a grouped number still
                            // converts to Double.
                            DecimalFormat("#.#", DecimalFormatSymbols(Locale("en", "IN")))
                                .format(
                                    fragment.averageScore.toString().replace(",", "").toDouble()
                                )

                            val navController = fragment.navController
                            if (navController.currentDestination?.id ==
                                R.id.nav_tddf_feedback_fragemnt
                            ) {
                                val arguments = Bundle().apply {
                                    putString("from_where", " ")
                                }
                                // The same thank-you action as case 3 is used, guarded by the same
                                // current-destination check.
                                fragment.navController.navigate(
                                    R.id.action_nav_feedback_fragemnt_to_nav_thank_feedback_submit,
                                    arguments,
                                    null
                                )
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Failure handling is the same as in every other branch: the progress bar
                        // is hidden and the Resource goes to handleApiError.
                        with(CommonUtils) { fragment.handleApiError(result) }
                    }

                    else -> {}
                }
            }
        }
    }
}
