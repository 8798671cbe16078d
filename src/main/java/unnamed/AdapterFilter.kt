/*
 * Filters the lists behind several list adapters by a text constraint. The integer mode chosen at
 * construction decides which adapter class the untyped adapter field is cast to and how the
 * constraint is read. Filter's framework calls performFiltering off the main thread to build
 * FilterResults from the adapter's full list. It then calls publishResults on the main thread to
 * write the chosen list into the adapter's displayed list, toggle empty-state views where a mode
 * has them, and notify the adapter. Modes 0 and 6 share one adapter class with different element
 * types, and an adapter that does not match its mode makes the first cast throw
 * ClassCastException.
 */
package unnamed

import android.database.Cursor
import android.view.View
import android.widget.Filter
import android.widget.RelativeLayout
import androidx.appcompat.widget.m3
import androidx.cursoradapter.widget.CursorAdapter
import androidx.cursoradapter.widget.c
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.data.network.model.response.DataAppointmentList
import com.tormefen.mykia.data.network.model.response.ResponseRepairOrderHistoryVO
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList
import com.tormefen.mykia.data.network.model.response.getFAQ2.Content
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback.Data
import com.tormefen.mykia.data.network.model.response.wallethistory.DataWalletHistory
import com.tormefen.mykia.ui.screens.cms.EvStationsAdapter
import com.tormefen.mykia.ui.screens.cmsdetails.ConnectorAdapter
import com.tormefen.mykia.ui.screens.evhc.EVHCHistoryListingFragment
import com.tormefen.mykia.ui.screens.evhc.EvhcHistoryAdapter
import com.tormefen.mykia.ui.screens.faq.FaqAdapter
import com.tormefen.mykia.ui.screens.myfeedback.MyFeedbackFragment
import com.tormefen.mykia.ui.screens.myfeedback.MyFeedbackMarker
import com.tormefen.mykia.ui.screens.myservices.RepairOrderCallbacks
import com.tormefen.mykia.ui.screens.myservices.ServiceListAdapter
import com.tormefen.mykia.ui.screens.scheduleappointment.AppointmentListFragment
import com.tormefen.mykia.ui.screens.scheduleappointment.ScheduleAppointmentListener

/** This Class is Custom Filter class for all the adapters  */
class AdapterFilter : Filter {
    /**
     * Mode switch read by every override: 0 to 7 each pick a branch, and any other value falls
     * into the appointment branch.
     */
    val divisionVal: Int
    // the adapter being filtered
    val adapter: Any

    /**
     * The caller supplies the mode, which must agree with the adapter's concrete class and with
     * the element type its lists hold.
     */
    constructor(adapter: RecyclerView.Adapter<*>, div: Int) : super() {
        this.divisionVal = div
        this.adapter = adapter
    }

    /**
     * Adapters of type c are always filtered in mode 1, the only branch written for them.
     */
    constructor(adapter: c) : super() {
        this.divisionVal = 1
        this.adapter = adapter
    }

