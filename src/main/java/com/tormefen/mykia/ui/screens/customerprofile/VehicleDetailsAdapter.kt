/*
 * Shows customer vehicles as RecyclerView cards, each filled from one DataGetAllVinDetails in
 * vehicles. Missing text fields show "-", and a base64 vehicle image is decoded and loaded with
 * Glide. The preferred flag decides which primary chip shows and whether delete is offered. Clicks
 * are not handled here but passed back to the two constructor callbacks, and hideDelete keeps
 * delete hidden on every card.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.annotation.SuppressLint
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormefen.mykia.data.network.model.response.getallvin.DataGetAllVinDetails
import com.tormefen.mykia.databinding.ItemVehicleDetailsBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.CommonUtils.visible2

/**
 * hideDelete true hides the delete button on every card, whatever the preferred flag is.
 */
class VehicleDetailsAdapter(
    val onItemAction: (vehicle: DataGetAllVinDetails, deleteClicked: Boolean) -> Unit,
    val onVehicleSelected: (DataGetAllVinDetails) -> Unit,
    private val hideDelete: Boolean,

    ) : RecyclerView.Adapter<VehicleDetailsAdapter.CardViewHolder>() {

    /**
     * Backing list that getItemCount and onBindViewHolder both read; the vehicleList setter swaps
     * in a copy of the given list.
     */
    var vehicles = mutableListOf<DataGetAllVinDetails>()
    /** The shown vehicles, replaced as a whole by the vehicles tab. */
    var vehicleList: List<DataGetAllVinDetails>
        get() = vehicles
        set(value) { vehicles = value.toMutableList() }
    /**
     * Same as vehicles.size; an empty list gives 0 cards.
     */
    override fun getItemCount(): Int {
        return if(vehicles.isNotEmpty()) vehicles.size else 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val itemView = ItemVehicleDetailsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return CardViewHolder(itemView)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // RecyclerView passes a position below getItemCount, so it indexes vehicles directly.
        val vehicle = vehicles[position]

        val binding = holder.binding

        binding.txtCpVehicleName.text = vehicle.customerVinVO?.modelDescription ?: "-"
        binding.txtCpVehicleVariant.text = vehicle.variantName ?: "-"
        binding.txtCpRegiNo.text = vehicle.customerVinVO?.registrationNo ?: "-"
        binding.txtCpVinValue.text = vehicle.customerVinVO?.vin ?: "-"
        // A yyyy-MM-dd string is shown as dd MMM, yyyy; unlike the other fields, a null date sets
        // the text to null rather than "-".
        binding.txtCpDelieryDate.text =
            vehicle.customerVinVO?.deliveryDate?.let {
                CommonUtils.formatDateTime(it, "yyyy-MM-dd", "dd MMM, yyyy")
            }
        binding.txtCpOwnersName.text = vehicle.customerVinVO?.ownerName ?: "-"
        binding.txtCpMobileNo.text = vehicle.customerVinVO?.registeredMobileNo ?: "-"
        binding.txtCpAddressValue.text = vehicle.customerVinVO?.ownerAddress ?: "-"
        // The image arrives base64-encoded and the decoded bytes go to Glide; with no image
        // nothing is loaded.
        vehicle.customerVinVO?.vehicleImage?.let {
            val decodedString = Base64.decode(it, Base64.DEFAULT)
            Glide.with(binding.imgVehicleImg.context).load(decodedString).into(binding.imgVehicleImg)
        }

        // A null customerVinVO or preferredVin counts as not preferred.
        val isPreferred = vehicle.customerVinVO?.preferredVin == true

        // Determine visibility states
        val deletePermanentlyHidden = hideDelete // initial hidden state from constructor
        val chipPrimaryVisible = isPreferred
        val makePrimaryVisible = !isPreferred
        // Worked cases: hideDelete false and not preferred shows delete; a preferred card never
        // shows it, whatever hideDelete is.
        val deleteVisible = (!deletePermanentlyHidden) && (!isPreferred)

        // Initial delete button state
        if (deletePermanentlyHidden) {
            binding.btnDeleteVehicle.visibility = View.GONE
        }

        // chipPrimaryVisible and makePrimaryVisible always hold opposite values.
        binding.chipPrimaryVehicle.visible2(chipPrimaryVisible)
        binding.chipMakePrimary.visible2(makePrimaryVisible)

        if (!deletePermanentlyHidden) {
            // Reached only when hideDelete is false, so visibility follows the preferred flag
            // alone; a preferred card gets GONE.
            binding.btnDeleteVehicle.visibility = if (deleteVisible) View.VISIBLE else View.GONE
        }

        // Make-primary goes to the first callback and delete to the second, as both callers pass
        // them (the vehicles tab and the my-cars dialog).
        binding.chipMakePrimary.setOnClickListener {
            // deleteClicked is false here, marking the make-primary action.
            onItemAction(vehicle, false)
        }

        binding.btnDeleteVehicle.setOnClickListener {
            onVehicleSelected(vehicle)
        }


    }

    inner class CardViewHolder
    constructor(itemView: ItemVehicleDetailsBinding) : RecyclerView.ViewHolder(itemView.root)
    {
        // Kept so onBindViewHolder can reach the card's views without lookups.
        val binding :ItemVehicleDetailsBinding = itemView
    }

}
