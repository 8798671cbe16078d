package com.tormefen.mykia.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.PermissionX
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Helpers shared by every screen: messages, visibility, dates, amounts, request headers.
 * Most are called as CommonUtils.name(target, ...); a few are also imported as extensions.
 */
object CommonUtils {

    /** Program statuses of the convenience-plan dashboard (compared with userTypeStatus). */
    object USER_TYPE_STATUS {
        const val NEW_USER = "NEW_USER"
        const val CART_ITEM_EXIST = "CART_ITEM_EXIST"
        const val Active_User = "ACTIVE_USER"
    }

    /** Polling of the convenience-plan session after a payment. */
    object MY_CON_CONSTANTS {
        const val DATA_PROCESS_READ_RETRY_COUNT = 5
        const val DATA_PROCESS_READ_RETRY_TIMER = 3000L
        const val NO_CART_INFO = "Unable to fetch cart information, please try again later"
        /** How many times a server error on the plans dashboard is retried. */
        const val SERVER_ERROR_RETRY_COUNT = 2
    }

    /** Flow types handed to the terms screen. */
    val SERVICES: Map<String, String> = mapOf("myConviMenu" to "myConviMenu")

    /** Alias of the key that encrypts the app's shared preferences. */
    class MasterKeyAlias(@JvmField val alias: String)

    private const val MASTER_KEY_ALIAS = "_mykia_master_key_"
    private const val CIPHER_KEY = "MyKiaLocalKey016"
    private const val CIPHER_IV = "MyKiaLocalIv0016"

    // ---- request headers ----

    /** Headers of the JSON endpoints: the stored bearer token. */
    @JvmStatic
    fun getHeader(): Map<String, String> = mapOf(
        "Authorization" to SharedPreferenceManager.getStringValue(PREF_KEY_TOKEN).orEmpty(),
        "Content-Type" to "application/json"
    )

    @get:JvmName("headerMap")
    val header: Map<String, String>
        get() = getHeader()

    /** Headers of the form-encoded endpoints. */
    @JvmStatic
    fun getFormUrlEncodeHeader(): Map<String, String> = mapOf(
        "Authorization" to SharedPreferenceManager.getStringValue(PREF_KEY_TOKEN).orEmpty(),
        "Content-Type" to "application/x-www-form-urlencoded"
    )

    @get:JvmName("formUrlEncodeHeaderMap")
    val formUrlEncodeHeader: Map<String, String>
        get() = getFormUrlEncodeHeader()

    @JvmStatic
    fun getMasterKey(): MasterKeyAlias = MasterKeyAlias(MASTER_KEY_ALIAS)

