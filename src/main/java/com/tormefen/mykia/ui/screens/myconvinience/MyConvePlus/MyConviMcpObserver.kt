/*
 * Handles network results for the My Convenience Plus screen. One observer class serves several
 * response streams, and the handler id given to the constructor decides how each emitted value is
 * read. Every branch treats the value as a Resource: Loading shows the HomeActivity progress bar,
 * Success hides it and acts only when the payload status is "I", and Failure passes the error to
 * CommonUtils.handleApiError. Successful results write fragment state such as schemeDetail,
 * ppmInfoList and editInfo, and drive the fragment's views, view model and navController. Handler
 * 0 sends the plan list request, 1 fills the plan cards, 2 saves and opens a brochure PDF, 3 shows
 * coverage, 4 resets dealer and cart, and any other id finishes an add-to-cart.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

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
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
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

/**
 * handlerId is fixed when the observer is built, so each stream whose payload type differs needs
 * its own instance created with the matching id.
 */
class MyConviMcpObserver(private val fragment:MyConviMcpFragment,private val handlerId:Int): Observer<Any?> {
    /**
     * Chooses the branch by handlerId alone, without looking at data, so a mismatched id is only
     * noticed when a payload field is read.
     */
    override fun onChanged(data: Any?) {
        when (handlerId) {
            0 -> {
                // The nullable cast lets a null emission through; null matches none of the
                // is-branches and falls to the empty else, so it is ignored.
                when (val responseObject = data as Resource<*>?) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        // Type erasure means this cast only confirms Resource.Success; a payload
                        // of another type fails with ClassCastException when response.data is
                        // first read as ResponseMcSchemeDetail.
                        val response = responseObject as Resource.Success<ResponseMcSchemeDetail>
                        // A missing mcSchemeDetail or detail skips the let block, so no plan
                        // request is sent and no message is shown.
                        if (response.data.status == "I") {
                           response.data.mcSchemeDetail?.detail?.let {
                               // The fragment keeps the detail that the request below is built
                               // from.
                               fragment.schemeDetail = it
                               // Arguments are positional and must follow the RequestPpmList
                               // constructor order. The dealer comes from the "mc_preferedDealer"
                               // preference, the third argument joins modelList, variantList,
                               // categoryCode and timeOfPurchase with +, and timeOfPurchase is
                               // also passed on its own.
                               val requestPpmList = RequestPpmList(
                                   SharedPreferenceManager.getStringValue("mc_preferedDealer"),
                                   "P",
                                   it.modelList + it.variantList + it.categoryCode + it.timeOfPurchase,
                                   "MCP",
                                   "",
                                   "",
                                   it.timeOfPurchase,
                                   it.vinmSaleModelCode
                               )
                               // Starts the plan list fetch; the handler 1 branch below is the one
                               // that reads a ResponsePpmList.
                               fragment.myConviMcpViewModel.fetchPPMOptions(requestPpmList)
                           }

                        } else {
                            // The !! requires the server to send a message whenever status is not
                            // "I"; a null message throws NullPointerException here, and the same
                            // holds for each similar snackbar line.
                            CommonUtils.showSnackbar(fragment, response.data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // The error is handled before the progress bar is hidden, and every branch
                        // uses this order.
                        CommonUtils.handleApiError(fragment, responseObject)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            // Handler 1 turns the plan list into the two plan cards and, when editing, restores
            // the earlier choice.
            1->{
                when (val responseObject = data as Resource<*>?) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        // The same erased cast as in handler 0, so the payload type is only
                        // checked when its fields are read.
                        val response = responseObject as Resource.Success<ResponsePpmList>
                        // This check has no else, so a status other than "I" shows nothing.
                        if (response.data.status == "I") {
                            // Plans are shown only when the list has exactly three entries. For
                            // example, a null list or a list of two or four plans goes to the
                            // snackbar with the server message instead.
                            if (response.data.dataPpmList?.ppmList != null &&
                                response.data.dataPpmList?.ppmList?.size == 3){
                                // The cast requires the parsed list to be an ArrayList, otherwise
                                // it throws ClassCastException.
                                fragment.ppmInfoList = response.data.dataPpmList!!.ppmList as ArrayList<PpmInfo>
                                fragment.binding.llPpmPlans.visibility = View.VISIBLE
                                // Every plan is tested against both patterns. "P" with mcpWithRsa
                                // 0 fills the first card, and "L" with mcpWithRsa 1 fills the RSA
                                // card. A plan matching neither leaves the cards as they are, and
                                // if two plans match the same pattern, the later one's text wins.
                                for (planInfo in fragment.ppmInfoList){
                                    if (planInfo.ppmFlag== "P" && planInfo.mcpWithRsa == 0){
                                        fragment.binding.tvPpmPlanDesc.text = planInfo.ppmDesc
                                        // A null conviCost makes let return null, so the cost text
                                        // is set to null instead of a rounded amount.
                                        fragment.binding.tvPpmPlanCost.text = planInfo.conviCost?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    }
                                    if(planInfo.ppmFlag== "L" && planInfo.mcpWithRsa == 1){
                                        fragment.binding.tvRsaPlanDesc.text = planInfo.ppmDesc
                                        fragment.binding.tvRsaPlanCost.text = planInfo.conviCost?.let { CommonUtils.roundUpDecimal(it.toDouble()) }
                                    }
                                }
                                // Edit state is applied only when a scheme code is present; that
                                // check also guarantees dataPpmList and editInfo are non-null for
                                // the !! below.
                                if (response.data.dataPpmList?.editInfo?.schemeCode != null){
                                    fragment.editInfo = response.data.dataPpmList!!.editInfo!!
                                    // Every plan whose schemeCode equals the edited one restores
                                    // its choice. "P" with mcpWithRsa 0 refreshes the options, "P"
                                    // with 1 first ticks the RSA box, and "L" with 1 applies the
                                    // RSA-included plan. The "L" test is a separate if, so it runs
                                    // even after one of the first two matched.
                                    for (planInfo in fragment.ppmInfoList){
                                        if (planInfo.schemeCode == fragment.editInfo?.schemeCode && planInfo.ppmFlag=="P" && planInfo.mcpWithRsa==0){
                                            fragment.updatePpmOptions()
                                        }else if (planInfo.schemeCode == fragment.editInfo?.schemeCode && planInfo.ppmFlag=="P" && planInfo.mcpWithRsa == 1){
                                            // The box is ticked and given its checkmark before
                                            // updatePpmOptions runs, so that call sees it already
                                            // checked.
                                            fragment.binding.cbWithRsa.isChecked = true
                                            // Parameters are left, top, right and bottom
                                            // drawables; 0 means none on that side.
                                            fragment.binding.cbWithRsa.setCompoundDrawablesWithIntrinsicBounds(
                                                R.drawable.ic_select_checkmark, 0, 0, 0)
                                            fragment.updatePpmOptions()
                                        }
                                        if (planInfo.schemeCode == fragment.editInfo?.schemeCode && planInfo.ppmFlag== "L" && planInfo.mcpWithRsa==1){
                                            fragment.applyRsaIncludedPlan()

                                        }
                                    }
                                }
                            }else{
                                // Reached when the list is null or does not hold exactly three
                                // plans.
                                CommonUtils.showSnackbar(fragment, response.data.message!!)
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, responseObject)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            // Handler 2 receives the brochure as Base64 data and stores it as a PDF, then opens
            // it.
            2->{
                // Unlike handlers 0, 1, 4 and the last branch, this cast is non-null, so a null
                // emission throws instead of being ignored.
                when (val responseObject =data as Resource<*>) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response1 = responseObject as Resource.Success<ResponseVehicleImage>
                        if (response1.data.status == "I") {
                            // A null payload ends handling with nothing shown.
                            val resp = response1.data.data
                            if (resp != null) {
                                // Stays true on API 29 and above, where no storage permission is
                                // checked.
                                var isPermit = true
                                // On API 28 and below, writing to public storage needs both read
                                // and write external storage permissions.
                                if (Build.VERSION.SDK_INT <= 28) {
                                    val readPermission = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                    val writePermission = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    val writePermit = readPermission == PackageManager.PERMISSION_GRANTED &&
                                            writePermission == PackageManager.PERMISSION_GRANTED
                                    // isPermit is true only if both permissions are granted, so
                                    // one missing permission is enough to trigger the request.
                                    isPermit = writePermit
                                }
                                // The request is asynchronous, so the brochure is handled again
                                // from its result, and written once both are granted.
                                if (!isPermit && Build.VERSION.SDK_INT <= 28) {
                                    CommonUtils.requestStoragePermissions(fragment) { onChanged(data) }
                                    return
                                }
                                else if (Build.VERSION.SDK_INT > 28) {
                                    try {
                                        val imgStr = resp
                                        // Flag 0 is Base64.DEFAULT.
                                        val imageBytes = Base64.decode(imgStr, 0)
                                        // The decoded bytes are wrapped in a stream because
                                        // saveBrochureToDownloads takes an input stream.
                                        val bis = ByteArrayInputStream(imageBytes)

                                        val fileName = "MyConvenience_plus_brochure.pdf"

                                        // fragment.activity is null once the fragment is detached;
                                        // uri then stays null and the intent below carries no
                                        // data.
                                        val uri: Uri? = fragment.activity?.let {
                                            fragment.saveBrochureToDownloads(
                                                it, bis, fileName,
                                                "certificate"
                                            )
                                        }

                                        // The read grant lets the PDF viewer read the returned
                                        // Uri.
                                        val target = Intent(Intent.ACTION_VIEW)
                                        target.setDataAndType(uri, "application/pdf")
                                        target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            fragment.startActivity(target)
                                        } catch (e: ActivityNotFoundException) {
                                            // Caught on its own so that a saved file with no PDF
                                            // viewer installed is not reported as a download
                                            // error.
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }

                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // Errors while saving are reported to the user as a
                                        // download error.
                                        CommonUtils.showSnackbar(fragment, "PDF download error occurred")
                                    }
                                } else {
                                    // On API 28 and below the PDF is written as a plain file. A
                                    // KIA folder at the external storage root is made first, and
                                    // mkdir creates only that last level.
                                    val folder_main = Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                    val f = File(folder_main)
                                    if (!f.exists()) {
                                        f.mkdir()
                                    }
                                    // Uses Downloads/KIA on API 30 and above, otherwise KIA under
                                    // the external storage root.
                                    val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                                            File.separator + "KIA"
                                        File(downloadsDir)
                                    } else {

                                        val downloadsDir = Environment.getExternalStorageDirectory().toString() + File.separator +
                                            "KIA"
                                        File(downloadsDir)
                                    }
                                    if (!folder.exists()) {
                                        // mkdirs also creates any missing parent folders.
                                        folder.mkdirs()
                                    }
                                    val imgStr = resp
                                    val imageBytes = Base64.decode(imgStr, 0)
                                    try {
                                        folder.mkdirs()
                                        // The name is fixed, so each download replaces the
                                        // previous Mcp_Brochure.pdf in that folder.
                                        val file = File(folder.toString() + File.separator + "Mcp_Brochure.pdf")
                                        // Below API 30 the file is created empty first; an
                                        // existing file is kept. A failure is only logged, because
                                        // FileOutputStream creates the file anyway.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                            try {
                                                file.createNewFile()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // Passing false truncates earlier content, and use closes
                                        // the stream even when write throws.
                                        FileOutputStream(file, false).use { fos ->
                                            fos.write(imageBytes)
                                            fos.flush()
                                        }
                                        // The folder path is appended directly after "In" and
                                        // followed by a quote character.
                                        CommonUtils.showSnackbar(fragment, "PDF DownLoad In" + folder + "\"")
                                        val target = Intent(Intent.ACTION_VIEW)
                                        // The authority must match a FileProvider declared in the
                                        // manifest whose paths cover this folder; otherwise
                                        // getUriForFile throws IllegalArgumentException.
                                        val apkURI = FileProvider.getUriForFile(fragment.requireActivity(), "com.tormefen.mykia.fileprovider", file)
                                        target.setDataAndType(apkURI, "application/pdf")
                                        target.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        try {
                                            fragment.startActivity(target)
                                        } catch (e: ActivityNotFoundException) {
                                            CommonUtils.showSnackbar(fragment, "PDF open error occurred")
                                        }
                                    } catch (e: IOException) {
                                        // A write failure here is only logged, and no message
                                        // reaches the user.
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else {
                            // A status other than "I" shows the server message, which must be
                            // non-null.
                            CommonUtils.showSnackbar(fragment, response1.data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, responseObject)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            // Handler 3 shows which coverage sections apply from the coverage list.
            3->{
                // Like handler 2, this cast is non-null, so a null emission throws.
                when (val response = data as Resource<*>) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val customer = response as Resource.Success<ResponseCoverage>
                        // Only status "I" with a non-null coverageInfo changes views; every other
                        // case shows nothing.
                        if (customer.data.status== "I"){
                            val coverageInfo = customer.data.data?.coverageInfo
                            if (coverageInfo != null) {
                                // Entries are handled in order, and later entries override earlier
                                // ones of the same type. For example, MC entries with pkgYear 2
                                // and then 4 end with only the 4-year layout visible.
                                for (s in coverageInfo){
                                            // For "MC", a pkgYear from 2 to 5 shows the MC block
                                            // and exactly one of its four year layouts; any other
                                            // year leaves the views unchanged.
                                            if (s.typ == "MC"){
                                                if (s.pkgYear == 2){
                                                    // The check skips the whole update when this year's
                                                    // layout is already visible, so a repeated entry
                                                    // changes nothing.
                                                    if (fragment.binding.llForMc2Yr.visibility !=View.VISIBLE){
                                                        fragment.binding.llMcCoverage.visibility = View.VISIBLE
                                                        fragment.binding.llForMc2Yr.visibility = View.VISIBLE
                                                        fragment.binding.llForMc3Years.visibility = View.GONE
                                                        fragment.binding.llForMc4Years.visibility = View.GONE
                                                        fragment.binding.llForMc5Years.visibility = View.GONE
                                                    }
                                                }
                                                if (s.pkgYear == 3){
                                                    if (fragment.binding.llForMc3Years.visibility !=View.VISIBLE){
                                                        fragment.binding.llMcCoverage.visibility = View.VISIBLE
                                                        fragment.binding.llForMc2Yr.visibility = View.GONE
                                                        fragment.binding.llForMc3Years.visibility = View.VISIBLE
                                                        fragment.binding.llForMc4Years.visibility = View.GONE
                                                        fragment.binding.llForMc5Years.visibility = View.GONE
                                                    }
                                                }
                                                if (s.pkgYear == 4){
                                                    if (fragment.binding.llForMc4Years.visibility !=View.VISIBLE){
                                                        fragment.binding.llMcCoverage.visibility = View.VISIBLE
                                                        fragment.binding.llForMc2Yr.visibility = View.GONE
                                                        fragment.binding.llForMc3Years.visibility = View.GONE
                                                        fragment.binding.llForMc4Years.visibility = View.VISIBLE
                                                        fragment.binding.llForMc5Years.visibility = View.GONE
                                                    }
                                                }
                                                if (s.pkgYear == 5){
                                                    if (fragment.binding.llForMc5Years.visibility !=View.VISIBLE){
                                                        fragment.binding.llMcCoverage.visibility = View.VISIBLE
                                                        fragment.binding.llForMc2Yr.visibility = View.GONE
                                                        fragment.binding.llForMc3Years.visibility = View.GONE
                                                        fragment.binding.llForMc4Years.visibility = View.GONE
                                                        fragment.binding.llForMc5Years.visibility = View.VISIBLE
                                                    }
                                                }

                                            }

                                              // For "MCF", a pkgYear of 2 or 3 shows the MCF block
                                              // and swaps its two year layouts. Unlike MC there is
                                              // no visibility check, so the views are set again on
                                              // every match.
                                              if(s.typ == "MCF"){
                                                       if (s.pkgYear == 2) {
                                                              fragment.binding.llMcfCoverage.visibility = View.VISIBLE
                                                              fragment.binding.llForMcf3Years.visibility = View.GONE
                                                              fragment.binding.llForMcf2Years.visibility = View.VISIBLE
                                                       }
                                                       if (s.pkgYear == 3) {
                                                               fragment.binding.llMcfCoverage.visibility = View.VISIBLE
                                                               fragment.binding.llForMcf3Years.visibility = View.VISIBLE
                                                               fragment.binding.llForMcf2Years.visibility = View.GONE
                                                       }
                                             }
                                           // For "EW", the entry only swaps the 4th-year and
                                           // 5th-year layouts; no parent block is changed here.
                                           if (s.typ == "EW"){
                                                if (s.pkgYear == 4){
                                                       if (fragment.binding.llForEw4ThYears.visibility !=View.VISIBLE){
                                                               fragment.binding.llForEw4ThYears.visibility= View.VISIBLE
                                                               fragment.binding.llForEw5thYears.visibility= View.GONE
                                                    }
                                                }
                                                                      if (s.pkgYear == 5){
                                                                        if (fragment.binding.llForEw5thYears.visibility !=View.VISIBLE){
                                                                             fragment.binding.llForEw4ThYears.visibility= View.GONE
                                                                                  fragment.binding.llForEw5thYears.visibility = View.VISIBLE
                                                                    }
                                                                }
                                                 }

                              }
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // Unlike the other Failure branches, the !! here requires a HomeActivity
                        // even on failure.
                        CommonUtils.handleApiError(fragment, response)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {}
                }

            }
            // Handler 4 resets dealer and cart state and goes back to the dashboard.
            4->{
                when (val responseObject =data as Resource<*>?) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        // Only the status and message of ResponseCommon are used.
                        val response = responseObject as Resource.Success<ResponseCommon>
                        if (response.data.status == "I") {
                            // Both preferences are written before the count is read back, so the
                            // cart badge shows "0".
                            SharedPreferenceManager.setStringValue("mc_preferedDealer", null)
                            SharedPreferenceManager.setStringValue("mc_cart_count", "0")
                            fragment.binding.layoutCart.tvCartCount.text = SharedPreferenceManager.getStringValue("mc_cart_count")
                            // The flag is put into the map just above, so containsKey is true and
                            // the bundle always carries isDealerToBeChange as true.
                            val dataMap=HashMap<String, Any>()
                            dataMap["isDealerToBeChange"]=true
                            // Navigating only while this fragment is the current destination stops
                            // a repeated emission from firing the action from another screen,
                            // where the action may not be defined.
                            val currentDestination = fragment.navController.currentDestination
                            if (currentDestination != null) {
                                if (currentDestination.id == R.id.myConviMcpFragment) {
                                    val extras = Bundle()
                                    if (dataMap.containsKey("isDealerToBeChange")) extras.putBoolean(
                                        "isDealerToBeChange",
                                        dataMap["isDealerToBeChange"] as Boolean
                                    ) else extras.putBoolean("isDealerToBeChange", false)
                                    // The null NavOptions leave the action's own options from the
                                    // graph in effect.
                                    fragment.navController.navigate(R.id.action_navi_myconvi_mcp_to_myconvi_dashboard, extras, null)
                                }
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response.data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, responseObject)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            else->{
                // Any handlerId other than 0 to 4 ends up here and reads the payload as
                // ResponseAddToCart.
                when (val responseObject =data as Resource<*>?) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        val response = responseObject as Resource.Success<ResponseAddToCart>
                        if (response.data.status == "I") {
                            // Two entries are added to the direction's arguments before it is used
                            // to open the dialog.
                            val addToCartDialog = ActionMyConviMcpFragmentToMyConviAddedDialog()
                            val bundle = addToCartDialog.arguments
                            bundle.put("selected_amt","navigate_ownership")
                            // Builds the confirmation text from selectedPpmInfo. For example, a
                            // description "Plan X" gives "My Convenience Plus of \nPlan X \n for
                            // <rounded cost> is added to your cart". A null conviCost puts the
                            // word null into the text.
                            val str = "My Convenience Plus of \n" + fragment.selectedPpmInfo.ppmDesc+" \n for "+ fragment.selectedPpmInfo.conviCost?.let { CommonUtils.roundUpDecimal(
                                it.toDouble()
                            ) } +" is added to your cart"
                            bundle.put("selected_yr",str)
                            // As in handler 4, the dialog opens only while this fragment is the
                            // current destination, so a repeated emission after the dialog is
                            // showing does not navigate again.
                            val currentDestination = fragment.navController.currentDestination
                            if (currentDestination != null) {
                                if (currentDestination.id == R.id.myConviMcpFragment) {
                                    fragment.navController.navigate(addToCartDialog)
                                }
                            }
                        } else {
                            // A status other than "I" shows the server message, which must be
                            // non-null.
                            CommonUtils.showSnackbar(fragment, response.data.message!!)
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        // The error is handled first, then the progress bar is hidden if a
                        // HomeActivity is attached.
                        CommonUtils.handleApiError(fragment, responseObject)
                        (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
        }
    }


}
