/*
 * Reacts to LiveData emissions for the My Convenience Flexi screen. The integer caseId, fixed at
 * construction, decides which response type each emission holds: 0 is the plan list, 1 the scheme
 * detail, 2 the brochure, 3 add-to-cart, 4 cart removal, and any other value the coverage list.
 * Each case follows the same Resource pattern. Loading shows the host HomeActivity's progress bar,
 * and Failure passes the error to CommonUtils.handleApiError and hides the bar. Success hides the
 * bar and acts only when the response status equals "I"; in every case but coverage, any other
 * status shows the server message in a snackbar. Results are written back into fields and views of
 * the owning MyConviMcfFragment, and the scheme-detail case starts the plan-list request through
 * the fragment's view model.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.network.model.request.myConvenience.ResponseAddToCart
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseVehicleImage
import com.tormefen.mykia.data.network.model.response.coverage.ResponseCoverage
import com.tormefen.mykia.data.network.model.response.myConvenience.PpmInfo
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
import kotlinx.coroutines.launch

/**
 * The caseId must match the LiveData this instance observes. The casts below are unchecked, so a
 * mismatched pairing is only caught when a field of the wrong response type is read, as a
 * ClassCastException. The observer keeps a strong reference to the fragment for as long as the
 * LiveData holds the observer.
 */
