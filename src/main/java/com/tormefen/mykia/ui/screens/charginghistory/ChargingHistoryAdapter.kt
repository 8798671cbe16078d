/*
 * Feeds a RecyclerView in one of two fixed modes chosen at construction: charging-history rows
 * built from DataChargingHistory items, or dealer rows built from DataDealerLocator items. The
 * adapter-wide viewType field decides both the layout inflated in onCreateViewHolder and the
 * binding branch in onBindViewHolder, so every element of items must match that mode. Rows are
 * replaced through submitList, which redraws everything, or through the list property, which does
 * not. Dealer rows reach this adapter again through their view holder, reading selectedDealerId
 * from it and passing it to each DealerLocatorClickListener. History rows hand iCommunicator, cast
 * to ChargingHistoryMarker, to each row's click listener.
 */
package com.tormefen.mykia.ui.screens.charginghistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.i1
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.j0
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.charginghistory.DataChargingHistory
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorActionFunction
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorClickListener
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorViewHolder
import com.tormefen.mykia.utils.gsonPretty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.SwitchClickListener

class ChargingHistoryAdapter constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; onBindViewHolder casts each one to the mode's data class without
     * checking, so a mixed list throws ClassCastException when the odd row is bound.
     */
    var items: List<Any> = ArrayList()
    /**
     * Set by both secondary constructors; in history mode it must be a ChargingHistoryMarker,
     * because every history bind casts it to that type.
     */
    var iCommunicator: Any? = null
    var primaryListener: ((Any?) -> Unit)? = null
    var secondaryListener: ((Any?) -> Unit)? = null

    /** The communicator under the name the dealer rows read. */
    val communicate: Any? get() = iCommunicator
    /**
     * Adapter-wide mode, ITEM_HISTORY (0) or ITEM_NORMAL (1); since it defaults to 0, the
     * no-argument constructor leaves the adapter in history mode.
     */
    var viewType = 0
    /**
     * Dealer id whose row gets the selected favorite drawable; with the default 0 only a dealer
     * whose id is 0 would match.
     */
    var selectedDealerId: Int = 0

    /**
     * Dealer mode: the three functions are kept as given, with the third also serving as the
     * communicator.
     */
    constructor(primaryListener: DealerLocatorActionFunction, secondaryListener: DealerLocatorActionFunction, communicator: DealerLocatorActionFunction) : this() {
        this.viewType = ITEM_NORMAL
        this.primaryListener = primaryListener
        this.secondaryListener = secondaryListener
        iCommunicator = communicator
    }

    /**
     * History mode: the communicator comes from the caller, while both listeners are filled from
     * i1 instead of from arguments.
     */
    constructor(communicator: ChargingHistoryMarker) : this() {
        this.viewType = ITEM_HISTORY
        primaryListener = i1.V
        secondaryListener = i1.U
        iCommunicator = communicator
    }

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    /**
     * Branches on the adapter's own viewType field and ignores the viewType parameter, so all
     * holders created by one adapter are of the same kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            ITEM_HISTORY -> {
                // Inflated with attachToRoot false, because RecyclerView attaches item views
                // itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_charging_history, parent, false)
                // Look up each required child view; a missing one is reported by its resource name
                var missingId = R.id.card_list_history
                // Each nested check runs only after every earlier child was found, so at the throw
                // missingId names the first absent child; for example, if lbl_date is absent, the
                // message names lbl_date and the later ids are never looked up.
                val cardListHistory = ViewBindings.findChildViewById(view, R.id.card_list_history) as LinearLayout?
                if (cardListHistory != null) {
                    missingId = R.id.img_charging
                    val imgCharging = ViewBindings.findChildViewById(view, R.id.img_charging) as ImageView?
                    if (imgCharging != null) {
                        missingId = R.id.lbl_date
                        val lblDate = ViewBindings.findChildViewById(view, R.id.lbl_date) as TextView?
                        if (lblDate != null) {
                            missingId = R.id.tv_rating_val
                            val tvRatingVal = ViewBindings.findChildViewById(view, R.id.tv_rating_val) as TextView?
                            if (tvRatingVal != null) {
                                missingId = R.id.tv_station_name
                                val tvStationName = ViewBindings.findChildViewById(view, R.id.tv_station_name) as TextView?
                                if (tvStationName != null) {
                                    missingId = R.id.txt_date_val
                                    val txtDateVal = ViewBindings.findChildViewById(view, R.id.txt_date_val) as TextView?
                                    if (txtDateVal != null) {
                                        missingId = R.id.txt_min
                                        val txtMin = ViewBindings.findChildViewById(view, R.id.txt_min) as TextView?
                                        if (txtMin != null) {
                                            missingId = R.id.txt_price
                                            val txtPrice = ViewBindings.findChildViewById(view, R.id.txt_price) as TextView?
                                            if (txtPrice != null) {
                                                // Reached only when all eight children exist; the
                                                // root is cast to MaterialCardView, so a layout with
                                                // another root type throws ClassCastException here.
                                                val binding = j0(view as MaterialCardView, cardListHistory, imgCharging, lblDate, tvRatingVal,
                                                    tvStationName, txtDateVal, txtMin, txtPrice, 7)
                                                return ChargingHistoryViewHolder(binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName returns the full package:type/entry name of the id that was not
                // found.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> {
                // Any mode other than ITEM_HISTORY inflates the dealer row layout.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_dealer_location, parent, false)
                // Look up each required child view; a missing one is reported by its resource name
                var missingId = R.id.dealer_list_call
                val dealerListCall = ViewBindings.findChildViewById(view, R.id.dealer_list_call) as ImageView?
                if (dealerListCall != null) {
                    missingId = R.id.dealer_list_navigate
                    val dealerListNavigate = ViewBindings.findChildViewById(view, R.id.dealer_list_navigate) as ImageView?
                    if (dealerListNavigate != null) {
                        missingId = R.id.rb_favorite
                        val rbFavorite = ViewBindings.findChildViewById(view, R.id.rb_favorite) as ImageView?
                        if (rbFavorite != null) {
                            missingId = R.id.tv_location_address
                            val tvLocationAddress = ViewBindings.findChildViewById(view, R.id.tv_location_address) as TextView?
                            if (tvLocationAddress != null) {
                                missingId = R.id.tv_location_header
                                val tvLocationHeader = ViewBindings.findChildViewById(view, R.id.tv_location_header) as TextView?
                                if (tvLocationHeader != null) {
                                    missingId = R.id.tv_preferred_dealer
                                    val tvPreferredDealer = ViewBindings.findChildViewById(view, R.id.tv_preferred_dealer) as TextView?
                                    if (tvPreferredDealer != null) {
                                        // Reached only after all six children are found; the root
                                        // must be a LinearLayout for this cast to succeed.
                                        val binding = com.google.firebase.crashlytics.internal.persistence.c(view as LinearLayout,
                                            dealerListCall, dealerListNavigate, rbFavorite, tvLocationAddress, tvLocationHeader,
                                            tvPreferredDealer, 16)
                                        // The holder keeps this adapter, and onBindViewHolder
                                        // later reads it back as chargingHistoryAdapter.
                                        return DealerLocatorViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }

    }

    /**
     * Binds according to the adapter mode; an item or holder of the other kind throws
     * ClassCastException at the casts below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            ITEM_NORMAL -> {
                // Each of the three click listeners gets the dataset, this adapter through the
                // holder, and its own index of 0, 1 or 2.
                val dataset = items[position] as DataDealerLocator
                val usModel = (holder as DealerLocatorViewHolder)
                // A null id always gets the unselected drawable; a non-null id gets the selected
                // one only when it equals selectedDealerId, e.g. id 12 with selectedDealerId 12.
                val id = dataset.id
                if (id != null) {
                    if(id == usModel.chargingHistoryAdapter.selectedDealerId)
                        // The drawable is loaded on every bind, in both branches, so a recycled
                        // row never keeps the icon of the dealer it showed before.
                        Glide.with(usModel.messagingAdapter.p().context).load(R.drawable.ic_favorite_selected).into(usModel.messagingAdapter.e_2 as ImageView)
                    else
                        Glide.with(usModel.messagingAdapter.p().context).load(R.drawable.ic_favorite).into(usModel.messagingAdapter.e_2 as ImageView)
                } else {
                    Glide.with(usModel.messagingAdapter.p().context).load(R.drawable.ic_favorite).into(usModel.messagingAdapter.e_2 as ImageView)

                }
                (usModel.messagingAdapter.g as TextView).text = "${dataset.dealerName} "
                (usModel.messagingAdapter.f as TextView).text = dataset.address
                (usModel.messagingAdapter.c_2 as ImageView).setOnClickListener(DealerLocatorClickListener(dataset, usModel.chargingHistoryAdapter, 0))
                (usModel.messagingAdapter.d_2 as ImageView).setOnClickListener(DealerLocatorClickListener(dataset, usModel.chargingHistoryAdapter, 1))
                (usModel.messagingAdapter.e_2 as ImageView).setOnClickListener(DealerLocatorClickListener(dataset, usModel.chargingHistoryAdapter, 2))
            }

            ITEM_HISTORY -> {
                val dataset = items[position] as DataChargingHistory
                // A null iCommunicator, as the no-argument constructor leaves it, fails this cast
                // on the first history row bound.
                val communicator = iCommunicator as ChargingHistoryMarker
                gsonPretty.toJson(dataset)
                val usModel = holder as ChargingHistoryViewHolder
                val lblChargingTitle = dataset.locationName
                // The rupee sign and a space are put in front of invoiceAmount as received, so 250
                // shows with the sign followed by 250.
                val rupeeSymbol = "\u20B9 "
                (usModel.item.g as TextView).text = lblChargingTitle
                (usModel.item.I as TextView).text = rupeeSymbol + dataset.invoiceAmount
                val updatedAtTime = dataset.updatedAtTime
                // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                // language; the time zone is the device default.
                val pdf = SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH)
                // updatedAtTime is read as epoch milliseconds, the unit Date(Long) takes; a null
                // value leaves the date text null, which the TextView shows as empty.
                val netDate = updatedAtTime?.let { Date(it.toLong()) }
                val date = netDate?.let { pdf.format(it) }
                (usModel.item.h_2 as TextView).text = date
                // Shown through toString with no unit or formatting added.
                val txtMinute = dataset.deliveredMin
                (usModel.item.s as TextView).text = txtMinute.toString()
                (usModel.item.c as LinearLayout).setOnClickListener(SwitchClickListener(9, communicator, dataset))
            }
        }
    }

    /**
     * Mode constants compared against viewType; history is 0, so it is also the default mode.
     */
    private companion object {
        const val ITEM_HISTORY = 0
        const val ITEM_NORMAL = 1
    }


    /** The rows ([items]) under the name callers use. */
    var list: List<Any>
        get() = items
        set(value) {
            // Assigns without notifying the RecyclerView, so callers that set rows this way must
            // trigger a redraw themselves, unlike with submitList.
            items = value
        }

    /** The display mode the history observer sets with the rows; the row kind stays [viewType]. */
    var displayMode: Int = 0

    /** Replaces the rows with [list] (none when null) and redraws them, as the dealer map's list does. */
    fun submitList(list: List<Any>?) {
        items = list ?: ArrayList()
        // notifyDataSetChanged rebinds every visible row and runs no per-item animations.
        notifyDataSetChanged()
    }
}
