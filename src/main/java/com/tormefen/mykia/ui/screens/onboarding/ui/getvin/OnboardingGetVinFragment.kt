/*
 * Collects a VIN, checks it, and passes a valid one to GetVinClickListener case 0, then reacts to
 * the view model's state. onCreateView must run first, since it sets the navController, view model
 * and binding that onViewCreated uses. Results on mutableNavigation and loading go to
 * GetVinResultObserver cases 0 and 1, while mutableLoading drives the spinner and opens the pages
 * that the two link taps ask for.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.FragmentOnboardingGetVinBinding
import com.tormefen.mykia.utils.ViewModelFactory

class OnboardingGetVinFragment : Fragment() {
    /** The number returned for the entered VIN, passed on to OTP verification. */
    var mPhoneNumber: String = ""


    private var _binding: FragmentOnboardingGetVinBinding? = null
    /**
     * Non-null access for the view's lifetime; reading it before onCreateView or after
     * onDestroyView throws, because _binding is null then.
     */
    val binding get() = _binding!!
    lateinit var navController: NavController
    lateinit var mGetVinViewModel: GetVinViewModel
    private var commonUrl:String? = null



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        navController=findNavController()
        mGetVinViewModel=ViewModelProviderHelper(this, ViewModelFactory())[GetVinViewModel::class.java]
        _binding= FragmentOnboardingGetVinBinding.inflate(inflater,container,false)
        // AllCaps upper-cases letters as they are typed and LengthFilter trims longer input to 17
        // characters, so a pasted 20-character string keeps its first 17.
        binding.edtOnBoardingVinNo.setFilters(arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(17)))

        // OR keeps the existing paint flags and only adds underlining to the user terms link.
        binding.txtOnBoardingLandingUserterms.paintFlags=binding.txtOnBoardingLandingUserterms.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.txtOnBoardingLandingUserterms.paintFlags=binding.txtOnBoardingLandingUserterms.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Tied to the view lifecycle, so the observers detach when the view is destroyed: the number
        // the VIN is registered to (then an OTP to it), and that OTP's result (then OTP verification).
        mGetVinViewModel.mutableNavigation.observe(viewLifecycleOwner, GetVinResultObserver(this, 0))
        mGetVinViewModel.loading.observe(viewLifecycleOwner, GetVinResultObserver(this, 1))

        // Only Loading shows the spinner; every other state hides it, and only Success goes on to
        // open a page.
        mGetVinViewModel.mutableLoading.observe(viewLifecycleOwner, Observer<Any?> { loadingResult ->
            binding. baseLyt.proggress.visibility = if (loadingResult is Resource.Loading) View.VISIBLE else View.GONE
            when (loadingResult) {
                is Resource.Success<*> -> {
                   // The cast throws ClassCastException if Success carries anything but a
                   // GetVinState.
                   commonUrl=(loadingResult.data as GetVinState).strURL
                    // Exact string match: the privacy policy and terms-of-use pages, plain or
                    // darkscreen, open inside the app; any other URL, even one differing by a
                    // single trailing character, is handed to an external viewer.
                    if (((loadingResult.data as GetVinState).strURL == "https://app.example/portal/#/user/privacy-policy") ||
                        ((loadingResult.data as GetVinState).strURL == "https://app.example/portal/#/user/terms-of-use")||
                        ((loadingResult.data as GetVinState).strURL == "https://app.example/portal/#/user/privacy-policy-darkscreen") ||
                        ((loadingResult.data as GetVinState).strURL == "https://app.example/portal/#/user/terms-of-use-darkscreen")){
                        // commonUrl becomes the strUrl argument that PrivacyPolicyFragment reads
                        // through navArgs.
                        navController.navigate(
                            OnboardingGetVinFragmentDirections.actionOnboardingGetVinFragmentToPrivacyPolicyFragment(commonUrl.toString())
                        )
                    }else {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((loadingResult.data as GetVinState).strURL)))
                    }
                }
            }
        })

        binding.btnOnBoardingGetVinContinue.setOnClickListener {
            // Checks run in order empty, pattern, size; the first failure sets the shared error
            // message and skips the rest.
            if (!Validate.isValidEmpty(binding.edtOnBoardingVinNo)) {
                binding.edtLytOnBoardingVinNo.error = "Enter a valid VIN"
            }
                else if (!Validate.isValidPattern(binding.edtOnBoardingVinNo)) {
                    binding.edtLytOnBoardingVinNo.error = "Enter a valid VIN"
                }
                else if (!Validate.isValidSize(binding.edtOnBoardingVinNo)) {
                    binding.edtLytOnBoardingVinNo.error = "Enter a valid VIN"
                }
                else {
                    // Clears any error left from an earlier failed tap before the VIN is handed
                    // on.
                    binding.edtLytOnBoardingVinNo.isErrorEnabled=false
                binding.edtLytOnBoardingVinNo.editText?.clearFocus()
                GetVinClickListener(this, 0).onClick(it)

            }

        }

        binding.txtOnBoardingLandingUserterms.setOnClickListener {
            // 1 marks the user terms link; the privacy link below sends 2.
            mGetVinViewModel.dispatchAction(GetVinAction.LoadVinDetails(1))

        }

        binding.txtOnBoardingLandingPrivacyPolicy.setOnClickListener {
            mGetVinViewModel.dispatchAction(GetVinAction.LoadVinDetails(2))

        }

        binding.imgInfo.setOnClickListener {
            GetVinClickListener(this, 1).onClick(it)

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; binding throws until
        // the next onCreateView.
        _binding = null
    }


}
