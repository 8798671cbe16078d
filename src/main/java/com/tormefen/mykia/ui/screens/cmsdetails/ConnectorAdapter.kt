/*
 * Shows charging connectors as tappable cards in a RecyclerView. Rows come only from
 * filteredConnectors, while allConnectors holds the full list that the filter returned by
 * getFilter works from. Tapping a card passes that card's connector to onItemTapped. connectorList
 * and tempConnectorList are other names for the same two lists.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getlocationdetails.GetLocationDetailsConnector
import com.tormefen.mykia.databinding.ListItemConnectorsBinding
import com.tormefen.mykia.utils.SharedPreferenceManager
import unnamed.AdapterFilter

class ConnectorAdapter(
    val onItemTapped: (GetLocationDetailsConnector) -> Unit,
) : RecyclerView.Adapter<CmsDetailsCardViewHolder>(), Filterable {

    /**
     * Setting only allConnectors shows no rows, because counting and binding read
     * filteredConnectors alone.
     */
    var allConnectors = ArrayList<GetLocationDetailsConnector>()
    var filteredConnectors = ArrayList<GetLocationDetailsConnector>()
    private val isNightMode = SharedPreferenceManager.getBooleanValue("NightMode")

    override fun getItemCount(): Int {
        // An empty list gives zero rows.
        if (filteredConnectors.isNullOrEmpty()) {
            return 0
        }
        return filteredConnectors.size
    }

    /**
     * The name line falls back to "NA" when the type is null or empty, so name "CCS-1" with a null
     * type reads "CCS-1 : NA".
     */
    override fun onBindViewHolder(holder: CmsDetailsCardViewHolder, position: Int) {
        val connector = filteredConnectors[position]
        val connectorName = connector.connector_display_name
        val connectorType = connector.connector_type
        val connectorPower = connector.connector_model_power
        val tariff = connector.rate
        val status = connector.connector_status

        // Connector name
        holder.cardBinding.tvConnectorName.text =
            "$connectorName : ${if (connectorType.isNullOrEmpty()) "NA" else connectorType}"

        // Power
        holder.cardBinding.tvPowerVal.text = connectorPower.toString()

        // Tariff
        holder.cardBinding.tvTariffVal.text = "\u20b9$tariff"

        // The match ignores case, so "available" also gets the green style. Any other status, null
        // included, gets the gray one.
        if (!status.equals("Available", ignoreCase = true)){
            // Both branches set the colour and the background because holders are reused. Without
            // this, a recycled card could keep the previous connector's style.
            holder.cardBinding.tvStatus.setTextColor(holder.cardBinding.tvStatus.context.getColor(
                R.color.kia_midnight_black_to_white))
            holder.cardBinding.tvStatus.background = ResourcesCompat.getDrawable(holder.cardBinding.ivConnector.context.resources, R.drawable.button_background_gray, null)
        }
        else{
            holder.cardBinding.tvStatus.setTextColor(holder.cardBinding.tvStatus.context.getColor(
                R.color.kia_polar_white))
            holder.cardBinding.tvStatus.background = ResourcesCompat.getDrawable(holder.cardBinding.ivConnector.context.resources, R.drawable.button_background_green, null)
        }

        // Status
        holder.cardBinding.tvStatus.text = status

        // Card tap
        holder.cardBinding.card.setOnClickListener {
            // The listener captures the connector bound here and is replaced on every bind.
            onItemTapped(connector)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsDetailsCardViewHolder {
        val binding = ListItemConnectorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val adapter = this
        return CmsDetailsCardViewHolder(adapter, binding)
    }

    /**
     * A new AdapterFilter is built on each call.
     */
    override fun getFilter(): Filter = AdapterFilter(this, 3)

    /** The full list ([allConnectors]) and the shown list ([filteredConnectors]) under the names callers use. */
    var connectorList: ArrayList<GetLocationDetailsConnector>
        get() = allConnectors
        set(value) {
            // The list is kept by reference, not copied.
            allConnectors = value
        }
    var tempConnectorList: ArrayList<GetLocationDetailsConnector>
        get() = filteredConnectors
        set(value) {
            filteredConnectors = value
        }
}
