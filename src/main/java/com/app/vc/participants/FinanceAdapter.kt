package com.app.vc.participants

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.financeandinsurance.FandIDataBannerList

/**
 * The finance and insurance offer banners (items_fandi_kia rows). A banner's file is its image as
 * Base64; tapping a banner that carries a promo code hands the code to [onPromoCode].
 */
class FinanceAdapter(private val onPromoCode: (String) -> Unit) :
    RecyclerView.Adapter<FinanceAdapter.BannerHolder>() {

    var items: List<FandIDataBannerList> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: View = view.findViewById(R.id.card_home_fandi)
        val image: ImageView = view.findViewById(R.id.img_kia_fandi)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.items_fandi_kia, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val banner = items[position]
        banner.file?.let {
            Glide.with(holder.itemView.context).load(Base64.decode(it.toString(), Base64.DEFAULT)).into(holder.image)
        }
        holder.card.setOnClickListener { banner.promoCode?.let(onPromoCode) }
    }

    /** The banners as the server sends them (entries may be null), under the name the observer sets. */
    var bannerList: List<FandIDataBannerList?>
        get() = items
        set(value) {
            items = value.filterNotNull()
        }
}
