/*
 * Shows six fixed survey and reminder entries in a one-column list and fills the toolbar's title
 * and subtitle. onCreateView inflates the layout, builds the entries and attaches the adapter.
 * onViewCreated then reads the toolbar text views from that same inflated view, so both methods
 * need the layout to contain these IDs.
 */
package com.tormefen.mykia.ui.screens.post_service_survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.ui.screens.notificationlist.NotificationDataModel

class Post_Service_Survey_Fragment : Fragment() {
    /**
     * Assigned inside onCreateView before the list uses it. Because it is lateinit, reading it
     * earlier throws.
     */
    private lateinit var adapter: MixedListAdapter
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_post_service_followup,
            container, false)
        // The entries are built in code each time the view is created, so a recreated view gets
        // the same six items again.
        val mixedList = ArrayList<NotificationDataModel>()
        mixedList.add(NotificationDataModel("How satisfied are you with receiving " +
                "process at dealership?",
            "Your service is due in 4 days", "15 sec ago", "book"))
        mixedList.add(NotificationDataModel("How satisfied are you with the waiting time" +
                " at the reception while dropping the car?",
            "Your call with our executive is scheduled in an hour", "15 min ago", "Connect"))
        mixedList.add(NotificationDataModel("How satisfied are you with the quality of work" +
                " carried out on your car?",
            "Your test drive is scheduled for today 5:30 PM", "Nov 5", "BOOK"))
        mixedList.add(NotificationDataModel("Insurance Reminder",
            "Your Insurance is going to expire in 2 weeks", "Nov 3", "BOOK"))
        mixedList.add(NotificationDataModel("Warrenty Reminder",
            "Your Warrenty is going to expire in 4 weeks", "Nov 2", "CONNECT"))
        mixedList.add(NotificationDataModel("DigiConnect",
            "to give you the confort of your home", "Nov 1", "CONNECT"))
        view.findViewById<RecyclerView>(R.id.rv_post_service_survey_questions).apply {
            // A span count of 1 makes the grid lay out as a single column.
            layoutManager = GridLayoutManager(requireActivity(), 1)
            // Generic types are erased at runtime, so this cast does no check and the adapter gets
            // this same list object.
            this@Post_Service_Survey_Fragment.adapter = MixedListAdapter(mixedList as ArrayList<Any>,6)
        }
        // A second lookup of the same ID returns the list set up above and attaches the adapter
        // stored in the field.
        view.findViewById<RecyclerView>(R.id.rv_post_service_survey_questions)
            .setAdapter(adapter)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.toolbar_main_common_title).text=getString(R.string.post_service)
        view.findViewById<TextView>(R.id.toolbar_main_common_subtitle).text=getString(R.string.post_service_subtitle)
    }
}
