/*
 * Serves five kinds of lists through one RecyclerView adapter, with the mode fixed by the
 * constructor in the viewType field: call participants with mic state (0), a status timeline (1),
 * inspection rows with radio choices (2), Base64 image banners (3) and video tips with thumbnails
 * (4 and any unlisted value). getItemCount, onCreateViewHolder and onBindViewHolder each switch on
 * that same field, so the holder class created for a mode is the one cast back when it is bound.
 * The payload field is shared state whose meaning depends on the mode: a name suffix string, a
 * listener or callback, or a LayoutInflater cached at creation time.
 */
package com.app.vc.participants

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.datastore.core.r
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.app.chat.databinding.ParticipantBaseBinding
import com.app.vc.models.ParticipantsModel
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.financeandinsurance.FandIDataBannerList
import com.tormefen.mykia.data.network.model.response.gettiplist.ResponseGetAllTipData
import com.tormefen.mykia.data.network.model.response.otdstatusList.SubStatu
import com.tormefen.mykia.ui.screens.dashboard.bookinghistory.BookingHistoryStatusViewHolder
import com.tormefen.mykia.ui.screens.evhc.EvhcEvents
import com.tormefen.mykia.ui.screens.evhc.EvhcEmptyViewHolder
import com.tormefen.mykia.ui.screens.evhc.EvhcInputState
import com.tormefen.mykia.ui.screens.financeandinsurance.FinanceAndInsuranceViewHolder
import com.tormefen.mykia.ui.screens.home.existinguser.HomeItemListener
import com.tormefen.mykia.ui.screens.home.existinguser.VideoThumbnailHelper
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.gsonPretty

import unnamed.SwitchClickListener

import kotlin.text.Charsets

