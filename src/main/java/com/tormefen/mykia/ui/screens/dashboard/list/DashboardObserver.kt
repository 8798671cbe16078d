/*
 * Routes each value from the ownership dashboard's observed sources into that fragment's views and
 * fields, with caseId deciding how the value is read. Cases 0, 7, 8 and every id not listed get
 * Resource wrappers. For each of them, Loading shows HomeActivity's progress bar, Failure goes to
 * CommonUtils.handleApiError, and Success hides the bar and acts only when the response status is
 * "I". Cases 1 to 6 get profile objects or plain strings and write them into the list view model
 * or text views. The handlers write into lists, adapters and fields that the fragment holds, and
 * they need the fragment attached to a HomeActivity with a live binding, since the !! casts throw
 * otherwise.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.GetBrochureResponse
import com.tormefen.mykia.data.network.model.response.coverage.ResponseCoverage
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.AscInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.BatteryInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.EwInfo
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.ResponseOwnershipAll
import com.tormefen.mykia.data.network.model.response.dashboardownership.ResponseDashboard.TyreInfo
import com.tormefen.mykia.data.network.model.response.enableBrochureResponse
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.persisitence.entity.EntityNewUserDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Observer shared by the dashboard fragment's live data; caseId selects which source is handled.
class DashboardObserver(
    val fragment: OwnershipDashboardFragment,
    val caseId: Int
) : Observer<Any?> {

    /**
     * Runs once per emission of the source this instance was created for. The value's type depends
     * on that source: 1 expects DataGetCustomerDetails, 2 EntityNewUserDetails, 3 to 6 String, and
     * the rest Resource. Pairing a caseId with the wrong source makes the casts below throw
     * ClassCastException. In the Resource cases a non-Resource value matches no branch and is
     * ignored.
     */
    override fun onChanged(value: Any?) {
        // Any caseId outside 0 to 8, such as 9 or -1, falls through to the coverage handling in
        // the final else branch.
        when (caseId) {
            // Case 0 decides whether the brochure download row is shown, using a flag returned by
            // the server.
            0 -> {
                when (value) {
                    is Resource.Success<*> -> {

                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // Only a status of "I" changes the row. Any other status leaves the row as
                        // it was, although the progress bar has already been hidden.
                        if ((value.data as enableBrochureResponse).status == "I") {
                            // A null or empty data field hides the row, the same as any value
                            // other than "Y".
                            if ((value.data as enableBrochureResponse).data != null && (value.data as enableBrochureResponse).data!!.isNotEmpty()) {
                                // The match is exact and case-sensitive. "Y" shows the row, while
                                // "y", "N" or " Y" hide it.
                                if ((value.data as enableBrochureResponse).data.toString() == "Y") {
                                    fragment.binding!!.llDownloadBrochure.visibility = View.VISIBLE
                                } else {
                                    fragment.binding!!.llDownloadBrochure.visibility = View.GONE
                                }
                            } else {
                                fragment.binding!!.llDownloadBrochure.visibility = View.GONE
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)

                    }

                    is Resource.Failure -> {
                        // The Failure is passed to handleApiError before the progress bar is
                        // hidden, and the brochure row keeps its previous visibility.
                        CommonUtils.handleApiError(fragment, value)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                    }

                }
            }

            // Case 1 takes the customer details from the network model. A null emission is skipped
            // by the safe cast and ?.let, so no field changes.
            1 -> {
                (value as DataGetCustomerDetails?)?.let {
                    // Each field is written only when it is non-null, so a missing name keeps the
                    // view model's previous value. The customer's name goes into vehicleModelName
                    // here.
                    it.name?.let {
                        fragment.listViewModel.vehicleModelName.value = it
                    }
                    // The e-mail address is written into vehicleName. A null emailId leaves the
                    // earlier value in place.
                    it.emailId?.let {
                        fragment.listViewModel.vehicleName.value = it
                    }
                    // The coverage title is only rebuilt when the model is present. Otherwise
                    // tvName keeps its text.
                    it.model?.let {
                        // The model is cut at its first "(". For example, "Model (Trim)" gives
                        // "Model " with its trailing space, so the title becomes "My Model
                        // Coverage" with two spaces. A model without "(" is used whole.
                        val s = it.split("(").get(0)
                        fragment.binding!!.tvName.text = "My " + s + " Coverage"
                    }
                    // Requires a stored "pref_phone" preference, because !! throws when
                    // getStringValue returns null. The phone number is written into vehicleNumber.
                    fragment.listViewModel.vehicleNumber.value = SharedPreferenceManager.getStringValue("pref_phone")!!
                    // State and city are passed to setRTOLocation as they arrive, without null
                    // checks here.
                    fragment.listViewModel.setRTOLocation(it.stateName, it.cityName)
                }

            }
            // Case 2 fills the same view model fields from the locally stored user entity. Unlike
            // case 1, it has no model, so the coverage title is not touched.
            2 -> {
                (value as EntityNewUserDetails?)?.let {
                    // As in case 1, the name goes into vehicleModelName and the e-mail into
                    // vehicleName, each only when it is non-null.
                    it.name?.let {
                        fragment.listViewModel.vehicleModelName.value = it
                    }
                    it.email?.let {
                        fragment.listViewModel.vehicleName.value = it
                    }

                    // This line has the same precondition as case 1: a missing "pref_phone"
                    // preference makes !! throw.
                    fragment.listViewModel.vehicleNumber.value = SharedPreferenceManager.getStringValue("pref_phone")!!
                    fragment.listViewModel.setRTOLocation(it.stateName, it.cityName)

                }
            }

            // Case 3 ignores a null value and keeps the previous name text.
            3 -> {
                (value as String?)?.let {
                    fragment.binding!!.name.text = it
                }
            }
            // Unlike the other string cases, case 4 writes null straight into the view, which
            // leaves the TextView showing no text.
            4 -> {
                fragment.binding!!.modelName.text = value as String?
            }

            // A null or empty registration keeps the previous text. Only a non-empty value is
            // passed through toCamelCase before it is shown.
            5 -> {
                (value as String?)?.let {
                    if (!it.isNullOrEmpty()) {
                        fragment.binding!!.regNo.text = CommonUtils.toCamelCase(it).toString()
                    }
                }
            }
            // Case 6 shows the brand name and ignores a null value.
            6 -> {
                (value as String?)?.let {
                    fragment.binding!!.brandName.text = it

                }
            }


            // Case 7 receives the brochure as Base64 text. It logs an analytics screen view,
            // checks storage permission on older SDK levels, saves the decoded PDF and then tries
            // to open it in a viewer app.
            7 -> {
                when (value) {
                    is Resource.Success<*> -> {

                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // Only status "I" with a non-null data string leads to a save. Any other
                        // result just leaves the progress bar hidden.
                        if ((value.data as GetBrochureResponse).status == "I") {
                            if ((value.data as GetBrochureResponse).data != null) {
                                // This data string is Base64 text that is decoded further down, in
                                // whichever storage branch the SDK level selects.
                                val fileResponseBody =
                                    (value.data as GetBrochureResponse).data


                                if (fileResponseBody != null) {
                                    // A FirebaseAnalytics instance is fetched on each download and
                                    // stored in the fragment before the event is logged.
                                    fragment.analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
                                    val bundle = Bundle()
                                    // The screen name and class are only added when the fragment
                                    // has a VIN. Without one, SCREEN_VIEW is still logged, but
                                    // with an empty bundle.
                                    if (fragment.hasVin) {
                                        bundle.putString(
                                            FirebaseAnalytics.Param.SCREEN_NAME,
                                            "PROD_Kia_welcome_Brochure_Download"
                                        )
                                        bundle.putString(
                                            FirebaseAnalytics.Param.SCREEN_CLASS,
                                            "PRODQA_Kia_welcome_Brochure_Download"
                                        )
                                    }

                                    fragment.analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
                                    // The same SDK level decides both whether permission is
                                    // checked and which of the two save paths runs.
                                    val SDK_INT = android.os.Build.VERSION.SDK_INT
                                    // On API level 28 or lower, both read and write external
                                    // storage must already be granted. Above 28 the check is
                                    // skipped and treated as granted.
                                    val result: Boolean = if (SDK_INT <= 28) {
                                        val readResult = ContextCompat.checkSelfPermission(
                                            fragment.requireActivity(),
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                        val result1 =
                                            ContextCompat.checkSelfPermission(
                                                fragment.requireActivity(),
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)

                                        // A single denied permission is enough to make the result
                                        // false.
                                        readResult == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
                                    } else {
                                        true
                                    }

                                    // This request code goes with the permission request. The
                                    // permission result comes back tagged with the same number.
                                    var PERMISSION_STORAGE_CODE = 333
                                    // requestPermissions only shows the system dialog and returns
                                    // at once, so without access the save stops here; the brochure
                                    // is saved on a later download, after the user grants access.
                                    if (!result && SDK_INT <= 28) {
                                        ActivityCompat.requestPermissions(
                                            fragment.requireActivity(), arrayOf(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                            ), PERMISSION_STORAGE_CODE
                                        )
                                        // This return leaves onChanged entirely, so nothing is
                                        // saved or opened during this emission.
                                        return
                                    }
                                    // Above API level 28 the decoded bytes are handed to the
                                    // fragment's saveBrochureToDownloads as a stream, with a fixed
                                    // file name and "invoice" as the last argument. Its returned
                                    // Uri is then opened.
                                    if (SDK_INT > 28) {
                                        try {
                                            // The whole PDF is decoded into memory before it is
                                            // saved.
                                            var byteArray: ByteArray =
                                                Base64.decode(fileResponseBody, Base64.DEFAULT)
                                            var filed = ByteArrayInputStream(byteArray)

                                            // openUrl stays null when fragment.activity is null,
                                            // because the save is then skipped. The viewer intent
                                            // below still runs with no data Uri.
                                            var openUrl: Uri? = null

                                            fragment.activity?.let {
                                                openUrl = fragment.saveBrochureToDownloads(
                                                    it,
                                                    filed,
                                                    "BROCHURE_.pdf",
                                                    "invoice"
                                                )
                                            }
                                            // The intent asks any installed app to view the saved
                                            // Uri as a PDF.
                                            val pdfOpenintent = Intent(Intent.ACTION_VIEW)
                                            pdfOpenintent.setDataAndType(openUrl, "application/pdf")
                                            // Assigning flags replaces any that were set before.
                                            // The read grant lets the viewer open the returned
                                            // Uri.
                                            pdfOpenintent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            try {
                                                // When no app can handle PDFs, startActivity throws
                                                // ActivityNotFoundException, which is turned into a
                                                // snackbar message instead of a crash.
                                                fragment.startActivity(pdfOpenintent)

                                            } catch (e: ActivityNotFoundException) {

                                                CommonUtils.showSnackbar(fragment, "PDF open error occurred")


                                            }
                                        } catch (e: IOException) {
                                            // An IOException from the save is logged, and its
                                            // message is shown. A null message is printed as the
                                            // text "null" by the string template.
                                            e.printStackTrace()
                                            CommonUtils.showSnackbar(fragment, "${e.message}")
                                        }
                                    } else {

                                        // On API level 28 or lower the file is written directly
                                        // with java.io, after permission has been confirmed above.
                                        var path: String
                                        path =
                                            Environment.getExternalStorageDirectory().absolutePath + "/KIA/"
                                        val dir = File(path)
                                        // mkdir creates only the last folder level, which is
                                        // enough here because its parent is the external storage
                                        // root.
                                        if (!dir.exists()) dir.mkdir()

                                        // The target folder is picked by SDK level, either from
                                        // the public Downloads directory or from the external
                                        // storage root.
                                        val direct: File
                                        direct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            File(
                                                Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DOWNLOADS
                                                ).toString() + File.separator + "KIA"
                                            )
                                        } else { // Old devices <=29
                                            File(
                                                Environment.getExternalStorageDirectory()
                                                    .toString() + File.separator + "KIA"
                                            )
                                        }
                                        // Make sure directory exists
                                        if (!direct.exists()) {
                                            // mkdirs also creates any missing parent folders. It
                                            // returns false when the folder already exists, and
                                            // that result is ignored.
                                            direct.mkdirs()
                                        }
                                        // A flags value of 0 equals Base64.DEFAULT, so decoding
                                        // matches the other branch.
                                        val decodedBytes: ByteArray =
                                            Base64.decode(fileResponseBody, 0)
                                        try {
                                            // Calling mkdirs again is harmless when the folder
                                            // exists, since it just returns false.
                                            direct.mkdirs()
                                            // The name is fixed as "BROCHURE_.pdf", so each
                                            // download replaces the file saved by the previous
                                            // one.
                                            val file =
                                                File(direct.toString() + File.separator + "BROCHURE_" + ".pdf")
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                                try {
                                                    // A failure to create the file is only logged. The
                                                    // write below then tries again and reports its own
                                                    // IOException.
                                                    file.createNewFile()
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            // With append set to false, an existing file is
                                            // truncated before writing. For example, a 2 MB old
                                            // brochure followed by a 1 MB new one leaves exactly 1
                                            // MB on disk.
                                            val fos =
                                                FileOutputStream(file, false)
                                            // use closes the stream even when write throws. The
                                            // IOException then reaches the outer catch and is
                                            // shown as a snackbar.
                                            fos.use {
                                                fos.write(decodedBytes)
                                                fos.flush()
                                            }
                                            // The message contains the folder path, built from
                                            // direct's toString.
                                            CommonUtils.showSnackbar(
                                                fragment,
                                                "PDF DownLoad In" + direct + "\""
                                            )
                                            val pdfOpenintent = Intent(Intent.ACTION_VIEW)
                                            // getUriForFile turns the file into a content Uri
                                            // under the given authority. The authority has to
                                            // match a FileProvider declared for the app, and the
                                            // file has to lie under one of its configured paths.
                                            pdfOpenintent.setDataAndType(
                                                FileProvider.getUriForFile(
                                                    fragment.requireActivity(),
                                                    "com.tormefen.mykia.fileprovider",
                                                    file
                                                ),
                                                "application/pdf"
                                            )
                                            // The read grant lets the PDF viewer open the content
                                            // Uri without having storage permission of its own.
                                            pdfOpenintent.flags =
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                            try {
                                                // As in the other branch, a missing PDF viewer only
                                                // produces a snackbar message.
                                                fragment.startActivity(pdfOpenintent)
                                            } catch (e: ActivityNotFoundException) {
                                                CommonUtils.showSnackbar(
                                                    fragment,
                                                    "PDF open error occurred"
                                                )
                                            }
                                        } catch (e: IOException) {
                                            // This catches write and folder errors from the legacy
                                            // path: the stack trace is logged and the message is
                                            // shown.
                                            e.printStackTrace()
                                            CommonUtils.showSnackbar(fragment, "${e.message}")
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
                        // A failed brochure request goes to handleApiError, and no file is
                        // written.
                        CommonUtils.handleApiError(fragment, value)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                    }

                }
            }
            // Case 8 handles the full ownership response. It rebuilds the two coverage lists and
            // fills the add-on cards for accessories, battery and tyres.
            8 -> {
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // With a status other than "I", nothing in this block runs, and the lists
                        // and cards keep their previous contents.
                        if ((value.data as ResponseOwnershipAll).status == "I") {

                            // ownershipData is replaced on each accepted response, even when its
                            // data is null.
                            fragment.ownershipData = (value.data as ResponseOwnershipAll).data


                            (value.data as ResponseOwnershipAll).message?.let {
                                // A non-null server message is shown as a snackbar on every
                                // accepted response, alongside the data.
                                CommonUtils.showSnackbar(fragment,
                                    it
                                )
                            }
                            // When datas is null, both fragment lists are cleared and stay empty.
                            // The myConv adapter is still rebuilt, so the list shows no rows.
                            val datas = (value.data as ResponseOwnershipAll).data
                            // ewPrograms belongs to the fragment. It is cleared here, and each
                            // Success emission refills it from ewInfo.
                            val ewProgramsList = fragment.ewPrograms
                            ewProgramsList.clear()

                            if (datas != null) {
                                datas.ewInfo?.let {
                                    // Every ewInfo entry is appended in server order. A null
                                    // ewInfo leaves the list empty after the clear above.
                                    ewProgramsList.addAll(it)
                                    it.toString()
                                }
                            }

                            // The ewInfo list is shown only when myConvPlus is null or empty. For
                            // example, a response with one myConvPlus entry hides coverageList,
                            // even if ewInfo has items.
                            if (datas?.myConvPlus == null || datas?.myConvPlus!!.isEmpty()) {


                                if (ewProgramsList != null) {
                                    // coverageList points to the same list object as
                                    // fragment.ewPrograms, so the clear on the next emission
                                    // empties both.
                                    fragment.coverageList = ewProgramsList as MutableList<EwInfo>
                                    if (fragment.binding!!.coverageList != null) {
                                        fragment.binding!!.coverageList.visibility = View.VISIBLE
                                    }

                                    // A new layout manager and adapter are created on every
                                    // accepted response, which replaces the previous ones.
                                    fragment.binding!!.coverageList.layoutManager =
                                        LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)

                                    // This adapter gets mode 1 and secondaryListener. The myConv
                                    // list below gets mode 0 and primaryListener.
                                    fragment.ewAdapter = DashboardOwnershipAdapter(
                                        ewProgramsList, fragment.requireContext(), fragment, fragment.secondaryListener, 1)
                                    fragment.binding!!.coverageList.adapter = fragment.ewAdapter
                                }
                            } else {
                                // When myConvPlus has entries, the list is hidden but its old
                                // adapter stays attached.
                                fragment.binding!!.coverageList.visibility = View.GONE
                            }

                            // The list order is myConvInfo, then myConvFlexi, then myConvPlus, and
                            // the adapter shows them in that order. Like ewPrograms, this
                            // fragment-held list is cleared and refilled on each emission.
                            val myConv = fragment.myConvPrograms
                            // The list is emptied first so that a repeat emission does not double
                            // the rows. For example, two emissions of three entries each still
                            // show three rows, not six.
                            myConv.clear()
                            // Each of the three sources is optional. A null one adds nothing, and
                            // the others keep their relative order.
                            if (datas != null) {
                                datas.myConvInfo?.let {
                                    myConv.addAll(it)
                                    it.toString()
                                }
                            }
                            datas?.myConvFlexi?.let {
                                it.toString()
                                myConv.addAll(it)
                                myConv.toString()
                            }
                            datas?.myConvPlus?.let {
                                myConv.addAll(it)
                                it.toString()
                            }
                            myConv.toString()
                            // myConvCoverageList shares this same list object, so it changes
                            // whenever myConvPrograms is cleared or refilled.
                            fragment.myConvCoverageList = myConv
                            // The myConv list is made visible on every accepted response, even
                            // when it ends up empty.
                            if (fragment.binding!!.myConvList != null) {
                                fragment.binding!!.myConvList.visibility = View.VISIBLE
                            }
                            fragment.binding!!.myConvList.layoutManager =
                                LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.VERTICAL, false)
                            // The list is passed by reference, so the adapter reads the same
                            // object that the next emission clears.
                            fragment.myConvAdapter = DashboardOwnershipAdapter(
                                myConv, fragment.requireContext(), fragment, fragment.primaryListener, 0)
                            fragment.binding!!.myConvList.adapter = fragment.myConvAdapter

                            // A null ascInfo leaves the accessory card as it was, and an empty
                            // list hides it. For a non-empty list, only the first entry is shown.
                            datas?.ascInfo?.let { ascInfo ->
                                if (ascInfo.isNotEmpty()) {
                                    ascInfo.toString()
                                    // The whole list is stored in the fragment, even though the
                                    // card only reads index 0.
                                    fragment.ascInfoList = ascInfo as ArrayList<AscInfo>
                                    // The card's texts are filled only while it is hidden. A
                                    // second response with a different description leaves the
                                    // first one's text on screen, because the card is already
                                    // visible.
                                    if (fragment.binding!!.clAcc.visibility != View.VISIBLE) {
                                        fragment.binding!!.clAcc.visibility = View.VISIBLE
                                        // A null description shows as the text "null", because
                                        // toString is called on the null value.
                                        fragment.binding!!.tvAccDesc.text =
                                            fragment.ascInfoList?.get(0)?.ascdDesc.toString()
                                        // The purchase date is reformatted from "yyyy-MM-dd
                                        // HH:mm:ss" to "dd MMM, yyyy". When it is null, the date
                                        // view keeps its earlier text.
                                        if (fragment.ascInfoList?.get(0)?.purchsDt != null) {
                                            fragment.binding!!.tvAccDate.text = CommonUtils.formatDateTime(
                                                fragment.ascInfoList?.get(0)?.purchsDt!!,
                                                "yyyy-MM-dd HH:mm:ss",
                                                "dd MMM, yyyy"
                                            )
                                        }
                                        // The status code is mapped to a label: "S" is Purchased,
                                        // "P" is Pending and "U" is Under Process. Any other code,
                                        // including null, shows "-".
                                        if (fragment.ascInfoList?.get(0)?.riesStatus.toString() == "S") {
                                            fragment.binding!!.tvAccStatus.text = "Status : Purchased"
                                        } else if (fragment.ascInfoList?.get(0)?.riesStatus.toString() == "P") {
                                            fragment.binding!!.tvAccStatus.text = "Status : Pending"
                                        } else if (fragment.ascInfoList?.get(0)?.riesStatus.toString() == "U") {
                                            fragment.binding!!.tvAccStatus.text = "Status : Under Process"
                                        } else {
                                            fragment.binding!!.tvAccStatus.text = "-"
                                        }
                                    }
                                } else {
                                    // An empty list hides the accessory card, while a null list
                                    // leaves it unchanged.
                                    fragment.binding!!.clAcc.visibility = View.GONE
                                }
                            }

                            // The battery card follows the same rules as the accessory card. A
                            // null list leaves it alone, an empty list hides it, and the texts
                            // come from the first entry only when the card is not yet visible.
                            datas?.batteryInfo?.let { batteryInfo ->
                                if (batteryInfo.isNotEmpty()) {
                                    batteryInfo.toString()
                                    // As with accessories, the whole list is stored while only
                                    // index 0 is displayed.
                                    fragment.batteryInfoList = batteryInfo as ArrayList<BatteryInfo>
                                    // Once the card is visible, later responses do not refresh its
                                    // description, date or status.
                                    if (fragment.binding!!.clBattery.visibility != View.VISIBLE) {
                                        fragment.binding!!.clBattery.visibility = View.VISIBLE
                                        fragment.binding!!.tvBatteryDesc.text =
                                            fragment.batteryInfoList?.get(0)?.ascdDesc.toString()
                                        if (fragment.batteryInfoList?.get(0)?.purchsDt != null) {
                                            fragment.binding!!.tvBatteryDate.text = CommonUtils.formatDateTime(
                                                fragment.batteryInfoList?.get(0)?.purchsDt!!,
                                                "yyyy-MM-dd HH:mm:ss",
                                                "dd MMM, yyyy"
                                            )
                                        }
                                        if (fragment.batteryInfoList?.get(0)?.riesStatus.toString() == "S") {
                                            fragment.binding!!.tvBatteryStatus.text = "Status : Purchased"
                                        } else if (fragment.batteryInfoList?.get(0)?.riesStatus.toString() == "P") {
                                            fragment.binding!!.tvBatteryStatus.text = "Status : Pending"
                                        } else if (fragment.batteryInfoList?.get(0)?.riesStatus.toString() == "U") {
                                            fragment.binding!!.tvBatteryStatus.text = "Status : Under Process"
                                        } else {
                                            fragment.binding!!.tvBatteryStatus.text = "-"
                                        }
                                    }
                                } else {
                                    // An empty batteryInfo hides the card. It reappears with fresh
                                    // texts on a later response that has entries.
                                    fragment.binding!!.clBattery.visibility = View.GONE
                                }
                            }

                            // The tyre card uses the same null, empty and first-entry rules as the
                            // accessory and battery cards.
                            datas?.tyreInfo?.let { tyreInfo ->
                                if (tyreInfo.isNotEmpty()) {
                                    fragment.tyreInfoList = tyreInfo as ArrayList<TyreInfo>
                                    // The texts are only written when the card goes from hidden to
                                    // visible.
                                    if (fragment.binding!!.clTyre.visibility != View.VISIBLE) {
                                        fragment.binding!!.clTyre.visibility = View.VISIBLE
                                        fragment.binding!!.tvTyreDesc.text =
                                            fragment.tyreInfoList?.get(0)?.ascdDesc.toString()
                                        if (fragment.tyreInfoList?.get(0)?.purchsDt != null) {
                                            fragment.binding!!.tvTyreDate.text = CommonUtils.formatDateTime(
                                                fragment.tyreInfoList?.get(0)?.purchsDt!!,
                                                "yyyy-MM-dd HH:mm:ss",
                                                "dd MMM, yyyy"
                                            )
                                        }
                                        if (fragment.tyreInfoList?.get(0)?.riesStatus.toString() == "S") {
                                            fragment.binding!!.tvTyreStatus.text = "Status : Purchased"
                                        } else if (fragment.tyreInfoList?.get(0)?.riesStatus.toString() == "P") {
                                            fragment.binding!!.tvTyreStatus.text = "Status : Pending"
                                        } else if (fragment.tyreInfoList?.get(0)?.riesStatus.toString() == "U") {
                                            fragment.binding!!.tvTyreStatus.text = "Status : Under Process"
                                        } else {
                                            fragment.binding!!.tvTyreStatus.text = "-"
                                        }
                                    }
                                } else {
                                    // An empty tyreInfo hides the tyre card.
                                    fragment.binding!!.clTyre.visibility = View.GONE
                                }
                            }

                        }


                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)

                    }

                    is Resource.Failure -> {
                        // A failed ownership request leaves the lists, adapters and cards from the
                        // last success on screen.
                        CommonUtils.handleApiError(fragment, value)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                    }

                }
            }

            else -> {
                // This branch handles coverage package responses. Each coverageInfo entry switches
                // one row group on by its typ, package year and, for MCF, start point.
                when (value) {
                    is Resource.Success<*> -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                        // Only status "I" updates the coverage section. Any other status only
                        // hides the progress bar.
                        if ((value.data as ResponseCoverage).status == "I") {

                            // The coverage block appears whenever coverageInfo is non-null, even
                            // when the list is empty. A null list leaves the block unchanged.
                            if ((value.data as ResponseCoverage).data?.coverageInfo != null) {
                                (value.data as ResponseCoverage).data?.coverageInfo.toString()
                                fragment.binding!!.llMyCoverage.visibility = View.VISIBLE
                                // Entries are handled in list order, and a later match can hide a
                                // row that an earlier one showed. Entries whose typ or pkgYear
                                // match none of the checks below change nothing.
                                if ((value.data as ResponseCoverage).data?.coverageInfo != null) {

                                    (value.data as ResponseCoverage).data?.coverageInfo.let { it ->
                                        it?.forEachIndexed { index, coverageInfo ->
                                            if (it.get(index).typ == "MC") {
                                                // For MC, the years 2 to 5 are exclusive: the
                                                // matching row is shown and the other three are
                                                // hidden. For example, entries MC 2 and then MC 4
                                                // end with only the 4-year row visible. A year such
                                                // as 1 or 6 changes nothing.
                                                if ((it.get(index).pkgYear) == 2) {
                                                    // The guard skips the update when that year's row is
                                                    // already visible, so the same package repeated in
                                                    // later responses changes nothing.
                                                    if (fragment.binding!!.llForMc2Yr.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llParentMC.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc2Yr.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc3Years.visibility = View.GONE
                                                        fragment.binding!!.llForMc4Years.visibility = View.GONE
                                                        fragment.binding!!.llForMc5Years.visibility = View.GONE
                                                    }
                                                }
                                                // The 3-year case shows its row and hides the 2, 4
                                                // and 5-year rows, and sets the parent visible.
                                                if ((it.get(index).pkgYear) == 3) {
                                                    if (fragment.binding!!.llForMc3Years.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llParentMC.visibility = View.VISIBLE
                                                        fragment.binding!!.llParentMC.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc2Yr.visibility = View.GONE
                                                        fragment.binding!!.llForMc3Years.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc4Years.visibility = View.GONE
                                                        fragment.binding!!.llForMc5Years.visibility = View.GONE
                                                    }
                                                }
                                                // The 4-year case makes the same exclusive switch,
                                                // to the 4-year row.
                                                if ((it.get(index).pkgYear) == 4) {
                                                    if (fragment.binding!!.llForMc4Years.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llParentMC.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc2Yr.visibility = View.GONE
                                                        fragment.binding!!.llForMc3Years.visibility = View.GONE
                                                        fragment.binding!!.llForMc4Years.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc5Years.visibility = View.GONE
                                                    }
                                                }
                                                // The 5-year case makes the same exclusive switch,
                                                // to the 5-year row.
                                                if ((it.get(index).pkgYear) == 5) {
                                                    if (fragment.binding!!.llForMc5Years.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llParentMC.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMc2Yr.visibility = View.GONE
                                                        fragment.binding!!.llForMc3Years.visibility = View.GONE
                                                        fragment.binding!!.llForMc4Years.visibility = View.GONE
                                                        fragment.binding!!.llForMc5Years.visibility = View.VISIBLE
                                                    }
                                                }
                                            }


                                            // MCP has only the 4th and 5th-year rows, and they
                                            // exclude each other. Each one is also guarded by its
                                            // own visibility.
                                            if (it.get(index).typ == "MCP") {
                                                if ((it.get(index).pkgYear) == 4) {
                                                    if (fragment.binding!!.llForMcp4thYr.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llParentMCP.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMcp4thYr.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMcp5thYears.visibility = View.GONE
                                                    }
                                                }

                                                // The 5th-year case hides the 4th-year row and shows
                                                // its own, unless it is already visible.
                                                if ((it.get(index).pkgYear) == 5) {
                                                    if (fragment.binding!!.llForMcp5thYears.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llParentMCP.visibility = View.VISIBLE
                                                        fragment.binding!!.llForMcp4thYr.visibility = View.GONE
                                                        fragment.binding!!.llForMcp5thYears.visibility = View.VISIBLE
                                                    }
                                                }

                                            }
                                            // MCF picks a parent group from strtPnt and then,
                                            // inside it, the 2-year or 3-year row from pkgYear.
                                            // Years other than 2 and 3 change nothing.
                                            if (it.get(index).typ == "MCF") {
                                                if ((it.get(index).pkgYear) == 2) {

                                                    // Only the 20K group is guarded, by llParentMCF's
                                                    // visibility. So entries 20K with 2 years and then
                                                    // 20K with 3 years keep the 2-year row, because the
                                                    // second finds the parent already visible.
                                                    if (it.get(index).strtPnt == "20K") {
                                                        if (fragment.binding!!.llParentMCF.visibility != View.VISIBLE) {
                                                            fragment.binding!!.llParentMCF.visibility =
                                                                View.VISIBLE
                                                            // The spacer is set to INVISIBLE rather than GONE,
                                                            // so it still takes up its space in the layout.
                                                            fragment.binding!!.viewMcf20KSpacer.visibility =
                                                                View.INVISIBLE
                                                            fragment.binding!!.llMcf20K2Yr.visibility =
                                                                View.VISIBLE
                                                            fragment.binding!!.llMcf20K3Yr.visibility =
                                                                View.GONE
                                                        }
                                                    } else if (it.get(index).strtPnt == "30K") {
                                                        // Every other known start point hides the 20K parent
                                                        // and shows its own. For example, entries 20K and
                                                        // then 30K end with only the 30K group visible,
                                                        // while 30K followed by 20K leaves both groups
                                                        // visible.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF30K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf30KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf30K2Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf30K3Yr.visibility =
                                                            View.GONE
                                                    } else if (it.get(index).strtPnt == "40K") {
                                                        // 40K follows the same pattern as 30K with its own
                                                        // parent, spacer and rows.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF40K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf40KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf40K2Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf40K3Yr.visibility =
                                                            View.GONE
                                                    } else if (it.get(index).strtPnt == "50K") {
                                                        // 50K follows the same pattern with its own views.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF50K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf50KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf50K2Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf50K3Yr.visibility =
                                                            View.GONE
                                                    } else if (it.get(index).strtPnt == "60K") {
                                                        // 60K follows the same pattern with its own views.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF60K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf60KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf60K2Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf60K3Yr.visibility =
                                                            View.GONE
                                                    } else if (it.get(index).strtPnt == "70K") {
                                                        // 70K follows the same pattern with its own views.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF70K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf70KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf70K2Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf70K3Yr.visibility =
                                                            View.GONE
                                                    } else if (it.get(index).strtPnt == "80K") {
                                                        // 80K follows the same pattern with its own views.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF80K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf80KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf80K2Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf80K3Yr.visibility =
                                                            View.GONE
                                                    } else {
                                                        // Any other start point, including null or a value
                                                        // such as "90K", shows the shared Other group with
                                                        // its 2-year row, and leaves llParentMCF as it is.
                                                        fragment.binding!!.llParentMCFOther.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcfOther3Yr.visibility = View.GONE
                                                        fragment.binding!!.llMcfOther2Yr.visibility =
                                                            View.VISIBLE
                                                    }
                                                }
                                                // The 3-year MCF cases mirror the 2-year ones, with
                                                // the 3-year row shown and the 2-year row hidden in
                                                // the same group.
                                                if ((it.get(index).pkgYear) == 3) {
                                                    // The 20K case is again guarded by the parent's
                                                    // visibility. If a 2-year 20K entry already made the
                                                    // parent visible, this entry changes nothing.
                                                    if (it.get(index).strtPnt == "20K") {
                                                        if (fragment.binding!!.llParentMCF.visibility != View.VISIBLE) {
                                                            fragment.binding!!.llParentMCF.visibility =
                                                                View.VISIBLE
                                                            fragment.binding!!.viewMcf20KSpacer.visibility =
                                                                View.INVISIBLE
                                                            fragment.binding!!.llMcf20K2Yr.visibility =
                                                                View.GONE
                                                            fragment.binding!!.llMcf20K3Yr.visibility =
                                                                View.VISIBLE
                                                        }
                                                    } else if (it.get(index).strtPnt == "30K") {
                                                        // Without a guard, a 3-year entry here overrides a
                                                        // 2-year row that an earlier entry set in the same
                                                        // group.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF30K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf30KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf30K2Yr.visibility =
                                                            View.GONE
                                                        fragment.binding!!.llMcf30K3Yr.visibility =
                                                            View.VISIBLE
                                                    } else if (it.get(index).strtPnt == "40K") {
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF40K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf40KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf40K2Yr.visibility =
                                                            View.GONE
                                                        fragment.binding!!.llMcf40K3Yr.visibility =
                                                            View.VISIBLE
                                                    } else if (it.get(index).strtPnt == "50K") {
                                                        // For 50K, the 3-year row is set before the 2-year
                                                        // one is hidden. The final state is the same as in
                                                        // the other groups.
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF50K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf50KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf50K3Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcf50K2Yr.visibility =
                                                            View.GONE
                                                    } else if (it.get(index).strtPnt == "60K") {
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF60K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf60KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf60K2Yr.visibility =
                                                            View.GONE
                                                        fragment.binding!!.llMcf60K3Yr.visibility =
                                                            View.VISIBLE
                                                    } else if (it.get(index).strtPnt == "70K") {
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF70K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf70KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf70K2Yr.visibility =
                                                            View.GONE
                                                        fragment.binding!!.llMcf70K3Yr.visibility =
                                                            View.VISIBLE
                                                    } else if (it.get(index).strtPnt == "80K") {
                                                        fragment.binding!!.llParentMCF.visibility = View.GONE
                                                        fragment.binding!!.llParentMCF80K.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.viewMcf80KSpacer.visibility =
                                                            View.INVISIBLE
                                                        fragment.binding!!.llMcf80K2Yr.visibility =
                                                            View.GONE
                                                        fragment.binding!!.llMcf80K3Yr.visibility =
                                                            View.VISIBLE
                                                    } else {
                                                        // Unknown start points with 3 years switch the Other
                                                        // group to its 3-year row.
                                                        fragment.binding!!.llParentMCFOther.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcfOther3Yr.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llMcfOther2Yr.visibility =
                                                            View.GONE
                                                    }
                                                }
                                            }
                                            // EW switches between the 4th and 5th-year rows, and
                                            // no parent group is changed here.
                                            if (it.get(index).typ == "EW") {
                                                if ((it.get(index).pkgYear) == 4) {
                                                    if (fragment.binding!!.llForEw4ThYears.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llForEw4ThYears.visibility =
                                                            View.VISIBLE
                                                        fragment.binding!!.llForEw5thYears.visibility =
                                                            View.GONE
                                                    }
                                                }
                                                // The 5th-year case hides the 4th-year row, unless
                                                // the 5th-year row is already visible.
                                                if ((it.get(index).pkgYear) == 5) {
                                                    if (fragment.binding!!.llForEw5thYears.visibility != View.VISIBLE) {
                                                        fragment.binding!!.llForEw4ThYears.visibility =
                                                            View.GONE
                                                        fragment.binding!!.llForEw5thYears.visibility =
                                                            View.VISIBLE
                                                    }
                                                }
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
                        // A failed coverage request leaves the rows from the last success as they
                        // are.
                        CommonUtils.handleApiError(fragment, value)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)

                    }


                }
            }

        }
    }

}
