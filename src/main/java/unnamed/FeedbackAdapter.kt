/*
 * Shows feedback questions as rows, each with five faces the user taps to give a rating from 1 to
 * 5. The constructor's viewType, not RecyclerView's per-item type, fixes one path for the whole
 * adapter. A value of 0 binds QuestionsVO items to FeedbackHolder with EmojiClickListener; any
 * other value binds ServiceFdkQuestionsVO items to ServiceFeedbackHolder with
 * ServiceEmojiClickListener. setItems must get items of the type that path casts to. Each bind
 * fills the question text, a title built from feedbackType, a page number and the question count,
 * then resets the faces and attaches fresh listeners that report taps through onOptionSelected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO
import com.tormefen.mykia.data.network.model.response.instancefeedback.ServiceFdkQuestionsVO
import com.tormefen.mykia.databinding.FeedbackItemBinding

/**
 * onOptionSelected receives the tapped question object, the rating from 1 to 5 and the row
 * position. feedbackType starts as a short code and is overwritten with its label during binding.
 */
class FeedbackAdapter(
    val onOptionSelected: (Any, Int, Int) -> Unit,
    var feedbackType: String,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds QuestionsVO objects when viewType is 0 and ServiceFdkQuestionsVO objects otherwise; an
     * item of the other type throws ClassCastException when its row binds.
     */
    var questions: ArrayList<Any> = ArrayList()

    /**
     * Both branches store the given list itself, and notifyDataSetChanged then rebinds every
     * visible row.
     */
    fun setItems(items: ArrayList<Any>) {
        when (viewType) {
            0 -> questions = items
            else -> questions = items
        }
        notifyDataSetChanged()
    }

    /**
     * Returns 0 for an empty list and its size otherwise, the same in both branches.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> if (questions.isNullOrEmpty()) 0 else questions.size
            else -> if (questions.isNullOrEmpty()) 0 else questions.size
        }
    }



    /**
     * Both paths take the same steps; they differ only in item type, holder, question text field,
     * page number source and listener class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // These casts hold because onCreateViewHolder builds a FeedbackHolder whenever
                // viewType is 0.
                val holding = holder as FeedbackHolder
                val questionVO = questions[position] as QuestionsVO
                (holding.binding.questionText as TextView).text = questionVO.svyTmplQestCont

                // holding.adapter is this adapter, so each code is replaced in the shared
                // feedbackType. The first bind turns "DF" into "Delivery Feedback", and every
                // later bind finds no code and keeps that label. A value that matches none of the
                // five codes is shown unchanged.
                if (holding.adapter.feedbackType == "DF") {
                    holding.adapter.feedbackType = "Delivery Feedback"
                }
                if (holding.adapter.feedbackType == "TD") {
                    holding.adapter.feedbackType = "TestDrive Feedback"
                }
                if (holding.adapter.feedbackType == "SB") {
                    holding.adapter.feedbackType = "Service Booking"
                }
                if (holding.adapter.feedbackType == "SR") {
                    holding.adapter.feedbackType = "Service Reminder"
                }
                if (holding.adapter.feedbackType == "SF") {
                    holding.adapter.feedbackType = "Service Delivery Feedback "
                }

                // For "TD" the title reads "Rate your recent TestDrive Feedback with us".
                val dashBoardText =
                    "Rate your recent ${holding.adapter.feedbackType} with us"
                holding.binding.feedbackTitle.text = dashBoardText
                // Here the page number comes from the question's own number, while the service
                // path uses position + 1.
                holding.binding.pageNumber.text = questionVO.svyTmplQestNo.toString()
                (holding.binding.trailingView as TextView).text = "${holding.adapter.questions.size}"

                with(holding.binding) {

                    // Every bind shows all faces unchosen, so a recycled row keeps no face
                    // picked for the question it showed before.
                    showFacesUnchosen()
                    // Listeners are rebuilt on every bind so they carry this row's current
                    // question and position. faceLayoutThree, Five, Four, Two and One get
                    // emojiType 0 to 4, which EmojiClickListener reports as ratings 1 to 5.
                    faceLayoutThree.setOnClickListener(
                        EmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 0
                        )
                    )
                    faceLayoutFive.setOnClickListener(
                        EmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 1
                        )
                    )

                    faceLayoutFour.setOnClickListener(
                        EmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 2
                        )
                    )
// Layout 2
                    faceLayoutTwo.setOnClickListener(
                        EmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 3
                        )
                    )
// Layout 1
                    faceLayoutOne.setOnClickListener(
                        EmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 4
                        )
                    )
                }
            }
            else -> {
                // Any viewType other than 0 reaches here, matching the ServiceFeedbackHolder
                // branch in onCreateViewHolder.
                val holding = holder as ServiceFeedbackHolder
                val questionVO = questions[position] as ServiceFdkQuestionsVO
                (holding.binding.questionText as TextView).text = questionVO.cmmCodeName

                if (holding.adapter.feedbackType == "DF") {
                    holding.adapter.feedbackType = "Delivery Feedback"
                }
                if (holding.adapter.feedbackType == "TD") {
                    holding.adapter.feedbackType = "TestDrive Feedback"
                }
                if (holding.adapter.feedbackType == "SB") {
                    holding.adapter.feedbackType = "Service Booking"
                }
                if (holding.adapter.feedbackType == "SR") {
                    holding.adapter.feedbackType = "Service Reminder"
                }
                if (holding.adapter.feedbackType == "SF") {
                    holding.adapter.feedbackType = "Service Delivery Feedback "
                }

                val dashBoardText =
                    "Rate your recent ${holding.adapter.feedbackType} with us"
                holding.binding.feedbackTitle.text = dashBoardText
                // Position 0 shows page 1, and position 4 shows page 5.
                holding.binding.pageNumber.text = (position + 1).toString()
                (holding.binding.trailingView as TextView).text = "${holding.adapter.questions.size}"

                with(holding.binding) {

                    // Every bind shows all faces unchosen, so a recycled row keeps no face
                    // picked for the question it showed before.
                    showFacesUnchosen()
                    // Same layout-to-rating order as above, through ServiceEmojiClickListener:
                    // faceLayoutThree reports 1 and faceLayoutOne reports 5.
                    faceLayoutThree.setOnClickListener(
                        ServiceEmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 0
                        )
                    )
                    faceLayoutFive.setOnClickListener(
                        ServiceEmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 1
                        )
                    )

                    faceLayoutFour.setOnClickListener(
                        ServiceEmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 2
                        )
                    )
// Layout 2
                    faceLayoutTwo.setOnClickListener(
                        ServiceEmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 3
                        )
                    )
// Layout 1
                    faceLayoutOne.setOnClickListener(
                        ServiceEmojiClickListener(
                            holding,
                            holding.adapter,
                            questionVO,
                            position,
                            emojiType = 4
                        )
                    )
                }
            }
        }

    }

    /**
     * Branches on the adapter's own viewType, not the parameter. Both paths inflate the same
     * FeedbackItemBinding and differ only in the holder class, which onBindViewHolder casts back.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val binding = FeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FeedbackHolder(this,binding)
            }
            else -> {
                val binding = FeedbackItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                return ServiceFeedbackHolder(this,binding)
            }
        }

    }

}

/**
 * Shows all five faces unchosen. A face's Glide load still running is dropped first, so it can't
 * show that face chosen afterwards.
 */
internal fun FeedbackItemBinding.showFacesUnchosen() = listOf(faceOne, faceTwo, faceThree, faceFour, faceFive)
    .forEach { Glide.with(containerViewTwo.context).clear(it); (it as ImageView).setImageResource(R.drawable.face_unchosen_emoji) }
