package com.tormefen.mykia.ui.screens.digiwallet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter

import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.tormefen.mykia.R
import unnamed.SwitchClickListener

/**
 * Lists photo tiles plus one add tile. The add tile is recognised by the name "add", so a real
 * photo must never use that name.
 */
class PhotoAdapter(
    val onPhotoClick: (InternalStoragePhoto) -> Unit,
    val onAddClick: (InternalStoragePhoto) -> Unit,
    val onRemoveClick: (InternalStoragePhoto) -> Unit,
    val label : String
) : ListAdapter<InternalStoragePhoto, DigiWalletViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = PhotoDiffCallback()
    }
    override fun onBindViewHolder(holder: DigiWalletViewHolder, position: Int) {
        val item = currentList[position]
        // An item named "add" is the add tile, not a photo; isAdmin means only that here.
        val isAdmin = item.name == "add"
        val binding = holder.messagingService

        // Photo tiles get their bitmap, show e_2 and keep the card at the top. The add tile gets
        // its layout image, hides e_2 and moves the card down. Each sets all three, as a holder
        // bound to one kind of tile is reused for the other.
        if (!isAdmin) {
            (binding.d_2 as ImageView).setImageBitmap(item.bmp)
            (binding.e_2 as ImageView).visibility = View.VISIBLE
            ((binding.c_2 as MaterialCardView).layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        } else {
            (binding.d_2 as ImageView).setImageResource(R.drawable.ic_add)
            (binding.e_2 as ImageView).visibility = View.GONE

            ((binding.c_2 as MaterialCardView).layoutParams as ViewGroup.MarginLayoutParams).apply {
                // setMargins takes pixels, so this is a 10 px top margin, not 10 dp. Assigning
                // layoutParams back requests a new layout.
                setMargins(0, 10, 0, 0)
                (binding.c_2 as MaterialCardView).layoutParams = this
            }


        }
        (binding.d_2 as ImageView).setOnClickListener {
            // isAdmin is captured at bind time, so a tap goes to the callback matching the item
            // bound here.
            if (!isAdmin) {
                onPhotoClick(item)
            } else {
                onAddClick(item)
            }
        }
        (binding.e_2 as ImageView).setOnClickListener(SwitchClickListener(18, item, this))
        // Each word shows with its picture: Add on the add tile only (a photo tile's picture is the photo).
        holder.itemView.findViewById<View>(R.id.txt_add).visibility = if (isAdmin) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.txt_remove).visibility = (binding.e_2 as ImageView).visibility
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigiWalletViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_capture_image,parent,false)
        // missingId is updated before each lookup, so the exception names the first required view
        // not found.
        var missingId = R.id.card_image
        val cardImage = ViewBindings.findChildViewById(view, R.id.card_image) as MaterialCardView?
        if (cardImage != null) {
            missingId = R.id.iv_add
            val ivAdd = ViewBindings.findChildViewById(view, R.id.iv_add) as ImageView?
            if (ivAdd != null) {
                missingId = R.id.iv_remove
                val ivRemove = ViewBindings.findChildViewById(view, R.id.iv_remove) as ImageView?
                if (ivRemove != null) {
                    val binding = com.google.firebase.messaging.v(view as LinearLayout, cardImage, ivAdd, ivRemove, 20)
                    return DigiWalletViewHolder(binding)
                }
            }
        }
        // Reached only when a required view is absent from list_item_capture_image.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))

    }

}
