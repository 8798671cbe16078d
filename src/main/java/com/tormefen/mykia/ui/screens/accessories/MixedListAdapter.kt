/*
 * Shows a single kind of row in a RecyclerView, chosen once by the adapter's viewType: reviews,
 * invoice labour or parts, calculator labour or parts, accessories, survey questions or calculator
 * results. onCreateViewHolder inflates the layout for that kind. onBindViewHolder then casts both
 * the holder and items[i] to the matching types before filling the views, so every element of
 * items must be the type the chosen viewType expects. The list items is the only state shared
 * between the overrides; it can be replaced directly or through reviewList, and the row count is
 * always its size. Labour and part amounts add a tax rate, parsed from a percent string, to the
 * grid amount.
 */
package com.tormefen.mykia.ui.screens.accessories

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.ResponseAccessoriesData
import com.tormefen.mykia.data.network.model.response.ResponseLabourPrintVO
import com.tormefen.mykia.data.network.model.response.ResponsePartPrintVO
import com.tormefen.mykia.data.network.model.response.reviewlist.ResponseReviewListData
import com.tormefen.mykia.data.network.model.response.servicecalculator.result.CostResultItem
import com.tormefen.mykia.databinding.ListItemAccessoriesBinding
import com.tormefen.mykia.databinding.ListItemCalculatorResultBinding
import com.tormefen.mykia.databinding.ListItemReviewBinding
import com.tormefen.mykia.ui.screens.cmsdetails.CmsDetailsItemViewHolder
import com.tormefen.mykia.ui.screens.myservices.ServiceListEmptyItem
import com.tormefen.mykia.ui.screens.myservices.ServiceListErrorItem
import com.tormefen.mykia.ui.screens.myservices.ServiceListFooterItem
import com.tormefen.mykia.ui.screens.myservices.ServiceListLoadingItem
import com.tormefen.mykia.ui.screens.notificationlist.NotificationDataModel
import com.tormefen.mykia.ui.screens.post_service_survey.SurveyViewHolder
import com.tormefen.mykia.ui.screens.servicecalculator.ServiceCalculatorItemViewHolder
import com.tormefen.mykia.utils.CommonUtils
import java.text.NumberFormat
import java.util.Locale

/**
 * viewType is read in every override instead of a per-row type, so all rows share one holder
 * class. Values 0 to 6 pick a branch, and any other value falls to the calculator-result branch.
 */