class MyConviMcfObserver(val fragment: MyConviMcfFragment, val caseId: Int) : Observer<Any?> {
    /**
     * Cases 0, 1, 3 and 4 ignore a null value. The brochure and coverage cases cast to a non-null
     * type, so a null emission there throws at the cast.
     */
    override fun onChanged(t: Any?) {
        when (caseId) {
            0 -> {
                //ppm_list
                val result = t as Resource<ResponsePpmList>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            // Only status "I" fills the plan views; any other status goes to the
                            // snackbar branch below.
                            if (result.data.status == "I") {
                                if (result.data.dataPpmList?.ppmList != null) {
                                    // The cast to ArrayList throws ClassCastException if the
                                    // response holds another List implementation. Each successful
                                    // emission replaces the fragment's earlier list.
                                    fragment.ppmInfoList = result.data.dataPpmList.ppmList as ArrayList<PpmInfo>
                                    // The list is stored whatever its size, but the views are
                                    // filled only for exactly two plans. For example, a list of
                                    // three plans updates ppmInfoList and leaves the plan titles
                                    // and prices as they were.
                                    if (fragment.ppmInfoList.size == 2) {
                                        fragment.binding!!.apply {
                                            LVPlan1.visibility = View.VISIBLE
                                            LVPlan2.visibility = View.VISIBLE
                                            LVPlan3.visibility = View.VISIBLE
                                            tvTitle0.text = fragment.ppmInfoList[0].ppmDesc
                                            // A null conviCost leaves the price text null, which
                                            // TextView shows as empty. Otherwise the cost is shown
                                            // after CommonUtils.roundUpDecimal.
                                            tvPrice0.text = fragment.ppmInfoList[0].conviCost?.toDouble()?.let { CommonUtils.roundUpDecimal(it) }
                                            tvTitle1.text = fragment.ppmInfoList[1].ppmDesc
                                            tvPrice1.text = fragment.ppmInfoList[1].conviCost?.toDouble()?.let { CommonUtils.roundUpDecimal(it) }
                                            // When the response carries editInfo with a scheme
                                            // code, the plan whose schemeCode matches it is
                                            // preselected. For example, editInfo.schemeCode "X"
                                            // with plan codes ["Y", "X"] calls only selectPlanTwo.
                                            // If both plans matched, both calls would run in
                                            // order, and selectPlanTwo would run last.
                                            if (result.data?.dataPpmList?.editInfo?.schemeCode != null) {
                                                fragment.editInfo = result.data.dataPpmList.editInfo
                                                if (fragment.ppmInfoList[0].schemeCode == fragment.editInfo?.schemeCode) {
                                                    fragment.selectPlanOne()
                                                }
                                                if (fragment.ppmInfoList[1].schemeCode == fragment.editInfo?.schemeCode) {
                                                    fragment.selectPlanTwo()
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The !! throws a NullPointerException if a response with a status
                                // other than "I" carries no message.
                                CommonUtils.showSnackbar(fragment, result.data?.message!!)
                            }
                        }
                        is Resource.Loading -> (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        is Resource.Failure -> {
                            // The error is handed to handleApiError while the progress bar is
                            // still showing; the bar is hidden afterwards.
                            CommonUtils.handleApiError(fragment, result)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
            1 -> {
                //mc_scheme_detail
                val result = t as Resource<ResponseMcSchemeDetail>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            if (result.data?.status == "I") {
                                if (result.data?.mcSchemeDetail?.detail != null) {
                                    // schemeDetail is assigned first because the next line reads
                                    // it to build the selection key.
                                    fragment.schemeDetail = result.data.mcSchemeDetail.detail
                                    // The three values are joined with no separator. For example,
                                    // modelList "A1", variantList "V2" and categoryCode "C" give
                                    // "A1V2C", and a null part appears as the text "null". This
                                    // key is sent as the selection field of the plan-list request
                                    // below.
                                    fragment.pendingSelection = "${fragment.schemeDetail.modelList}${fragment.schemeDetail.variantList}${fragment.schemeDetail.categoryCode}"

                                    fragment.binding!!.apply {
                                        tvLastMilage.text = fragment.schemeDetail.lastMilg.toString()
                                        tvLastMilages.text = fragment.schemeDetail.curMileage
                                        // The plan list is requested only when the current mileage
                                        // is present and non-empty. Otherwise both mileage texts
                                        // are still set, but this case loads no plans.
                                        if (fragment.schemeDetail.curMileage != null && fragment.schemeDetail.curMileage!!.isNotEmpty()) {
                                            fragment.myConviMcfViewModel.apply {
                                                // viewModelScope ties the request to the view
                                                // model's lifetime rather than to the fragment's
                                                // view, and it is cancelled when the view model is
                                                // cleared. The RequestPpmList arguments are
                                                // positional and must follow its constructor order.
                                                // That order is: the preferred dealer from shared
                                                // preferences, the fixed "F", the selection key, the
                                                // fixed "MCF", current mileage, last mileage, time
                                                // of purchase and sale model code.
                                                viewModelScope.launch(
                                                    block = { loadPpmList(
                                                        RequestPpmList(
                                                            SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                                                            "F",
                                                            fragment.pendingSelection,
                                                            "MCF",
                                                            fragment.schemeDetail.curMileage.toString(),
                                                            fragment.schemeDetail.lastMilg.toString(),
                                                            fragment.schemeDetail.timeOfPurchase,
                                                            fragment.schemeDetail.vinmSaleModelCode

                                                        )
                                                    ) }
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // As in the plan-list case, the !! here throws if the error
                                // response has no message.
                                CommonUtils.showSnackbar(fragment, result.data?.message!!)
                            }
                        }
                        is Resource.Loading -> (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, result)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
            2 -> {
                //get brochure
                var uri: Uri? = null
                // This cast has no nullable marker, so a null emission throws here instead of
                // being skipped.
                val result = t as Resource<ResponseVehicleImage>
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        if (result.data.status == "I") {
                            // A successful response with no encoded data saves nothing, opens
                            // nothing and shows no message.
                            if (result.data.data != null) {
                                // Storage permissions are checked only on API 28 and below; newer
                                // versions skip this block.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                    // Inside this block the name result holds the permission
                                    // check's int and shadows the Resource. The outer result is
                                    // back in scope after the closing brace of the SDK check.
                                    val result = ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                    val writeExternalStorage = ContextCompat.checkSelfPermission(
                                        fragment.requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    val isReadStoragePermissionGranted = result == PackageManager.PERMISSION_GRANTED
                                    val isWriteStoragePermissionGranted =
                                        writeExternalStorage == PackageManager.PERMISSION_GRANTED
                                    // Both read and write access must be granted. If either is
                                    // missing, both are requested and onChanged returns, so this
                                    // emission produces no file.
                                    if (!isReadStoragePermissionGranted || !isWriteStoragePermissionGranted) {

                                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                            // The request does not wait for the user's answer; the
                                            // file write below is skipped in this pass. 333
                                            // identifies this request in the activity's permission
                                            // result callback.
                                            ActivityCompat.requestPermissions(
                                                fragment.requireActivity(), arrayOf(
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                                ), 333
                                            )
                                        }
                                        CommonUtils.showSnackbar(fragment, "Storage permission is required to download the brochure")
                                        return
                                    }
                                }
                                // On API 29 and above, the decoded bytes are handed to the
                                // fragment's saveBrochureToDownloads. On API 28 and below, the
                                // file is written directly under external storage.
                                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                                    try {
                                        // The whole brochure is decoded into memory and then
                                        // wrapped in a stream for the save call.
                                        val decodedString: ByteArray = Base64.decode(result.data.data, Base64.DEFAULT)

                                        val inputStream: InputStream = ByteArrayInputStream(decodedString)

                                        // When the fragment has no activity, uri keeps its null
                                        // starting value and the viewer intent gets no data.
                                        if (fragment.activity != null) {
                                            uri = fragment.saveBrochureToDownloads(
                                                fragment.requireActivity(), inputStream, "MyConvenience_flexi_brochure.pdf", "certificate"
                                            )
                                        }

                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.setDataAndType(uri, "application/pdf")
                                        // Assigning flags replaces any earlier ones.
                                        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving PDF
                                        // viewer read the returned uri.
                                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            fragment.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            // Thrown when no installed app handles
                                            // application/pdf. The brochure stays saved, and only
                                            // the open step fails.
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // An IOException during saving surfaces as a download
                                        // error, so the user sees why no viewer opened.
                                        CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                    }
                                } else {
                                    // The legacy path first creates a KIA folder at the root of
                                    // external storage. mkdir creates only that single level, and
                                    // its result is not checked.
                                    val filepath: String = Environment.getExternalStorageDirectory().absolutePath
                                    val fileFile = File("$filepath/KIA/")

                                    if (!fileFile.exists()) {
                                        fileFile.mkdir()
                                    }
                                    var fileDirname: File? = null
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        fileDirname = File(
                                            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}${File.separator}KIA"
                                        )
                                    } else {
                                        fileDirname = File(
                                            "${Environment.getExternalStorageDirectory()}${File.separator}KIA"
                                        )
                                    }

                                    // mkdirs also creates any missing parent folders of the
                                    // target.
                                    if (!fileDirname!!.exists()) {
                                        fileDirname.mkdirs()
                                    }
                                    // The bytes are decoded before the file is opened.
                                    val decodedString: ByteArray = Base64.decode(result.data.data, Base64.DEFAULT)
                                    try {
                                        // mkdirs on a folder that already exists does nothing and
                                        // returns false.
                                        fileDirname.mkdirs()
                                        // A fixed file name means each download overwrites the
                                        // previous Mcf_Brochure.pdf in the same folder.
                                        val file = File(
                                            fileDirname.toString() + File.separator + "Mcf_Brochure.pdf"
                                        )
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                            try {
                                                // A failed createNewFile is only logged. The
                                                // FileOutputStream below then tries to open the path
                                                // itself and throws an IOException if it cannot.
                                                file.createNewFile()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // Opening with append set to false truncates any existing
                                        // file, so the new bytes fully replace the old brochure.
                                        val fileOutputStream = FileOutputStream(file, false)
                                        fileOutputStream.write(decodedString)
                                        fileOutputStream.flush()
                                        fileOutputStream.close()
                                        CommonUtils.showSnackbar(fragment, "PDF DownLoad In" + fileDirname + "\"")
                                        val intent1 = Intent(Intent.ACTION_VIEW)
                                        // The authority string must equal the FileProvider
                                        // authority declared in the app manifest. The file must
                                        // also lie under one of that provider's configured paths,
                                        // or getUriForFile throws IllegalArgumentException.
                                        val photoURI = FileProvider.getUriForFile(
                                            fragment.requireActivity(),
                                            "com.tormefen.mykia.fileprovider",
                                            file
                                        )
                                        // A content uri from FileProvider is used instead of a
                                        // file path, so the viewer reads through the provider with
                                        // the granted read permission.
                                        intent1.setDataAndType(photoURI, "application/pdf")
                                        intent1.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            fragment.startActivity(intent1)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }
                                    } catch (e: IOException) {
                                        // In this branch, write errors are only logged; unlike the
                                        // newer-API branch, no snackbar is shown.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            // The !! throws if a failed brochure response carries no message.
                            CommonUtils.showSnackbar(fragment, result.data?.message!!)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    is Resource.Failure -> {
                        // The Failure branch uses a safe call for the progress bar, while Loading
                        // and Success in this case use !!.
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                }
            }
            3 -> {
                //add to cart
                val result = t as Resource<ResponseAddToCart>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            if (result.data.status == "I") {

                                // Arguments are added to the action object's arguments before it
                                // is passed to navigate, so they must all be set before the
                                // navigate call.
                                val bundle =
                                    ActionMyConviMcfFragmentToMyConviAddedDialog()
                                val bundles = bundle.arguments
                                // The key selected_amt carries the fixed text
                                // "navigate_ownership", while selected_yr below carries the
                                // confirmation message.
                                bundles.put("selected_amt", "navigate_ownership")
                                // The message describes the plan the fragment recorded as
                                // selected, not anything returned in the add-to-cart response.
                                val selected = fragment.selectedPpmInfo
                                val packageName = selected.ppmDesc
                                val packageAmount = selected.conviCost?.toDouble()?.let { CommonUtils.roundUpDecimal(it) }
                                // For a plan described as "Plan A", the message puts "Plan A" and
                                // then "for" with the rounded cost on separate lines, ending with
                                // "is added to your cart". A null cost prints "null".
                                val msg = "My Convenience Flexi of \n$packageName\nfor $packageAmount is added to your cart"
                                bundles.put("selected_yr", msg)

                                // Navigation happens only while this fragment is the current
                                // destination. This way, an emission that arrives after the user
                                // has moved elsewhere, or a repeated delivery, does not run an
                                // action from the wrong destination, which NavController would
                                // reject with an exception.
                                val currentDestinationId = fragment.navController.currentDestination
                                if (currentDestinationId != null && currentDestinationId.id == R.id.myConviMcfFragment) {
                                    fragment.navController.navigate(bundle)
                                }
                            } else {
                                CommonUtils.showSnackbar(fragment, result.data?.message!!)
                            }
                        }
                        is Resource.Loading -> (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, result)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
            4 -> {
                //remove_search_dealer_cart
                val result = t as Resource<ResponseCommon>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            if (result.data.status == "I") {
                                // After a successful removal, the stored preferred dealer is
                                // cleared and the cart count is reset. Later reads of
                                // mc_preferedDealer, such as the plan-list request built in case
                                // 1, then get no dealer.
                                SharedPreferenceManager.setStringValue("mc_preferedDealer", null)
                                SharedPreferenceManager.setStringValue("mc_cart_count", "0")
                                fragment.binding!!.apply {
                                    // The cart badge text is read back from preferences right
                                    // after the count was set to "0".
                                    incCart.statusLabels.text = SharedPreferenceManager.getStringValue("mc_cart_count")

                                }
                                // Given the entry set on the next line, the dashboard receives
                                // isDealerToBeChange = true.
                                val bundle: MutableMap<String, Boolean> = HashMap()
                                bundle["isDealerToBeChange"] = true

                                val currentDestinationId = fragment.navController.currentDestination
                                if (currentDestinationId != null && currentDestinationId.id == R.id.myConviMcfFragment) {
                                    val bundles = Bundle()
                                    if (bundle.containsKey("isDealerToBeChange")) {
                                        val change = bundle["isDealerToBeChange"] as Boolean
                                        bundles.putBoolean("isDealerToBeChange", change)
                                    } else {
                                        bundles.putBoolean("isDealerToBeChange", false)
                                    }
                                    // The navigation passes the dealer-change flag in a Bundle and
                                    // uses no NavOptions.
                                    fragment.navController.navigate(
                                        R.id.action_navi_myconvi_mcf_to_myconvi_dashboard, bundles, null
                                    )
                                }
                            } else {
                                CommonUtils.showSnackbar(fragment, result.data?.message!!)
                            }
                        }
                        is Resource.Loading -> (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, result)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }
            else -> {
                //coverage list
                val result = t as Resource<ResponseCoverage>
                // Unlike the other cases, a status other than "I" shows no message; the coverage
                // views simply keep their current state.
                when (result) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        if (result.data.status == "I") {
                            // Entries are handled in list order, and each can switch visibility
                            // that an earlier entry set. For example, entries MC/3 then MC/5 first
                            // show the 3-year section and then replace it with the 5-year one.
                            // Types other than MC, MCP and EW, and years without a branch, change
                            // nothing.
                            result.data.data?.coverageInfo?.forEachIndexed { index, _ ->
                                if (result.data.data?.coverageInfo?.get(index)?.typ == "MC") {
                                    when (result.data.data?.coverageInfo?.get(index)?.pkgYear) {
                                        2 -> {
                                            // The visibility test skips rewriting the views when
                                            // that section is already shown, for example on a
                                            // second MC/2 entry.
                                            if (fragment.binding!!.llForMc2Yr.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    lvCoverageTab.visibility = View.VISIBLE
                                                    llForMc2Yr.visibility = View.VISIBLE
                                                    llForMc3Years.visibility = View.GONE
                                                    llForMc4Years.visibility = View.GONE
                                                    llForMc5Years.visibility = View.GONE
                                                }
                                            }
                                        }
                                        3 -> {
                                            if (fragment.binding!!.llForMc3Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    lvCoverageTab.visibility = View.VISIBLE
                                                    llForMc2Yr.visibility = View.GONE
                                                    llForMc3Years.visibility = View.VISIBLE
                                                    llForMc4Years.visibility = View.GONE
                                                    llForMc5Years.visibility = View.GONE
                                                }
                                            }
                                        }
                                        4 -> {
                                            if (fragment.binding!!.llForMc4Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    lvCoverageTab.visibility = View.VISIBLE
                                                    llForMc2Yr.visibility = View.GONE
                                                    llForMc3Years.visibility = View.GONE
                                                    llForMc4Years.visibility = View.VISIBLE
                                                    llForMc5Years.visibility = View.GONE
                                                }
                                            }
                                        }
                                        5 -> {
                                            if (fragment.binding!!.llForMc5Years.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    lvCoverageTab.visibility = View.VISIBLE
                                                    llForMc2Yr.visibility = View.GONE
                                                    llForMc3Years.visibility = View.GONE
                                                    llForMc4Years.visibility = View.GONE
                                                    llForMc5Years.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                }
                                // "MCP" entries handle only 4 and 5 years, showing the MCP
                                // accordion with one of its two sections.
                                if (result.data.data?.coverageInfo?.get(index)?.typ == "MCP") {
                                    when (result.data.data?.coverageInfo?.get(index)?.pkgYear) {
                                        4 -> {
                                            if (fragment.binding!!.llForMcp4thYr.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    llMcpAccordion.visibility = View.VISIBLE
                                                    llForMcp4thYr.visibility = View.VISIBLE
                                                    llForMcp5thYears.visibility = View.GONE
                                                }
                                            }
                                        }
                                        5 -> {
                                            if (fragment.binding!!.llForMcp5thYears.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    llMcpAccordion.visibility = View.VISIBLE
                                                    llForMcp4thYr.visibility = View.GONE
                                                    llForMcp5thYears.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                }
                                // "EW" entries switch between the 4th- and 5th-year sections
                                // without changing the visibility of any enclosing container.
                                if (result.data.data?.coverageInfo?.get(index)?.typ == "EW") {
                                    when (result.data.data?.coverageInfo?.get(index)?.pkgYear) {
                                        4 -> {
                                            if (fragment.binding!!.llForEw4ThYears.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    llForEw4ThYears.visibility = View.VISIBLE
                                                    llForEw5thYears.visibility = View.GONE
                                                }
                                            }
                                        }
                                        5 -> {
                                            if (fragment.binding!!.llForEw5thYears.visibility != View.VISIBLE) {
                                                fragment.binding!!.apply {
                                                    llForEw4ThYears.visibility = View.GONE
                                                    llForEw5thYears.visibility = View.VISIBLE
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    is Resource.Failure -> {
                        // Here the progress bar is hidden with !!, so a detached fragment throws
                        // after the error has been handled.
                        CommonUtils.handleApiError(fragment, result)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                }
            }
        }
    }
}
