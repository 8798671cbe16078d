/*
 * One RecyclerView adapter that shows either wallet transaction history (viewType 0, first
 * constructor) or feedback history (viewType 1, second constructor). The mode is fixed at
 * construction, and every override branches on it: onCreateViewHolder inflates that mode's row
 * layout, onBindViewHolder fills a row from the element of users at that position, and
 * getItemCount counts users. usersFull keeps the full list and users the visible one; getFilter
 * hands this adapter to an AdapterFilter, which works on those two lists. Row and button clicks go
 * to listener objects built with a mode number and the row's data item.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.datastore.core.r
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory
import com.tormefen.mykia.ui.screens.myfeedback.DispatchingClickListener
import com.tormefen.mykia.ui.screens.myfeedback.FeedbackViewHolder
import com.tormefen.mykia.ui.screens.myfeedback.MyFeedbackFragment
import com.tormefen.mykia.ui.screens.myfeedback.MyFeedbackMarker
import com.tormefen.mykia.utils.CommonUtils

class HistoryFeedbackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, Filterable {
    // 0 lists wallet history, any other value lists feedback history
    val viewType: Int
    /**
     * Read with !! when a feedback row gets a status badge drawable, so it must be non-null in
     * feedback mode; the feedback constructor takes a non-null Context.
     */
    val context: Context?
    val callback: Any?
    var usersFull: ArrayList<*>
    /**
     * Starts as the same list object as usersFull in feedback mode. It only becomes a different
     * object when something assigns users or currentList.
     */
    var users: List<*>?

    /** The full list the filter works from, and the list shown; wallet mode names. */
    var backingList: ArrayList<*>
        get() = usersFull
        set(value) { usersFull = value }
    var currentList: List<*>?
        get() = users
        set(value) { users = value }

    /**
     * Wallet mode starts with two separate empty lists, so getItemCount returns 0 until data is
     * set through backingList and currentList.
     */
    constructor(context: Context?, activity: r) : super() {
        this.viewType = 0
        this.context = context
        this.callback = activity
        this.usersFull = ArrayList<Any?>()
        this.users = ArrayList<Any?>()
    }

    /**
     * Both list fields point to the one userList object. A change made to that list shows in the
     * full list and in the visible list alike.
     */
    constructor(userList: ArrayList<Data>, context: Context, callback: MyFeedbackFragment?) : super() {
        this.viewType = 1
        this.usersFull = userList
        this.context = context
        this.callback = callback
        this.users = userList
    }

    /**
     * Wallet mode returns 0 for a null or empty users. Feedback mode needs users to be an
     * ArrayList: a null value or another List type makes the cast throw.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> if (!users.isNullOrEmpty()) users!!.size else 0
            else -> (users as ArrayList<*>).size
        }
    }

    /**
     * Each call builds a new AdapterFilter bound to this adapter. It passes 0 for wallet mode and
     * 6 for any other mode.
     */
    override fun getFilter(): Filter {
        return when (viewType) {
            0 -> AdapterFilter(this, 0)
            else -> AdapterFilter(this, 6)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                // This cast relies on onCreateViewHolder having built a WalletHistoryViewHolder,
                // which it does whenever viewType is 0.
                holder as WalletHistoryViewHolder
                val data: DataWalletHistory = users!![position] as DataWalletHistory

                holder.itemView.findViewById<TextView>(R.id.txt_amt).text =
                        "\u20B9 " + data.transactionAmt
                // Label, badge and amount colour are reset before branching because RecyclerView
                // reuses holders. Without the reset, a transaction that is neither credit nor
                // debit would keep the look of an earlier row. The amount then takes the date's
                // text colour.
                holder.itemView.findViewById<TextView>(R.id.txt_wallet_top_up).text = ""
                holder.itemView.findViewById<TextView>(R.id.btn_success).text = ""
                holder.itemView.findViewById<Button>(R.id.btn_success).background = null
                holder.itemView.findViewById<TextView>(R.id.txt_amt).setTextColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_date).currentTextColor
                )
                when {
                    // Matching is exact and case-sensitive. A value such as "Credit" or "DEBIT"
                    // matches neither branch, so the row keeps the cleared label, blank badge and
                    // neutral amount colour.
                    data.transaction.toString().isNotEmpty() -> {
                        if (data.transaction.toString() == "credit"){
                            holder.itemView.findViewById<TextView>(R.id.txt_wallet_top_up).text =
                                "Added to Wallet"
                            holder.itemView.findViewById<TextView>(R.id.btn_success).text = "Credit"
                            holder.itemView.findViewById<Button>(R.id.btn_success)
                                .setBackgroundColor(
                                    ContextCompat.getColor(holder.itemView.context, R.color.kia_forest_green)
                                )
                            holder.itemView.findViewById<TextView>(R.id.txt_amt).setTextColor(
                                ContextCompat.getColor(holder.itemView.context,R.color.kia_forest_green)
                            )
                        }else if (data.transaction.toString() == "debit"){
                            holder.itemView.findViewById<TextView>(R.id.txt_wallet_top_up).text =
                                "Debited from Wallet"
                            holder.itemView.findViewById<TextView>(R.id.btn_success).text = "Debit"
                            holder.itemView.findViewById<Button>(R.id.btn_success)
                                .setBackgroundColor(
                                    ContextCompat.getColor(holder.itemView.context, R.color.kia_red)
                                )
                            holder.itemView.findViewById<TextView>(R.id.txt_amt).setTextColor(
                                ContextCompat.getColor(holder.itemView.context,R.color.kia_red)
                            )
                        }

                    }
                }

                // A non-empty date is read with the pattern "dd-MM-yyyy" and shown as "dd MMM,
                // yyyy". This input pattern differs from the one used for feedback rows.
                if (data.transactionDate.isNullOrEmpty()) {
                    holder.itemView.findViewById<TextView>(R.id.txt_date).text = "-"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.txt_date).text =
                        CommonUtils.dateFormatConvert(data.transactionDate.toString(), "dd-MM-yyyy", "dd MMM, yyyy")
                }


                // The listener is replaced on every bind, so a reused row always reports its
                // current item. It gets mode 0, the holder's adapter and the row's data.
                holder.itemView.findViewById<LinearLayout>(R.id.ll_wallet_history)
                    .setOnClickListener(SwitchClickListener(0, holder.adapter, data))
            }

            else -> {
                holder as FeedbackViewHolder
                // In feedback mode every element of users must be a Data, or this cast throws.
                val user = (users as ArrayList<*>)[position] as Data
                // The feedback constructor accepts a null callback, but this cast then throws for
                // every row. Any callback used here must implement MyFeedbackMarker.
                val listener = callback as MyFeedbackMarker
                holder.adapterPosition
                holder.itemView.findViewById<TextView>(R.id.txt_complaint_no).text = user.id.toString()
                // With a null or empty creation date, the date text shows "-".
                if (!user.createdDate.isNullOrEmpty()){

                    holder.itemView.findViewById<TextView>(R.id.txt_myfeedback_date_value).text =
                        user.createdDate.toString()

                    // Feedback dates are read as "yyyy-MM-dd" and shown as "dd MMM, yyyy".
                    holder.itemView.findViewById<TextView>(R.id.txt_myfeedback_date_value).text =
                        CommonUtils.dateFormatConvert(user.createdDate.toString(), "yyyy-MM-dd", "dd MMM, yyyy")

                } else {
                    holder.itemView.findViewById<TextView>(R.id.txt_myfeedback_date_value).text = "-"
                }
                holder.itemView.findViewById<TextView>(R.id.txt_feedback_type_value).text =
                    user.parentFeedbackType
                holder.itemView.findViewById<TextView>(R.id.txt_dealer_name_value_feedbackvalue).text =
                    user.dealer

                // The details button reports mode 0, the fragment listener and this row's Data
                // item. It is rebound on each bind so a reused row never reports an older item.
                holder.itemView.findViewById<Button>(R.id.btn_view_feedback_details).setOnClickListener(
                    DispatchingClickListener(
                        0,
                        listener,
                        user
                    )
                )

                // The badge is cleared first because holders are reused. A status that matches
                // none of the values below then shows an empty badge with no background.
                val txtStatusFeedback = holder.itemView.findViewById<TextView>(R.id.txt_status_feedback)
                txtStatusFeedback.text = ""
                txtStatusFeedback.background = null

                // Every comparison is case-sensitive. The short codes "O" and "C" are shown as
                // "Open" and "Close". Colours map as follows: red for Open and Reopend, green for
                // Close, Resolved, Dealer Resolved and Duplicate, yellow for Initialized,
                // Assigned, In Progress and Reassign, and light orange for Cancelled and Hold.
                // Each matching branch reads context with !!.
                if (user.status.equals("O", ignoreCase = false)
                    || user.status.equals("Open", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else{
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_red)
                        txtStatusFeedback.text = "Open"
                    }
                }else  if (user.status.equals("C", ignoreCase = false)
                    || user.status.equals("Close", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_green)
                        txtStatusFeedback.text = "Close"
                    }
                }else if (user.status.equals("Initialized", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Initialized"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_yellow)
                    }
                }else  if (user.status.equals("Assigned", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Assigned"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_yellow)
                    }
                }else  if (user.status.equals("Resolved", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Resolved"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_green)
                    }
                }else  if (user.status.equals("Cancelled", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Cancelled"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_org_light)
                    }
                }else  if (user.status.equals("Dealer Resolved", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Dealer Resolved"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_green)
                    }
                }else  if (user.status.equals("Duplicate", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Duplicate"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_green)
                    }
                }else  if (user.status.equals("Hold", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Hold"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_org_light)
                    }
                }else  if (user.status.equals("In Progress", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "In Progress"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_yellow)
                    }
                }else  if (user.status.equals("Reassign", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Reassign"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_yellow)
                    }
                }else  if (user.status.equals("Reopend", ignoreCase = false)){
                    if (user.status.isNullOrEmpty()){

                    }else {
                        txtStatusFeedback.text = "Reopend"
                        txtStatusFeedback.background =
                            context!!.getDrawable(R.drawable.button_background_red)
                    }
                }
            }

        }

    }

    /**
     * The viewTypeId argument is ignored, and the layout comes from the adapter's fixed mode.
     * Every row of one adapter therefore gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewTypeId: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // The nested lookups below check that each child the wallet row needs exists
                // before a holder is built.
                val view: View = CommonUtils2.inflateChild(
                    parent,
                    "parent",
                    R.layout.list_item_child_transaction_history_recycle,
                    parent,
                    false
                )
                // id of the child view that is looked up next, reported if it is missing
                var missingId = R.id.btn_success
                // Each step writes its id into missingId before the lookup. When a lookup returns
                // null, control falls through to the throw, which names exactly that id. For
                // example, with txt_date absent, missingId is R.id.txt_date when the exception is
                // built.
                val btnSuccess = ViewBindings.findChildViewById(view, R.id.btn_success) as AppCompatButton?
                if (btnSuccess != null) {
                    missingId = R.id.img_wallet
                    val imgWallet = ViewBindings.findChildViewById(view, R.id.img_wallet) as ImageView?
                    if (imgWallet != null) {
                        // The inflated root must be a LinearLayout, or this cast throws. The root
                        // is passed twice to the binding constructor, before and after the button
                        // and image.
                        val layout = view as LinearLayout
                        missingId = R.id.txt_amt
                        val txtAmt = ViewBindings.findChildViewById(view, R.id.txt_amt) as TextView?
                        if (txtAmt != null) {
                            missingId = R.id.txt_date
                            val txtDate = ViewBindings.findChildViewById(view, R.id.txt_date) as TextView?
                            if (txtDate != null) {
                                missingId = R.id.txt_wallet_top_up
                                val txtWalletTopUp =
                                    ViewBindings.findChildViewById(view, R.id.txt_wallet_top_up) as TextView?
                                if (txtWalletTopUp != null) {
                                    // Built only when all four children were found. The trailing
                                    // 15 is passed through as given.
                                    val binding = com.google.firebase.crashlytics.internal.persistence.c(
                                        layout,
                                        btnSuccess,
                                        imgWallet,
                                        layout,
                                        txtAmt,
                                        txtDate,
                                        txtWalletTopUp,
                                        15
                                    )
                                    // The holder receives this adapter and the binding.
                                    // onBindViewHolder passes holder.adapter on to the row click
                                    // listener.
                                    return WalletHistoryViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full "package:type/entry" name, so the exception
                // message identifies the missing view without a numeric id.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // Feedback rows are inflated without any child checks. onBindViewHolder finds
                // their views by id on every bind.
                FeedbackViewHolder(
                    CommonUtils2.inflateView(
                        parent,
                        R.layout.list_item_my_feedback_history,
                        parent,
                        false,
                        "inflate(...)"
                    )
                )
            }
        }

    }


}
