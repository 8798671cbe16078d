package com.google.android.gms.cloudmessaging

import android.widget.TextView
import androidx.appcompat.widget.w
import com.tormefen.mykia.data.network.model.response.getdirectionnew.DirectionResponses
import com.tormefen.mykia.ui.screens.trackservice.TrackMapFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The directions reply of the pick-and-drop tracking map ([owner] is its TrackMapFragment): the
 * first route's distance and travel time go into the bottom sheet. A failed call leaves both as
 * they are.
 */
class i(private val owner: Any, private val kind: Int) : Callback<DirectionResponses> {

    override fun onResponse(call: Call<DirectionResponses>, response: Response<DirectionResponses>) {
        val fragment = owner as TrackMapFragment
        val leg = response.body()?.routes?.firstOrNull()?.legs?.firstOrNull() ?: return
        val bottomSheet = fragment.binding?.c_2 as w? ?: return
        (bottomSheet.f_2 as TextView).text = leg.distance?.text ?: "-"
        (bottomSheet.g as TextView).text = leg.duration?.text ?: "-"
    }

    override fun onFailure(call: Call<DirectionResponses>, t: Throwable) {
    }
}
