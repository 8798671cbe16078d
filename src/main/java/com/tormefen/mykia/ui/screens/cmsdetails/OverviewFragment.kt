/*
 * Builds the overview page of one station. It inflates fragment_overview, checks that every
 * required child view exists and wraps them in FragmentOverviewBinding. It then gets
 * CmsDetailsViewModel2, attaches DetailsObserver to three of its streams, starts fetchCmsDetails
 * and wires four DetailsClickListener instances to the option views. Address, email and phone are
 * read from the fragment's own string fields once, while the view is built. Properties at the end
 * expose those fields and the view model under the names the observer and listener use.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentOverviewBinding
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

class OverviewFragment : Fragment() {
    /**
     * This is assigned in onCreateView; reading viewModel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var overviewViewModel: CmsDetailsViewModel2

    lateinit var binding: FragmentOverviewBinding
    /**
     * These start empty. For address, email and phone, the display checks below treat both "" and
     * "-" as missing.
     */
    var address = ""
    var phone = ""
    var email = ""
    var website = ""
    var hours = ""
    var mapUrl = ""
    var sections = ArrayList<String>()
    var images = ArrayList<String>()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_overview, container, false)
        // Every child view of the layout is required; the first missing one is reported by its resource name
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // findChildViewById returns null when the id is absent, and the elvis then throws an NPE
        // naming the resource as package:type/entry.
        val ivCall = ViewBindings.findChildViewById(view, R.id.iv_call) as ImageView?
            ?: throw missingView(R.id.iv_call)
        val ivCallDetails = ViewBindings.findChildViewById(view, R.id.iv_call_details) as ImageView?
            ?: throw missingView(R.id.iv_call_details)
        val ivCopy = ViewBindings.findChildViewById(view, R.id.iv_copy) as ImageView?
            ?: throw missingView(R.id.iv_copy)
        val ivFavorite = ViewBindings.findChildViewById(view, R.id.iv_favorite) as ImageView?
            ?: throw missingView(R.id.iv_favorite)
        val ivMail = ViewBindings.findChildViewById(view, R.id.iv_mail) as ImageView?
            ?: throw missingView(R.id.iv_mail)
        val ivMap = ViewBindings.findChildViewById(view, R.id.iv_map) as ImageView?
            ?: throw missingView(R.id.iv_map)
        val ivShare = ViewBindings.findChildViewById(view, R.id.iv_share) as ImageView?
            ?: throw missingView(R.id.iv_share)
        val lblCall = ViewBindings.findChildViewById(view, R.id.lbl_call) as TextView?
            ?: throw missingView(R.id.lbl_call)
        val lblFavorite = ViewBindings.findChildViewById(view, R.id.lbl_favorite) as TextView?
            ?: throw missingView(R.id.lbl_favorite)
        val lblShare = ViewBindings.findChildViewById(view, R.id.lbl_share) as TextView?
            ?: throw missingView(R.id.lbl_share)
        val lytOptions = ViewBindings.findChildViewById(view, R.id.lyt_options) as ConstraintLayout?
            ?: throw missingView(R.id.lyt_options)
        val txtCall = ViewBindings.findChildViewById(view, R.id.txt_call) as TextView?
            ?: throw missingView(R.id.txt_call)
        val txtMail = ViewBindings.findChildViewById(view, R.id.txt_mail) as TextView?
            ?: throw missingView(R.id.txt_mail)
        val txtStationAddress = ViewBindings.findChildViewById(view, R.id.txt_station_address) as TextView?
            ?: throw missingView(R.id.txt_station_address)
        // The underline is a plain View, so no cast is needed here.
        val viewUnderline = ViewBindings.findChildViewById<View>(view, R.id.view_underline)
            ?: throw missingView(R.id.view_underline)
        // The inflated root is cast to LinearLayoutCompat, so a layout with another root type
        // fails here with ClassCastException.
        binding = FragmentOverviewBinding(
            view as LinearLayoutCompat, ivCall, ivCallDetails, ivCopy, ivFavorite, ivMail, ivMap, ivShare,
            lblCall, lblFavorite, lblShare, lytOptions, txtCall, txtMail, txtStationAddress, viewUnderline
        )
        // This must run before the observers below, because they read the lateinit
        // overviewViewModel.
        overviewViewModel = ViewModelProviderHelper(this, ViewModelFactory()
        ).get(CmsDetailsViewModel2::class.java)


        // findNavController throws IllegalStateException if this fragment is not hosted in a
        // NavHostFragment.
        val navController = NavHostFragment.findNavController(this)
        CommonUtils.onBackPressed(this, navController)
        // Observers are tied to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment. Each gets this fragment and a different index: 2, 1 or 0.
        overviewViewModel.details.observe(viewLifecycleOwner, DetailsObserver(this, 2))
        overviewViewModel.loading.observe(viewLifecycleOwner, DetailsObserver(this, 1))
        overviewViewModel.errorMessage.observe(viewLifecycleOwner, DetailsObserver(this, 0))


        // The fetch starts only after all three observers are attached.
        overviewViewModel.fetchCmsDetails()
        // Each click listener gets this fragment and an index from 0 to 3; index 0 is set before
        // the text fields are filled.
        binding.faceOne.setOnClickListener(
            DetailsClickListener(this, 0)
        )
            // This runs once at view creation. A later change to address does not update the text.
            // Example: address "-" shows "Not available" in kia_gray.
            if (address.isNotEmpty() && address != "-") {
                val splitAddress = address
                binding.questionText.text = splitAddress
                address = splitAddress
                binding.questionText.setTextColor(resources.getColor(R.color.kia_midnight_black_to_kia_city_gray))
            } else {
                binding.questionText.text = "Not available"
                binding.questionText.setTextColor(resources.getColor(R.color.kia_gray))
            }

            // Same rule as for address: an empty email or "-" shows "Not available" in gray.
            if (email.isNotEmpty() && email != "-") {
                binding.faceLayoutFour.text = email
                binding.faceLayoutFour.setTextColor(resources.getColor(R.color.kia_midnight_black_to_kia_city_gray))
            } else {
                binding.faceLayoutFour.text = "Not available"
                binding.faceLayoutFour.setTextColor(resources.getColor(R.color.kia_gray))
            }

            // phone is also written through ccmsContactNo. Only its value at this moment reaches
            // totalPages.
            if (phone.isNotEmpty() && phone != "-") {
                binding.totalPages.text = phone
                binding.totalPages.setTextColor(resources.getColor(R.color.kia_midnight_black_to_kia_city_gray))

            } else {
                binding.totalPages.text = "Not available"
                binding.totalPages.setTextColor(resources.getColor(R.color.kia_gray))

            }
            // Listeners 1 and 2 are attached after the three text blocks.
            binding.faceLayoutThree.setOnClickListener(
                DetailsClickListener(this, 1)
            )
            binding.faceFour.setOnClickListener(
                DetailsClickListener(this, 2)
            )
        binding.faceThree.setOnClickListener(
            DetailsClickListener(this, 3)
        )


        // The view given back to the framework is binding.faceFive, taken from the binding rather
        // than from the inflated view directly.
        return binding.faceFive
    }



    /** The station this page belongs to, and its contacts ([phone], [email]). */
    var name: String? = null
    /** The station's id and operator: [hours] and [website], the values the favourite button sends and matches. */
    var placeId: String?
        get() = hours
        set(value) {
            // A null is stored as "", so placeId reads "" rather than null once it has been set.
            // For example, placeId = null gives hours "".
            hours = value ?: ""
        }
    var CpoShortCode: String?
        get() = website
        set(value) {
            // As with placeId, a null CpoShortCode becomes "" in website.
            website = value ?: ""
        }
    /**
     * This is non-null and aliases phone directly. Setting it after onCreateView leaves the shown
     * phone text unchanged.
     */
    var ccmsContactNo: String
        get() = phone
        set(value) {
            phone = value
        }
    var ccmsContactEmail: String
        get() = email
        set(value) {
            email = value
        }

    /** The page's view model under the name its observer and click listener use. */
    val viewModel: CmsDetailsViewModel2
        get() = overviewViewModel
}