class MixedListAdapter(var items: ArrayList<Any> = arrayListOf(), val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Without arguments the adapter shows reviews and starts empty
    constructor() : this(arrayListOf(), 1)

    /**
     * Every branch returns items.size, so the count never depends on viewType, and an empty list
     * shows no rows.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            1 -> {//Reviews
                items.size
            }

            2 -> {//Invoice Labour
                items.size
            }

            0 -> {//Accessories
                items.size
            }

            3 -> {//Invoice Parts
                items.size
            }

            4 -> {//Calculator Labour
                items.size
            }

            5 -> {//Calculator Parts
                items.size
            }

            6 -> {
                items.size
            }

            else -> {//Calculator Result
                items.size
            }
        }
    }

    /**
     * The viewType parameter is ignored in favour of this.viewType. Because getItemViewType is not
     * overridden, RecyclerView passes 0 for every row anyway. Each branch inflates with
     * attachToParent false, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (this.viewType) {
            1 -> {//Review Type
                CmsDetailsItemViewHolder(
                    ListItemReviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {//Invoice Labour
                ServiceListLoadingItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_ro_summary_labours, parent, false
                    )
                )
            }

            3 -> {//Invoice Parts
                ServiceListErrorItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_ro_summary_parts, parent, false
                    )
                )
            }

            // Calculator labour and parts both inflate list_item_calculator_result, and their bind
            // branches fill only tv_name and tv_value.
            4 -> {//Calculator Labour
                ServiceListFooterItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_calculator_result, parent, false
                    )
                )
            }

            5 -> {//Calculator Parts
                ServiceListEmptyItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.list_item_calculator_result, parent, false
                    )
                )
            }

            0 -> {//Accessories
                AccessoryViewHolder(
                    ListItemAccessoriesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            6 -> {//Survey
                SurveyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_post_service_survey, parent, false
                    )
                )
            }

            else -> { //Calculator Result
                ServiceCalculatorItemViewHolder(
                    ListItemCalculatorResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Each branch first casts holder and items[i]. If the list holds a type other than the one
     * viewType expects, the cast throws ClassCastException during binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (this.viewType) {
            1 -> {//Review Type
                holder as CmsDetailsItemViewHolder
                val data = items[i] as ResponseReviewListData
                val reviewerName = data.user_name
                holder.container.tvName.text = reviewerName
                // isNullOrEmpty hides the description for both null and "", and GONE removes it
                // from the layout so it takes no space.
                if (data.review_comment.isNullOrEmpty()) {
                    holder.container.tvDescription.visibility = View.GONE
                } else {
                    holder.container.tvDescription.visibility = View.VISIBLE
                    holder.container.tvDescription.text = data.review_comment.toString()
                }
                // The rating bar's progress drawable is tinted again on every bind, using
                // resources reached through ivReview's context.
                DrawableCompat.setTint(
                    holder.container.ratingBar.progressDrawable,
                    holder.container.ivReview.context.resources.getColor(R.color.kia_afternoon_yellow)
                )
                // A null rating clears the bar to zero stars.
                holder.container.ratingBar.rating = data.review_rating?.toFloat() ?: 0f
            }

            2 -> {//Invoice Labour
                holder as ServiceListLoadingItem
                val data = items[i] as ResponseLabourPrintVO
                val adapterPosition = holder.adapterPosition
                val item = holder.itemView
                item.findViewById<TextView>(R.id.tv_name).text = data.labrDsctn
                if (data.labrTaxPer != null) {

                    val taxValue =
                        data.labrTaxPer!!.replace("%", "").toDouble() / 100 * data.labrCustGridAmt!!
                    val totalVal = data.labrCustGridAmt!! + taxValue

                    item.findViewById<TextView>(R.id.tv_amount).text =
                        "₹ ${CommonUtils.decimalFormatter(totalVal)}"
                } else if (data.labrCustGridAmt != null) {
                    item.findViewById<TextView>(R.id.tv_amount).text =
                        "₹ ${CommonUtils.decimalFormatter(data.labrCustGridAmt!!)}"
                }
                item.findViewById<TextView>(R.id.tv_quantity).text =
                    "Quantity : ${data.labrQty}"
                // labrCode and labrTaxPer go through toString, which turns null into the text
                // "null".
                item.findViewById<TextView>(R.id.tv_part_code).text = data.labrCode.toString()
                item.findViewById<TextView>(R.id.tv_hsn_sac).text = data.labrSacCode
                item.findViewById<TextView>(R.id.tv_tax).text = data.labrTaxPer.toString()

                // %.2f follows the default locale, so 12.5 shows as 12.50, or with a comma
                // separator in locales that use one; a null rate shows "-".
                if (data.labrRateUnit != null) {
                    item.findViewById<TextView>(R.id.tv_rate).text =
                        String.format("%.2f", data.labrRateUnit)
                } else {
                    item.findViewById<TextView>(R.id.tv_rate).text = "-"
                }
                // Row numbers are one-based from the holder's adapter position, so position 0
                // shows "1. ".
                item.findViewById<TextView>(R.id.tv_no).text = "${adapterPosition + 1}. "
            }

            3 -> {//Invoice Part
                holder as ServiceListErrorItem
                val data = items[i] as ResponsePartPrintVO
                val adapterPosition = holder.adapterPosition
                val item = holder.itemView
                // f1 uses the default locale's number format, capped at two fraction digits; for
                // example, 1234.567 shows as 1,234.57 in an English locale.
                val f1 = NumberFormat.getNumberInstance()
                f1.maximumFractionDigits = 2
                // Unlike the labour branch, the tax path here requires both the rate and the grid
                // amount. For example, "28%" on 500.0 adds 140, so tv_amount shows ₹ 640.
                if (data.partTaxPer != null && data.partCustGridAmt != null) {

                    //setting customerGridAmount
                    val dataVal = data.partTaxPer!!.replace("%", "")
                        .toDouble() / 100 * data.partCustGridAmt!!
                    val amount = data.partCustGridAmt!! + dataVal
                    item.findViewById<TextView>(R.id.tv_amount).text = "₹ ${f1.format(amount)}"
                } else if (data.partCustGridAmt != null) {
                    item.findViewById<TextView>(R.id.tv_amount).text =
                        "₹ ${f1.format(data.partCustGridAmt)}"
                }
                item.findViewById<TextView>(R.id.tv_name).text = data.partDesc
                item.findViewById<TextView>(R.id.tv_quantity).text = "Quantity : ${data.partQty}"
                // partNo and partTaxPer go through toString, so a null value appears as the text
                // "null".
                item.findViewById<TextView>(R.id.tv_part_code).text = data.partNo.toString()
                item.findViewById<TextView>(R.id.tv_hsn_sac).text = data.hsnCode
                item.findViewById<TextView>(R.id.tv_tax).text = data.partTaxPer.toString()
                if (data.partListPrce != null) {
                    item.findViewById<TextView>(R.id.tv_rate).text =
                        String.format("%.2f", data.partListPrce)
                } else {
                    item.findViewById<TextView>(R.id.tv_rate).text = "-"
                }
                item.findViewById<TextView>(R.id.tv_no).text = "${adapterPosition + 1}. "
            }

            4 -> {//Calculator Labour
                holder as ServiceListFooterItem
                val data = items[i] as ResponseLabourPrintVO
                holder.adapterPosition
                val item = holder.itemView
                item.findViewById<TextView>(R.id.tv_name).text = data.labrDsctn
                if (data.labrTaxPer != null) {

                    // Uses the same tax calculation as the invoice labour branch, but the total is
                    // written to tv_value.
                    val taxValue =
                        data.labrTaxPer!!.replace("%", "").toDouble() / 100 * data.labrCustGridAmt!!
                    val totalVal = data.labrCustGridAmt!! + taxValue

                    item.findViewById<TextView>(R.id.tv_value).text =
                        "₹ ${CommonUtils.decimalFormatter(totalVal)}"
                } else if (data.labrCustGridAmt != null) {
                    item.findViewById<TextView>(R.id.tv_value).text = "₹ ${
                        CommonUtils.decimalFormatter(
                            data.labrCustGridAmt!!
                        )
                    }"
                }
            }

            5 -> {//Calculator Parts
                holder as ServiceListEmptyItem
                val data = items[i] as ResponsePartPrintVO
                holder.adapterPosition
                val item = holder.itemView
                item.findViewById<TextView>(R.id.tv_name).text = data.partDesc

                var f1 = NumberFormat.getNumberInstance()
                f1.maximumFractionDigits = 2

                // Follows the same rule as invoice parts: tax is added only when both values are
                // present, and the result is formatted by f1 into tv_value.
                if (data.partTaxPer != null && data.partCustGridAmt != null) {

                    //setting customerGridAmount
                    val dataVal =
                        data.partTaxPer!!.replace("%", "").toDouble() / 100 * data.partCustGridAmt!!
                    val amount = data.partCustGridAmt!! + dataVal
                    item.findViewById<TextView>(R.id.tv_value).text = "₹ ${f1.format(amount)}"
                } else if (data.partCustGridAmt != null) {
                    item.findViewById<TextView>(R.id.tv_value).text =
                        "₹ ${f1.format(data.partCustGridAmt)}"

                }
            }

            0 -> { // Accessories
                holder as AccessoryViewHolder
                val data = items[i] as ResponseAccessoriesData
                holder.adapterPosition
                // imageFileName holds Base64 text; it is decoded to bytes and read as UTF-8, and
                // that string is the source Glide loads into ivImage. Invalid Base64 makes
                // Base64.decode throw IllegalArgumentException.
                val base64String = data.imageFileName
                val bytes = Base64.decode(base64String, Base64.DEFAULT)
                val string = String(bytes, Charsets.UTF_8)
                Glide.with(holder.itemView.context).load(string)
                    .into(holder.item.ivImage)
                // String interpolation turns a null introTitle into "null". replaceFirstChar with
                // Locale.ROOT then capitalises only the first letter, so "oil filter" becomes "Oil
                // filter".
                var data_introTitle = "${data.introTitle}"
                data_introTitle = data_introTitle.replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                }
                holder.item.txtTitle.text = data_introTitle
                holder.item.txtSubtitle.text = data.introDesc

                // The price is inserted as it stands, with no number formatting, between the rupee
                // sign and a trailing "/‐" mark.
                holder.item.txtAmount.text = "₹ ${data.partListPrice} /‐"
            }

            6 -> {
                holder as SurveyViewHolder

                // Survey rows take a NotificationDataModel and show its service_reminder_name as
                // the question text.
                val data: NotificationDataModel = items[i] as NotificationDataModel
                    holder.itemView.findViewById<TextView>(R.id.txt_survey_question).text =
                        data.service_reminder_name
                    // The formatter returns an empty string for every value, so the slider's value
                    // labels show no text.
                    holder.itemView.findViewById<Slider>(R.id.answer_slider).apply {
                        // Set the custom format for each tick (label) on the slider
                        setLabelFormatter { value: Float -> "" }
                    }
            }

            else -> {//Calculator Result
                holder as ServiceCalculatorItemViewHolder
                val data = items[i] as CostResultItem
                holder.adapterPosition
                val item = holder.dao
                item.tvName.text = data.itemName
                // toInt converts the price before getCurrencyFormat formats it. If either step
                // throws, the stack trace is printed and tvValue is not written in this bind. A
                // null price shows "₹ -".
                if (data.customerPrice != null) {
                    try {
                        val amount = CommonUtils.getCurrencyFormat(data.customerPrice!!.toInt())
                        item.tvValue.text = amount
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    item.tvValue.text = "₹ -"
                }
            }
        }
    }

    /** The shown rows ([items]) under the name the review list uses. */
    var reviewList: ArrayList<*>
        get() = items
        set(value) {
            // The cast is unchecked, so any list is accepted here, and a wrong element type only
            // surfaces as a ClassCastException in onBindViewHolder. The new list is used as given,
            // and RecyclerView needs a notify call before it redraws.
            @Suppress("UNCHECKED_CAST")
            items = value as ArrayList<Any>
        }
}
