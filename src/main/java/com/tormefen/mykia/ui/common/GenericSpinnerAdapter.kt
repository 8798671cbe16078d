/*
 * Binds a list of mixed response objects to spinner rows through one of three paths chosen by the
 * fixed adapterType. Type 0 uses item_spinner2 with SpinnerItemHolderAlt, type 1 uses item_spinner
 * with SpinnerItemHolder, and any other value uses item_spinner with ExchangeSpinnerItemHolder.
 * Each path reuses rows through the view's tag, checks the item's runtime class and writes one of
 * its fields into tv_name. The last two paths share defaultTextColors because AdvisorVO entries
 * can turn a row gray, and isEnabled applies the same AdvisorVO test so that those gray entries
 * cannot be selected.
 */
package com.tormefen.mykia.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.addreview.SpinnerReviewModel
import com.tormefen.mykia.data.network.model.response.complaintfeedback.ResponseFindByParentIdData
import com.tormefen.mykia.data.network.model.response.getVehicleMake.ResponseGetVehicleModelData
import com.tormefen.mykia.data.network.model.response.getallvin.CustomerVinVO
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getsalesmodels.DataGetVehicleSalesModels
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getvariantcolor.DataGetColors
import com.tormefen.mykia.data.network.model.response.getvehiclevariant.DataVehicleVariants
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.data.network.model.response.make.DataMakeObj
import com.tormefen.mykia.data.network.model.response.modelExchange.DataModelListExchangeObj
import com.tormefen.mykia.data.network.model.response.servicecalculator.city.CityData
import com.tormefen.mykia.data.network.model.response.servicecalculator.costinterval.CostIntervalData
import com.tormefen.mykia.data.network.model.response.servicecalculator.engine.EngineData
import com.tormefen.mykia.data.network.model.response.servicecalculator.model.ModelData
import com.tormefen.mykia.data.network.model.response.servicecalculator.state.StateData
import com.tormefen.mykia.data.network.model.response.servicecalculator.transmission.TransmissionData
import com.tormefen.mykia.data.network.model.response.servicecalculator.varient.VarientData
import com.tormefen.mykia.data.network.model.response.variantexchange.DataVariantExchange
import com.tormefen.mykia.data.network.model.response.year.ResponseYear

/**
 * dataSource may hold null entries and objects of any class; an entry that no branch matches gets
 * no text written to its row.
 */
