/*
 * Runs the customer profile screen: a toolbar with name, email, phone and picture, over two tabs
 * for personal and vehicle details. loadProfileInfo either asks the shared view model to submit a
 * profile update, when a VIN is stored, or fills the toolbar straight from preferences. Updates
 * come back on profileUpdates, where a Success fills the toolbar again from preferences and is
 * also handed to ObserverDispatcher. A bottom sheet offers the camera or the gallery, and either
 * route ends in saveProfileImage, which writes a JPEG to the app's private storage and then shows
 * it in the toolbar. A screen-view analytics event is logged each time the view is created.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.databinding.FragmentCustomerProfileBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import java.io.FileOutputStream
import java.io.IOException

class CustomerProfileFragment : Fragment() {

    companion object{
        const val zeroValue = 0
    }

    /**
     * Null until onCreateView inflates it, and every use below dereferences it with !!.
     */
    var profileBinding: FragmentCustomerProfileBinding? = null
    lateinit var navController: NavController
    private var pagerAdapter: ProfileTabsAdapter? = null

    /**
     * Holds the last picture that was written to file successfully.
     */
    var profileBitmap: Bitmap? = null

    private lateinit var mCustomerProfileViewModel: CustomerProfileViewModel

    private var firebaseAnalytics: FirebaseAnalytics? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        // Scoped to the activity, so other fragments in it share this view model and its
        // profileUpdates.
        mCustomerProfileViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())
            .get(CustomerProfileViewModel::class.java)

        profileBinding = FragmentCustomerProfileBinding.inflate(inflater, container, false)

        lifecycleScope.launch {
            loadProfileInfo()
        }
        loadProfileInfo()

        profileBinding!!.toolbarProfile.toolbarProfileBack.setOnClickListener {
            navController.popBackStack()
        }

        return profileBinding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume, after onCreateView has made the binding, so the toolbar picture opens
        // the picker.
        profileBinding!!.toolbarProfile.imgToolbarProfile.setOnClickListener {
            showImagePickerSheet()
        }
        try {

            loadProfileInfo()
        } catch (exception: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val pageStartBundle =
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Profile",
                FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Profile"
            )
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, pageStartBundle)

        // The titles are matched to pages by index, so they must stay in the same order as
        // fragmentList.
        val tabTitles = listOf("Personal Details", "Vehicle Details")
        val fragmentList = arrayListOf (PersonalDetailsFragment(), VehicleDetailsFragment())
        // The tab pages are built as child fragments, tied to this fragment's own lifecycle.
        val adapter = ProfileTabsAdapter(
            childFragmentManager,
            lifecycle,
            fragmentList
        )
        pagerAdapter = adapter
        profileBinding!!.viewPagerProfile.adapter = pagerAdapter
        TabLayoutMediator(
            profileBinding!!.tabLayoutProfile,
            profileBinding!!.viewPagerProfile
        ) { tab, pos ->
            tab.text = tabTitles[pos]
        }.attach()

        // On Success the toolbar is filled from preferences, then (observed after it) from the
        // owner's details in the result.
        mCustomerProfileViewModel.profileUpdates.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success<*>) {
                // A null name becomes an empty title; otherwise it is shown in camel case.
                val name = SharedPreferenceManager.getStringValue("pref_name")
                profileBinding!!.toolbarProfile.txtToolbarProfileName.text =
                    name?.let { CommonUtils.toCamelCase(it) }?.toString() ?: ""
                profileBinding!!.toolbarProfile.txtToolbarProfileEmail.text = SharedPreferenceManager.getStringValue("pref_email")
                profileBinding!!.toolbarProfile.txtToolbarProfilePhone.text = SharedPreferenceManager.getStringValue("pref_phone")
            }
        }
        mCustomerProfileViewModel.profileUpdates.observe(viewLifecycleOwner, ObserverDispatcher(this, 10))

    }

    /**
     * Each of the three controls dismisses the sheet first, so a picker never opens over it.
     */
    fun showImagePickerSheet() {
        val dialog = BottomSheetDialog(requireActivity())
        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        val layoutView = layoutInflater.inflate(R.layout.layout_digiwallet_bottomsheet, null)

        layoutView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }

        layoutView.findViewById<CardView>(R.id.card_camera).setOnClickListener {
            dialog.dismiss()
            // TakePicturePreview needs no input and returns a small bitmap, or null if the user
            // cancels.
            cameraLauncher.launch(null)
        }

        layoutView.findViewById<CardView>(R.id.card_folder).setOnClickListener {
            dialog.dismiss()
            // Limits the picker to images; it returns the chosen content Uri, or null if nothing
            // was picked.
            galleryLauncher.launch("image/*")
        }

        dialog.setCancelable(true)
        dialog.setContentView(layoutView)
        dialog.show()
    }

    /**
     * The launchers are property initializers, so they are registered while the fragment is built,
     * before it is created, as the Activity Result API requires.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap != null) {
            saveProfileImage(bitmap)
        }
    }

    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Decodes the picked content Uri into a full bitmap before saving it.
            saveProfileImage(MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri))
        }
    }


    /**
     * Returns false if the file cannot be opened or compression fails; true only after the picture
     * is written and shown.
     */
    fun saveProfileImage(bitmap: Bitmap): Boolean {
        val filename = "mykia_profile.jpg"
        val stream: FileOutputStream = try {
            // MODE_PRIVATE replaces any earlier picture under the same name, so only one profile
            // image is kept.
            requireActivity().openFileOutput(filename, Context.MODE_PRIVATE)
        }
        catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        return try {
            // use closes the stream both on success and when the IOException below is thrown.
            stream.use {
                if(!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream))
                    throw IOException("Couldn't save bitmap.")

                // Reached only when compression succeeded, so the toolbar never shows a picture
                // that was not saved.
                profileBitmap = bitmap
                profileBinding!!.toolbarProfile.imgToolbarProfile.setImageBitmap(profileBitmap)
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    private fun loadProfileInfo() {

        // A missing VIN counts as length zero. For example, null or "" goes to the else branch,
        // while a 17-character VIN sends a profile update.
        if((SharedPreferenceManager.getStringValue("pref_vin")?.length ?: zeroValue) > 0) {
            val phone = SharedPreferenceManager.getStringValue("pref_phone")
            if (phone != null) {
                val vin = SharedPreferenceManager.getStringValue("pref_vin")
                if (vin != null) {
                    // Nothing is drawn here; the toolbar is filled only when profileUpdates later
                    // reports Success. If the phone is null, neither path fills it.
                    mCustomerProfileViewModel.submitProfileUpdate(vin, phone)
                }
            }
        } else {
            // With no VIN stored, no request is made and the toolbar is filled directly from the
            // stored values.
            val name = SharedPreferenceManager.getStringValue("pref_name")
            val title = name?.let { CommonUtils.toCamelCase(it) }?.toString() ?: ""
            profileBinding!!.toolbarProfile.txtToolbarProfileName.text = title
            profileBinding!!.toolbarProfile.txtToolbarProfileEmail.text = SharedPreferenceManager.getStringValue("pref_email")
            profileBinding!!.toolbarProfile.txtToolbarProfilePhone.text = SharedPreferenceManager.getStringValue("pref_phone")
        }
    }
}
