package com.tormefen.mykia.ui.screens.expedituresummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.BarChart
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.utils.ViewModelFactory

/**
 * Shows the shared expenditure result as a bar chart with a total line.
 */
class MechanicalExpenditureFragment : Fragment() {
    val entries = ArrayList<com.tormefen.mykia.data.network.model.response.expendituresummary.ResponseGetExpenditureSummaryData>()
    private var totalAmount = 0.0
    private var chartLabels: Array<String>? = null

    private lateinit var mExpenditureSummaryViewModel: ExpenditureSummaryViewModel
    var binding: ViewModelProviderHelper? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ExpenditureSummaryFragment().apply {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mExpenditureSummaryViewModel = ViewModelProviderHelper(
            requireActivity(),
            ViewModelFactory()).get(ExpenditureSummaryViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_mechanical_expenditure, container, false)

        // Bind the layout's views by hand, failing on the first one that is missing
        var id = R.id.barchart
        val barchart = ViewBindings.findChildViewById(view, R.id.barchart) as BarChart?
        if (barchart != null) {
            // id is advanced before each lookup so the exception names the view that was actually
            // missing.
            id = R.id.tv_total_expenditure
            val tvTotalExpenditure =
                ViewBindings.findChildViewById(view, R.id.tv_total_expenditure) as TextView?
            if (tvTotalExpenditure != null) {
                binding = ViewModelProviderHelper(14, view as LinearLayout, barchart, tvTotalExpenditure)

                // Observing with viewLifecycleOwner stops updates once this view is destroyed, so
                // the binding is not touched afterwards. Case 17 of the shared dispatcher draws this
                // tab's periodic-maintenance and running-repair bars and its total.
                mExpenditureSummaryViewModel.result.observe(viewLifecycleOwner, ObserverDispatcher(this, 17))

                val currentBinding = binding!!
                val root: LinearLayout = when (currentBinding.bindingType) {
                    14 -> currentBinding.root as LinearLayout
                    else -> currentBinding.root as LinearLayout
                }
                return root
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    override fun onResume() {
        super.onResume()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }


    /** Running total of the drawn rows, cleared after it is shown. */
    var total = 0.0

    /** The x-axis labels, one per row. */
    var labelsArray: Array<String?>? = null
}
