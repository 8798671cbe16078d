/*
 * Shows the special consumer offers as a vertical list. Each time the view is created, it logs a
 * screen view and starts a load that puts Loading and then the repository's finance result on
 * financeData, which feeds the banner adapter. The view model's infoEvent can show a toast,
 * navigate, or pop the back stack. Tapping an offer passes its promo code to the user info screen.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.vc.participants.FinanceAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FinanceInsuranceFragmentBinding
import com.tormefen.mykia.utils.ViewModelFactory
import kotlinx.coroutines.launch

class Finance_and_Insurance_Fragment : Fragment() {

    private var _binding: FinanceInsuranceFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException, because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FinanceAndInsuranceViewModel
    lateinit var navController: NavController

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FinanceAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        navController = findNavController()
        viewModel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(FinanceAndInsuranceViewModel::class.java)
        _binding = FinanceInsuranceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Инициализация Firebase Analytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // Логирование события при переходе на экран Finance_and_Insurance_Fragment
        val bundle = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "PROD_Special_Consumer_Offer_Screen",  // имя экрана
            FirebaseAnalytics.Param.SCREEN_CLASS to "PROD_Special_Consumer_Offer_Screen"  // класс экрана
        )

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)


        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.special_consumer_offer))

        binding.toolbarLayout.toolbarBack.setOnClickListener {
           navController.popBackStack()
        }
        // Launched in the view model's scope, so the load outlives this view; it runs again each
        // time the view is recreated, such as on return from the user info screen.
        viewModel.viewModelScope.launch {
            // with brings the object's extension into scope, so viewModel.run() resolves to it
            // rather than to the standard library run.
            with(LoadFinanceDataCoroutine) { viewModel.run() }
        }
        // The offer banners go to the banner adapter.
        viewModel.financeData.observe(viewLifecycleOwner, ObserverDispatcher(this, 19))
        viewModel.infoEvent.observe(viewLifecycleOwner) { event ->
            event.showMessage?.let { msg ->
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
            event.navigateToScreen?.let {
                // let returns the Unit from navigate, which is never null, so the elvis branch
                // runs only when getPair is null.
                it.getPair?.let { pair ->
                    navController.navigate(it.getDest, bundleOf(pair))
                } ?: navController.navigate(it.getDest)
            }
            event.closeScreen?.let {
                // backPress is converted to an int destination id; inclusive decides whether that
                // destination is popped as well.
                navController.popBackStack(it.backPress.toInt(), it.inclusive)
            }
        }

        // Assigned after the observers are registered, which works because LiveData delivers to
        // viewLifecycleOwner observers only once the view is started. The "promocode" key matches
        // navArgs.promocode in User_Info_Fragment.
        adapter = FinanceAdapter { promoCode ->
            navController.navigate(
                R.id.action_finance_and_insurance_fragment_to_user_info_fragment,
                bundleOf("promocode" to promoCode)
            )
        }
        layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)

        binding.rvFAndIDetails.apply {
            layoutManager = this@Finance_and_Insurance_Fragment.layoutManager
            //give some performance boost and size of recycler view is not going to change
            setHasFixedSize(true)
            adapter = this@Finance_and_Insurance_Fragment.adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment sits on the back
        // stack.
        _binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The banner adapter, under the name the banner observer reads. */
    val mAdapter: FinanceAdapter get() = adapter
}
