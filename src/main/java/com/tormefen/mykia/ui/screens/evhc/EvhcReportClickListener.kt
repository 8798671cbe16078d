/*
 * Handles clicks on the EVHC report screen, one listener per button, with actionId choosing the
 * branch. Each click reads or changes state held on the fragment: its navController, args, view
 * model and view binding. Action 0 goes back, action 1 checks storage permission and three
 * identifiers before requesting the PDF, and every other value toggles one collapsible section.
 */
package com.tormefen.mykia.ui.screens.evhc

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

/**
 * actionId is fixed at construction, so each button needs its own instance. Values outside 0..6,
 * negatives included, fall to the else branch.
 */
class EvhcReportClickListener(val fragment: EVHCReportFragment, val actionId: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(actionId) {
            0 -> {
                fragment.navController.popBackStack()
            }
            1 -> {
                // Legacy external storage permissions are only needed up to Android 9
                if (!fragment.hasStoragePermissions() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // If activity is null, no dialog is shown but the checks below still run. The
                    // request is asynchronous, so the fetch proceeds in this same click without
                    // waiting for the user's answer. 333 is the request code the result is
                    // returned with.
                    fragment.activity?.let { activity ->
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ),
                            333
                        )
                    }
                }
                // Checks run estimation, dealer, then VIN, so only the first missing value is
                // reported. For example, with empty estimation and VIN only the estimation message
                // shows. Null counts as missing, since null == true is false.
                if (fragment.args.estimationNumber()?.isNotEmpty() == true) {
                    if (fragment.args.dealerNumber()?.isNotEmpty() == true) {
                        if (fragment.args.vinNumber()?.isNotEmpty() == true) {
                            val viewModel = fragment.evhcReportViewModel
                            // Dealer, estimation and VIN come from args; the other fields are
                            // literals sent with every request.
                            val request = RequestEVHCPDF(
                                carType = "TI",
                                cmpnNo = "K",
                                corpNo = "A10VA",
                                dlrNo = fragment.args.dealerNumber(),
                                estimationNo = fragment.args.estimationNumber(),
                                modelCode = "SP2ID",
                                vinNo = fragment.args.vinNumber()
                            )
                            // viewModelScope ties the fetch to the view model's lifetime rather
                            // than this view; fetchEvhcPdf decides how the result reaches the
                            // screen.
                            viewModel.viewModelScope.launch {
                                viewModel.fetchEvhcPdf(request)
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, "VIN no. is not available")
                        }
                    } else {
                        CommonUtils.showSnackbar(fragment, "dealer no. is not available")
                    }
                } else {
                    CommonUtils.showSnackbar(fragment, "Estimation no. is not available")
                }
            }
            2 -> {
                // GONE counts as collapsed, so this shows the container, points the arrow up and
                // rebuilds the list. VISIBLE or INVISIBLE collapses it. binding!! throws if the
                // binding is null at click time.
                if (fragment.binding!!.containerFourth.visibility == View.GONE) {
                    fragment.binding!!.iconFifth.setImageResource(R.drawable.ic_up_arrow)
                    fragment.binding!!.containerFourth.visibility = View.VISIBLE
                    // The list is set up again on every expand; collapsing leaves it untouched.
                    fragment.setupFirstSectionList()
                } else {
                    fragment.binding!!.iconFifth.setImageResource(R.drawable.ic_down)
                    fragment.binding!!.containerFourth.visibility = View.GONE
                }
            }
            3 -> {
                // Same toggle, pairing containerSixth with iconSixth and the second section list.
                if (fragment.binding!!.containerSixth.visibility == View.GONE) {
                    fragment.binding!!.iconSixth.setImageResource(R.drawable.ic_up_arrow)
                    fragment.binding!!.containerSixth.visibility = View.VISIBLE
                    fragment.setupSecondSectionList()
                } else {
                    fragment.binding!!.iconSixth.setImageResource(R.drawable.ic_down)
                    fragment.binding!!.containerSixth.visibility = View.GONE
                }
            }
            4 -> {
                // Pairs containerThird with iconThird and the third section list.
                if (fragment.binding!!.containerThird.visibility == View.GONE) {
                    fragment.binding!!.iconThird.setImageResource(R.drawable.ic_up_arrow)
                    fragment.binding!!.containerThird.visibility = View.VISIBLE
                    fragment.setupThirdSectionList()
                } else {
                    fragment.binding!!.iconThird.setImageResource(R.drawable.ic_down)
                    fragment.binding!!.containerThird.visibility = View.GONE
                }
            }
            5 -> {
                // Pairs containerFirst with iconFirst and the fourth section list.
                if (fragment.binding!!.containerFirst.visibility == View.GONE) {
                    fragment.binding!!.iconFirst.setImageResource(R.drawable.ic_up_arrow)
                    fragment.binding!!.containerFirst.visibility = View.VISIBLE
                    fragment.setupFourthSectionList()
                } else {
                    fragment.binding!!.iconFirst.setImageResource(R.drawable.ic_down)
                    fragment.binding!!.containerFirst.visibility = View.GONE
                }
            }

            6 -> {
                // Pairs containerFifth with iconFourth and the fifth section list.
                if (fragment.binding!!.containerFifth.visibility == View.GONE) {
                    fragment.binding!!.iconFourth.setImageResource(R.drawable.ic_up_arrow)
                    fragment.binding!!.containerFifth.visibility = View.VISIBLE
                    fragment.setupFifthSectionList()
                } else {
                    fragment.binding!!.iconFourth.setImageResource(R.drawable.ic_down)
                    fragment.binding!!.containerFifth.visibility = View.GONE
                }
            }

            else -> {
                // Any other actionId pairs containerSecond with iconSecond and the sixth section
                // list.
                if (fragment.binding!!.containerSecond.visibility == View.GONE) {
                    fragment.binding!!.iconSecond.setImageResource(R.drawable.ic_up_arrow)
                    fragment.binding!!.containerSecond.visibility = View.VISIBLE
                    fragment.setupSixthSectionList()
                } else {
                    fragment.binding!!.iconSecond.setImageResource(R.drawable.ic_down)
                    fragment.binding!!.containerSecond.visibility = View.GONE
                }
            }
        }
    }
}
