/*
 * Handles response emissions for the My Convenience screen. Each instance serves one stream, and
 * the constructor's integer picks the branch of onChanged that casts and handles the value. Every
 * branch has the same shape: Loading shows the host activity's progress bar, Failure passes the
 * resource to CommonUtils.handleApiError and hides the bar, and Success hides the bar and acts
 * only when the response status equals DEFAULT_STATUS. Branch 0 stores the scheme detail and
 * requests the PPM list, which branch 1 turns into plan cards and stores editInfo from. Branch 4
 * preselects a package only if that editInfo is already on the fragment. Branch 2 toggles coverage
 * year rows, branch 3 saves and opens a Base64 PDF, and the fallback branch clears cart state and
 * navigates to the dashboard.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.coverage.ResponseCoverage
import com.tormefen.mykia.data.network.model.response.myConvenience.PackageDetail
import com.tormefen.mykia.data.network.model.response.myConvenience.PpmInfo
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseMcPackageDetails
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponseMcSchemeDetail
import com.tormefen.mykia.data.network.model.response.myConvenience.ResponsePpmList
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Handles the My Convenience API responses of [MyConviMcFragment];
 * [caseIndex] selects which response type this observer handles.
 */
class MyConviMcResponseObserver(
    private val fragment: MyConviMcFragment,
    private val caseIndex: Int
) : Observer<Any?> {

    /**
     * The parameter is Any?, and each branch casts it to the Resource type for its case. Generic
     * arguments are erased at runtime, so the cast does not check the payload type, and the
     * observer must be registered on the stream whose data matches its caseIndex.
     */
    override fun onChanged(responses: Any?) {
        when (caseIndex) {
            // Scheme detail response: stores the detail on the fragment and chains the PPM list
            // request built from it.
            0 -> {
                // A nullable cast, so a null emission reaches the empty null branch below instead
                // of throwing.
                val resource = responses as Resource<ResponseMcSchemeDetail>?
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val data = resource.data
                        // Every Success branch requires this status before using the payload; any
                        // other status shows the server message in a snackbar instead.
                        if (data.status == DEFAULT_STATUS) {
                            // A response without a detail leaves the previously stored
                            // schemeDetail unchanged, so the request below can still be sent using
                            // the earlier value.
                            if (data.mcSchemeDetail?.detail != null) {
                                fragment.schemeDetail = data.mcSchemeDetail!!.detail
                            }
                            if (fragment.schemeDetail != null) {
                                // The third argument joins modelList, variantList and categoryCode
                                // with no separator, e.g. "M1", "V2" and "C" become "M1V2C"; a
                                // null field is rendered as the text "null" by the string
                                // template. The dealer comes from the "mc_preferedDealer"
                                // preference, which the fallback branch clears.
                                val requestPPmObj = RequestPpmList(
                                    SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                                    DEFAULT_MODEL_ID,
                                    "${fragment.schemeDetail!!.modelList}${fragment.schemeDetail!!.variantList}${fragment.schemeDetail!!.categoryCode}",
                                    "MC",
                                    "",
                                    "",
                                    fragment.schemeDetail!!.timeOfPurchase,
                                    fragment.schemeDetail!!.vinmSaleModelCode
                                )
                                // Starts the PPM list request; branch 1 is the branch that casts
                                // to ResponsePpmList.
                                fragment.myConviMcViewModel.fetchPpmList(requestPPmObj)
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        // Loading only toggles the progress bar; the safe cast leaves nothing to
                        // do when the activity is gone.
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // The error is handed to CommonUtils before the progress bar is hidden.
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    // A null emission is ignored, leaving the fragment's state and views as they
                    // were.
                    null -> { }
                }
            }
            // PPM list response: fills up to four plan cards and, in edit mode, preselects the
            // plan whose code matches the stored editInfo.
            1 -> {
                val resource = responses as Resource<ResponsePpmList>?
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val data = resource.data
                        if (data.status == DEFAULT_STATUS) {
                            if (data.dataPpmList?.ppmList != null) {
                                // The list is stored even when it is empty; the card-filling block
                                // below runs only for a non-empty list.
                                fragment.ppmInfoList = data.dataPpmList!!.ppmList as ArrayList<PpmInfo>
                            }
                            // editInfo is replaced only when both ppmCode and schemeCode are
                            // present, so a partial editInfo never overwrites one already stored;
                            // branch 4 relies on schemeCode from this object.
                            if (data.dataPpmList?.editInfo?.ppmCode != null && data.dataPpmList?.editInfo?.schemeCode != null) {
                                fragment.editInfo = data.dataPpmList!!.editInfo
                            }
                            // The `!!` after the second safe call runs only once the list has been
                            // seen as non-null, because `&&` short-circuits.
                            if (data.dataPpmList?.ppmList != null && data.dataPpmList?.ppmList!!.size != 0) {
                                // Plan cards are filled only while the PPM tab is checked.
                                // The edit preselection below runs whether or not it is checked.
                                if (fragment.binding!!.cbPpm.isChecked) {
                                    // The PPM card area is shown and the packages area hidden, so
                                    // only one of the two is visible at a time.
                                    fragment.binding!!.llPpm.visibility = View.VISIBLE
                                    fragment.binding!!.llPackages.visibility = View.GONE
                                    fragment.ppmInfoList = data.dataPpmList!!.ppmList as ArrayList<PpmInfo>
                                    // The number of returned plans becomes selectedYears, e.g. a
                                    // list of 3 plans sets it to 3.
                                    fragment.selectedYears = fragment.ppmInfoList!!.size

                                    // Cards 1 to 3 are filled by index, so this block expects at
                                    // least three plans. Costs are converted to Double and passed
                                    // through CommonUtils.roundUpDecimal before display.
                                    fragment.binding!!.tvPpmPlan1Name.text = fragment.ppmInfoList!![0]?.cmmCodeName
                                    fragment.binding!!.tvPpmPlan1Cost.text = fragment.ppmInfoList!![0]?.conviCost?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    fragment.binding!!.tvPpmPlan2Name.text = fragment.ppmInfoList!![1].cmmCodeName
                                    fragment.binding!!.tvPpmPlan2Cost.text = fragment.ppmInfoList!![1]?.conviCost?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    fragment.binding!!.tvPpmPlan3Name.text = fragment.ppmInfoList!![2].cmmCodeName
                                    fragment.binding!!.tvPpmPlan3Cost.text = fragment.ppmInfoList!![2]?.conviCost?.let { CommonUtils.roundUpDecimal(it.toDouble()) }

                                    // Exactly four plans fill the fourth card. Any other count
                                    // hides the fourth card and re-centres the remaining row, e.g.
                                    // 3 plans hide llPpmPlan4.
                                    if (fragment.ppmInfoList!!.size == 4) {
                                        fragment.binding!!.tvPpmPlan4Name.text = fragment.ppmInfoList!![3].cmmCodeName
                                        fragment.binding!!.tvPpmPlan4Cost.text =
                                            fragment.ppmInfoList!![3]?.conviCost?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    } else {
                                        fragment.binding!!.llPpmPlan4.visibility = View.GONE
                                        fragment.binding!!.llPpmPlanContainer.gravity = Gravity.CENTER_HORIZONTAL
                                        // With WRAP_CONTENT width the row shrinks to the width of
                                        // its cards, and CENTER_HORIZONTAL then centres it within
                                        // its parent.
                                        val layoutParams = FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                        fragment.binding!!.llPpmPlanRow.layoutParams = layoutParams
                                        // The third card's width is set to MATCH_PARENT within its
                                        // LinearLayout parent.
                                        val lp = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        fragment.binding!!.llPpmPlan3.layoutParams = lp
                                    }
                                }
                                // Preselection compares each plan's cmmCode with editInfo.ppmCode
                                // in order, and the first match wins, e.g. a match on index 2
                                // calls selectPpmPlan3. The fourth plan is checked only when the
                                // list has more than three entries.
                                if (fragment.editInfo != null) {
                                    // `?.equals(...) == true` treats a null cmmCode as no match
                                    // rather than an error.
                                    if (fragment.ppmInfoList!![0].cmmCode?.equals(fragment.editInfo!!.ppmCode) == true) {
                                        fragment.selectPpmPlan1()
                                    } else if (fragment.ppmInfoList!![1].cmmCode?.equals(fragment.editInfo!!.ppmCode) == true) {
                                        fragment.selectPpmPlan2()
                                    } else if (fragment.ppmInfoList!![2].cmmCode?.equals(fragment.editInfo!!.ppmCode) == true) {
                                        fragment.selectPpmPlan3()
                                    } else if (fragment.ppmInfoList!!.size > 3 && fragment.ppmInfoList!![3].cmmCode?.equals(fragment.editInfo!!.ppmCode) == true) {
                                        fragment.selectPpmPlan4()
                                    }
                                }
                            }
                        } else {
                            // Non-default status: the server message is shown and no fragment
                            // state is changed.
                            CommonUtils.showSnackbar(fragment, data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    null -> { }
                }
            }
            // Coverage response: shows or hides year rows for the "MCP", "MCF" and "EW" entry
            // types according to each entry's pkgYear.
            2 -> {
                // Unlike branches 0, 1 and 4, this cast and the activity casts below are non-null,
                // so this branch expects a value and a HomeActivity host on every emission.
                val resource = responses as Resource<ResponseCoverage>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A non-default status is ignored here without a snackbar, leaving the
                        // rows as they were.
                        if (resource.data.status == DEFAULT_STATUS) {
                            if (resource.data.data?.coverageInfo != null) {
                                // Entries are processed in list order, so a later entry can
                                // reverse an earlier entry's visibility choice.
                                for ((index, coverageInfo) in resource.data.data!!.coverageInfo!!.withIndex()) {
                                    // For "MCP", pkgYear 4 shows the 4th-year row and hides the
                                    // 5th, and 5 does the reverse; the != VISIBLE guards skip rows
                                    // already shown. Example: entries with year 4 then 5 first
                                    // show the 4th row, then switch to the 5th.
                                    if (resource.data.data!!.coverageInfo!![index].typ == "MCP") {
                                        if (resource.data.data!!.coverageInfo!![index].pkgYear == 4 && fragment.binding!!.llForMcp4thYr.visibility != View.VISIBLE) {
                                            fragment.binding!!.llMcpYears.visibility = View.VISIBLE
                                            fragment.binding!!.llForMcp4thYr.visibility = View.VISIBLE
                                            fragment.binding!!.llForMcp5thYears.visibility = View.GONE
                                        }
                                        if (resource.data.data!!.coverageInfo!![index].pkgYear == 5 && fragment.binding!!.llForMcp5thYears.visibility != View.VISIBLE) {
                                            fragment.binding!!.llMcpYears.visibility = View.VISIBLE
                                            fragment.binding!!.llForMcp4thYr.visibility = View.GONE
                                            fragment.binding!!.llForMcp5thYears.visibility = View.VISIBLE
                                        }
                                    }
                                    // For "MCF", pkgYear 2 shows the 2nd-year row and 3 shows the
                                    // 3rd. There is no visibility guard, so the last matching
                                    // entry decides which row stays visible.
                                    if (resource.data.data!!.coverageInfo!![index].typ == "MCF") {
                                        if (resource.data.data!!.coverageInfo!![index].typ == "MCF") {
                                            if (resource.data.data!!.coverageInfo!![index].pkgYear == 2) {
                                                fragment.binding!!.llMcfYears.visibility = View.VISIBLE
                                                fragment.binding!!.llForMcf3rdYears.visibility = View.GONE
                                                fragment.binding!!.llForMcf2ndYears.visibility = View.VISIBLE
                                            }
                                            if (resource.data.data!!.coverageInfo!![index].pkgYear == 3) {
                                                fragment.binding!!.llMcfYears.visibility = View.VISIBLE
                                                fragment.binding!!.llForMcf3rdYears.visibility = View.VISIBLE
                                                fragment.binding!!.llForMcf2ndYears.visibility = View.GONE
                                            }
                                        }
                                    }
                                    // "EW" follows the same 4/5 rule as "MCP" but does not touch a
                                    // parent container's visibility.
                                    if (resource.data.data!!.coverageInfo!![index].typ == "EW") {
                                        if (resource.data.data!!.coverageInfo!![index].pkgYear == 4 && fragment.binding!!.llForEw4ThYears.visibility != View.VISIBLE) {
                                            fragment.binding!!.llForEw4ThYears.visibility = View.VISIBLE
                                            fragment.binding!!.llForEw5thYears.visibility = View.GONE
                                        }
                                        if (resource.data.data!!.coverageInfo!![index].pkgYear == 5 && fragment.binding!!.llForEw5thYears.visibility != View.VISIBLE) {
                                            fragment.binding!!.llForEw4ThYears.visibility = View.GONE
                                            fragment.binding!!.llForEw5thYears.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                    }
                }
            }
            // Brochure response: the payload is Base64 PDF text that is decoded, written to
            // storage and handed to a PDF viewer.
            3 -> {
                val resource = responses as Resource<ResponseVehicleImage>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // The safe call makes a null data object take the else branch below.
                        if (resource.data?.status == DEFAULT_STATUS) {
                            if (resource.data.data != null) {
                                // The text is passed unchanged to Base64.decode in both storage
                                // paths.
                                val pdf = resource.data.data ?: ""
                                var hasPermissions = false
                                // Storage permissions are checked only on API 28 and lower; on
                                // newer versions they are treated as granted.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    val readPermission =
                                        ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                    val writePermission =
                                        ContextCompat.checkSelfPermission(fragment.requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    hasPermissions = readPermission == PackageManager.PERMISSION_GRANTED &&
                                            writePermission == PackageManager.PERMISSION_GRANTED
                                } else {
                                    hasPermissions = true
                                }
                                // requestPermissions is asynchronous: nothing is written in this
                                // call, and the grant result arrives under request code 333.
                                if (!hasPermissions && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    // requestPermissions is asynchronous. The file write below
                                    // is skipped in this same call, and the grant result arrives
                                    // through request code 333.
                                    ActivityCompat.requestPermissions(
                                        fragment.requireActivity(), arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ), 333
                                    )
                                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                    try {
                                        // A flag of 0 is the same as Base64.DEFAULT, which is used
                                        // in the other path.
                                        val pdfAsBytes: ByteArray = Base64.decode(pdf, 0)
                                        val pdfInputStream: InputStream = ByteArrayInputStream(pdfAsBytes)
                                        val fileName = "MyConvenience_Brochure.pdf"
                                        // uri stays null if the fragment has no activity at this
                                        // point. The "certificate" argument and the file name are
                                        // passed on to the fragment's saveBrochureToDownloads.
                                        var uri: Uri? = null
                                        val activity = fragment.activity
                                        if (activity != null) {
                                            uri = fragment.saveBrochureToDownloads(
                                                activity,
                                                pdfInputStream,
                                                fileName,
                                                "certificate"
                                            )
                                        }
                                        // Assigning flags replaces any existing flags with the
                                        // read grant, which lets the viewer app open the returned
                                        // uri.
                                        val pdfIntent = Intent(Intent.ACTION_VIEW)
                                        pdfIntent.setDataAndType(uri, "application/pdf")
                                        pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        // With no app able to handle PDFs, startActivity throws
                                        // ActivityNotFoundException and a snackbar is shown
                                        // instead.
                                        try {
                                            fragment.startActivity(pdfIntent)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }
                                    } catch (e: IOException) {
                                        // A failed save shows a download error instead of opening
                                        // anything.
                                        e.printStackTrace()
                                        CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                    }
                                } else {
                                    // Reached only on API 28 and lower with both storage
                                    // permissions granted. A folder is created directly under the
                                    // external storage root.
                                    val path = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                    val folder = File(path)
                                    if (!folder.exists()) {
                                        folder.mkdir()
                                    }
                                    val filePath: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        File(
                                            Environment.getExternalStoragePublicDirectory(
                                                Environment.DIRECTORY_DOWNLOADS
                                            ).toString() + File.separator + "KIA"
                                        )
                                    } else {
                                        File(
                                            Environment.getExternalStorageDirectory().toString() + File.separator + "KIA"
                                        )
                                    }
                                    // mkdirs also creates any missing parent directories of the
                                    // target folder.
                                    if (!filePath.exists()) {
                                        filePath.mkdirs()
                                    }
                                    val pdfAsBytes: ByteArray =
                                        Base64.decode(pdf, Base64.DEFAULT)
                                    try {
                                        filePath.mkdirs()
                                        val filePdf =
                                            File(filePath.toString() + File.separator + "MyConvenience_Brochure.pdf")
                                        // Before API 30 the file is created explicitly; a failure
                                        // is only printed, and the write below is still attempted.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                            try {
                                                filePdf.createNewFile()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // Opening with append set to false truncates any earlier
                                        // brochure of the same name before the new bytes are
                                        // written.
                                        val writeTransport = FileOutputStream(filePdf, false)
                                        writeTransport.write(pdfAsBytes)
                                        writeTransport.flush()
                                        writeTransport.close()
                                        // The snackbar shows the folder the brochure was written
                                        // to.
                                        CommonUtils.showSnackbar(fragment, "PDF DownLoad In" + filePath + "\"")
                                        val pdfIntent = Intent(Intent.ACTION_VIEW)
                                        val uri = FileProvider.getUriForFile(
                                            fragment.requireActivity(),
                                            "com.tormefen.mykia.fileprovider",
                                            filePdf
                                        )
                                        pdfIntent.setDataAndType(uri, "application/pdf")
                                        pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            fragment.startActivity(pdfIntent)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }
                                    } catch (e: IOException) {
                                        // Here an IOException is only printed, with no snackbar,
                                        // unlike the API 29+ path.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            // The message is read through a safe call and then forced with `!!`.
                            CommonUtils.showSnackbar(fragment, resource.data?.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Failure handling matches the other branches, using a safe cast for the
                        // activity.
                        CommonUtils.handleApiError(fragment, resource)
                        val activity = fragment.activity as HomeActivity?
                        activity?.setProgressBarVisible(false)
                    }
                }
            }
            // Package details response: labels four package views with their pkgCode and, in edit
            // mode, preselects the package whose schemeCode matches editInfo.
            4 -> {
                val resource = responses as Resource<ResponseMcPackageDetails>?
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        if (resource.data.status == DEFAULT_STATUS) {
                            // `== true` makes both a null list and an empty list skip the whole
                            // block.
                            if (resource.data.dataMcPackageDetails?.packageDetails?.isNotEmpty() == true) {
                                fragment.packageDetails =
                                    resource.data.dataMcPackageDetails?.packageDetails as ArrayList<PackageDetail>

                                // Packages are read by index 0 to 3, so this block expects at
                                // least four entries.
                                fragment.binding!!.let { binding ->
                                    binding.llPackages.visibility = View.VISIBLE
                                    binding.tvPackage1.text = fragment.packageDetails!![0].pkgCode
                                    binding.tvPackage2.text = fragment.packageDetails!![1].pkgCode
                                    binding.tvPackage3.text = fragment.packageDetails!![2].pkgCode
                                    binding.tvPackage4.text = fragment.packageDetails!![3].pkgCode
                                }

                                // editInfo is only what branch 1 stored earlier; if the PPM list
                                // has not yet been handled, it is null and no package is
                                // preselected.
                                val editInfo = fragment.editInfo
                                val schemeCode = editInfo?.schemeCode

                                if (editInfo != null && fragment.packageDetails?.isNotEmpty() == true) {
                                    val packageDetails = fragment.packageDetails!!

                                    // The first package whose schemeCode equals
                                    // editInfo.schemeCode is selected, e.g. a match at index 1
                                    // calls selectCcsPlan2. No match leaves all packages
                                    // unselected.
                                    when {
                                        schemeCode.equals(packageDetails[0].schemeCode) -> fragment.selectCcsPlan1()
                                        schemeCode.equals(packageDetails[1].schemeCode) -> fragment.selectCcsPlan2()
                                        schemeCode.equals(packageDetails[2].schemeCode) -> fragment.selectCcsPlan3()
                                        schemeCode.equals(packageDetails[3].schemeCode) -> fragment.selectCcsPlan4()
                                    }
                                }
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, resource.data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    null -> { }
                }
            }
            else -> {
                // Fallback for any other caseIndex: a common response that resets the stored
                // dealer and cart and returns to the dashboard.
                val resource = responses as Resource<ResponseCommon>?
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        if (resource.data.status == DEFAULT_STATUS) {
                            // Clearing the preferred dealer affects the next scheme-detail
                            // request, which reads this key in branch 0. The cart count is reset
                            // to "0" and shown in the header.
                            SharedPreferenceManager.setStringValue("mc_preferedDealer", null)
                            SharedPreferenceManager.setStringValue("mc_cart_count", "0")
                            fragment.binding!!.layoutHeader.statusLabels.text =
                                SharedPreferenceManager.getStringValue("mc_cart_count")

                            val map: MutableMap<String, Any?> = java.util.HashMap<String, Any?>()
                            // The map always holds true under this key, so the bundle below always
                            // carries isDealerToBeChange = true.
                            map["isDealerToBeChange"] = true
                            val navController = fragment.navController
                            val currentDestination = navController.currentDestination
                            // Navigation happens only while this fragment is still the current
                            // destination. NavController throws IllegalArgumentException when an
                            // action is not reachable from the current destination.
                            if (currentDestination != null && currentDestination.id == R.id.myConviMcFragment) {
                                val bundle = Bundle()
                                if (map.containsKey("isDealerToBeChange")) {
                                    bundle.putBoolean("isDealerToBeChange", map["isDealerToBeChange"] as Boolean)
                                } else {
                                    bundle.putBoolean("isDealerToBeChange", false)
                                }
                                // The dashboard receives the flag through the bundle argument of
                                // this action.
                                navController.navigate(R.id.action_navi_myconvi_mc_to_myconvi_dashboard, bundle)
                            }
                        } else {
                            // Non-default status: the server message is shown and the preferences
                            // remain untouched.
                            CommonUtils.showSnackbar(fragment, resource.data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, resource)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    null -> { }
                }
            }
        }
    }

    /**
     * DEFAULT_MODEL_ID is sent as the second argument of the PPM list request, and DEFAULT_STATUS
     * is the status every Success branch requires before using data.
     */
    companion object {
        private const val DEFAULT_MODEL_ID = "Z"
        private const val DEFAULT_STATUS: String = "I"
    }
}
