/*
 * Forwards a click to the supplied callback with the accessories data item captured when the
 * listener was built, so each listener instance stands for one item and every click reports it.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.view.View
import com.tormefen.mykia.data.network.model.response.myconv_accessories.ResponseMyConvAccessoriesData

/*      Accessories click listeners
 * ---------------------------------------------------------
 */

class AccessoriesClickListener(private val callback: (ResponseMyConvAccessoriesData) -> Unit,
                               private val data: ResponseMyConvAccessoriesData,
                               private val actionId: Int) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (actionId) {
      0 -> callback(data)
      else -> callback(data)
    }
  }
}