class GenericSpinnerAdapter(
    private val context: Context,
    private val dataSource: List<Any?>,
    private val adapterType: Int
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // Text colours of a freshly inflated row, restored on recycled rows before they are rebound.
    private var defaultTextColors: ColorStateList? = null

    /**
     * All three branches give the same result, so adapterType has no effect on count, item or id,
     * and a position is used directly as a dataSource index.
     */
    override fun getCount(): Int = when (adapterType) {
        0 -> dataSource.size // GenericSpinnerAdapter2
        1 -> dataSource.size // GenericSpinnerAdapter
        else -> dataSource.size // GenericSpinnerAdapterForExchange
    }

    override fun getItem(position: Int): Any? = when (adapterType) {
        0 -> dataSource[position] // GenericSpinnerAdapter2
        1 -> dataSource[position] // GenericSpinnerAdapter
        else -> dataSource[position] // GenericSpinnerAdapterForExchange
    }

    /**
     * Ids are only positions, so an id identifies a slot, not an item, and points to a different
     * item if the list contents change.
     */
    override fun getItemId(position: Int): Long = when (adapterType) {
        0 -> position.toLong() // GenericSpinnerAdapter2
        1 -> position.toLong() // GenericSpinnerAdapter
        else -> position.toLong() // GenericSpinnerAdapterForExchange
    }

    /**
     * adapterType never changes for an instance, so every recycled convertView was built by the
     * same helper and its tag holds the holder class that helper casts to.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return when (adapterType) {
            0 -> getVehicleSalesModelSpinnerView(position, convertView, parent)
            1 -> getSpinnerView(position, convertView, parent)
            else -> getExchangeSpinnerView(position, convertView, parent)
        }
    }

    /**
     * Binds type-0 rows; unlike the other paths it neither captures nor restores text colours and
     * has no AdvisorVO branch, so its rows keep the layout's colour.
     */
    private fun getVehicleSalesModelSpinnerView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: SpinnerItemHolderAlt
        val view: View

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner2, parent, false)
            holder = SpinnerItemHolderAlt(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as SpinnerItemHolderAlt
        }

        // A null entry returns the row unbound, so a recycled row still shows the text of the item
        // it last displayed.
        val item = dataSource[position] ?: return view
        when (item) {
            is DataGetVehicleSalesModels -> holder.nameText.text = item.description
            is DataVehicleVariants -> holder.nameText.text = item.description
            is DataGetColors -> holder.nameText.text = item.description
            is DataGetStates -> holder.nameText.text = item.description
            is DataGetCities -> holder.nameText.text = item.description
            is Dealers -> holder.nameText.text = item.dealerName
        }
        return view
    }

    /**
     * Binds type-1 rows and accepts the widest set of item classes; where a field read through
     * toString() is null, Kotlin produces the text "null".
     */
    private fun getSpinnerView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: SpinnerItemHolder
        val view: View

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = SpinnerItemHolder(view)
            view.tag = holder
            // The default is captured only once, from the first row inflated, and later fresh rows
            // come from the same layout.
            if (defaultTextColors == null) defaultTextColors = holder.nameText.textColors
        } else {
            view = convertView
            holder = view.tag as SpinnerItemHolder
            // Without this reset, a row that last showed a gray AdvisorVO would stay gray when
            // reused for an enabled item; if no row has been inflated yet, the colour is left as
            // it is.
            defaultTextColors?.let { holder.nameText.setTextColor(it) }
        }

        // Guards the index lookup below, so an empty list returns the row without binding.
        if (dataSource.isEmpty()) return view

        val item = dataSource[position] ?: return view
        when (item) {
            is DataGetVehicleSalesModels -> holder.nameText.text = item.description
            is DataVehicleVariants -> holder.nameText.text = item.description
            is DataGetColors -> holder.nameText.text = item.description
            is DataGetStates -> holder.nameText.text = item.description
            is DataGetCities -> holder.nameText.text = item.description
            is Dealers -> holder.nameText.text = item.dealerName
            is ResponseGetByGroupNameItem -> holder.nameText.text = item.description
            is CustomerVinVO -> holder.nameText.text = item.modelDescription.toString()
            is CityData -> holder.nameText.text = item.cityName.toString()
            is CostIntervalData -> holder.nameText.text = item.month.toString()
            is EngineData -> holder.nameText.text = item.engineName.toString()
            is ModelData -> holder.nameText.text = item.modelName.toString()
            is StateData -> holder.nameText.text = item.stateName.toString()
            is TransmissionData -> holder.nameText.text = item.tmdtTypeName.toString()
            is VarientData -> holder.nameText.text = item.vrntGroup.toString()
            is ResponseFindByParentIdData -> holder.nameText.text = item.description.toString()
            is ResponseGetVehicleModelData -> holder.nameText.text = item.name.toString()
            is SpinnerReviewModel -> holder.nameText.text = item.data.toString()
            is DataModelListExchangeObj -> holder.nameText.text = item.modl_FULL_DSCTN.toString()
            is DataVariantExchange -> holder.nameText.text = item.variantdescription
            is ResponseYear -> holder.nameText.text = item.data.toString()
            is AdvisorVO -> {
                holder.nameText.text = item.empmEmpName.toString()
                // Every AdvisorVO must have a non-null slotCount or !! throws; any value
                // containing "N", for example "N" or "AN", grays the row, which matches the check
                // in isEnabled.
                if (item.slotCount!!.contains("N")) {
                    holder.nameText.setTextColor(context.resources.getColor(R.color.gray))
                }
            }
        }
        return view
    }

    /**
     * Binds rows for every adapterType other than 0 and 1, using the same layout and colour
     * default as type 1 but only four item classes.
     */
    private fun getExchangeSpinnerView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ExchangeSpinnerItemHolder
        val view: View

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_spinner, parent, false)
            holder = ExchangeSpinnerItemHolder(view)
            view.tag = holder
            if (defaultTextColors == null) defaultTextColors = holder.nameText.textColors
        } else {
            view = convertView
            holder = view.tag as ExchangeSpinnerItemHolder
            defaultTextColors?.let { holder.nameText.setTextColor(it) }
        }

        if (dataSource.isEmpty()) return view

        val item = dataSource[position] ?: return view
        when (item) {
            is DataMakeObj -> holder.nameText.text = item.make_NAME.toString()
            is DataModelListExchangeObj -> holder.nameText.text = item.modl_FULL_DSCTN.toString()
            is SpinnerReviewModel -> holder.nameText.text = item.data.toString()
            is AdvisorVO -> {
                holder.nameText.text = item.empmEmpName.toString()
                // This is the same gray rule as in the type-1 path, but isEnabled applies it only
                // to type 2 and not to higher values that also reach this path.
                if (item.slotCount!!.contains("N")) {
                    holder.nameText.setTextColor(context.resources.getColor(R.color.gray))
                }
            }
        }
        return view
    }

    /**
     * Returns false only for an AdvisorVO whose slotCount contains "N" and only when the type is 1
     * or 2. Type 0 and types 3 and above use BaseAdapter's default, which enables every position,
     * and a null entry counts as enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return when (adapterType) {
            1, 2 -> {
                val item = dataSource[position]
                if (item is AdvisorVO && item.slotCount!!.contains("N")) {
                    false
                } else {
                    true
                }
            }
            else -> super.isEnabled(position)
        }
    }
}
