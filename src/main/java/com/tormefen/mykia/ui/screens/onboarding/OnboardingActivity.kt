/*
 * Builds the onboarding screen and asks for runtime permissions as soon as it is created. onCreate
 * inflates activity_onboarding and looks up the fragment container and the progress bar. It wraps
 * them with the root in a NotificationDao held in binding, sets the content view, and only then
 * starts a permission request, taking one of two paths by SDK level. If either view is missing, no
 * content is set and a NullPointerException naming the first missing ID is thrown. showProgress
 * and floatingIconVisibility read binding, so they work only after onCreate has bound the views.
 */
package com.tormefen.mykia.ui.screens.onboarding

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R
import com.tormefen.mykia.core.ApplicationHolder
import com.tormefen.mykia.data.persisitence.dao.MultiTypeHolder
import com.tormefen.mykia.data.persisitence.dao.NotificationDao
import com.tormefen.mykia.ui.base.BaseActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ConnectionLiveData

class OnboardingActivity : BaseActivity() {

    /**
     * Set once in onCreate; any access before that, such as an early showProgress call, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationDao
    private val connectionLiveData = ConnectionLiveData()
    /**
     * Both progress calls end here: the bound progress bar is cast and CommonUtils.visible
     * switches it by the show flag.
     */
    override fun showProgress(show: Boolean) {
        val progressBar = binding.progressBarOnboarding as ProgressBar
        CommonUtils.visible(progressBar, show)
    }
    /** The same progress bar under the name some callers use. */
    fun floatingIconVisibility(visible: Boolean) = showProgress(visible)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationHolder.initialize()
        // Inflated without a parent, so the root comes back detached; setContentView attaches it
        // only after both required children have been found.
        val view = layoutInflater.inflate(R.layout.activity_onboarding, null, false)
        // Binds the required child views and reports the first one that is missing
        var missingId = R.id.onboardingFragmentContainerView
        val fragmentContainer = ViewBindings.findChildViewById(view, R.id.onboardingFragmentContainerView) as FragmentContainerView?
        if (fragmentContainer != null) {
            // missingId moves ahead just before each lookup, so at the throw it names the lookup
            // that failed. For example, a layout with the container but no progress bar reports
            // progress_bar_onboarding.
            missingId = R.id.progress_bar_onboarding
            val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar_onboarding) as ProgressBar?
            if (progressBar != null) {
                // The root of activity_onboarding must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                binding = NotificationDao(view as ConstraintLayout, fragmentContainer, progressBar)
                setContentView(binding.root as ConstraintLayout)
                // Up to Android 9 the permissions go through the PermissionX request builder
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    val permissionBuilder = MultiTypeHolder(this)
                        .requestPermissions(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    permissionBuilder.r = com.google.firebase.crashlytics.internal.model.serialization.a(28)
                    permissionBuilder.e(com.google.firebase.crashlytics.internal.model.serialization.a(29))
                } else {
                    // The request runs asynchronously and onCreate returns right after. 111 is the
                    // request code handed back to onRequestPermissionsResult. This list leaves out
                    // the two external storage permissions that the older-SDK branch asks for.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.POST_NOTIFICATIONS
                        ),
                        111
                    )
                }
                // Returning here skips the throw below, which is reached only when a lookup came
                // back null.
                return
            }
        }
        // getResourceName gives the full package:type/entry form of the ID, so the message points
        // at the exact view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
