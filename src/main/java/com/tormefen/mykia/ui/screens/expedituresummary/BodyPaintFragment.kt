/*
 * Builds the view for one expenditure summary tab page from fragment_body_paint. onCreateView
 * looks up the bar chart and the total-expenditure text and passes them, with the root
 * FrameLayout, to c, which _binding then holds. It also gets ExpenditureSummaryViewModel through
 * ViewModelProviderHelper with the host activity and observes its result through
 * ObserverDispatcher with code 14. If either child view is missing, it throws instead of returning
 * a view.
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
import com.tormefen.mykia.utils.ViewModelFactory
import com.evtetro.sdk.plugins.places.autocomplete.data.dao.c

class BodyPaintFragment : Fragment() {
    companion object {
        const val INITIAL_TAB = 0

    }
    /**
     * Assigned on each onCreateView call, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mExpenditureSummaryViewModel: ExpenditureSummaryViewModel
    private var _binding : c? = null
    /**
     * Throws NullPointerException while _binding is still null, that is, before onCreateView has
     * bound the views.
     */
    val binding get() = _binding!!
    val pages = mutableListOf<Fragment>()
    var total:Double=0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mExpenditureSummaryViewModel = ViewModelProviderHelper(
            requireActivity(),
            ViewModelFactory()
        )
            .get(
                ExpenditureSummaryViewModel::class.java
            )
        val view = inflater.inflate(R.layout.fragment_body_paint, container, false)
        // missingId is moved forward before each lookup, so the exception below names the view
        // that came back null: barchart when the chart is absent, or tv_total_expenditure when
        // only the text is.
        var missingId = R.id.barchart
        val barChart = ViewBindings.findChildViewById(view, R.id.barchart) as BarChart?
        if (barChart != null) {
            missingId = R.id.tv_total_expenditure
            val tvTotalExpenditure = ViewBindings.findChildViewById(view, R.id.tv_total_expenditure) as TextView?
            if (tvTotalExpenditure != null) {
                _binding = c(13, view as FrameLayout, barChart, tvTotalExpenditure)

                // viewLifecycleOwner ties the observer to this view rather than to the fragment,
                // so updates stop when the view is destroyed.
                mExpenditureSummaryViewModel.result.observe(viewLifecycleOwner,ObserverDispatcher(this,14))
                return binding.b as FrameLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }


    /** The rows of the last summary drawn on the chart. */
    val entries = ArrayList<com.tormefen.mykia.data.network.model.response.expendituresummary.ResponseGetExpenditureSummaryData>()
}
