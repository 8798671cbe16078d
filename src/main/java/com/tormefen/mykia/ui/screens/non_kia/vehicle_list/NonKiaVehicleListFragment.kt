/*
 * Shows the user's non-Kia vehicles in a RecyclerView and ties the view model, navigation and
 * helper objects together. onCreateView inflates the layout, gets the view model and sets
 * navController. It then registers VehicleListObserver instances of kinds 0, 1 and 2 on three view
 * model LiveData streams before calling fetchVehicles, so results come back through those
 * observers, which update vehicles, the adapter and visibility. Clicks and adapter events go to
 * NavClickListener and VehicleListCallback objects, each holding this fragment and an integer kind
 * that picks its behaviour. A bundle returned by the add-vehicle sheet through the saved state
 * handle can trigger a refetch.
 */
package com.tormefen.mykia.ui.screens.non_kia.vehicle_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseGetUserVehicleListData
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentNonKiaVehicleListBinding
import com.tormefen.mykia.ui.screens.favorits.FavoritesAdapter
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ViewModelFactory

class NonKiaVehicleListFragment : Fragment() {

    companion object {
        /**
         * Observer kind for the vehicle-list stream; in VehicleListObserver it selects the branch
         * that fills the list or redirects to adding a vehicle.
         */
        private const val INITIAL_STATE = 0
    }

    /**
     * The binding getter throws NullPointerException while _binding is null, so binding may be
     * read only after onCreateView has assigned it.
     */
    var _binding: FragmentNonKiaVehicleListBinding? = null
    val binding: FragmentNonKiaVehicleListBinding
        get() = _binding!!
    lateinit var nonKiaVehicleListViewModel: NonKiaVehicleListViewModel
    lateinit var navController: NavController

    lateinit var mLayoutManager: LinearLayoutManager
    var adapter: FavoritesAdapter? = null
    /**
     * Starts empty, so on first creation the RecyclerView is hidden until the kind 0 observer
     * receives a non-empty list.
     */
    var vehicles: ArrayList<ResponseGetUserVehicleListData>? = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            FragmentNonKiaVehicleListBinding.bind(
                inflater.inflate(
                    R.layout.fragment_non_kia_vehicle_list,
                    container,
                    false
                )
            )
        nonKiaVehicleListViewModel = ViewModelProviderHelper(
            this,
            ViewModelFactory()
        ).get(NonKiaVehicleListViewModel::class.java)


        navController = findNavController()
        CommonUtils.onBackPressed(this@NonKiaVehicleListFragment, navController)
        // Reads the "addVehicle" result left on this back stack entry by the add sheet. Observing
        // with viewLifecycleOwner stops delivery once the view is destroyed, which matters because
        // the callback reaches into the view model and the fragment.
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("addVehicle")
            ?.observe(viewLifecycleOwner, Observer<Bundle>(VehicleListCallback(this, 2)))

        nonKiaVehicleListViewModel.vehicles.observe(
            viewLifecycleOwner,
            VehicleListObserver(this, INITIAL_STATE)
        )

        nonKiaVehicleListViewModel.errorMessage.observe(
            viewLifecycleOwner,
            VehicleListObserver(this, 1)
        )

        nonKiaVehicleListViewModel.isLoading.observe(
            viewLifecycleOwner,
            VehicleListObserver(this, 2)
        )

        // Called only after all three observers are attached, so the Loading and result states
        // this request produces reach them.
        nonKiaVehicleListViewModel.fetchVehicles()

        mLayoutManager = LinearLayoutManager(binding.root.context)
        // Uses whatever vehicles holds right now; on a recreated view that still has the previous
        // list, the RecyclerView shows at once.
        binding.rvVehicleList.visibility =
            if (vehicles?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Kinds 0 and 1 both take a String: kind 0 opens the remove confirmation dialog and kind 1
        // shows the string as a snackbar. onUpdateVehicle is kind 3.
        adapter =
            FavoritesAdapter(
                this@NonKiaVehicleListFragment.onUpdateVehicle,
                VehicleListCallback(this, 0),
                VehicleListCallback(this, 1)
            )
        vehicles?.let {
            // Generics are erased, so this cast checks no elements; the adapter simply holds the
            // vehicle objects under its DataFavList element type.
            adapter?.items = it as ArrayList<com.tormefen.mykia.data.network.model.response.fav.DataFavList>
            adapter?.notifyDataSetChanged()
        }
        binding.rvVehicleList.layoutManager = mLayoutManager
        // Fixed size tells the RecyclerView that item changes do not resize it, so it can skip
        // re-measuring itself.
        binding.rvVehicleList.setHasFixedSize(true)
        binding.rvVehicleList.adapter = adapter
        binding.toolbarLayout.title.text = resources.getString(R.string.my_vehicles)
        binding.toolbarLayout.statusLabels.visibility = View.GONE
        // Kind 0 navigates up and kind 1 opens the add-vehicle sheet; see NavClickListener.
        binding.toolbarLayout.backButton.setOnClickListener(NavClickListener(this, 0))
        binding.btnAddNew.setOnClickListener(NavClickListener(this, 1))
        return binding.root
    }

    /**
     * Initialised during construction, so it already exists when onCreateView passes it to the
     * adapter and when the observer calls it for a list that has no primary vehicle.
     */
    val onUpdateVehicle = VehicleListCallback(this, 3)

}
