/*
 * Shows the confirmation screen after a wallet transaction. onCreateView inflates the layout into
 * a nullable binding and uses the navigation argument name to choose between the layout's own
 * texts and the charging wording. onViewCreated then wires the single button through
 * ClickDispatcher. The binding is read with !!, so it relies on onCreateView having run first,
 * which the fragment lifecycle ensures before onViewCreated.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.FragmentThankYouPaymentWalletBinding
import com.tormefen.mykia.ui.screens.news.ClickDispatcher
import com.tormefen.mykia.utils.CommonUtils

class ThankYouTransactionFragment : Fragment() {
    private var binding: FragmentThankYouPaymentWalletBinding? = null
    lateinit var navController: NavController
    /**
     * The navArgs delegate reads this lazily from the fragment's arguments, so it is first touched
     * inside onCreateView, after the arguments are attached.
     */
    val args: ThankYouTransactionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navController = findNavController()
        // The controller is fetched first because CommonUtils.onBackPressed receives it.
        CommonUtils.onBackPressed(this, navController)
        binding = FragmentThankYouPaymentWalletBinding.bind(
            inflater.inflate(
                R.layout.fragment_thank_you_payment_wallet, container, false
            )
        )
        // A non-empty name argument changes the texts to the charging wording; the button then
        // goes on to the charging session (ClickDispatcher kind 17), else to the wallet.
        if (args.name.isNotEmpty()) {
            binding!!.txtTochk.text = "To proceed for Charging"
            binding!!.btnGotowallet.text = "Go To Charging Session"
        }
        return binding!!.root
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.btnGotowallet.setOnClickListener(ClickDispatcher(this, 17))

    }

    companion object {
        private const val ZERO_CODE = 0
    }


}
