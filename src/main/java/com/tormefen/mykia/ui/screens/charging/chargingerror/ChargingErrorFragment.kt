/*
 * Fragment that inflates the charging-stopped layout, titles its toolbar with an error message,
 * and gives back handling to CommonUtils and a ClickDispatcher.
 */
package com.tormefen.mykia.ui.screens.charging.chargingerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.app.onclick.message.ClickDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentChargingStoppedBinding
import com.tormefen.mykia.utils.CommonUtils

class ChargingErrorFragment : Fragment() {

    private var binding: FragmentChargingStoppedBinding? = null
    lateinit var navController: NavController
    companion object {
        const val DEFAULT_STATE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager adds the returned root to the container.
        binding = FragmentChargingStoppedBinding.inflate(inflater, container, false)
        // Assigned before CommonUtils.onBackPressed reads it, since reading the lateinit property
        // unassigned would throw.
        navController = findNavController()
        CommonUtils.onBackPressed(this, navController)

        binding!!.apply {
            // The back icon's clicks go to a ClickDispatcher built from this fragment and 13.
            toolbarLayout.ivBack.setOnClickListener(
                ClickDispatcher(this@ChargingErrorFragment, 13)
            )

            toolbarLayout.lblTitle.text = getString(R.string.error_occured)
        }

        return binding!!.root
    }
}
