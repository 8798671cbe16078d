/*
 * Builds the page shown under the Both tab from fragment_both, in the same steps as
 * BodyPaintFragment. It finds the bar chart and the total text, wraps them with the root in a
 * DaoHelper held by _binding, and then observes the activity's ExpenditureSummaryViewModel result
 * through ObserverDispatcher with code 15. If either child is missing, it throws a
 * NullPointerException that names the absent resource.
 */
package com.tormefen.mykia.ui.screens.expedituresummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.github.mikephil.charting.charts.BarChart
import com.tormefen.mykia.R
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.data.persisitence.dao.DaoHelper
import com.tormefen.mykia.utils.ViewModelFactory

class BothServicesFragment : Fragment() {
    companion object {
        const val INITIAL_TAB = 0

    }
        /**
         * Looked up from the host activity with the same helper and factory that the parent
         * summary screen uses.
         */
        lateinit var mExpenditureSummaryViewModel: ExpenditureSummaryViewModel
    private var _binding : DaoHelper? = null
    var total:Double=0.0
    val labels = ArrayList<com.tormefen.mykia.data.network.model.response.expendituresummary.ResponseGetExpenditureSummaryData>()
    /**
     * Reading it before onCreateView has bound the views throws NullPointerException.
     */
    val binding get() = _binding!!
    val pages = mutableListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mExpenditureSummaryViewModel = ViewModelProviderHelper(requireActivity(),ViewModelFactory()).get(ExpenditureSummaryViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_both, container, false)
        // The id of the lookup in progress is kept so the thrown message can name the absent view:
        // barchart first, then tv_total_expenditure once the chart has been found.
        var missingId = R.id.barchart
        val barChart = ViewBindings.findChildViewById(view, R.id.barchart) as BarChart?
        if (barChart != null) {
            missingId = R.id.tv_total_expenditure
            val tvTotalExpenditure = ViewBindings.findChildViewById(view, R.id.tv_total_expenditure) as TextView?
            if (tvTotalExpenditure != null) {
                _binding = DaoHelper(view as FrameLayout, barChart, tvTotalExpenditure)
                // Registered only after _binding is set, and against the view's lifecycle rather
                // than the fragment's.
                mExpenditureSummaryViewModel.result.observe(viewLifecycleOwner,ObserverDispatcher(this,15))


                return binding.primary as FrameLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }





    /** The x-axis labels, one per row. */
    var labelsArray: Array<String?>? = null
}
