/*
 * Shows the order review screen. onCreateView inflates fragment_review_order, requires every
 * listed view, builds DetailPageBinding by hand, gets ReviewOrderViewModel and logs a screen view;
 * the later methods depend on these being set. onViewCreated starts loading the cart for the
 * stored preferred dealer, observes the submit event and attaches click listeners. Removal goes
 * through showRemoveCartDialog, which prompts in the dialog built in onCreateView, and
 * deleteCartItem, which launches the delete and replaces its payment-event observer. The id and
 * selection fields are public mutable state, and the scheme properties below are aliases of the id
 * fields.
 */
package com.tormefen.mykia.ui.screens.revieworder

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.j
import androidx.appcompat.app.k
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.analytics.FirebaseAnalytics
import com.tormefen.mykia.ObserverDispatcher
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestDeleteFromCart
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper
import com.tormefen.mykia.databinding.DetailPageBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding
import com.tormefen.mykia.ui.dialogs.ResourceObserver
import com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories.ClickHandler
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.ViewModelFactory

import kotlinx.coroutines.launch

class ReviewOrderFragment : Fragment() {

    /**
     * Nullable and set only in onCreateView; every use here goes through !!, so touching it before
     * the view exists throws NullPointerException.
     */
    var binding: DetailPageBinding? = null
    /**
     * lateinit, so onViewCreated and deleteCartItem throw UninitializedPropertyAccessException if
     * they run before onCreateView has assigned it.
     */
    lateinit var reviewordercartdetails_viewmodel: ReviewOrderViewModel
    var analytics: FirebaseAnalytics? = null
    /**
     * Created once per view in onCreateView and reused by showRemoveCartDialog for every prompt;
     * onDestroyView dismisses it, which needs it to exist by then.
     */
    lateinit var cancelServiceDialog: k
    lateinit var navController: NavController
    /**
     * navArgs() reads the fragment arguments lazily, on the first access of args, not when the
     * fragment is constructed.
     */
    private val args: ReviewOrderFragmentArgs by navArgs()
    var text1 = ""
    var text2 = ""
    var text3 = ""
    var text4 = ""
    var text5 = ""
    var text6 = ""
    var text7 = ""
    var text8 = ""
    var text9 = ""
    var text10 = ""
    var text11 = ""
    var text12 = ""
    // Cart and product ids of the plan items in the cart, for their remove buttons.
    var ewCartId = ""
    var ewProductId = ""
    /**
     * The cov pair belongs to the MC scheme: schemeCodeMC and spkgSchemeTypeMC below read and
     * write these same two fields.
     */
    var covCartId = ""
    var covProductId = ""
    var mcpCartId = ""
    var mcpProductId = ""
    var mcfCartId = ""
    var mcfProductId = ""
    // The plan selected for each scheme; cleared when that plan is removed from the cart.
    var mcSelection = ""
    var ewSelection = ""
    var mcfSelection = ""
    var mcpSelection = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // findNavController throws IllegalStateException unless a navigation host holds this
        // fragment, so the screen only works when reached through navigation.
        navController = findNavController()
        // requireActivity throws if the fragment is not attached, so the dialog can only be built
        // while attached.
        cancelServiceDialog = j(requireActivity()).g()
        // ColorDrawable(0) is fully transparent in ARGB, so the dialog window adds no background
        // of its own behind the popup layout.
        cancelServiceDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // attachToRoot is false: container only supplies layout params, and the fragment manager
        // attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_review_order, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup pairs findViewById with missingView. The first absent id therefore stops
        // onCreateView with a NullPointerException naming it. For example, the message would be
        // "Missing required view with ID: …:id/btn_convi_update".
        val btnConviUpdate = view.findViewById<ImageView>(R.id.btn_convi_update)
            ?: missingView(R.id.btn_convi_update)
        val btnCovDelete = view.findViewById<ImageView>(R.id.btn_cov_delete)
            ?: missingView(R.id.btn_cov_delete)
        val btnCovDeleteplus = view.findViewById<ImageView>(R.id.btn_cov_deleteplus)
            ?: missingView(R.id.btn_cov_deleteplus)
        val btnCoviplusUpdate = view.findViewById<ImageView>(R.id.btn_coviplus_update)
            ?: missingView(R.id.btn_coviplus_update)
        val btnEditEw = view.findViewById<ImageView>(R.id.btn_edit_ew)
            ?: missingView(R.id.btn_edit_ew)
        val btnEwDeleteEw = view.findViewById<ImageView>(R.id.btn_ew_delete_ew)
            ?: missingView(R.id.btn_ew_delete_ew)
        val btnMcfDelete = view.findViewById<ImageView>(R.id.btn_mcf_delete)
            ?: missingView(R.id.btn_mcf_delete)
        val btnMcfUpdate = view.findViewById<ImageView>(R.id.btn_mcf_update)
            ?: missingView(R.id.btn_mcf_update)
        val btnPayNow = view.findViewById<AppCompatButton>(R.id.btn_pay_now)
            ?: missingView(R.id.btn_pay_now)
        val btnRemoveAcc = view.findViewById<AppCompatButton>(R.id.btn_remove_acc)
            ?: missingView(R.id.btn_remove_acc)
        val btnRsaDelete = view.findViewById<ImageView>(R.id.btn_rsa_delete)
            ?: missingView(R.id.btn_rsa_delete)
        val btnRsaEdit = view.findViewById<ImageView>(R.id.btn_rsa_edit)
            ?: missingView(R.id.btn_rsa_edit)
        val checkBoxGstn = view.findViewById<CheckBox>(R.id.check_box_gstn)
            ?: missingView(R.id.check_box_gstn)
        val ivCovLogo = view.findViewById<ImageView>(R.id.iv_cov_logo)
            ?: missingView(R.id.iv_cov_logo)
        // This view is only checked for presence; the result is dropped and is not part of the
        // binding. The same holds for ll_road_side_assistance, ll_total_amt, txt_order_rsa_header
        // and txt_rsa_order_price_value.
        view.findViewById<LinearLayout>(R.id.ll_accesorries)
            ?: missingView(R.id.ll_accesorries)

