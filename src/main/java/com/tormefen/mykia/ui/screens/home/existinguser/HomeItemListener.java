/*
 * Single-method callback that receives a clicked item as a String.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

public interface HomeItemListener {

   void onItemClick(String item);
}
