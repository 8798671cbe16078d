package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentMyCovAccessoriesBinding
import com.tormefen.mykia.ui.screens.dashboard.details.AccessoriesAdapter
import com.tormefen.mykia.ui.screens.myconv_accesoriesdetails.CovAccessoriesDetailsViewModel
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton

class MyConvAccessoriesFragment : Fragment() {
    /** Remove-from-cart prompt, built on first use. */
    val removeCartInfoeDialog: androidx.appcompat.app.k by lazy { androidx.appcompat.app.k(requireActivity(), 0) }

    companion object {
        /**
         * Zero is used both as the adapter position and as the pixel offset, which scrolls the
         * list back to the first item.
         */
        private const val defaultCount = 0
    }

    var selectedItemId: Int? = null
    var selectedSubCategoryId: Int? = null
    var selectedTypeId: Int? = null
    var filterLabel: String? = null
    private lateinit var mCommonAccName: String
    var addToCartRequest: RequestAddToCartAscByCat?= null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    var itemAdapter: AccessoriesAdapter? = null
    var gridAdapter: AccessoriesAdapter? = null
    lateinit var myConvAccessoriesViewModel: MyAccessoriesViewModel
    private lateinit var myConvAccessoriesDetailsViewModel: CovAccessoriesDetailsViewModel
    /** The details screen's view model, through which this list adds accessories to the cart. */
    val mMyConvAccessoriesDetailsViewModel: CovAccessoriesDetailsViewModel get() = myConvAccessoriesDetailsViewModel
    lateinit var myAccseoriesDashboardViewModel: MyConvAccessoriesViewModel

    lateinit var navController: NavController
    private var _binding: FragmentMyCovAccessoriesBinding? = null
    /**
     * This is non-null only after _binding is assigned in onCreateView. Any earlier access throws.
     */
    val binding get() = _binding!!
    private var loadingDialog: androidx.appcompat.app.k? = null

    /** The car's model code, which the accessories are fetched by (loadVinAccessories). */
    var preferredDealerId: String? = null
    private val navArgs: MyConvAccessoriesFragmentArgs by navArgs()
    /**
     * These lists are cleared and refilled in place by the observers. The adapter built from each
     * list then rebinds against the new contents.
     */
    var categoryList = arrayListOf<Any>()
    var accessoryList = arrayListOf<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        myConvAccessoriesViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(MyAccessoriesViewModel::class.java)


        myConvAccessoriesDetailsViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(CovAccessoriesDetailsViewModel::class.java)

        myAccseoriesDashboardViewModel  = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(MyConvAccessoriesViewModel::class.java)

        loadingDialog = androidx.appcompat.app.j(requireActivity()).g()

        _binding = FragmentMyCovAccessoriesBinding.bind(inflater.inflate(R.layout.fragment_my_cov_accessories, container, false))

        mCommonAccName = navArgs.isComingFrom
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()

        binding.toolbarLayout.toolbarKiaLogo.visibility = View.GONE
        binding.toolbarLayout.toolbarProfileBack.visibility = View.VISIBLE
        binding.toolbarLayout.lytMyconvItem.visibility = View.VISIBLE
        binding.toolbarLayout.lytToolbarSubtitle.visibility = View.GONE
        binding.toolbarLayout.txtDealerName.text =
            SharedPreferenceManager.getStringValue("mc_preferedDealerName")

        // The value of isComingFrom picks the screen. "MyCovAcc", "Tyre" and "SmartPack" each set
        // their own banner, filter and data source. Any other value gets no analytics, no fetch
        // and no observer, so only the empty grid set up below is shown.
        if (mCommonAccName == "MyCovAcc"){

            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_AccessoriesList_Convi_Screen")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_AccessoriesList_Convi_Screen")
            // This cannot be null here, because the instance is fetched a few lines above.
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            binding.toolbarLayout.toolbarLayout.background = this.getResources().getDrawable(R.drawable.acc_bg)
            binding.llAccFilter.visibility = View.VISIBLE

            binding.btnAll.text = "All"
            binding.btnInterior.text = "Interior"
            binding.btnExterior.text = "Exterior"

            if(!binding.toggleAccCategory.selectedButtons.isEmpty()){

                val selectedCategory = binding.toggleAccCategory.selectedButtons[0].text
                // A fetch runs only when the car's model code is already held. With none, the
                // initial selection loads nothing.
                preferredDealerId?.let { myConvAccessoriesViewModel.fetchAccessoriesByCategory(it, selectedCategory) }

            }

            binding.toggleAccCategory.setOnSelectListener { button: ThemedButton ->
                val selectedCategory = button.text
                // Each toggle selection refetches using the tapped button's text as the category,
                // such as "Interior" or "Exterior".
                preferredDealerId?.let { myConvAccessoriesViewModel.fetchAccessoriesByCategory(it, selectedCategory) }
            }