        val llExtendedWarrenty = view.findViewById<LinearLayout>(R.id.ll_extended_warrenty)
            ?: missingView(R.id.ll_extended_warrenty)
        val llMcf = view.findViewById<LinearLayout>(R.id.ll_mcf)
            ?: missingView(R.id.ll_mcf)
        val llMyConvenience = view.findViewById<LinearLayout>(R.id.ll_my_convenience)
            ?: missingView(R.id.ll_my_convenience)
        val llMyConvenienceplus = view.findViewById<LinearLayout>(R.id.ll_my_convenience_plus)
            ?: missingView(R.id.ll_my_convenience_plus)
        view.findViewById<LinearLayout>(R.id.ll_road_side_assistance)
            ?: missingView(R.id.ll_road_side_assistance)
        view.findViewById<LinearLayout>(R.id.ll_total_amt)
            ?: missingView(R.id.ll_total_amt)


        // The toolbar include is found as a plain View and wrapped in ToolbarMainCommonBinding
        // before it goes into DetailPageBinding.
        val toolbarLayout =
            view.findViewById<View>(R.id.toolbar_layout_review_order)
                ?: missingView(R.id.toolbar_layout_review_order)

        val toolbarLayoutBinding =
            ToolbarMainCommonBinding.bind(toolbarLayout)
        val tvPartStar = view.findViewById<TextView>(R.id.tv_part_star)
            ?: missingView(R.id.tv_part_star)
        val tvTotalBillAmt = view.findViewById<TextView>(R.id.tv_total_bill_amt)
            ?: missingView(R.id.tv_total_bill_amt)
        val tvTotalItems = view.findViewById<TextView>(R.id.tv_total_items)
            ?: missingView(R.id.tv_total_items)
        val tvTotalSavingAmount = view.findViewById<TextView>(R.id.tv_total_saving_amount)
            ?: missingView(R.id.tv_total_saving_amount)
        val txtCancellationBtm = view.findViewById<TextView>(R.id.txt_cancellation_btm)
            ?: missingView(R.id.txt_cancellation_btm)
        val txtOrderDetailAcc = view.findViewById<TextView>(R.id.txt_order_detail_acc)
            ?: missingView(R.id.txt_order_detail_acc)
        val txtOrderDetailCov = view.findViewById<TextView>(R.id.txt_order_detail_cov)
            ?: missingView(R.id.txt_order_detail_cov)
        val txtOrderDetailCovplus = view.findViewById<TextView>(R.id.txt_order_detail_covplus)
            ?: missingView(R.id.txt_order_detail_covplus)
        val txtOrderDetailEw = view.findViewById<TextView>(R.id.txt_order_detail_ew)
            ?: missingView(R.id.txt_order_detail_ew)
        val txtOrderDetailMcf = view.findViewById<TextView>(R.id.txt_order_detail_mcf)
            ?: missingView(R.id.txt_order_detail_mcf)
        val txtOrderDetailRsa = view.findViewById<TextView>(R.id.txt_order_detail_rsa)
            ?: missingView(R.id.txt_order_detail_rsa)
        val txtOrderHeaderAcc = view.findViewById<TextView>(R.id.txt_order_header_acc)
            ?: missingView(R.id.txt_order_header_acc)
        val txtOrderHeaderCov = view.findViewById<TextView>(R.id.txt_order_header_cov)
            ?: missingView(R.id.txt_order_header_cov)
        val txtOrderHeaderCovplus = view.findViewById<TextView>(R.id.txt_order_header_covplus)
            ?: missingView(R.id.txt_order_header_covplus)
        val txtOrderHeaderEw = view.findViewById<TextView>(R.id.txt_order_header_ew)
            ?: missingView(R.id.txt_order_header_ew)
        val txtOrderHeaderMcf = view.findViewById<TextView>(R.id.txt_order_header_mcf)
            ?: missingView(R.id.txt_order_header_mcf)
        view.findViewById<TextView>(R.id.txt_order_rsa_header)
            ?: missingView(R.id.txt_order_rsa_header)
        val txtOrderValueAcc = view.findViewById<TextView>(R.id.txt_order_value_acc)
            ?: missingView(R.id.txt_order_value_acc)
        val txtOrderValueCov = view.findViewById<TextView>(R.id.txt_order_value_cov)
            ?: missingView(R.id.txt_order_value_cov)
        val txtOrderValueCovplus = view.findViewById<TextView>(R.id.txt_order_value_covplus)
            ?: missingView(R.id.txt_order_value_covplus)
        val txtOrderValueEw = view.findViewById<TextView>(R.id.txt_order_value_ew)
            ?: missingView(R.id.txt_order_value_ew)
        val txtOrderValueMcf = view.findViewById<TextView>(R.id.txt_order_value_mcf)
            ?: missingView(R.id.txt_order_value_mcf)
        view.findViewById<TextView>(R.id.txt_rsa_order_price_value)
            ?: missingView(R.id.txt_rsa_order_price_value)
        val txtShippingBtm = view.findViewById<TextView>(R.id.txt_shipping_btm)
            ?: missingView(R.id.txt_shipping_btm)
        val txtTAndCBtm = view.findViewById<TextView>(R.id.txt_t_and_c_btm)
            ?: missingView(R.id.txt_t_and_c_btm)