    /**
     * Returns a FilterResults whose values hold either the adapter's unfiltered list object or a
     * new list of matches. Count is set only in mode 1, so the other modes leave it at its
     * default.
     */
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val filterResults=FilterResults()
        when(divisionVal){
            0 -> {
                // Calling toString on a null constraint yields the text "null", not an empty
                // string, so only a non-null empty constraint restores the full list.
                val constraint = charSequence.toString()
                // An empty constraint returns the backing list object itself. Otherwise a
                // case-sensitive substring match on transaction keeps a row with "Top up" for
                // constraint "Top" but not for "top".
                if (constraint.isEmpty())
                    filterResults.values = (adapter as HistoryFeedbackAdapter).backingList
                else {
                    val result = ArrayList<DataWalletHistory>()
                    for (history in (adapter as HistoryFeedbackAdapter).backingList as ArrayList<DataWalletHistory>) {
                        if (history.transaction!!.contains(constraint, false))
                            result.add(history)
                    }
                    filterResults.values = result
                }
                return filterResults;
            }
            1-> {
                val mAdapter = adapter as c
                // Unlike the other modes, a null constraint becomes an empty string here.
                val constraint = if (charSequence != null) charSequence.toString() else ""
                val cursorAdapter = mAdapter as m3
                var cursor: Cursor? = null
                // The query runs only while J and its window are both visible; otherwise cursor
                // stays null and the result is empty.
                if (cursorAdapter.J.visibility == View.VISIBLE && cursorAdapter.J.windowVisibility == View.VISIBLE) {
                    try {
                        // Reading count inside the try means any RuntimeException raised by the
                        // query or by the cursor is caught below.
                        cursor = cursorAdapter.g(cursorAdapter.K, constraint)
                        cursor?.count
                    } catch (e: RuntimeException) {
                        // treat it as no results
                        cursor = null
                    }
                }
                // Count mirrors the cursor's row count, and a missing cursor reports zero with
                // null values.
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                return filterResults;

            }
            2 -> {
                // The constraint takes the form status/levels, so "Available/L1,L2" gives status
                // "Available" and levels L1 and L2. Text without exactly one slash, such as
                // "Available" or an empty string, splits into a number of parts other than 2, so
                // the current items are kept as they are.
                val stringPair = charSequence.toString()
                val input = stringPair.split("/")
                var items = (adapter as EvStationsAdapter).items
                if (input.size == 2) {
                    var param1 = input[0].replace("/","")
                    var param2 = input[1].replace("/","")
                    // A blank status with either no levels or the exact text "L1,L2,L3" restores
                    // fullItems. Only that exact spelling counts as every level, so "L2,L1,L3" is
                    // handled as a level filter.
                    if (
                        param1.isNullOrEmpty() && (param2.isNullOrEmpty() || param2 == "L1,L2,L3")
                    )
                        items = (adapter as EvStationsAdapter).fullItems
                    else if (
                        !param1.isNullOrEmpty() && (param2.isNullOrEmpty() || param2 == "L1,L2,L3")
                    ) {
                        // Status only: each station from fullItems is kept when its status equals
                        // param1, ignoring case.
                        val filteredList = ArrayList<DataAllLocationList>()
                        for (k in (adapter as EvStationsAdapter).fullItems) {
                            if (k.status.equals(param1, true))
                                filteredList.add(k)
                        }
                        items = filteredList
                        filteredList.toString()
                    } else if (
                        param1.isNullOrEmpty() && !param2.isNullOrEmpty() && param2 != "L1,L2,L3"
                    ) {
                        // Levels only: a station is kept when its level collection shares at least
                        // one entry with the comma-split list. For "L1,L2", a station with levels
                        // [L2] stays and one with an empty level collection is dropped.
                        val filteredList = ArrayList<DataAllLocationList>()
                        for (k in (adapter as EvStationsAdapter).fullItems) {
                            val param2split = param2.split(",").toTypedArray()
                            if (k.level != null && !k.level.isEmpty() && !k.level.intersect(
                                    param2split.toList()
                                ).isEmpty()
                            )
                                filteredList.add(k)
                        }
                        items = filteredList
                        filteredList.toString()
                    } else {
                        // Both given: the status must match ignoring case and the level
                        // intersection test must also pass.
                        val filteredList = ArrayList<DataAllLocationList>()
                        for (k in (adapter as EvStationsAdapter).fullItems) {
                            val param2split = param2.split(",").toTypedArray()
                            if (k.status.equals(param1, true)) {
                                if (k.level != null && !k.level.isEmpty() && !k.level.intersect(
                                        param2split.toList()
                                    ).isEmpty()
                                )
                                    filteredList.add(k)
                            }
                        }
                        items = filteredList
                        filteredList.toString()
                    }
                }
                filterResults.values = items
                return filterResults;
            }
            3 -> {
                var constraint = charSequence.toString()
                var result = ArrayList<GetLocationDetailsConnector>();

                // An empty constraint returns allConnectors itself. Otherwise connector_status
                // must contain the constraint, matched case-sensitively.
                if (constraint.isEmpty()) {
                    result = (adapter as ConnectorAdapter).allConnectors
                } else {
                    result = ArrayList<GetLocationDetailsConnector>();
                    for (connector in (adapter as ConnectorAdapter).allConnectors) {

                        if (connector.connector_status!!.contains(constraint,false))
                            result.add(connector);
                    }
                }
                filterResults.values = result
                return filterResults;
            }
            4 ->{
                var constraint = charSequence.toString()
                var displayedItems: ArrayList<ResponseRepairOrderHistoryVO>

                    // Any constraint containing "All", such as "All types", shows every item.
                    // Otherwise roWrktypeName must equal the constraint ignoring case, and orders
                    // with a null name are dropped because the safe call yields null rather than
                    // true.
                    if (constraint.isNullOrEmpty() || constraint.contains ("All"))
                    {
                        displayedItems=  (adapter as EvhcHistoryAdapter).allItems
                    }else
                    {
                        val result = ArrayList<ResponseRepairOrderHistoryVO>();
                        for (order in (adapter as EvhcHistoryAdapter).allItems) {
                            if (order.roWrktypeName?.equals(constraint, ignoreCase = true) == true) {
                                result.add(order);
                            }
                        }
                        displayedItems = result
                    }
                    filterResults.values = displayedItems
                return filterResults;
            }
            5->{
                var constraint = charSequence.toString()
                if (constraint.isEmpty())
                    // Matches are searched within filteredFaqList, and an empty constraint returns
                    // that list as is. A row matches when its question or its answer contains the
                    // constraint case-sensitively.
                    filterResults.values = (adapter as FaqAdapter).filteredFaqList
                else {
                    val result = ArrayList<Content>();
                    for (connector in (adapter as FaqAdapter).filteredFaqList as List<Content>) {

                        if (connector.question!!.contains(constraint, false) || connector.answer!!.contains(constraint,false))
                            result.add(connector);
                    }
                    filterResults.values = result
                }
                return filterResults;
            }
            6->{
                var constraint = charSequence.toString()
                if(constraint.isEmpty())
                    // Feedback mode reads the same backing list as Data rows. A non-empty
                    // constraint keeps rows whose status equals it ignoring case, so "open"
                    // matches "Open" but "Op" matches nothing.
                    filterResults.values = (adapter as HistoryFeedbackAdapter).backingList
                else {
                    val result = ArrayList<Data>()
                    for(k in (adapter as HistoryFeedbackAdapter).backingList as ArrayList<Data>){
                        if(k.status!!.equals(constraint,true))
                            result.add(k)
                    }
                    filterResults.values = result
                }
                return filterResults;
            }
            7 -> {
                val constraint = charSequence.toString()
                // A non-empty constraint without "All" keeps orders whose roWrktypeName contains
                // it ignoring case, skipping null names. Empty text, or text containing "All",
                // returns items unfiltered.
                if (!constraint.isNullOrEmpty()) {
                    if (!constraint.contains("All")) {
                        val filteredList = ArrayList<ResponseRepairOrderHistoryVO>()

                        for (i in (adapter as ServiceListAdapter).items as List<ResponseRepairOrderHistoryVO>) {
                            if (i.roWrktypeName != null && i.roWrktypeName.contains(constraint, ignoreCase = true)) {
                                filteredList.add(i)
                            }
                        }
                        filterResults.values = filteredList
                    } else {
                        filterResults.values = (adapter as ServiceListAdapter).items
                    }
                } else {
                    filterResults.values = (adapter as ServiceListAdapter).items
                }
                return filterResults
            }else -> {
                // Appointment mode applies the same rule as mode 7, but to bookingStat on
                // DataAppointmentList rows.
                val constraint = charSequence.toString()
                if (!constraint.isNullOrEmpty()) {
                    if (!constraint.contains("All")) {
                        val filteredList = ArrayList<DataAppointmentList>()
                        for (i in (adapter as ServiceListAdapter).items as List<DataAppointmentList>) {
                            if (i.bookingStat != null && i.bookingStat.contains(constraint, ignoreCase = true)) {
                                filteredList.add(i)
                            }
                        }
                        filterResults.values = filteredList
                    } else {
                        filterResults.values = (adapter as ServiceListAdapter).items
                    }
                } else {
                    filterResults.values = (adapter as ServiceListAdapter).items
                }
                return filterResults
            }

        }
    }

     /**
      * Only mode 1 hands the cursor to c on the adapter viewed as m3. Every other mode uses
      * Filter's default, which returns an empty string for null and otherwise the value's
      * toString.
      */
     override fun convertResultToString(resultValue: Any?): CharSequence {
         return when (divisionVal) {
             1 -> (adapter as m3).c(resultValue as Cursor?)
             else -> super.convertResultToString(resultValue)

         }
     }

    /**
     * Runs on the main thread after performFiltering. Each branch casts values back to the list
     * type its own mode produced, so results from one mode must not be published through another.
     */
    override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
        when(divisionVal){
            0 -> {
                (adapter as HistoryFeedbackAdapter).currentList = filterResults?.values as ArrayList<DataWalletHistory>
                (adapter as HistoryFeedbackAdapter).notifyDataSetChanged()
            }
            // The current cursor is left in place when the result is null or is the same object,
            // so b only receives a different, non-null cursor.
            1->{
                val cursor = (adapter as CursorAdapter).cursor
                val result = filterResults!!.values
                if (result != null && result !== cursor) {
                    (adapter as m3).b(result as Cursor)
                }
             }
            // The filtered list replaces items and the adapter is notified. The new item count is
            // then passed to onRemoveFavorite.
            2 -> {
                (adapter as EvStationsAdapter).items = filterResults?.values as ArrayList<DataAllLocationList>
                (adapter as EvStationsAdapter).notifyDataSetChanged()
                (adapter as EvStationsAdapter).onRemoveFavorite(
                    (adapter as EvStationsAdapter).items.size
                )
            }
            3 ->{
                (adapter as ConnectorAdapter).filteredConnectors = filterResults?.values as ArrayList<GetLocationDetailsConnector>
                (adapter as ConnectorAdapter).notifyDataSetChanged()
            }
            // An empty result hides historyRecyclerView and shows rlNoDataAvailable through the
            // fragment's binding, and a non-empty result reverses both. The binding must be
            // non-null at this point or the non-null assertion throws.
            4->{
                (adapter as EvhcHistoryAdapter).displayedItems = filterResults?.values as ArrayList<ResponseRepairOrderHistoryVO>

                if ((adapter as EvhcHistoryAdapter).displayedItems.isEmpty()) {
                    ((adapter as EvhcHistoryAdapter).communicator as EVHCHistoryListingFragment).binding!!.historyRecyclerView.visibility = View.GONE
                    ((adapter as EvhcHistoryAdapter).communicator as EVHCHistoryListingFragment).binding!!.rlNoDataAvailable.visibility = View.VISIBLE
                } else {
                    ((adapter as EvhcHistoryAdapter).communicator as EVHCHistoryListingFragment).binding!!.historyRecyclerView.visibility = View.VISIBLE
                    ((adapter as EvhcHistoryAdapter).communicator as EVHCHistoryListingFragment).binding!!.rlNoDataAvailable.visibility = View.GONE
                }
                (adapter as EvhcHistoryAdapter).displayedItems.toString()
                (adapter as EvhcHistoryAdapter).notifyDataSetChanged()
            }
            // Results go into faqList while filteredFaqList stays untouched, so later filtering
            // always searches the same source.
            5->{
                (adapter as FaqAdapter).faqList = filterResults?.values as ArrayList<Content>
                (adapter as FaqAdapter).notifyDataSetChanged()
            }
            6->{
                (adapter as HistoryFeedbackAdapter).currentList = filterResults?.values as ArrayList<Data>
                // An empty result calls showNoDataState on the callback fragment. Otherwise the
                // binding's two views are toggled back before the adapter is notified.
                if ((adapter as HistoryFeedbackAdapter).currentList!!.isEmpty()) {
                    ((adapter as HistoryFeedbackAdapter).callback as MyFeedbackMarker as MyFeedbackFragment).showNoDataState()
                } else {
                    (((adapter as HistoryFeedbackAdapter).callback as MyFeedbackFragment).binding!!.i as RecyclerView).visibility = View.VISIBLE
                    (((adapter as HistoryFeedbackAdapter).callback as MyFeedbackFragment).binding!!.h as RelativeLayout).visibility = View.GONE
                }
                (adapter as HistoryFeedbackAdapter).currentList.toString()
                (adapter as HistoryFeedbackAdapter).notifyDataSetChanged()
            }
            7 -> {
                (adapter as ServiceListAdapter).source = filterResults?.values as ArrayList<ResponseRepairOrderHistoryVO>

                if (((adapter as ServiceListAdapter).source as List<*>).isEmpty()) {
                    ((adapter as ServiceListAdapter).callback as RepairOrderCallbacks).onRetry()
                } else {
                    ((adapter as ServiceListAdapter).callback as RepairOrderCallbacks).onError()
                }
                (adapter as ServiceListAdapter).source.toString()
                (adapter as ServiceListAdapter).notifyDataSetChanged()
            }
            else -> {
                (adapter as ServiceListAdapter).callback = filterResults?.values as ArrayList<DataAppointmentList>

                if (((adapter as ServiceListAdapter).callback as List<*>).isEmpty()) {
                    ((adapter as ServiceListAdapter).source as ScheduleAppointmentListener as AppointmentListFragment).showNoData()
                } else {
                    ((adapter as ServiceListAdapter).source as ScheduleAppointmentListener as AppointmentListFragment).showList()
                }
                (adapter as ServiceListAdapter).callback.toString()
                (adapter as ServiceListAdapter).notifyDataSetChanged()
            }
        }

    }
}
