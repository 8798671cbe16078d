/*
 * Slider adapter that keeps a list of items and a Function1 click callback, and reports one page
 * per list element.
 */
package com.tormefen.mykia.ui.screens.home.existinguser;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ImageSliderAdapter extends com.smarteist.autoimageslider.SliderViewAdapter<com.smarteist.autoimageslider.SliderViewAdapter.ViewHolder> {

   public final ArrayList items;
   public final Function1 onItemClick;


   public ImageSliderAdapter(ArrayList items, Function1 onItemClick) {
      this.items = items;
      this.onItemClick = onItemClick;
   }

   @Override
   public final int getCount() {
      // The list is kept by reference, so later changes to it change this count.
      return this.items.size();
   }
}