    /** AES/CBC of the value, Base64 without line breaks; null when it can't be encrypted. */
    @JvmStatic
    fun encrypt(value: String): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(CIPHER_KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(CIPHER_IV.toByteArray(Charsets.UTF_8))
        )
        Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }

    /** Base64 of a path, as the image endpoints take it. */
    @JvmStatic
    fun getEncodeString(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    // ---- messages ----

    @JvmStatic
    fun showSnackbar(fragment: Fragment, message: String) {
        val view = fragment.view ?: fragment.activity?.findViewById(android.R.id.content) ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    @JvmName("showSnackbarOn")
    fun Fragment.showSnackbar(message: String) = showSnackbar(this, message)

    @JvmStatic
    fun showSnackbarNew(fragment: Fragment, message: String) = showSnackbar(fragment, message)

    /** A snackbar whose text may wrap over several lines, shown above anchor. */
    @JvmStatic
    fun showmultilinesnackbar(fragment: Fragment, message: String, anchor: View) {
        val snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
        snackbar.show()
    }

    @JvmStatic
    fun showSnackBar(view: View, message: String, duration: Int, context: Context) {
        Snackbar.make(view, message, if (duration == 0) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun snackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    @JvmName("snackbarOn")
    fun View.snackbar(message: String) = snackbar(this, message)

    @JvmStatic
    fun showToast(message: String, ctx: Context?) {
        if (ctx != null) Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToastShort(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showAlertDialog(message: String, context: Context) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, which -> handleDialogClick(dialog, which) }
            .show()
    }

    @JvmStatic
    fun handleDialogClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * Shows why a request failed: no connection, or the server's error text, or a generic message.
     */
    @JvmStatic
    fun handleApiError(fragment: Fragment, failure: Any?) {
        val message = when {
            failure !is Resource.Failure -> fragment.getString(R.string.something_went_wrong)
            failure.isNetworkError -> fragment.getString(R.string.no_internet_txt)
            else -> failure.errorBody?.string()?.takeIf { it.isNotBlank() }
                ?: fragment.getString(R.string.something_went_wrong)
        }
        showSnackbar(fragment, message)
    }

    @JvmName("handleApiErrorOn")
    fun Fragment.handleApiError(failure: Any?) = handleApiError(this, failure)

    // ---- views ----

    @JvmStatic
    fun visible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmName("visibleOn")
    fun View.visible(isVisible: Boolean) = visible(this, isVisible)

    /** Like visible, but a hidden view keeps its space. */
    @JvmName("visible2On")
    fun View.visible2(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    fun enable(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun hideSoftKeyboardOnFocusLostEnabled(editText: EditText, enabled: Boolean) {
        if (enabled) return
        editText.clearFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    @JvmStatic
    fun invokeClickAction(action: () -> Unit, view: View?) {
        action()
    }

    // ---- permissions ----

    /** Asks for the storage permissions (API 28 and below) and runs [granted] once both are given. */
    @JvmStatic
    fun requestStoragePermissions(fragment: Fragment, granted: () -> Unit) {
        PermissionX.init(fragment).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).request { _, grantedList, _ -> if (grantedList.size == 2) granted() }
    }

    // ---- navigation ----

    /** The system back button goes up in navController while the fragment is alive. */
    @JvmStatic
    fun onBackPressed(fragment: Fragment, navController: NavController) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navController.navigateUp()
                }
            })
    }

    /** Back to the start destination of the graph. */
    @JvmStatic
    fun popToRoot(navController: NavController) {
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    /** Opens cls as the only activity of a new task. */
    @JvmStatic
    fun <A : Activity> startNewActivity(activity: Activity, cls: Class<A>) {
        val intent = Intent(activity, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    @JvmName("startNewActivityOn")
    fun <A : Activity> Activity.startNewActivity(cls: Class<A>) = startNewActivity(this, cls)

    @JvmStatic
    fun onBrowseClick(fragment: Fragment, url: String) {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showSnackbar(fragment, fragment.getString(R.string.something_went_wrong))
        }
    }

    @JvmStatic
    fun makeACall(phoneNumber: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    @JvmStatic
    fun checkInstall(activity: Activity, packageName: String): Boolean = try {
        activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun openApp(activity: Activity, packageName: String) {
        activity.packageManager.getLaunchIntentForPackage(packageName)?.let { activity.startActivity(it) }
    }

    @JvmStatic
    fun openPlayStoreApp(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    // ---- text ----

    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** The text, or "-" when there is none. */
    @JvmStatic
    fun getValidText(value: String?): String =
        if (value.isNullOrBlank() || value == "null") "-" else value

    @JvmStatic
    fun isValidString(value: String?, pattern: Pattern): Boolean =
        value != null && pattern.matcher(value).matches()

    /** "JOHN SMITH" and "john smith" become "John Smith". */
    @JvmStatic
    fun toCamelCase(value: String): String =
        value.trim().split(" ").filter { it.isNotEmpty() }.joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    /** The variant of a stored vehicle, as the subtitle shows it beside the model's title. */
    @JvmStatic
    fun fetchVarient(vehicle: com.tormefen.mykia.data.persisitence.entity.VehicleModelName): String =
        vehicle.variantName.orEmpty()

    // ---- numbers ----

    /** Two decimals, rounded half up: 1234.5 gives "1234.50". */
    @JvmStatic
    fun roundUpDecimal(value: Number): String =
        value.toDouble().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** Indian grouping with the rupee sign: 125000 gives "₹1,25,000". */
    @JvmStatic
    fun getCurrencyFormat(amount: Int): String {
        val format = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        format.maximumFractionDigits = 0
        return format.format(amount)
    }

    /** At most two decimals: 12.5 gives "12.5", 3.0 gives "3". */
    @JvmStatic
    fun decimalFormatter(value: Double): String = DecimalFormat("0.##").format(value)

    // ---- dates ----

    @JvmStatic
    fun dateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    /** Re-formats date from inputPattern to outputPattern; the input itself when it doesn't parse. */
    @JvmStatic
    fun formatDateTime(date: String?, inputPattern: String, outputPattern: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = dateFormat(inputPattern).parse(date) ?: return date
            dateFormat(outputPattern).format(parsed)
        } catch (e: Exception) {
            date
        }
    }

    /** Receiver form used inside `with(CommonUtils)` scopes. */
    @JvmName("formatDateTimeOf")
    fun String.formatDateTime(inputPattern: String, outputPattern: String): String =
        formatDateTime(this, inputPattern, outputPattern)

    /** Like formatDateTime, but null when the date doesn't parse. */
    @JvmStatic
    fun dateFormatConvert(date: String?, inputPattern: String, outputPattern: String): String? {
        if (date.isNullOrEmpty()) return null
        return try {
            dateFormat(inputPattern).parse(date)?.let { dateFormat(outputPattern).format(it) }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseToDate(pattern: String, date: String): Date? = try {
        dateFormat(pattern).parse(date)
    } catch (e: Exception) {
        null
    }

    /** Epoch milliseconds as "hh:mm a" local time. */
    @JvmStatic
    fun timestampToAmPm(timestamp: Long): String = dateFormat("hh:mm a").format(Date(timestamp))

    /** True when the date (yyyy-MM-dd, time optional) lies before now. */
    @JvmStatic
    fun isExpired(validTill: String): Boolean {
        val date = parseToDate(if (validTill.length > 10) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd", validTill)
            ?: return false
        return date.before(Date())
    }

    /** Whole years from birth (epoch milliseconds) to today. */
    @JvmStatic
    fun getAge(birthMillis: Long): Int {
        val birth = Calendar.getInstance().apply { timeInMillis = birthMillis }
        val today = Calendar.getInstance()
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--
        return age
    }

    /** Next service due date (yyyy-MM-dd...) as "dd MMM, yyyy"; null when it doesn't parse. */
    @JvmStatic
    fun getServiceDue(nextDueDate: String): String? =
        dateFormatConvert(nextDueDate.take(10), "yyyy-MM-dd", "dd MMM, yyyy")

    // ---- video consultation status ----

    @JvmStatic
    fun getVcStatusBackGroundColor(status: String, context: Context): Int = when (status) {
        VIDEO_CONFERENCE_SCHEDULED_STATUS, VIDEO_CONFERENCE_RESCHEDULED_STATUS -> Color.parseColor("#1E88E5")
        VIDEO_CONFERENCE_CANCELLED_STATUS, VIDEO_CONFERENCE_MISSED_STATUS -> Color.parseColor("#E53935")
        VIDEO_CONFERENCE_COMPLETED_STATUS_D -> Color.parseColor("#43A047")
        else -> Color.parseColor("#757575")
    }

    @JvmStatic
    fun getVcStatusBackGroundImage(status: String, context: Context): Int = when (status) {
        VIDEO_CONFERENCE_CANCELLED_STATUS, VIDEO_CONFERENCE_MISSED_STATUS -> android.R.drawable.ic_delete
        VIDEO_CONFERENCE_COMPLETED_STATUS_D -> android.R.drawable.checkbox_on_background
        else -> android.R.drawable.ic_menu_my_calendar
    }
}
