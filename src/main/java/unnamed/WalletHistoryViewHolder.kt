package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.internal.persistence.c

/** One wallet history row; keeps its views and the adapter that made it. */
class WalletHistoryViewHolder(val adapter: HistoryFeedbackAdapter, val binding: c) :
    RecyclerView.ViewHolder(binding.root)
