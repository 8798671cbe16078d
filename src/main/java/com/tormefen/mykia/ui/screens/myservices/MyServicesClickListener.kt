/*
 * Routes one kind of click from the my-services screen, chosen by the type given at construction.
 * Type 0 pops navigation back to the root. Type 1 resets the fragment's startDate to the first of
 * January of the current year and opens a past-date picker from that date. Any other type opens a
 * date picker with id 2, starting today, but only once the search field holds text; otherwise it
 * shows a snackbar.
 */
package com.tormefen.mykia.ui.screens.myservices

import android.view.View
import com.tormefen.mykia.ui.dialogs.DatePickerHelper
import com.tormefen.mykia.utils.CommonUtils

import java.util.Calendar

class MyServicesClickListener(val context: MyServicesFragment, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                context.apply {
                    CommonUtils.popToRoot(navController)
                }
            }
            1 -> {
                // Only the day and month are changed, so the year and the current time of day are
                // kept.
                context.startDate = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.MONTH, 0)
                }.time

                DatePickerHelper(context.requireActivity()).showPastDatePicker(
                    context.startDate,
                    context
                )
            }
            else -> {
                Calendar.getInstance().time.apply {
                    // The search field's text acts as the check for a chosen from date: null or
                    // zero-length text means none has been picked yet.
                    if(context.binding!!.edtMyServicesSearch.text==null || context.binding!!.edtMyServicesSearch.text?.length==0){
                        CommonUtils.showSnackbar(context,"Please Select From Date First")
                    }else{

                        this.toString()
                        // Passes id 2, today's Date as the starting value, and the fragment as the
                        // receiver of the result.
                        DatePickerHelper(context.requireActivity()).showDatePickerWithId(
                            2,
                            this,
                            context
                        )
                    }
                }
            }
        }
    }

}
