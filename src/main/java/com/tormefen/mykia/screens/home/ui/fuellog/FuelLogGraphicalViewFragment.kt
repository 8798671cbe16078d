/*
 * Shows a grouped horizontal bar chart built from the fragment_fuel_log_graphical_list layout.
 * onCreateView inflates the layout and checks that the chart, info icon and no-data views exist.
 * It then passes those views, with the root, into an n instance stored in binding and configures
 * the chart through it. The chart is filled with two fixed sets of twelve entries each, labelled
 * for fuel price and mileage, and is redrawn before the root view is returned.
 */
package com.tormefen.mykia.screens.home.ui.fuellog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import androidx.work.impl.model.n
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

class FuelLogGraphicalViewFragment : Fragment() {

    /**
     * Assigned in onCreateView, and every later use goes through !!, so nothing may read it before
     * that assignment.
     */
    private var binding: n? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so a recreated view calls it again with the current
        // NavController.
        CommonUtils.onBackPressed(this, NavHostFragment.findNavController(this))
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_fuel_log_graphical_list, container, false)

        // Look up the layout's required views
        val chart: HorizontalBarChart = ViewBindings.findChildViewById(view, R.id.chart)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.chart))
        // If the layout lacks any of these views, creation fails here with that view's resource
        // name, before any chart setup runs.
        val infoIcon: ImageView = ViewBindings.findChildViewById(view, R.id.info_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info_icon))
        val noDataLayout: RelativeLayout = ViewBindings.findChildViewById(view, R.id.rl_no_data_available)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rl_no_data_available))

        // The root is cast to LinearLayout, so changing the layout's root type throws
        // ClassCastException here.
        this.binding =
            n(view as LinearLayout, chart, infoIcon, noDataLayout, 17)

        (binding!!.c_2 as HorizontalBarChart).setDrawGridBackground(false)

        val xAxis = (binding!!.c_2 as HorizontalBarChart).xAxis
        xAxis.mPosition = 2
        xAxis.mDrawLabels = true
        xAxis.mDrawAxisLine = true

        // In a horizontal bar chart the left axis carries the bar values, and
        // CurrencyAxisFormatter supplies its labels.
        val yAxis = (binding!!.c_2 as HorizontalBarChart).axisLeft
        yAxis.mDrawLabels = true
        yAxis.mDrawAxisLine = true
        yAxis.mPosition = 1
        yAxis.setAxisMinimum(0f)
        yAxis.mAxisValueFormatter = CurrencyAxisFormatter()
        yAxis.mCenterAxisLabels = true

        // Both sets use x positions 1 to 12, so each position gets one bar from each set; for
        // example, x = 8 holds 2800 in the first set and 2400 in the second.
        val values = ArrayList<BarEntry>()
        values.add(BarEntry(1f, 500f))
        values.add(BarEntry(2f, 1500f))
        values.add(BarEntry(3f, 1900f))
        values.add(BarEntry(4f, 1400f))
        values.add(BarEntry(5f, 300f))
        values.add(BarEntry(6f, 1200f))
        values.add(BarEntry(7f, 1000f))
        values.add(BarEntry(8f, 2800f))
        values.add(BarEntry(9f, 3000f))
        values.add(BarEntry(10f, 2300f))
        values.add(BarEntry(11f, 1500f))
        values.add(BarEntry(12f, 2000f))

        val values2 = ArrayList<BarEntry>()
        values2.add(BarEntry(1f, 3500f))
        values2.add(BarEntry(2f, 2500f))
        values2.add(BarEntry(3f, 1500f))
        values2.add(BarEntry(4f, 1000f))
        values2.add(BarEntry(5f, 3000f))
        values2.add(BarEntry(6f, 2000f))
        values2.add(BarEntry(7f, 1400f))
        values2.add(BarEntry(8f, 2400f))
        values2.add(BarEntry(9f, 2100f))
        values2.add(BarEntry(10f, 3200f))
        values2.add(BarEntry(11f, 3000f))
        values2.add(BarEntry(12f, 1400f))

        (binding!!.c_2 as HorizontalBarChart).xAxis.mGranularity = 1f
        (binding!!.c_2 as HorizontalBarChart).xAxis.mGranularityEnabled = true
        (binding!!.c_2 as HorizontalBarChart).xAxis.mPosition = 2
        (binding!!.c_2 as HorizontalBarChart).xAxis.mAxisValueFormatter = com.github.mikephil.charting.formatter.DefaultValueFormatter()


        // The legend shows each set's label, units included; the two sets take their colors from
        // kia_midnight_black and kia_afternoon_yellow.
        var newSet1 = BarDataSet(values, "Fuel (₹/L)")
        newSet1.g(resources.getColor(R.color.kia_midnight_black))
        var newSet2 = BarDataSet(values2, "Mileage (km/L)")
        newSet2.g(resources.getColor(R.color.kia_afternoon_yellow))

        (binding!!.c_2 as HorizontalBarChart).legend.apply {
            h = 3
            g = 2
            i_2 = 1
            a()
            // convertDpToPixel turns 10 dp into pixels for the current screen density, so these
            // spacings scale with the device.
            c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
            b = com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f)
            p = 10f
            j = false
        }


        // The argument order sets each set's index within the data, with the fuel set first.
        var data = BarData(newSet1, newSet2)
        (binding!!.c_2 as HorizontalBarChart).setData(data)
        (binding!!.c_2 as HorizontalBarChart).axisLeft.setAxisMinimum(1f)
        (binding!!.c_2 as HorizontalBarChart).m(1f, 0.2f, 0.2f)

        (binding!!.c_2 as HorizontalBarChart).barData.j = 0.5f
        (binding!!.c_2 as HorizontalBarChart).axisRight.mEnabled = false

        //Setting extra offsets
        (binding!!.c_2 as HorizontalBarChart).setExtraLeftOffset(5f)
        (binding!!.c_2 as HorizontalBarChart).setExtraTopOffset(5f)
        (binding!!.c_2 as HorizontalBarChart).setExtraRightOffset(5f)
        (binding!!.c_2 as HorizontalBarChart).setExtraBottomOffset(15f)

        (binding!!.c_2 as HorizontalBarChart).description.f = ""

        (binding!!.c_2 as HorizontalBarChart).invalidate()

        return binding!!.p()
    }

    /**
     * Left empty because all view setup already happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }
}