        // The arguments are positional, so their order must match DetailPageBinding's constructor
        // exactly. The cast fails with ClassCastException unless the root of fragment_review_order
        // is a RelativeLayout.
        binding = DetailPageBinding(
            view as RelativeLayout,
            btnConviUpdate,
            btnCovDelete,
            btnCovDeleteplus,
            btnCoviplusUpdate,
            btnEditEw,
            btnEwDeleteEw,
            btnMcfDelete,
            btnMcfUpdate,
            btnPayNow,
            btnRemoveAcc,
            btnRsaDelete,
            btnRsaEdit,
            checkBoxGstn,
            ivCovLogo,
            llExtendedWarrenty,
            llMcf,
            llMyConvenience,
            llMyConvenienceplus,
            toolbarLayoutBinding,
            tvPartStar,
            tvTotalBillAmt,
            tvTotalItems,
            tvTotalSavingAmount,
            txtCancellationBtm,
            txtOrderDetailAcc,
            txtOrderDetailCov,
            txtOrderDetailCovplus,
            txtOrderDetailEw,
            txtOrderDetailMcf,
            txtOrderDetailRsa,
            txtOrderHeaderAcc,
            txtOrderHeaderCov,
            txtOrderHeaderCovplus,
            txtOrderHeaderEw,
            txtOrderHeaderMcf,
            txtOrderValueAcc,
            txtOrderValueCov,
            txtOrderValueCovplus,
            txtOrderValueEw,
            txtOrderValueMcf,
            txtShippingBtm,
            txtTAndCBtm
        )

