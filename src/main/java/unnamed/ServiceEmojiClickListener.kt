/*
 * Handles a tap on one of a service question's five faces. It resets every face to unchosen, loads
 * the tapped face's chosen image with Glide, and reports the question, a rating from 1 to 5 and
 * the row position through the adapter's onOptionSelected. FeedbackAdapter builds one of these for
 * each face on every bind.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.instancefeedback.ServiceFdkQuestionsVO

class ServiceEmojiClickListener(
    private val holder: ServiceFeedbackHolder,
    private val adapter: FeedbackAdapter,
    private val questionVO: ServiceFdkQuestionsVO,
    private val position: Int,
    private val emojiType: Int // Identifies the tapped face: 0 = Face Layout 3, 1 = Face Layout 5, etc.
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every face is set back to unchosen first, so only the tapped one looks chosen.
        holder.binding.showFacesUnchosen()
        // emojiType picks both the face and the rating: 0 marks faceThree as 1, 1 marks faceFive
        // as 2, 2 marks faceFour as 3, and 3 marks faceTwo as 4.
        when (emojiType) {
            0 -> (holder.binding.faceThree as ImageView).apply {
                scaleType = ImageView.ScaleType.CENTER
                // This load must come after showFacesUnchosen, whose Glide clear would otherwise
                // drop it.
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