            // The accessories of a category (ResponseMyConvAccessoriesData) fill the list the
            // observer's kind 0 builds: a row opens its details, its select icon adds it to the cart.
            myConvAccessoriesViewModel.accessoriesLiveData.observe(viewLifecycleOwner, MyConvAccessoriesObserver(this, 0))
            // The cart total, asked now and after each add: the toolbar's cart count, and the stored count by which a
            // dealer change warns and empties the cart (MyConvAccessoriesClickListener).
            myAccseoriesDashboardViewModel.cartTotalResponse.observe(viewLifecycleOwner, MyConvAccessoriesObserver(this, 3))
            fetchCartTotal()

        }else if(mCommonAccName == "Tyre"){

            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_OneStopSolutionList_Screen")
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_OneStopSolutionList_Screen")
            firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

            binding.toolbarLayout.toolbarLayout.background = this.getResources().getDrawable(R.drawable.one_stop_hero_bg)
            binding.toolbarLayout.frameLayout.background = this.getResources().getDrawable(R.color.kia_moredarker_light_gray_color)
            binding.toolbarLayout.txtToolbarModuleTitle.text = getString(R.string.one_stop_Solutions)
            binding.toolbarLayout.txtToolbarProfileSubtitle.text = getString(R.string.tyer_and_battery)

            binding.llAccFilter.visibility = View.VISIBLE

            binding.btnAll.text = "All"
            binding.btnInterior.text = "Tyre"
            binding.btnExterior.text = "Battery"

            if(!SharedPreferenceManager.getStringValue("mc_preferedDealer").isNullOrEmpty()) {

                // The stored dealer id goes into selectedItemId and the All, Tyre and Battery buttons
                // fetch their aux equipment ("A", "T", "B") into requestLiveData. A fetch happens only
                // when a non-empty dealer id is stored.
                lifecycleScope.launch {
                    loadDealerAndCategory()
                }
            }

                // This observer is registered even when no dealer is stored. It fills the grid
                // from result.assets.
                myConvAccessoriesViewModel.requestLiveData.observe(viewLifecycleOwner, Observer { result ->
                    if (result !is Resource.Success) return@Observer

                    accessoryList.clear()
                    accessoryList.addAll(result.data.data.auxEquipmentList)

                    val layoutMgr = binding.rvCovAccessories.layoutManager as GridLayoutManager?
                    if (layoutMgr != null) {

                        layoutMgr.scrollToPositionWithOffset(defaultCount, defaultCount)
                        layoutMgr.stackFromEnd = false
                        layoutMgr.isAutoMeasureEnabled = false
                    }

                    setupRecyclerView()
                })


        }else if(mCommonAccName == "SmartPack"){

            binding.llAccFilter.visibility = View.GONE
            binding.toolbarLayout.toolbarLayout.background = this.getResources().getDrawable(R.drawable.smart_pack_banner_bg)

            if(!SharedPreferenceManager.getStringValue("mc_preferedDealer").isNullOrEmpty()) {


                // The smart packs ("S") of the stored dealer.
                lifecycleScope.launch {
                    loadSpecialAccessories()
                }

                // The SmartPack observer is registered only when a dealer is stored. It reads
                // result.category rather than result.assets and shows it as a single-column list.
                myConvAccessoriesViewModel.requestLiveData.observe(viewLifecycleOwner) { result ->
                    if (result !is Resource.Success) return@observe

                    categoryList.clear()
                    categoryList.addAll(result.data.data.auxEquipmentList)

                    val layoutMgr = binding.rvCovAccessories.layoutManager as GridLayoutManager?
                    if (layoutMgr != null) {

                        layoutMgr.scrollToPositionWithOffset(defaultCount, defaultCount)
                        layoutMgr.stackFromEnd = false
                        layoutMgr.isAutoMeasureEnabled = false

                    }
                    setupItemListRecyclerView()
                }
            }

        }

        // With a dealer stored, the car's model code (looked up by its VIN) goes into
        // preferredDealerId and its accessories are loaded. Until then the category fetches in the
        // MyCovAcc branch are skipped by the null check. The smart pack page has no category buttons: the
        // lookup's All list ("A") would replace its smart packs.
        if(mCommonAccName != "SmartPack" && !SharedPreferenceManager.getStringValue("mc_preferedDealer").isNullOrEmpty()) {
            lifecycleScope.launch {
                loadVinAccessories()
            }
        }

        // This builds the grid adapter once before any data arrives, so the RecyclerView has a
        // layout manager and adapter from the start.
        lifecycleScope.launch {
            setupRecyclerView()
        }

        binding.toggleAccCategory.selectButton(binding.btnAll)
        binding.toolbarLayout.toolbarProfileBack.setOnClickListener {

           findNavController().popBackStack()

        }

        // observe error live data
        myAccseoriesDashboardViewModel.mutableError.observe(viewLifecycleOwner, Observer<Any?> {

            // Null and empty messages are ignored. Only a non-empty error shows a toast.
            if (it != null) {

                if (it != "") {

                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
                }

            }
        })
        // The dealer's name asks to change the dealer (emptying the cart): MyConvAccessoriesClickListener's case 1.
        binding.toolbarLayout.txtDealerName.setOnClickListener(MyConvAccessoriesClickListener(this, 1))

        binding.toolbarLayout.cartBadge.setOnClickListener {

            // The cart badge and the add-to-cart buttons in both adapters all open the same
            // details destination.
            findNavController().navigate(R.id.action_myConv_accessories_fragment_to_accessories_details_fragment)

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setupRecyclerView() {

        // Two columns. The adapter's view type 2 matches this grid layout.
        binding.rvCovAccessories.layoutManager = GridLayoutManager(requireActivity(), 2)
        gridAdapter = AccessoriesAdapter(accessoryList, {
            // item click listener
        }, {
            // Add to Cart Button listener
            findNavController().navigate(R.id.action_myConv_accessories_fragment_to_accessories_details_fragment)

        }, 2)// set viewType 2 for grid view

        binding.rvCovAccessories.adapter = gridAdapter
    }

    private fun setupItemListRecyclerView() {

        // One column. The adapter's view type picks the item class: 2 for the AuxEquipment rows of categoryList.
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvCovAccessories.layoutManager = layoutManager

        itemAdapter = AccessoriesAdapter(
            categoryList,
            { /* Item click listener */ },
            { /* Add to Cart Button listener */
                findNavController().navigate(R.id.action_myConv_accessories_fragment_to_accessories_details_fragment)
            },
            2
        )

        binding.rvCovAccessories.adapter = itemAdapter
    }

}
