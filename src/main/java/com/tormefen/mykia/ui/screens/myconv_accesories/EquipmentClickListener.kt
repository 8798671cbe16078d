/*
 * Forwards a click to the supplied callback with the AuxEquipment captured at construction, so
 * each listener instance is bound to one equipment entry and every click reports that entry.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories

import android.view.View
import com.tormefen.mykia.data.network.model.response.aacessoriescovbycat.AuxEquipment

/*  Accessories item equipment click listeners
 * ---------------------------------------------------------
 */

class EquipmentClickListener(private val callback: (AuxEquipment) -> Unit,
                             private val equipment: AuxEquipment,
                             private val actionId: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (actionId) {
      0 -> callback(equipment)
      else -> callback(equipment)
    }
  }
}
