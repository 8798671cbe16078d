/*
 * Fills a RecyclerView with favourite-station rows, and with vehicle rows for any element whose
 * runtime class is ResponseGetUserVehicleListData. getItemViewType picks the row kind from each
 * element's class, and onCreateViewHolder inflates the matching layout and looks up its child
 * views into a binding. onBindViewHolder then writes the texts and attaches fresh click listeners,
 * which call back through the holder's adapter. The caller replaces items as a whole and must
 * notify the adapter afterwards.
 */
package com.tormefen.mykia.ui.screens.favorits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.j0
import com.bumptech.glide.k
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.fav.DataFavList
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseGetUserVehicleListData
import com.tormefen.mykia.ui.screens.non_kia.vehicle_list.NonKiaVehicleViewHolder
import com.tormefen.mykia.ui.screens.non_kia.vehicle_list.VehicleClickListener

/**
 * Callbacks are passed by position in the order navigate, delete, select. Callers must keep that
 * order. The other-brand vehicle list hands it its vehicles (ResponseGetUserVehicleListData) as
 * items; those get the vehicle row (NonKiaVehicleViewHolder).
 */
class FavoritesAdapter(
    val onNavigate: (DataFavList) -> Unit,
    val onDelete: (DataFavList) -> Unit,
    val onSelect: (DataFavList) -> Unit,
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declared as DataFavList, but the element type is erased at runtime. getItemViewType and
     * onBindViewHolder therefore view the list as List<Any?> to test each element's real class.
     */
    var items = ArrayList<DataFavList>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns VEHICLE_ROW (1) for a vehicle element and 0 for anything else. A position outside
     * items throws IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int =
        if ((items as List<Any?>)[position] is ResponseGetUserVehicleListData) VEHICLE_ROW else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Vehicle holders are bound by bindVehicle and return early. Any other holder must be a
        // FavoritsViewHolder, or the cast below throws ClassCastException.
        if (holder is NonKiaVehicleViewHolder) {
            bindVehicle(holder, (items as List<Any?>)[position] as ResponseGetUserVehicleListData)
            return
        }
        holder as FavoritsViewHolder
        val favListData = items[position]
        // i: station name, h: rating, j: rating count, k: address
        val binding = holder.binding
        (binding.i as TextView).text = favListData.locationName?.trim()
        // Kotlin's toString() on null gives "null", so this test matches a null rating as well as
        // the text "null". For example, null shows "-" and "4.5" shows "4.5".
        if (favListData.averageRating.toString() == "null") {
            (binding.h as TextView).text = "-"
        } else {
            (binding.h as TextView).text = favListData.averageRating.toString()
        }
        // Uses the same null test for the count: 12 shows "(12)" and null shows "-".
        if (favListData.totalRatingCount.toString() == "null") {
            (binding.j as TextView).text = "-"
        } else {
            (binding.j as TextView).text = "(" + favListData.totalRatingCount + ")"
        }
        if (favListData.locationAddress.isNullOrEmpty()) {
            (binding.k as TextView).text = "-"
        } else {
            (binding.k as TextView).text = favListData.locationAddress
        }
        // Listeners are recreated on every bind and each captures this row's item, so a recycled
        // holder never acts on the item it showed before. Kind 0 deletes, 1 navigates and 2
        // selects.
        val adapter = holder.adapter
        (binding.c as ImageView).setOnClickListener(FavoriteClickListener(adapter, favListData, 0))
        (binding.d as ImageView).setOnClickListener(FavoriteClickListener(adapter, favListData, 1))
        (binding.e as MaterialCardView).setOnClickListener(FavoriteClickListener(adapter, favListData, 2))
    }

    /** g make, h_2 model, I registration number, s the primary mark; the card makes it primary, c deletes it. */
    private fun bindVehicle(holder: NonKiaVehicleViewHolder, vehicle: ResponseGetUserVehicleListData) {
        val binding = holder.binding
        (binding.g as TextView).text = vehicle.make
        (binding.h_2 as TextView).text = vehicle.model
        (binding.I as TextView).text = vehicle.registration_no
        (binding.s as TextView).visibility = if (vehicle.is_primary) View.VISIBLE else View.GONE
        (binding.b as MaterialCardView).setOnClickListener(VehicleClickListener(vehicle, holder.adapter))
        (binding.c as ImageView).setOnClickListener(VehicleClickListener(holder.adapter, vehicle))
    }

    private fun vehicleHolder(parent: ViewGroup): NonKiaVehicleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_non_kia_vehicle, parent, false)
        // Throws a NullPointerException carrying the missing view's resource name, so a layout
        // lacking a view fails when the row is created rather than when it is bound.
        fun find(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The views go into j0 by position, so their order must follow that constructor's
        // parameters. Two same-typed views swapped would still compile.
        val binding = j0(
            view, find(R.id.img_delete), find(R.id.img_vehicle), find(R.id.ll_vehicle), find(R.id.ll_vehicle_details),
            find(R.id.tv_make), find(R.id.tv_model), find(R.id.tv_primary), find(R.id.tv_registration_no), 12
        )
        return NonKiaVehicleViewHolder(this, binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VEHICLE_ROW gets the vehicle layout; every other view type, including 0, gets the
        // favourite-station layout.
        if (viewType == VEHICLE_ROW) return vehicleHolder(parent)
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_ev_stations_favorits, parent, false)
        // missingId always holds the id of the lookup in progress. When any lookup returns null,
        // the nested ifs fall through to the final throw, which names that id. For example, if
        // btn_delete is present and btn_navigate is absent, the message names btn_navigate.
        var missingId = R.id.btn_delete
        val btnDelete = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_delete)
        if (btnDelete != null) {
            missingId = R.id.btn_navigate
            val btnNavigate = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_navigate)
            if (btnNavigate != null) {
                // The layout's root must itself be a MaterialCardView, and it is passed twice to k
                // below.
                val card = view as MaterialCardView
                missingId = R.id.ll_f
                val llF = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_f)
                if (llF != null) {
                    missingId = R.id.ratingBar
                    val ratingBar = ViewBindings.findChildViewById<ImageView>(view, R.id.ratingBar)
                    if (ratingBar != null) {
                        missingId = R.id.tv_rating_val
                        val tvRatingVal = ViewBindings.findChildViewById<TextView>(view, R.id.tv_rating_val)
                        if (tvRatingVal != null) {
                            missingId = R.id.tv_station_name
                            val tvStationName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_station_name)
                            if (tvStationName != null) {
                                missingId = R.id.tv_total_no
                                val tvTotalNo = ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_no)
                                if (tvTotalNo != null) {
                                    missingId = R.id.txt_address
                                    val txtAddress = ViewBindings.findChildViewById<TextView>(view, R.id.txt_address)
                                    if (txtAddress != null) {
                                        // As with j0, the arguments must follow k's constructor
                                        // order.
                                        val binding = k(
                                            card, btnDelete, btnNavigate, card, llF, ratingBar,
                                            tvRatingVal, tvStationName, tvTotalNo, txtAddress, 14
                                        )
                                        return FavoritsViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Favourite rows use view type 0, so this value must stay different from 0.
         */
        const val VEHICLE_ROW = 1
    }
}
