/*
 * Maps this app's layout resource ids to generated view binding classes. A static table turns each
 * of six layout ids into an index from 1 to 6. b then checks the root view's tag against the
 * expected string for that layout and builds the matching binding. a lists two more mappers from
 * other modules that the data binding library can consult for layouts not in this table.
 */
package com.tormefen.mykia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.m;

import com.tormefen.mykia.databinding.BalancePaymentBinding;
import com.tormefen.mykia.databinding.MenuBindingImpl;
import com.tormefen.mykia.databinding.SideMenuBindingImpl;
import com.tormefen.mykia.databinding.CounterLayoutBinding;
import com.tormefen.mykia.databinding.EvhcHistoryBindingImpl;
import com.tormefen.mykia.databinding.InspectionReportBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.c {
   // Layout resource id to binding index.
   public static final SparseIntArray LAYOUT_IDS;

   static {
      // Capacity 6 matches the six entries put below, and each index must match a case in the
      // switch of b.
      SparseIntArray ids = new SparseIntArray(6);
      LAYOUT_IDS = ids;
      ids.put(R.layout.dialog_balance_amout, 1);
      LAYOUT_IDS.put(R.layout.dialog_existing_menu, 2);
      LAYOUT_IDS.put(R.layout.dialog_new_user_menu, 3);
      LAYOUT_IDS.put(R.layout.fragment_evhc_history_listing, 4);
      LAYOUT_IDS.put(R.layout.fragment_evhc_report, 5);
      LAYOUT_IDS.put(R.layout.fragment_progress, 6);
   }

   @Override
   public final List a() {
      // A new list with two new mappers is built on every call.
      ArrayList mappers = new ArrayList(2);
      mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      mappers.add(new com.app.vc.DataBinderMapperImpl());
      return mappers;
   }

   @Override
   public final m b(View view, int layoutId) {
      // From here on layoutId holds the mapped binding index.
      layoutId = LAYOUT_IDS.get(layoutId);
      // SparseIntArray.get returns 0 for an unknown key, so any layout missing from the table
      // skips the switch and yields null.
      if (layoutId > 0) {
         Object tag = view.getTag();
         // A known layout whose root view has no tag fails at once with a RuntimeException, before
         // any tag string is compared.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            StringBuilder message;
            // Example: fragment_progress maps to 6, so a view tagged layout/fragment_progress_0
            // yields a CounterLayoutBinding, and any other tag throws IllegalArgumentException
            // naming the layout and the tag received.
            switch (layoutId) {
               case 1:
                  // equals is called on the literal, so a tag that is not a String with exactly
                  // this text falls through to the exception.
                  if ("layout/dialog_balance_amout_0".equals(tag)) {
                     return new BalancePaymentBinding(view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for dialog_balance_amout is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 2:
                  if ("layout/dialog_existing_menu_0".equals(tag)) {
                     return new MenuBindingImpl(view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for dialog_existing_menu is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 3:
                  if ("layout/dialog_new_user_menu_0".equals(tag)) {
                     return new SideMenuBindingImpl(view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for dialog_new_user_menu is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 4:
                  if ("layout/fragment_evhc_history_listing_0".equals(tag)) {
                     return new EvhcHistoryBindingImpl(view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for fragment_evhc_history_listing is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 5:
                  if ("layout/fragment_evhc_report_0".equals(tag)) {
                     return new InspectionReportBinding(view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for fragment_evhc_report is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
               case 6:
                  if ("layout/fragment_progress_0".equals(tag)) {
                     return new CounterLayoutBinding(view);
                  }

                  message = new StringBuilder();
                  message.append("The tag for fragment_progress is invalid. Received: ");
                  message.append(tag);
                  throw new IllegalArgumentException(message.toString());
            }
         }
      }

      // Reached only when the looked-up index is 0 or below, since every case from 1 to 6 returns
      // or throws.
      return null;
   }

   @Override
   public final m c(View[] views, int layoutId) {
      // Only the first view's tag is checked; an empty array, an unmapped layout or a tagged first
      // view all return null.
      if (views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }
}
