/*
 * Runs one of several deferred tasks chosen by kind, casting target and argument to whatever that
 * task needs. Kinds 0 and 1 deliver activity results through the registry held in target. Kinds 2
 * and 3 pass index and argument on to target. Every other kind, including the 4 set by the
 * secondary constructor, advances a feedback questionnaire. The casts in run throw
 * ClassCastException when kind and the constructor arguments don't match, so callers must pair
 * them correctly.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.request.instancefeedback.InstanceFeedbackSubmitQuestion
import com.tormefen.mykia.data.network.model.request.instancefeedback.RequestInstanceFeedbackAnswer
import com.tormefen.mykia.ui.screens.feedbackdialog.DialogInstanceFeedbackFragment
import com.tormefen.mykia.ui.screens.feedbackdialog.FeedbackResponseObserver
import com.tormefen.mykia.ui.screens.feedbackdialog.SubmitInstanceFeedbackRoutine
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/**
 * Runnable shared by several callers; [kind] selects which task [run] performs.
 */
class o(
    private val target: Any?,
    private val index: Int,
    private val kind: Int,
    private val argument: Any?
) : Runnable {

    /**
     * Fixes kind to 4, with the fragment as target and the recycler view as argument, which is the
     * pairing the else branch of run expects.
     */
    constructor(
        index: Int,
        fragment: DialogInstanceFeedbackFragment,
        recyclerView: RecyclerView
    ) : this(fragment, index, 4, recyclerView)

    override fun run() {
        when (kind) {
            0 -> {
                val registry = target as p
                val result = (argument as androidx.activity.result.contract.a).a
                // A null key for this index means nothing is dispatched and the result is dropped.
                val key = registry.a[index]
                if (key != null) {
                    val callbackAndContract = registry.e[key]
                    if (callbackAndContract?.a == null) {
                        // No callback registered yet: keep the result until one is.
                        registry.g_2.remove(key)
                        registry.f_2[key] = result
                    } else {
                        val callback = callbackAndContract.a as ActivityResultCallback<Any?>
                        // The callback runs only when removing the key from registry.d succeeds,
                        // so a result reaches the callback at most once for each time the key is
                        // in that set.
                        if (registry.d.remove(key)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
            }
            1 -> {
                val registry: ActivityResultRegistry = target as p
                val exception = argument as IntentSender.SendIntentException
                // Reports the failure as a result with code 0 (Activity.RESULT_CANCELED), with the
                // SendIntentException stored in the intent's extra, so it goes through the same
                // dispatch path as any other result.
                registry.dispatchResult(
                    index,
                    0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            2 -> (target as androidx.profileinstaller.a).c.m(index, argument)
            3 -> (target as androidx.profileinstaller.c).m(index, argument)
            else -> {
                val fragment = target as DialogInstanceFeedbackFragment
                val recyclerView = argument as RecyclerView
                val newItemIndex = (index + 1)
                // Compares the next position with the question count. With 5 questions, index 4
                // gives 5 and submits, while index 2 gives 3 and scrolls on.
                if ((fragment.mQuestionsArrayList.size) == newItemIndex) {
                    // Last question answered: submit the average rating of all answers.
                    val totalRating = fragment.mSelectedQuestionAnsArrayList
                        .fold(0.0) { total, q ->
                            var rating = 0.0
                            try {
                                // A null rating makes !! throw, and an item of another type fails
                                // the cast. Both are caught, so that item adds 0.0 to the total
                                // but still counts in the divisor.
                                rating = (q as InstanceFeedbackSubmitQuestion).rating?.toDouble()!!
                            } catch (e: Exception) {
                            }
                            total + rating
                        }
                    // Ratings 4, null and 5 give 9.0 / 3 = 3.0. An empty list gives 0.0 / 0, which
                    // is NaN in Double arithmetic.
                    val overAllRating = totalRating / fragment.mSelectedQuestionAnsArrayList.size
                    val requestInstanceFeedbackAnswer = RequestInstanceFeedbackAnswer(
                        createdBy = fragment.args.response.serviceAdvisor,
                        dlrNo = fragment.args.response.repmDlrNo,
                        feedbackType = "SF",
                        overallRating = CommonUtils.decimalFormatter(overAllRating),
                        instanceFeedbackSubmitQuestions = fragment.mSelectedQuestionAnsArrayList as List<InstanceFeedbackSubmitQuestion>,
                        roNo = fragment.args.response.repmRoNo,
                        vin = fragment.args.response.vin,
                        visitType = "",
                    )
                    // The request runs in viewModelScope, which is cancelled when the view model
                    // is cleared, not when the fragment's view is destroyed.
                    fragment.mFeedbackDialogViewModel.viewModelScope.launch(
                        block = SubmitInstanceFeedbackRoutine(
                            fragment.mFeedbackDialogViewModel,
                            requestInstanceFeedbackAnswer,
                            null
                        )
                    )
                    fragment.mFeedbackDialogViewModel.submitAnswerStateView.observe(
                        fragment.viewLifecycleOwner,
                        FeedbackResponseObserver(fragment, 1)
                    )
                } else {
                    // When no layout manager is set, the safe call skips the scroll.
                    recyclerView.layoutManager?.scrollToPosition(newItemIndex)
                }
            }
        }
    }
}
