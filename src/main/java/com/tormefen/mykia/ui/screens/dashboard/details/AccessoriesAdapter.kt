/*
 * Binds a list of one kind of accessory record into RecyclerView rows, with the kind fixed by the
 * constructor's viewType: 0 shows AscInfo order lines with their delivery and cancellation state,
 * 1 shows ResponseMyConvAccessoriesData entries, and any other value shows AuxEquipment entries,
 * both of these with image, title and price. onCreateViewHolder and onBindViewHolder both switch
 * on that same field, so every item in items must be of the type its mode casts to. Row taps and
 * buttons forward the bound item to onPrimaryClick or onSecondaryClick through small listener
 * objects built anew on each bind.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.AuxEquipment
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseAcc.AscInfo
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesData
import com.tormefen.mykia.ui.screens.myconv_accesories.AccessoriesClickListener
import com.tormefen.mykia.ui.screens.myconv_accesories.EquipmentClickListener
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvAccessoriesHeaderViewHolder
import com.tormefen.mykia.ui.screens.myconv_accesories.MyConvAccessoriesItemViewHolder
import com.tormefen.mykia.utils.CommonUtils

import java.nio.charset.Charset

class AccessoriesAdapter(
    private val items: ArrayList<Any>,
    private val onPrimaryClick: (Any) -> Unit,
    private val onSecondaryClick: (Any) -> Unit,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Picks the holder from the constructor's mode and ignores the viewType argument, so every row
     * in one adapter gets the same holder class; mode 1 and the default mode share one layout but
     * use different holder classes.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when(this.viewType) {
        0 -> DashboardFooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_child_acc_recycle, parent, false))
        1 -> MyConvAccessoriesHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_cov_accessories, parent, false))
        else-> MyConvAccessoriesItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_cov_accessories, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // In this mode the cast throws ClassCastException if the list holds anything other
                // than AscInfo.
                val holder = holder as DashboardFooterViewHolder
                val ascInfo = items[position] as AscInfo
                holder.itemView.findViewById<TextView>(R.id.acc_name).text = ascInfo.ascdDesc
                holder.itemView.findViewById<TextView>(R.id.acc_amount).text = CommonUtils.roundUpDecimal(ascInfo.ascdAmt.toString().toDouble())
                    .plus(" /\u2010")

                // Cancel shows only on an open line, so a row bound before to an open line loses it
                holder.itemView.findViewById<Button>(R.id.btn_cancel).visibility = View.GONE
                // The status text is reset too, and only the two cancellation branches below show
                // it again.
                holder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = View.GONE
                // Delivery wins over cancellation: a row with a part receive date shows as
                // delivered even if a cancellation date is also set. When neither this branch nor
                // the else-if below matches, btn_delivered and the date views keep whatever
                // visibility an earlier binding left.
                if((ascInfo.ascdPartReciveDate != "" && ascInfo.ascdPartReciveDate != null) || (ascInfo.ascdCancelationDate != null && ascInfo.ascdCancelationDate != "")){
                    if(ascInfo.ascdPartReciveDate != "" && ascInfo.ascdPartReciveDate != null){
                        holder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).setText(R.string.delivery_date)
                        holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = View.VISIBLE
                        // The receive date is read as yyyy-MM-dd and shown as day, short month
                        // name and year.
                        holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).text = CommonUtils.dateFormatConvert(ascInfo.ascdPartReciveDate, "yyyy-MM-dd", "dd MMM, yyyy")
                    }else if((ascInfo.ascdCancelationDate != null && ascInfo.ascdCancelationDate != "") || (ascInfo.cancelRqstStat == "Yes")){
                        // This point is reached only with a non-empty cancellation date, since the
                        // receive date is empty here, so the cancelRqstStat test above does not
                        // change the outcome. A "Not Approved" cancellation keeps the delivered
                        // button and shows its status instead of a date.
                        if (ascInfo.cancelationApprovalStat == "Not Approved") {
                            holder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = View.GONE
                            holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = View.GONE
                            holder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.txt_acc_status).text = "Cancellation Status : "+ascInfo.cancelationApprovalStat
                            holder.itemView.findViewById<Button>(R.id.btn_cancel).visibility = View.GONE
                        }else{
                            // Any other approval state, null included, shows the cancellation date
                            // together with its status.
                            holder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = View.GONE
                            holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).setText(R.string.cancelled_date)
                            holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).text = CommonUtils.dateFormatConvert(ascInfo.ascdCancelationDate, "yyyy-MM-dd", "dd MMM, yyyy")
                            holder.itemView.findViewById<TextView>(R.id.txt_acc_status).visibility = View.VISIBLE
                            holder.itemView.findViewById<TextView>(R.id.txt_acc_status).text = "Cancellation Status : "+ascInfo.cancelationApprovalStat
                        }

                    }
                } else if((ascInfo.cancelRqstStat == "No") || (ascInfo.cancelationApprovalStat == "Pending")){
                    // An open line with no request, or with a pending one, offers both the
                    // delivered and cancel buttons and hides the date views.
                    holder.itemView.findViewById<Button>(R.id.btn_delivered).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.btn_cancel).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.txt_delivery_orcancel_date).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.txt_delivery_date_value).visibility = View.GONE
                }
                // Listeners are replaced on every bind so that a recycled row reports its current
                // AscInfo; delivered goes to onPrimaryClick with 0, and cancel goes to
                // onSecondaryClick with 1.
                holder.itemView.findViewById<TextView>(R.id.btn_delivered).setOnClickListener(AccessoryClickListener(onPrimaryClick, ascInfo, 0))
                holder.itemView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(AccessoryClickListener(onSecondaryClick, ascInfo, 1))
            }
            1 -> {
                val holder = holder as MyConvAccessoriesHeaderViewHolder
                val data = items[position] as ResponseMyConvAccessoriesData
                holder.adapterPosition
                // The image file name holds the Base64-encoded image URL
                val decoded = Base64.decode(data.imageFileName, Base64.DEFAULT)
                val charset: Charset = Charsets.UTF_8
                String(decoded, charset)
                // Glide loads the decoded string as the image source; malformed Base64 makes
                // Base64.decode throw IllegalArgumentException before this point.
                Glide.with(holder.itemView.context).load(String(decoded, charset))
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_image))
                // A tap on the row goes to onPrimaryClick and a tap on iv_select goes to
                // onSecondaryClick, each carrying this data item.
                holder.itemView.setOnClickListener(AccessoriesClickListener(onPrimaryClick, data, 0))
                holder.itemView.findViewById<ImageView>(R.id.iv_select)
                    .setOnClickListener(AccessoriesClickListener(onSecondaryClick, data, 1))
                // A null introTitle prints as "Null", because toString gives "null" before the
                // first letter is uppercased.
                holder.itemView.findViewById<TextView>(R.id.txt_title).text =
                    data.introTitle.toString().replaceFirstChar { it.uppercase() }
                // partListPrice must parse as a Double; a null or non-numeric price throws
                // NumberFormatException.
                holder.itemView.findViewById<TextView>(R.id.txt_amount).text = CommonUtils.roundUpDecimal(data.partListPrice.toString().toDouble())
                    .plus(" /\u2010")
            }

            else -> {
                val holder = holder as MyConvAccessoriesItemViewHolder
                val equipment = items[position] as AuxEquipment
                holder.adapterPosition
                // The image comes from a fixed download endpoint, with filePath appended unencoded
                // as the path query value.
                Glide.with(holder.itemView.context)
                    .load("https://app-qa.example/api/service/banner/downloadImage?path=" + equipment.filePath)
                    .into(holder.itemView.findViewById<ImageView>(R.id.iv_image))
                holder.itemView.setOnClickListener(EquipmentClickListener(onPrimaryClick, equipment, 0))
                holder.itemView.findViewById<ImageView>(R.id.iv_select)
                    .setOnClickListener(EquipmentClickListener(onSecondaryClick, equipment, 1))
                // The item name is trimmed before capitalising, so leading spaces do not stop the
                // first letter from being uppercased.
                holder.itemView.findViewById<TextView>(R.id.txt_title).text =
                    equipment.itemName.toString().trim().replaceFirstChar { it.uppercase() }
                // With a null or empty price, the amount text is left empty.
                holder.itemView.findViewById<TextView>(R.id.txt_amount).text = ""
                if (equipment.price != null && equipment.price!!.isNotEmpty()) {
                    val price = equipment.price.toString()
                    holder.itemView.findViewById<TextView>(R.id.txt_amount).text = CommonUtils.roundUpDecimal(price.toDouble())
                        .plus(" /\u2010")
                }
            }
        }
    }

    /**
     * Every mode counts the whole list, so each element of items becomes one row.
     */
    override fun getItemCount(): Int = when (viewType) {
        1 -> items.size
        2 -> items.size
        else ->  items.size
    }

}
