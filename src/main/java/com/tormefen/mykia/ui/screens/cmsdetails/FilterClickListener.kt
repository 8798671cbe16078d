package com.tormefen.mykia.ui.screens.cmsdetails

import android.view.View

/**
 * If the fragment's adapter is still null, the tap does nothing.
 */
class FilterClickListener(
  private val fragment: ConnectorsFragment,
  private val type: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    // Type 0 clears the filter, any other type shows only available connectors
    when(type){
      0 -> {fragment.adapter?.filter?.filter("")}
      else -> {fragment.adapter?.filter?.filter("Available")}
    }
  }
}
