package com.google.android.gms.cloudmessaging

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getdirectionnew.DirectionResponses
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The directions reply of the pick-and-drop tracking map ([owner] is its fragment): the first
 * route's distance and travel time go into the bottom sheet. A failed call, or a reply after the
 * view is gone, leaves both as they are.
 */
class i(private val owner: Any, private val kind: Int) : Callback<DirectionResponses> {

    override fun onResponse(call: Call<DirectionResponses>, response: Response<DirectionResponses>) {
        val root = (owner as Fragment).view ?: return
        val leg = response.body()?.routes?.firstOrNull()?.legs?.firstOrNull() ?: return
        root.findViewById<TextView>(R.id.tv_distance)?.text = leg.distance?.text ?: "-"
        root.findViewById<TextView>(R.id.tv_eva)?.text = leg.duration?.text ?: "-"
    }

    override fun onFailure(call: Call<DirectionResponses>, t: Throwable) {
    }
}
