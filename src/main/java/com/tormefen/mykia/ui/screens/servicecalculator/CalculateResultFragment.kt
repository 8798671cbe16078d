/*
 * Shows the cost result passed in as the resultData navigation argument. The labour price becomes
 * a single labour row, and cost items are split by category into parts ("P") and consumables
 * ("C"). Each group's customer prices are summed, and a grand total is shown, all formatted
 * through CommonUtils.getCurrencyFormat after truncation to Int. The book button moves on to
 * service centre selection. The view binding is held only between onCreateView and onDestroyView.
 */
package com.tormefen.mykia.ui.screens.servicecalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormefen.mykia.data.network.model.response.servicecalculator.result.CostResultItem
import com.tormefen.mykia.databinding.FragmentCalculateResultBinding
import com.tormefen.mykia.ui.screens.accessories.MixedListAdapter
import com.tormefen.mykia.utils.CommonUtils

class CalculateResultFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentCalculateResultBinding? = null
    private var partsAdapter: MixedListAdapter? = null
    private var labourAdapter: MixedListAdapter? = null
    private var consumableAdapter: MixedListAdapter? = null
    /**
     * Assigned in onCreateView before any click listener that uses it is set.
     */
    lateinit var navController: NavController
    private val args by navArgs<CalculateResultFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentCalculateResultBinding.inflate(inflater, container, false)
        .apply {
            binding = this
            navController = findNavController()
            binding!!.root.apply {

                CommonUtils.onBackPressed(this@CalculateResultFragment, navController)
                toolbarLayout.toolbarBack.setOnClickListener {
                    navController.navigateUp()
                }
                toolbarLayout.toolbarTitle.text = "Service Calculator Result"
                toolbarLayout.toolbarSubtitle.text = "Resultant Cost according to your selections"
                btnBookService.setOnClickListener {
                    navController.navigate(
                        CalculateResultFragmentDirections.actionNavigateToSelectServiceCenter()
                    )
                }

                val resultData = args.resultData
                if (resultData != null) {
                    // labourPrice is read as text. "1500" shows a formatted 1500 and adds a labour
                    // row, while "1500.50" fails the Int conversion, shows a snackbar and leaves
                    // completeAction null, so no labour row is listed.
                    val completeAction = if (resultData.labourPrice != null) {
                        try {
                            tvTotalLabourValue.text = resultData.labourPrice?.toInt()
                                ?.let { it1 -> CommonUtils.getCurrencyFormat(it1) }
                            CostResultItem(null, resultData.labourPrice, "Labour Amount", null, null)
                        } catch (e: Exception) {
                            CommonUtils.showSnackbar(this@CalculateResultFragment, "Please try again later")
                            null
                        }
                    } else {
                        // A missing labour price still produces a labour row with "0" and a fixed
                        // zero-amount label.
                        tvTotalLabourValue.text = "\u20b9 0"
                        CostResultItem(null, "0", "Labour Amount", null, null)
                    }

                    val partItems = ArrayList<Any>()
                    val labourList = ArrayList<Any>()
                    val consumablesList = ArrayList<Any>()

                    completeAction?.let { labourList.add(it) }

                    var itemTotalConsumablePrice = 0.0
                    var itemTotalPartPrice = 0.0
                    // Only "P" and "C" items are listed or summed; other categories are dropped. A
                    // price that does not parse as a Double is still listed but adds nothing to
                    // its total.
                    resultData.costResultItems?.forEachIndexed { _, costResultItem ->
                        when (costResultItem.category) {
                            "P" -> {
                                partItems.add(costResultItem)
                                costResultItem.customerPrice?.let {
                                    it.toString().toDoubleOrNull()
                                        ?.let { price -> itemTotalPartPrice += price }
                                }
                            }

                            "C" -> {
                                // customerPrice is turned into a string even when null, and "null"
                                // fails to parse, so null prices are skipped here too.
                                consumablesList.add(costResultItem)
                                costResultItem.customerPrice.toString().toDoubleOrNull()
                                    ?.let { price ->
                                        itemTotalConsumablePrice += price
                                    }
                            }

                            else -> {}
                        }
                    }

                    // Each list gets its own adapter and layout manager; all three use the same
                    // adapter mode 7.
                    rvParts.layoutManager = LinearLayoutManager(requireActivity())
                    partsAdapter = MixedListAdapter(partItems, 7)
                    rvParts.adapter = partsAdapter

                    rvLabours.layoutManager = LinearLayoutManager(requireActivity())
                    labourAdapter = MixedListAdapter(labourList, 7)
                    rvLabours.adapter = labourAdapter

                    rvConsumable.layoutManager = LinearLayoutManager(requireActivity())
                    consumableAdapter = MixedListAdapter(consumablesList, 7)
                    rvConsumable.adapter = consumableAdapter

                    // Writing "0" back into the argument object makes the sum below start from
                    // zero labour.
                    if (resultData.labourPrice == null) {
                        resultData.labourPrice = "0"
                    }
                    // For labour "1500", parts 2000.0 and consumables 300.5, the total is 3800.5.
                    // If the labour text is not numeric, the !! throws, and the catch falls back
                    // to parts plus consumables only, e.g. "abc" with 200.0 and 50.0 gives 250.0.
                    val actualResultAmount = resultData.labourPrice?.let {
                        try {
                            (it.toString().toDoubleOrNull()!! + itemTotalPartPrice + itemTotalConsumablePrice)
                        } catch (e: Exception) {
                            itemTotalPartPrice + itemTotalConsumablePrice
                        }
                    } ?: 0.0

                    try {
                        // toInt truncates toward zero, so 999.99 is shown as 999.
                        tvTotalPartsValue.text = itemTotalPartPrice.toInt()
                            .let { it1 -> CommonUtils.getCurrencyFormat(it1) }
                    } catch (e: Exception) {
                        CommonUtils.showSnackbar(this@CalculateResultFragment, "Please try again later")
                    }
                    try {
                        tvTotalConsumableCharges.text = itemTotalConsumablePrice.toInt()
                            .let { it1 -> CommonUtils.getCurrencyFormat(it1) }
                        // The grand total text is built from actualResultAmount truncated to Int,
                        // so 3800.5 is shown as 3800.
                        tvGrandTotalValue.text = itemTotalPartPrice.toString().let {
                            actualResultAmount.toInt()
                                .let { it1 -> CommonUtils.getCurrencyFormat(it1) }
                        }
                    } catch (e: Exception) {
                        CommonUtils.showSnackbar(this@CalculateResultFragment, "Please try again later")
                    }
                }
            }
        }
        .root

    /**
     * Dropping the binding here stops the fragment from keeping references to views that no longer
     * exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