class ParticipantListener : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once at construction and never changed; it picks the layout, holder class and bind path
     * for every row. The viewType that RecyclerView passes to onCreateViewHolder plays no part in
     * this choice.
     */
    private val viewType: Int
    /**
     * May be null; only modes 1 and 3 check for null in getItemCount, so the other modes need a
     * non-null list before the first layout.
     */
    var items: List<Any?>?
    var payload: Any? = null

    // viewType =0 for Current Participant Listing
    constructor(dataList: List<Any?>?, viewType: Int) : super() {
        this.viewType = viewType
        // Mode 1 leaves payload null so that onCreateViewHolder can cache a LayoutInflater in it.
        // Every other mode passed here gets the " (You) " suffix, which mode 0 appends to the
        // local participant's name.
        when (viewType) {
            1 -> {
                items = dataList
            }
            else -> {
                items = dataList
                payload = " (You) "
            }
        }
    }

    // viewType =4 for Quick Bit Listing
    constructor(quickBitList: ArrayList<Any?>, listener: HomeItemListener) : super() {
        viewType = 4
        items = quickBitList
        // Cast back to HomeItemListener in the default bind branch and handed to each tip row's
        // click handler.
        payload = listener
    }

    // viewType =2 for evhc report
    constructor(itemList: ArrayList<Any?>, communicator: EvhcEvents) : super() {
        viewType = 2
        items = itemList
        // Cast back to EvhcEvents when mode 2 rows are bound.
        payload = communicator
    }

    // viewType =3 for finance and insurance banners
    constructor(listener: r) : super() {
        viewType = 3
        payload = listener
        // Starts empty, so getItemCount reports 0 until items is replaced from outside through the
        // public var.
        items = arrayListOf<Any?>()
    }


    override fun getItemCount(): Int {
        // Modes 1 and 3 return 0 for a null list, and mode 3 also returns 0 for an empty list,
        // which is the same as its size. Modes 0, 2 and the default use !! and throw on null.
        return when (viewType) {
            0 -> {
                items!!.size
            }

            1 -> {
                if (items == null) {
                    0
                } else {
                    items!!.size
                }
            }

            2 -> {
                items!!.size
            }

            3 -> {
                if (items.isNullOrEmpty()) {
                    0
                } else {
                    items!!.size
                }
            }

            else -> {
                items!!.size
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            1 -> {
                // The result depends on the current list length. With 3 rows, positions 0, 1 and 2
                // get types 1, 0 and 2, and a one-row list gets 3 instead of 1.
                val totalItemCount = itemCount
                // Timeline line type: 3 single item, 1 first, 2 last, 0 in between
                return when {
                    totalItemCount == 1 -> 3
                    position == 0 -> 1
                    position == totalItemCount - 1 -> 2
                    else -> 0
                }
            }

            else -> {
                // For every mode other than 1, every row reports the default type 0.
                return super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val localHolder = (holder as ParticipantViewHolder)
                // Each row must be a ParticipantsModel, or the cast throws ClassCastException.
                val stream = items!![position] as ParticipantsModel
                val streamId = stream.streamId
                val track = stream.track.toString()
                val isMicOn = stream.isMicOn
                // The mic view's tint is reset to black on every bind, before the icon for the
                // current mic state is chosen.
                val tintList = ColorStateList.valueOf(Color.BLACK)
                val l = localHolder.binding.participantMic
                ViewCompat.setBackgroundTintList(l, tintList)
                val isLocal = stream.isLocal
                // Only the local stream gets the suffix, placed on a second line. The payload read
                // here is cast to String, so it must be the suffix set by the list constructor.
                if (isLocal) {
                    localHolder.binding.participantName.text =
                        stream.displayName + "\n" + localHolder.listener.payload as String
                } else {
                    localHolder.binding.participantName.text = stream.displayName
                }
                if (stream.isMicOn) {
                    l.setBackgroundResource(R.drawable.ic_mic_enabled)
                } else {
                    // The background is cleared before the disabled icon is applied, so the
                    // enabled drawable from an earlier bind of this holder does not remain.
                    l.background = null
                    l.setBackgroundResource(R.drawable.ic_mic_disabled_wighout_bg_tint)
                }
            }

            1 -> {
                val localHolder = (holder as BookingHistoryStatusViewHolder)
                // A null list or a null element leaves the row unbound, keeping whatever the
                // holder showed before.
                val subStatu = if (items != null)
                    items!!.get(position) as SubStatu?
                else null
                if (subStatu != null) {
                    val text = subStatu.description
                    localHolder.subTitleTextView.text = text
                    // The prefix match ignores case. The date is taken as everything after the
                    // first hyphen. If there is no hyphen, indexOf gives -1, the substring starts
                    // at 0 and the whole text is handed to the converter. The date is converted
                    // from yyyy-MM-dd to dd MMM, yyyy.
                    if (subStatu.description.startsWith("Estimated Delivery Date", true)) {
                        val dateData =
                            subStatu.description.substring(subStatu.description.indexOf("-") + 1)
                        localHolder.subTitleTextView.text = "Estimated Delivery Date\n" +
                                CommonUtils.dateFormatConvert(
                                    dateData,
                                    "yyyy-MM-dd",
                                    "dd MMM, yyyy"
                                )
                    }
                    // Only an exact "Y" flag gives the green marker; any other value, including
                    // null, gives gray.
                    val isFlagED = subStatu.flag == "Y"
                    localHolder.statusTextView.background =
                        ContextCompat.getDrawable(
                            localHolder.statusTextView.context,
                            if (isFlagED) R.drawable.green_circle else R.drawable.gray_circle
                        )
                }
            }

            2 -> {
                val localHolder = (holder as EvhcEmptyViewHolder)
                val item = items!![position] as EvhcInputState
                val communicator = payload as EvhcEvents
                localHolder.itemView.findViewById<TextView>(R.id.tvInspect).text = item.code

                // Each of the four codes checks one radio button. Any other code leaves the
                // group's checked state as it was, which on a recycled row may belong to an
                // earlier item.
                when (item.description) {
                    "NA" ->
                        localHolder.itemView.findViewById<RadioGroup>(R.id.radioGroup)
                            .check(R.id.radioBlack)

                    "IO" ->
                        localHolder.itemView.findViewById<RadioGroup>(R.id.radioGroup)
                            .check(R.id.radioGreen)

                    "WS" ->
                        localHolder.itemView.findViewById<RadioGroup>(R.id.radioGroup)
                            .check(R.id.radioYellow)

                    "RA" ->
                        localHolder.itemView.findViewById<RadioGroup>(R.id.radioGroup)
                            .check(R.id.radioRed)

                }
            }

            3 -> {
                val localHolder = (holder as FinanceAndInsuranceViewHolder)

                val data = items!!.get(position)
                // Each banner row must be a FandIDataBannerList. Its file field holds Base64 image
                // data, which is decoded below and handed to Glide as raw bytes.
                val data1 = data as FandIDataBannerList

                gsonPretty.toJson(data1)

                val imageId = data1.file.toString()
                val imageBytes: ByteArray =
                    Base64.decode(data1.file.toString(), Base64.DEFAULT)

                Glide.with(localHolder.itemView.context)
                    .load(imageBytes)
                    .into(localHolder.itemView.findViewById<ImageView>(R.id.img_kia_fandi))



                // Tapping the card creates a SwitchClickListener with code 20, the banner and the
                // holder's adapter reference.
                localHolder.itemView.findViewById<CardView>(R.id.card_home_fandi).setOnClickListener(
                    SwitchClickListener(20, data1, localHolder.adapter)
                )

            }

            else -> {

                // This branch binds mode 4 and any mode value not matched above, so all of them
                // need ResponseGetAllTipData rows and a HomeItemListener payload.
                val localHolder = (holder as VideoThumbnailHelper)
                val data = items!!.get(position)
                val data1 = data as ResponseGetAllTipData?
                val adapterPosition = localHolder.adapterPosition
                val listener = payload as HomeItemListener

                // data1 is asserted non-null, so a null row throws here. A null title or
                // description shows the literal "0%" instead.
                if (data1!!.title != null) {
                    localHolder.itemView.findViewById<TextView>(R.id.txt_quick_bit_title).text =
                        data1!!.title
                } else {
                    localHolder.itemView.findViewById<TextView>(R.id.txt_quick_bit_title).text = "0%"

                }

                if (data1!!.description != null) {
                    localHolder.itemView.findViewById<TextView>(R.id.txt_video_length).text =
                        data1!!.description
                } else {
                    localHolder.itemView.findViewById<TextView>(R.id.txt_video_length).text = "0%"

                }// Load the thumbnail image with Glide

                // The video link is stored Base64-encoded. Decoding it gives a URL string, and
                // VideoThumbnailHelper derives a thumbnail address from that string. Any exception
                // during decoding or derivation falls back to the logo drawable, and so does a
                // null address or the one fixed address compared against below.
                try {
                    val base64EncodedString =
                        data1.videoLink // The base64 encoded string of the URL

                    // Decode the base64 string back to the original bytes
                    val decodedBytes =
                        Base64.decode(base64EncodedString, Base64.DEFAULT)

                    // Convert the decoded bytes back to a string (the original URL)
                    val originalUrl = String(decodedBytes, Charsets.UTF_8)

                    val imageUrl = VideoThumbnailHelper.get_thumbnail_url(originalUrl)

                    if (imageUrl != null && imageUrl != "http://img.youtube.com/vi/null/0.jpg") {
                        Glide.with(localHolder.itemView.findViewById<ImageView>(R.id.iv_quick_bit_video_banner).context)
                            .load(imageUrl)
                            .into(localHolder.itemView.findViewById<ImageView>(R.id.iv_quick_bit_video_banner))
                    } else {
                        localHolder.itemView.findViewById<ImageView>(R.id.iv_quick_bit_video_banner)
                            .setImageResource(R.drawable.ic_youtube_logo)
                    }
                } catch (e: Exception) {
                    localHolder.itemView.findViewById<ImageView>(R.id.iv_quick_bit_video_banner)
                        .setImageResource(R.drawable.ic_youtube_logo)
                }
                // The whole row is clickable. It reports code 23 with the tip and the
                // HomeItemListener taken from payload.
                localHolder.itemView.setOnClickListener(
                    SwitchClickListener(
                        23,
                        data1,
                        listener
                    )
                )
            }

        }
    }

    /**
     * Switches on this.viewType, the adapter's mode, and not on the parameter. The parameter
     * carries the timeline type only in mode 1, and it is ignored there too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ParticipantBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.participants_list_item, parent, false
                )
                return ParticipantViewHolder(
                    this,
                    binding
                )
            }

            1 -> {
                // Mode 1 caches the first LayoutInflater in payload and reuses it for every row
                // created later.
                if (payload == null) payload = LayoutInflater.from(parent.context)
                val view: View = (payload as LayoutInflater).inflate(
                    R.layout.item_subtrack_booking_history, parent, false
                )
                return BookingHistoryStatusViewHolder(view)
            }

            2 -> {
                return EvhcEmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_evhc_report,
                        parent,
                        false,
                    )
                )
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.items_fandi_kia,
                    parent,
                    false,
                )
                // Bind the item views; a missing required view fails with its resource name
                var missingId = R.id.card_home_fandi
                val cardHomeFandi =
                    ViewBindings.findChildViewById(view, R.id.card_home_fandi) as MaterialCardView?
                if (cardHomeFandi != null) {
                    missingId = R.id.img_kia_fandi
                    val imgKiaFandi = ViewBindings.findChildViewById(view, R.id.img_kia_fandi) as ImageView?
                    if (imgKiaFandi != null) {
                        // Builds the binding object from the root, which must be a
                        // ConstraintLayout for this cast, and from both views found above.
                        val binding = com.evtetro.sdk.plugins.places.autocomplete.data.dao.c(
                            14,
                            view as ConstraintLayout,
                            cardHomeFandi,
                            imgKiaFandi
                        )
                        return FinanceAndInsuranceViewHolder(this, binding)
                    }
                }
                // missingId always holds the last lookup tried, so the message names the first
                // required view that was not found.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }


            else -> {
                // Mode 4 and any unlisted mode inflate the tip layout.
                return VideoThumbnailHelper(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_quick_bits,
                        parent,
                        false
                    )
                )
            }

        }
    }


    /** The banner tap callback (finance-banner mode's listener), as the banner click calls it. */
    @Suppress("UNCHECKED_CAST")
    val onItemClick: (Any?) -> Unit
        get() = { item -> (payload as? Function1<Any?, Any?>)?.invoke(item) }
}
