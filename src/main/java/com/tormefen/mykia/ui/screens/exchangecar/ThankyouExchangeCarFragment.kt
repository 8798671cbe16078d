/*
 * Shows a thank-you screen for the car exchange flow with up to three prices passed in as
 * navigation arguments. onCreateView inflates the layout, looks up the required child views in a
 * fixed order and packs them into an ActionPanelBinding, or throws if any view is absent.
 * onViewCreated reads that binding, so it depends on onCreateView having returned normally. It
 * writes each non-empty price into its text view behind a rupee prefix, logs a screen-view event
 * to Firebase Analytics, sets the toolbar texts and attaches two ThankyouExchangeCarClickListener
 * instances.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavController
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.k2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.v
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ActionPanelBinding
import com.tormefen.mykia.databinding.ToolbarMainCommonBinding

class ThankyouExchangeCarFragment : Fragment() {
    /**
     * The delegate reads the fragment's arguments Bundle lazily, on first access in onViewCreated;
     * bestPrice, fairprice and marketprice may each be null or empty, and then their text views
     * keep whatever the layout gives them.
     */
    val navArgs: ThankyouExchangeCarFragmentArgs by navArgs()
    /**
     * Null until onCreateView builds it; onViewCreated dereferences it with !!, which holds
     * because onCreateView either assigns it or throws before any view exists.
     */
    var binding: ActionPanelBinding? = null
    lateinit var navController: NavController
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * These three copies of the price arguments stay empty unless the matching argument is
     * non-empty.
     */
    var bestPrice = ""
    var marketPrice = ""
    var fairPrice = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
        // attachToRoot is false, so the fragment manager, not the inflater, later adds this view
        // to container.
        val rootView = inflater.inflate(R.layout.fragment_exchange_thankyou, container, false)
        // Look up every required child view; the first missing one is reported by its resource name
        var missingId = R.id.btn_home
        // missingId is updated before each lookup and left alone once the lookup succeeds; for
        // example, if the layout had no txt1, the search would stop there with missingId equal to
        // R.id.txt1.
        val btnHome = ViewBindings.findChildViewById(rootView, R.id.btn_home) as AppCompatButton?
        if (btnHome != null) {
            missingId = R.id.info_icon
            val infoIcon = ViewBindings.findChildViewById(rootView, R.id.info_icon) as ImageView?
            if (infoIcon != null) {
                missingId = R.id.rl_no_data_available
                val rlNoDataAvailable =
                    ViewBindings.findChildViewById(rootView, R.id.rl_no_data_available) as RelativeLayout?
                if (rlNoDataAvailable != null) {
                    missingId = R.id.toolbar
                    val toolbarView: View? = ViewBindings.findChildViewById(rootView, R.id.toolbar)
                    if (toolbarView != null) {
                        // The included toolbar gets its own ToolbarMainCommonBinding, so
                        // onViewCreated reaches its title, subtitle and back views through that
                        // object.
                        val toolbar = ToolbarMainCommonBinding.bind(toolbarView)
                        missingId = R.id.toolbar1
                        val toolbar1View: View? = ViewBindings.findChildViewById(rootView, R.id.toolbar1)
                        if (toolbar1View != null) {
                            val toolbar1 = v.h(toolbar1View)
                            missingId = R.id.txt1
                            val txt1 = ViewBindings.findChildViewById(rootView, R.id.txt1) as TextView?
                            if (txt1 != null) {
                                missingId = R.id.txt_bestprice
                                val txtBestprice =
                                    ViewBindings.findChildViewById(rootView, R.id.txt_bestprice) as TextView?
                                if (txtBestprice != null) {
                                    missingId = R.id.txt_bestpricelabel
                                    val txtBestpricelabel =
                                        ViewBindings.findChildViewById(rootView, R.id.txt_bestpricelabel) as TextView?
                                    if (txtBestpricelabel != null) {
                                        missingId = R.id.txt_fairprice
                                        val txtFairprice =
                                            ViewBindings.findChildViewById(rootView, R.id.txt_fairprice) as TextView?
                                        if (txtFairprice != null) {
                                            missingId = R.id.txt_marketprice
                                            val txtMarketprice =
                                                ViewBindings.findChildViewById(rootView, R.id.txt_marketprice) as TextView?
                                            if (txtMarketprice != null) {
                                                missingId = R.id.txt_warning
                                                val txtWarning =
                                                    ViewBindings.findChildViewById(rootView, R.id.txt_warning) as TextView?
                                                if (txtWarning != null) {
                                                    missingId = R.id.txtlabel1
                                                    val txtlabel1 =
                                                        ViewBindings.findChildViewById(rootView, R.id.txtlabel1) as TextView?
                                                    if (txtlabel1 != null) {
                                                        missingId = R.id.txtlabel2
                                                        val txtlabel2 =
                                                            ViewBindings.findChildViewById(rootView, R.id.txtlabel2) as TextView?
                                                        if (txtlabel2 != null) {
                                                            missingId = R.id.txtlabel3
                                                            val txtlabel3 =
                                                                ViewBindings.findChildViewById(rootView, R.id.txtlabel3) as TextView?
                                                            if (txtlabel3 != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the cast requires the layout root to be a
                                                                // NestedScrollView, and any other root fails with
                                                                // ClassCastException.
                                                                val root = rootView as NestedScrollView
                                                                binding = ActionPanelBinding(
                                                                    root, btnHome, infoIcon, rlNoDataAvailable,
                                                                    toolbar, toolbar1, txt1, txtBestprice,
                                                                    txtBestpricelabel, txtFairprice, txtMarketprice,
                                                                    txtWarning, txtlabel1, txtlabel2, txtlabel3
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the integer id into
        // its package:id/name form, so the message says which view the layout lacks.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * Both listeners set at the end come from the same ThankyouExchangeCarClickListener class,
     * built with 0 for the toolbar back arrow and 1 for the listView button, and the integer is
     * the only difference between them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bundle carries only the screen name and class; it is sent with the SCREEN_VIEW event
        // after the price fields are filled.
        val bundle = Bundle()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PROD_THANKYOU_EXCHANGE_KIA")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PROD_THANKYOU_EXCHANGE_KIA")

        // isNullOrEmpty skips both missing and empty arguments; a bestPrice of "450000", for
        // example, becomes the label text ": ₹ 450000".
        if (!navArgs.bestPrice.isNullOrEmpty()) {
            bestPrice = navArgs.bestPrice
            val concat = ": ₹ " + bestPrice
            binding!!.secondText.text = concat
        }
        // The fair price follows the same pattern but goes into fourthText.
        if (!navArgs.fairprice.isNullOrEmpty()) {
            fairPrice = navArgs.fairprice
            val concat = ": ₹ " + fairPrice
            binding!!.fourthText.text = concat
        }
        if (!navArgs.marketprice.isNullOrEmpty()) {
            marketPrice = navArgs.marketprice
            // The market price goes into k2.o with the same ": ₹ " prefix and the secondaryView,
            // which must be a TextView for the cast to pass.
            k2.o(": ₹ ", marketPrice, binding!!.secondaryView as TextView)
        }
        // The event is logged once per onViewCreated, so a recreated view logs the screen again;
        // it holds no price values.
        firebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarTitle.text = getString(R.string.exchange_yo_car)
        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarSubtitle.text = ""
        (binding!!.toolbar as ToolbarMainCommonBinding).toolbarBack.setOnClickListener(
            ThankyouExchangeCarClickListener(this, 0)
        )

        (binding!!.listView as AppCompatButton).setOnClickListener(
            ThankyouExchangeCarClickListener(this, 1)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
