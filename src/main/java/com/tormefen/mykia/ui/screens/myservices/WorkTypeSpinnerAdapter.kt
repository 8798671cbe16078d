package com.tormefen.mykia.ui.screens.myservices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tormefen.mykia.R

/**
 * The list is held by reference, not copied, so changes made to it elsewhere change what this
 * spinner shows.
 */
class WorkTypeSpinnerAdapter(
    activity: FragmentActivity,
    private val workTypeList: ArrayList<String>
) : BaseAdapter() {

    private val context: Context = activity

    override fun getCount(): Int = workTypeList.size

    override fun getItem(position: Int): Any? = workTypeList[position]

    /**
     * The position doubles as the id, so ids shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: MyViewHolder
        // A row is inflated only when there is none to recycle, and its holder rides in the view
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false)
            holder = MyViewHolder(view)
            view.tag = holder
        } else {
            holder = view.tag as MyViewHolder
        }
        view.findViewById<TextView>(R.id.tv_name).text = getItem(position) as String
        return view
    }

}