        // The view model comes from ViewModelProviderHelper, built with this fragment and a new
        // ViewModelFactory. It must be assigned here, before onViewCreated launches work on it.
        reviewordercartdetails_viewmodel =
            ViewModelProviderHelper(this, ViewModelFactory()).get(
                ReviewOrderViewModel::class.java
            )


        // getInstance returns the app-wide FirebaseAnalytics instance, so the !! below cannot
        // fail. The SCREEN_VIEW event sends the same string as both screen name and screen class.
        analytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_Review_Order_Convi_Screen")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_Review_Order_Convi_Screen")
        }
        analytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding!!.stateHolder.toolbarTitle.text = getString(R.string.review_order)
        binding!!.stateHolder.toolbarSubtitle.text = getString(R.string.review_your_order_summary_and_pay)
        // Every click listener in this class is a ReviewOrderClickListener holding this fragment,
        // apart from the dialog's Yes button. Only the integer code passed with the fragment tells
        // them apart: 0 here, 1 to 5 in onViewCreated and 14 for the dialog's No button.
        binding!!.stateHolder.toolbarBack.setOnClickListener(ReviewOrderClickListener(
            this,
            0
        ))

        return binding!!.rootLayout
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // Dismissing before super keeps a prompt that is still showing from staying on screen
        // after the view it was built for is gone.
        cancelServiceDialog.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The dealer is read from preferences once per view creation. A value stored later is not
        // used until the view is created again.
        val request = RequestViewCart(SharedPreferenceManager.getStringValue("mc_preferedDealer"))
        // The cart load runs in the view model's scope, so it is not cancelled with this view and
        // is started afresh each time the view is recreated.
        reviewordercartdetails_viewmodel.viewModelScope.launch { reviewordercartdetails_viewmodel.viewCartLambda(request) }
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and a new one is added for the next view.
        reviewordercartdetails_viewmodel.submitEventView.observe(viewLifecycleOwner, ObserverDispatcher(this, 28))


        binding!!.agreeCheckBox.setOnClickListener(ReviewOrderClickListener(
            this,
            1
        ))
        binding!!.primaryButton.setOnClickListener(ReviewOrderClickListener(
            this,
            2
        ))
        binding!!.toolbarTitle.setOnClickListener(ReviewOrderClickListener(
            this,
            3
        ))
        binding!!.priceText.setOnClickListener(ReviewOrderClickListener(
            this,
            4
        ))
        binding!!.titleFive.setOnClickListener(ReviewOrderClickListener(
            this,
            5
        ))


    }

    /**
     * Launches the delete of one cart entry in the view model's scope. It then replaces the
     * observer on paymentEventView, passing cartSid so the result can be tied to the item.
     */
    fun deleteCartItem(itemName: String, cartSid: String) {
        val request = RequestDeleteFromCart(itemName, cartSid)
        reviewordercartdetails_viewmodel.viewModelScope.launch { reviewordercartdetails_viewmodel.deleteCartItemLambda(request) }
        // All observers registered with viewLifecycleOwner are removed before the new one is
        // added, so repeated deletes never stack observers. For example, deleting cart A and then
        // cart B leaves a single ResourceObserver holding B's cartSid. A result for A that arrives
        // after that is received by B's observer.
        reviewordercartdetails_viewmodel.paymentEventView.removeObservers(viewLifecycleOwner)
        reviewordercartdetails_viewmodel.paymentEventView.observe(viewLifecycleOwner, ResourceObserver(
            17,
            this,
            cartSid
        ))

    }

    /**
     * Builds the removal prompt in the shared cancelServiceDialog with fixed text from
     * do_u_want_to_delete. Yes gets a ClickHandler carrying contractCode, model and cartSid, where
     * cartSid may be null and is passed on unchanged. If any step throws, the exception is caught
     * and the method returns without further action.
     */
    fun showRemoveCartDialog(contractCode: String, model: String, cartSid: String?) {
        try {
            // Inflated with a null parent, so the layout params on the popup's root element are
            // not applied; the dialog hosts the view instead.
            val dialogView = LayoutInflater.from(requireContext()).inflate(
                R.layout.popup_myconvi_remove_cart,
                null
            )

            // If this id is absent, the next line throws NullPointerException, the catch below
            // takes it, and no dialog is shown.
            val confirmationText = dialogView.findViewById<TextView>(R.id.txt_confirmation_message)

            confirmationText.text = getString(R.string.do_u_want_to_delete)

            val btnRemoveCartYes = dialogView.findViewById<Button>(R.id.btn_remove_cart_yes)
            val btnRemoveCartNo = dialogView.findViewById<Button>(R.id.btn_remove_cart_no)

            btnRemoveCartYes.setOnClickListener(ClickHandler(
                this,
                contractCode,
                model,
                cartSid
            ))
            btnRemoveCartNo.setOnClickListener(ReviewOrderClickListener(
                this,
                14
            ))

            // Cancelable, so the back key closes the prompt without running either button's
            // listener.
            cancelServiceDialog.setCancelable(true)
            cancelServiceDialog.f(dialogView)
            cancelServiceDialog.show()

        } catch (e: Exception) {
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }



    /** Cart programme names, one slot per section, joined into the "cov" preference. */
    var productNameCov = ""
    var productNameCov2 = ""
    var productNameCov3 = ""
    var productNameCov4 = ""

    /** Scheme code and scheme type of each cart section (EW, MC, MCP, MCF): the cart and product ids its remove button sends. */
    var schemeCodeEW by ::ewCartId
    /**
     * Delegating with by ::property forwards both get and set, so each alias and its field are one
     * value. Setting schemeCodeMC to "A1" makes covCartId read "A1", and clearing covCartId
     * empties schemeCodeMC. EW maps to the ew fields, MC to cov, MCP to mcp and MCF to mcf.
     */
    var schemeCodeMC by ::covCartId
    var schemeCodeMCP by ::mcpCartId
    var schemeCodeMCF by ::mcfCartId
    /**
     * The scheme types alias the product ids the same way; for example, spkgSchemeTypeMCF and
     * mcfProductId share one storage.
     */
    var spkgSchemeTypeEW by ::ewProductId
    var spkgSchemeTypeMC by ::covProductId
    var spkgSchemeTypeMCP by ::mcpProductId
    var spkgSchemeTypeMCF by ::mcfProductId
}
