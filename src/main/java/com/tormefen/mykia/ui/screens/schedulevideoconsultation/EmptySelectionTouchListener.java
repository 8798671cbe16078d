/*
 * Stops a selection control from opening until an earlier choice is made. When a finger lifts, it
 * checks one of the fragment's lists, picked by spinnerType. If that list holds exactly one entry,
 * it shows a toast naming the earlier field and consumes the touch. The list is read through the
 * fragment at touch time, so the result follows whatever it holds then.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import unnamed.TouchEvents;

public final class EmptySelectionTouchListener implements View.OnTouchListener {
     /**
      * Chooses the list to check: 0 checks the city list, 1 the dealer list, and any other value
      * the advisor list.
      */
     public final int spinnerType;
     public final ScheduleVideoConsultationFragment fragment;

     public EmptySelectionTouchListener(ScheduleVideoConsultationFragment scheduleVideoConsultationFragment, int i) {
          this.spinnerType = i;
          this.fragment = scheduleVideoConsultationFragment;
     }

     // On ACTION_UP (1) the touch is consumed and a hint is shown while the list holds a single entry
     @Override
     public final boolean onTouch(View view, MotionEvent motionEvent) {
          int action;
          ScheduleVideoConsultationFragment scheduleVideoConsultationFragment = fragment;
          int size;
          switch (spinnerType) {
               case 0:
                    action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                    if (action == 1) {
                         int size2 = scheduleVideoConsultationFragment.getCityList().size();
                         if (size2 == 1) {
                              Toast.makeText(scheduleVideoConsultationFragment.requireContext(), "Please Select State", Toast.LENGTH_SHORT).show();
                         }
                         // Returning true consumes the up event, so the view does not react; a
                         // size of 0, or of 2 and more, returns false and lets the view handle it.
                         return size2 == 1;
                    }
                    break;
               case 1:
                    action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                    if (action == 1) {
                         int size3 = scheduleVideoConsultationFragment.getDealerList().size();
                         if (size3 == 1) {
                              Toast.makeText(scheduleVideoConsultationFragment.requireContext(), "Please Select City", Toast.LENGTH_SHORT).show();
                         }
                         return size3 == 1;
                    }
                    break;
               default:
                    action = TouchEvents.checkedAction(view, "v", motionEvent, "event");
                    if (action == 1) {
                         if (scheduleVideoConsultationFragment.getAdvisorList().size() == 1) {
                              Toast.makeText(scheduleVideoConsultationFragment.requireContext(), "Please Select Dealer's Name", Toast.LENGTH_SHORT).show();
                              // Here size is only a flag, 1 when the advisor list holds one entry,
                              // so the return below is true in that case alone.
                              size = 1;
                         } else {
                              size = 0;
                         }
                         return size != 0;
                    }
                    break;
          }
          // Down, move and other actions fall through to false for every spinnerType, so the view
          // still receives them.
          return false;
     }
}
