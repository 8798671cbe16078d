package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.feedback_dialog_details.QuestionsVO

/**
 * One listener per face. A tap shows that face chosen and the others unchosen, and reports a
 * rating from 1 to 5 for this question and position.
 */
class EmojiClickListener(
    private val holder: FeedbackHolder,
    private val adapter: FeedbackAdapter,
    private val questionVO: QuestionsVO,
    private val position: Int,
    private val emojiType: Int // Identifies the tapped face: 0 = Face Layout 3, 1 = Face Layout 5, etc.
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every face is set back to unchosen first, so only the tapped one looks chosen.
        holder.binding.showFacesUnchosen()
        // Mapping: 0 to faceThree and rating 1, 1 to faceFive and 2, 2 to faceFour and 3, 3 to
        // faceTwo and 4. Any other value, including negatives, reaches faceOne and 5.
        when (emojiType) {
            0 -> (holder.binding.faceThree as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER
                Glide.with(holder.binding.containerViewTwo.context).load(R.drawable.facefirst_emoji).into(this)
                adapter.onOptionSelected(questionVO, 1, position)  // Face Layout 3 selected
            }
            1 -> (holder.binding.faceFive as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER
                Glide.with(holder.binding.containerViewTwo.context).load(R.drawable.facesecond_emoji).into(this)
                adapter.onOptionSelected(questionVO, 2, position) // Face Layout 5 selected
            }
            2 -> (holder.binding.faceFour as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER
                Glide.with(holder.binding.containerViewTwo.context).load(R.drawable.facethird_emoji).into(this)
                adapter.onOptionSelected(questionVO, 3, position)
            }
            3 -> (holder.binding.faceTwo as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER
                Glide.with(holder.binding.containerViewTwo.context).load(R.drawable.facefourth_emoji).into(this)
                adapter.onOptionSelected(questionVO, 4, position)
            }
            else -> (holder.binding.faceOne as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER
                Glide.with(holder.binding.containerViewTwo.context).load(R.drawable.facefifth_emoji).into(this)
                adapter.onOptionSelected(questionVO, 5, position)
            }
        }
    }
}
