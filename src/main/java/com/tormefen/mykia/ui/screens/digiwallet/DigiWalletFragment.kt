/*
 * Shows the user's stored document photos in six horizontal lists and lets them add or remove
 * photos. onCreateView builds one PhotoAdapter per document type, attaches each to a RecyclerView
 * from the binding, and then starts that type's loader. An add opens a bottom sheet.
 * PermissionClickListener then stores the type's prefix in pendingPrefix and starts the camera or
 * picker launcher. DigiWalletResultHandler saves the result through saveBitmap under that prefix
 * and calls dispatchPending, which reloads the matching list and clears the prefix. A remove
 * deletes the file by name and reloads its list.
 */
package com.tormefen.mykia.ui.screens.digiwallet

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FormBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.screens.digiwallet2.InternalStoragePhoto
import com.tormefen.mykia.ui.screens.digiwallet2.PhotoAdapter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DigiWalletFragment : Fragment() {
    lateinit var navController: NavController
    lateinit var binding: FormBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var insuranceImageAdapter: PhotoAdapter
    lateinit var aadharImageAdapter: PhotoAdapter
    lateinit var drivingLicenseImageAdapter: PhotoAdapter
    lateinit var carRegisterImageAdapter: PhotoAdapter
    lateinit var pollutionControlImageAdapter: PhotoAdapter
    lateinit var othersImageAdapter: PhotoAdapter

    /**
     * Holds the prefix of the document type whose add is in progress. PermissionClickListener sets
     * it just before launching, DigiWalletResultHandler builds the file name from it, and
     * dispatchPending clears it. While it is empty, dispatchPending reloads nothing.
     */
    var pendingPrefix: String = ""

    /**
     * The launchers are registered as property initializers, so registration happens when the
     * fragment is constructed; the Activity Result API requires this before the fragment is
     * created. The handler's second argument selects its branch: 0 reads a Uri from GetContent,
     * and 2 reads the camera preview Bitmap.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), DigiWalletResultHandler(this, 0))
    private val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), DigiWalletResultHandler(this, 1))
    val cameraLauncher =    registerForActivityResult(ActivityResultContracts.TakePicturePreview(), DigiWalletResultHandler(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = findNavController()
        val rootView = inflater.inflate(R.layout.fragment_digi_wallet, container, false)
        binding = FormBinding.bind(rootView)
        // The toolbar binding comes from thirdContainer by a cast, which throws ClassCastException
        // if that field holds any other binding type.
        val extraBinding = binding.thirdContainer as ToolbarMainCommonBinding
        extraBinding.toolbarTitle.text = getString(R.string.digiwallet_title)

        extraBinding.toolbarSubtitle.text = "Collection of all your digital documents"
        extraBinding.toolbarBack.setOnClickListener {
            navController.popBackStack()
        }

        // A tapped photo opens in a dialog offering delete; the add tile asks camera or gallery.
        val imageClick: (InternalStoragePhoto) -> Unit = DigiWalletCallback(this, 7)
        // Deletion goes by the photo's name. For the entries from loadImagesSuspend, that is the
        // bare file name in filesDir, e.g. "insurance_<uuid>.jpg",
        // as deleteFile expects. The list reloads even when deletion fails or no name is present.
        insuranceImageAdapter = PhotoAdapter(
            onPhotoClick = imageClick,
            onAddClick = DigiWalletCallback(this, 4),
            onRemoveClick = { photo ->
                if (photo.name.isNotEmpty()) {
                    // deleteStoredFile reports failure as false instead of throwing, and the
                    // result is ignored because the list is reloaded either way.
                    deleteStoredFile(photo.name)
                }
                loadInsuranceDocs()
            },
            label = "insurance_"
        )
        // Each adapter's label is the same string that its add method passes to the bottom sheet
        // and that dispatchPending matches on. A new document type needs the identical prefix in
        // all three places, or its added photos will not trigger a reload.
        aadharImageAdapter = PhotoAdapter(
            onPhotoClick = imageClick,
            onAddClick = DigiWalletCallback(this, 0),
            onRemoveClick = { photo ->
                if (photo.name.isNotEmpty()) {
                    deleteStoredFile(photo.name)
                }
                loadAadharDocs()
            },
            label = "aadhar_"
        )

        drivingLicenseImageAdapter = PhotoAdapter(
            onPhotoClick = imageClick,
            onAddClick = DigiWalletCallback(this, 1),
            onRemoveClick = { photo ->
                if (photo.name.isNotEmpty()) {
                    deleteStoredFile(photo.name)
                }
                loadDrivingLicenseDocs()
            },
            label = "drivinglicence_"
        )

        carRegisterImageAdapter = PhotoAdapter(
            onPhotoClick = imageClick,
            onAddClick = DigiWalletCallback(this, 3),
            onRemoveClick = { photo ->
                if (photo.name.isNotEmpty()) {
                    deleteStoredFile(photo.name)
                }
                loadCarRegisterDocs()
            },
            label = "carregister_"
        )

        pollutionControlImageAdapter = PhotoAdapter(
            onPhotoClick = imageClick,
            onAddClick = DigiWalletCallback(this, 2),
            onRemoveClick = { photo ->
                if (photo.name.isNotEmpty()) {
                    deleteStoredFile(photo.name)
                }
                loadPollutionDocs()
            },
            label = "pollution_"
        )

        othersImageAdapter = PhotoAdapter(
            onPhotoClick = imageClick,
            onAddClick = DigiWalletCallback(this, 5),
            onRemoveClick = { photo ->
                if (photo.name.isNotEmpty()) {
                    deleteStoredFile(photo.name)
                }
                loadOtherDocs()
            },
            label = "other_"
        )

        // The adapters must be assigned before these calls, because each setup reads a lateinit
        // adapter and would otherwise throw UninitializedPropertyAccessException. The loads run
        // only after every list has its adapter and layout manager.
        setupInsuranceList()
        setupPollutionList()
        setupAadharList()
        setupCarRegisterList()
        setupDrivingLicenseList()
        setupOthersList()

        // Load existing images when fragment is created
        loadInsuranceDocs()
        loadPollutionDocs()
        loadAadharDocs()
        loadCarRegisterDocs()
        loadDrivingLicenseDocs()
        loadOtherDocs()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so one screen_view event with the fixed name and class
        // "PROD_Digi_Wallet" is logged each time, including when the view is rebuilt on return
        // from the back stack.
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Digi_Wallet")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Digi_Wallet")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Each setup method attaches one adapter to one RecyclerView with a horizontal, non-reversed
     * LinearLayoutManager. Insurance goes to secondCard, aadhar to firstContainer, car register to
     * thirdCard, driving licence to secondContainer, others to fourthContainer and pollution to
     * fourthList. The cast throws ClassCastException if that field is not a RecyclerView.
     */
    fun setupInsuranceList() {
        (binding.secondCard as RecyclerView).apply {
            adapter = insuranceImageAdapter
            layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setupAadharList() {
        (binding.firstContainer as RecyclerView).apply {
            adapter = aadharImageAdapter
            layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setupCarRegisterList() {
        (binding.thirdCard as RecyclerView).apply {
            adapter = carRegisterImageAdapter
            layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setupDrivingLicenseList() {
        (binding.secondContainer as RecyclerView).apply {
            adapter = drivingLicenseImageAdapter
            layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setupOthersList() {
        (binding.fourthContainer as RecyclerView).apply {
            adapter = othersImageAdapter
            layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setupPollutionList() {
        (binding.fourthList as RecyclerView).apply {
            adapter = pollutionControlImageAdapter
            layoutManager = LinearLayoutManager(binding.rootView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Each load method starts a new coroutine in the fragment's lifecycleScope, so the load is
     * cancelled if the fragment is destroyed. The call returns at once, without waiting for the
     * list to refresh.
     */
    fun loadInsuranceDocs() {
        lifecycleScope.launch {
            // The loader adds the trailing "add" tile and submits the list.
            InsuranceImageLoader(this@DigiWalletFragment).load()
        }
    }

    fun loadPollutionDocs() {
        lifecycleScope.launch {
            // The loader adds the trailing "add" tile and submits the list.
            PollutionImageLoader(this@DigiWalletFragment).load()
        }
    }

    fun loadAadharDocs() {
        lifecycleScope.launch {
            // The loader adds the trailing "add" tile and submits the list.
            AadharImageLoader(this@DigiWalletFragment).load()
        }
    }

    fun loadDrivingLicenseDocs() {
        lifecycleScope.launch {
            // The loader adds the trailing "add" tile and submits the list.
            DrivingLicenseImageLoader(this@DigiWalletFragment).load()
        }
    }

    fun loadCarRegisterDocs() {
        lifecycleScope.launch {
            // The loader adds the trailing "add" tile and submits the list.
            CarRegisterImageLoader(this@DigiWalletFragment).load()
        }
    }

    fun loadOtherDocs() {
        lifecycleScope.launch {
            // The loader adds the trailing "add" tile and submits the list.
            OthersImageLoader(this@DigiWalletFragment).load()
        }
    }

    // Reloads the list of the document type that was just added, then clears the pending prefix
    fun dispatchPending() {
        // The match is exact and case-sensitive. An empty or unknown prefix reloads no list, and
        // the prefix is still cleared below.
        when (pendingPrefix) {
            "insurance_" -> loadInsuranceDocs()
            "aadhar_" -> loadAadharDocs()
            "other_" -> loadOtherDocs()
            "drivinglicence_" -> loadDrivingLicenseDocs()
            "pollution_" -> loadPollutionDocs()
            "carregister_" -> loadCarRegisterDocs()
        }
        // Because the prefix is cleared here, DigiWalletResultHandler must build the file name
        // before it calls this method.
        pendingPrefix = ""
    }

    /**
     * Both option listeners receive startsWith but copy it into pendingPrefix only when they
     * actually launch the camera or picker. Cancel just dismisses the sheet and leaves
     * pendingPrefix as it was.
     */
    private fun showBottomSheetDialog(startsWith: String) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetView = layoutInflater.inflate(R.layout.layout_profile_pic_sheet, null)

        // Click listeners
        sheetView.findViewById<LinearLayout>(R.id.layEditFromCamera)
            .setOnClickListener(PermissionClickListener(this, startsWith, bottomSheetDialog, 0))

        sheetView.findViewById<LinearLayout>(R.id.layEditFromGallery)
            .setOnClickListener(PermissionClickListener(this, startsWith, bottomSheetDialog, 1))

        sheetView.findViewById<RelativeLayout>(R.id.layCancel).setOnClickListener {
            // Handle Cancel option
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

    // Helper function to convert Drawable to Bitmap
    fun drawableToBitmap(context: Context?): Bitmap {
        // Requires a non-null context and an available ic_add drawable; otherwise the dr!! below
        // throws NullPointerException.
        val dr = if (context != null) ContextCompat.getDrawable(context, R.drawable.ic_add) else null
        // The bitmap is square, with a side equal to the larger of the intrinsic width and height.
        // For example, a 24x32 drawable gives a 32x32 bitmap.
        val bitmap: Bitmap = dr!!.intrinsicWidth.let {
            if (it < dr.intrinsicHeight) {
                Bitmap.createBitmap(dr.intrinsicHeight, dr.intrinsicHeight, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(it, it, Bitmap.Config.ARGB_8888)
            }
        }

        val canvas = Canvas(bitmap)
        // The drawable keeps its own size at the top-left corner, so in the 24x32 example the
        // rightmost 8 columns stay transparent.
        dr.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
        dr.draw(canvas)
        return bitmap
    }

    // Save bitmap to internal storage
    fun saveBitmap(bitmap: Bitmap, fileName: String): Boolean {
        return try {
            // Writes "<fileName>.jpg" into the app's private files directory at JPEG quality 95,
            // replacing any file of that name. Callers pass a prefix plus a random UUID, giving
            // for example "aadhar_<uuid>.jpg". use closes the stream even when an exception is
            // thrown.
            requireActivity().openFileOutput("$fileName.jpg", Context.MODE_PRIVATE).use { fos ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)) {
                    // compress returning false is turned into an IOException, so the same catch
                    // reports it as false.
                    throw IOException("Couldn't save bitmap.")
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    // Reads the stored images whose file names start with the given prefix, off the main thread
    suspend fun loadImagesSuspend(prefix: String): List<InternalStoragePhoto>? {
        // The file reads run on Dispatchers.IO, and the caller resumes on its own dispatcher with
        // the result, which may be null.
        return withContext(Dispatchers.IO) {
            ImageFileLoader(this@DigiWalletFragment, prefix).load()
        }
    }

    fun deleteStoredFile(fileName: String): Boolean {
        return try {
            // deleteFile takes a bare name inside the files directory, not a path, and returns
            // false when no such file exists. Any exception is caught and also reported as false.
            // That includes IllegalStateException from requireActivity on a detached fragment, or
            // a name containing a path separator.
            requireActivity().deleteFile(fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // The add tile is the item named "add"; any other name is a stored photo
    fun isAddItem(name: String): Boolean = name == "add"

    /**
     * Each add method opens the camera-or-gallery sheet for one document type, passing the same
     * prefix used as that adapter's label and in dispatchPending.
     */
    fun addAadharImage() = showBottomSheetDialog("aadhar_")

    fun addDrivingLicenceImage() = showBottomSheetDialog("drivinglicence_")

    fun addPollutionImage() = showBottomSheetDialog("pollution_")

    fun addCarRegisterImage() = showBottomSheetDialog("carregister_")

    fun addInsuranceImage() = showBottomSheetDialog("insurance_")

    fun addOtherImage() = showBottomSheetDialog("other_")
}
