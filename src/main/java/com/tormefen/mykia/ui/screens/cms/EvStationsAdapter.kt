/*
 * Displays charging stations as RecyclerView cards and returns an AdapterFilter from getFilter.
 * onCreateViewHolder inflates list_item_ev_stations, checks that every required child view exists
 * and wraps them in a binding held by a CmsCardViewHolder. onBindViewHolder fills that binding
 * from items, the same list that sets the item count. Each card gets three StationClickListener
 * instances, for the card, the navigate button and the favorite button, and these call back into
 * this adapter's constructor lambdas. favoriteIds decides both the favorite icon chosen here and
 * whether a listener refuses a repeat add.
 */
package com.tormefen.mykia.ui.screens.cms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.work.impl.i0
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList
import com.tormefen.mykia.utils.SharedPreferenceManager
import unnamed.AdapterFilter

class EvStationsAdapter(
    val context: Context,
    val onAddFavorite: (DataAllLocationList) -> Unit,
    val onError: (String) -> Unit,
    val onNavigate: (DataAllLocationList) -> Unit,
    val onAvailableSelect: (DataAllLocationList) -> Unit,
    /** Told the number of stations shown after each filtering. */
    val onRemoveFavorite: (Int) -> Unit,
    ) : RecyclerView.Adapter<CmsCardViewHolder>(), Filterable {

    /**
     * The list that is bound by position. getItemCount and onBindViewHolder read only this list.
     */
    var items: ArrayList<DataAllLocationList> = arrayListOf()
    var fullItems: ArrayList<DataAllLocationList> = arrayListOf()
    /**
     * Ids of stations treated as favorites. A station counts as one when its id appears here,
     * which also covers a null id if null was stored.
     */
    var favoriteIds: ArrayList<String?> = arrayListOf()
    /**
     * When true, the card bound at position 0 gets the kia_midnight_black_to_white stroke. Every
     * other card gets the cardbackground stroke.
     */
    var highlightFirst = false
    // Read once when the adapter is created
    val hasVin: Boolean = run {
        // A null or empty stored value counts as having no VIN. Only in that case does binding
        // write the AC/DC charge-type summary.
        val vin = SharedPreferenceManager.getStringValue("pref_vin")
        !vin.isNullOrEmpty()
    }

    override fun getFilter(): Filter {
        // A new AdapterFilter bound to this adapter is built on every call, so no filter instance
        // is kept between calls.
        return AdapterFilter(this, 2)
    }

    /**
     * Both branches yield items.size, so an empty list gives 0.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size

    /**
     * Reads colors, flags and callbacks through holder.adapter, which is the adapter this holder
     * was created with in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: CmsCardViewHolder, position: Int) {
        val station = items[position]

        val adapter = holder.adapter
        val b = holder.cardBinding

            // Highlight the first card's stroke
            if (holder.position == 0 && adapter.highlightFirst) {
                (b.e as MaterialCardView).setStrokeColor(
                    ContextCompat.getColor(adapter.context, R.color.kia_midnight_black_to_white))
            } else {
                (b.e as MaterialCardView).setStrokeColor(
                    ContextCompat.getColor(adapter.context, R.color.cardbackground))
            }

            (b.l as TextView).text = station.name.trim()

            // 1. Summary Logic
            if (!adapter.hasVin) {
                // No VIN -> Show Charge Types
                (b.h as TextView).text = ""
                // Levels are reduced to a charge-type summary. "L3" adds DC, while "L1" or "L2"
                // adds AC. Each type is added once, in the order first seen, joined by commas. For
                // example, ["L2","L3","L1"] gives "AC", then "AC,DC", and stays "AC,DC". Other
                // levels are skipped, and a null or empty list leaves the text blank.
                if (!station.level.isNullOrEmpty()) {
                    var s = ""
                    for (l in station.level) {
                        if (l == "L3") {
                            (b.h as TextView).text = ""
                            // The contains check keeps DC from being added twice when several L3
                            // entries occur.
                            s = if (s.isEmpty()) "DC" else {
                                if (!s.contains("DC")) "$s,DC" else s
                            }

                        } else if (l == "L1" || l == "L2") {
                            if (s.isEmpty()) {
                                s = "AC"
                            } else if (!s.contains("AC")) {
                                s = "$s,AC"
                            }
                        }
                    }

                    (b.h as TextView).text = s
                }
            }

            // 2. Distance Logic

            if (station.locationAtDistance != null) {
                // The label gets a KM suffix when a distance is present and is cleared otherwise.
                val dist = i0.f0(station.locationAtDistance).toString()
                (b.i as TextView).text = "$dist KM"
            } else {
                (b.i as TextView).text = ""
            }

            // 3. Rating and Reviews
            val stationReviews = station.total_rating_count.toString()
            (b.k as TextView).text = station.average_rating
            (b.j as TextView).text = stationReviews

            // 4. Status Logic

            val status = station.status
            // The label shows the trimmed status, but the style test below compares the untrimmed
            // value.
            val tvStatus = b.m as TextView
            tvStatus.text = status.trim()
            // Only a status exactly equal to "Available" gets the green background and white text.
            // StationClickListener uses the same test to decide whether a card click selects the
            // station.
            if (status == "Available") {
                tvStatus.setBackgroundResource(R.drawable.button_background_green)
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.kia_polar_white))

            } else {
                tvStatus.setBackgroundResource(R.drawable.button_background_gray)
                tvStatus.setTextColor(tvStatus.context.getColor(R.color.kia_midnight_black_to_white))

            }

            // 5. Listeners
            (b.e as MaterialCardView).setOnClickListener(StationClickListener(station, adapter))
            (b.c as ImageView).setOnClickListener(StationClickListener(adapter,station,1))
            val context = adapter.context
            // The selected heart icon is set as the view background when the station's id is in
            // favoriteIds. Because the icon is set on every bind, a recycled view never keeps the
            // previous station's icon.
            if (adapter.favoriteIds.contains(station.id)) {
                (b.d as AppCompatImageView).background =
                    ContextCompat.getDrawable(context, R.drawable.ic_fav_btn_selected)
            } else {
                (b.d as AppCompatImageView).background = ContextCompat.getDrawable(context, R.drawable.ic_fav_btn)
            }
            (b.d as AppCompatImageView).setOnClickListener(
                StationClickListener(adapter,station,2))


    }

    /**
     * Inflates the card without attaching it to the parent, as RecyclerView requires. Required
     * children are looked up one at a time in a fixed order.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CmsCardViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_ev_stations, parent, false)
        // missingId always holds the id currently being looked up. If a lookup fails, the
        // exception below names the first missing view. For example, if btn_navigate exists but
        // btnfav does not, the message names btnfav.
        var missingId = R.id.btn_navigate
        val btnNavigate = ViewBindings.findChildViewById(view, R.id.btn_navigate) as ImageView?
        if (btnNavigate != null) {
            missingId = R.id.btnfav
            val btnFav = ViewBindings.findChildViewById(view, R.id.btnfav) as AppCompatImageView?
            if (btnFav != null) {
                // The inflated root must itself be a MaterialCardView. It is passed to the binding
                // twice, once as the root and once as the card.
                val card = view as MaterialCardView
                missingId = R.id.iv_rating
                val ivRating = ViewBindings.findChildViewById(view, R.id.iv_rating) as ImageView?
                if (ivRating != null) {
                    missingId = R.id.lbl_distance
                    val lblDistance = ViewBindings.findChildViewById(view, R.id.lbl_distance) as TextView?
                    if (lblDistance != null) {
                        missingId = R.id.tv_ccs
                        val tvCcs = ViewBindings.findChildViewById(view, R.id.tv_ccs) as TextView?
                        if (tvCcs != null) {
                            missingId = R.id.tv_distance_val
                            val tvDistanceVal = ViewBindings.findChildViewById(view, R.id.tv_distance_val) as TextView?
                            if (tvDistanceVal != null) {
                                missingId = R.id.tv_no_of_rating
                                val tvNoOfRating = ViewBindings.findChildViewById(view, R.id.tv_no_of_rating) as TextView?
                                if (tvNoOfRating != null) {
                                    missingId = R.id.tv_rating_val
                                    val tvRatingVal = ViewBindings.findChildViewById(view, R.id.tv_rating_val) as TextView?
                                    if (tvRatingVal != null) {
                                        missingId = R.id.tv_station_name
                                        val tvStationName = ViewBindings.findChildViewById(view, R.id.tv_station_name) as TextView?
                                        if (tvStationName != null) {
                                            missingId = R.id.tv_status
                                            val tvStatus = ViewBindings.findChildViewById(view, R.id.tv_status) as TextView?
                                            if (tvStatus != null) {
                                                // All found views are bundled in a fixed argument
                                                // order. onBindViewHolder depends on that order when
                                                // it reads the fields b.c through b.m.
                                                val cardBinding = com.google.android.material.shape.m(card,
                                                    btnNavigate, btnFav, card, ivRating, lblDistance, tvCcs,
                                                    tvDistanceVal, tvNoOfRating, tvRatingVal, tvStationName,
                                                    tvStatus, 7)
                                                // The holder stores this adapter, which
                                                // onBindViewHolder later reads back as
                                                // holder.adapter.
                                                return CmsCardViewHolder(this, cardBinding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form, which makes the missing view easy
        // to identify in the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


}
