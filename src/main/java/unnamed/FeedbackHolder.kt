package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.databinding.FeedbackItemBinding

/** One feedback question row; keeps its binding and the adapter that made it. */
class FeedbackHolder(val adapter: FeedbackAdapter, val binding: FeedbackItemBinding) :
    RecyclerView.ViewHolder(binding.contentLayout as android.view.View)
