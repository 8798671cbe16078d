/*
 * Holds the views of the feedback screen as constructor properties. It has no inflate or bind of
 * its own, so whoever creates it must supply every view. Thirteen read-only properties return some
 * of those views again under shorter names.
 */
package com.tormefen.mykia.databinding

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView

/**
 * Holds the views of fragment_feedback that ComplaintFeedbackFragment looks up itself and passes
 * by name; root is the layout's top-level view.
 */
class FragmentComplaintFeedbackBinding(
    val root: NestedScrollView,
    val btnFeedbackSubmit: AppCompatButton,
    val feedbackRemarkEditText: EditText,
    val llVehicleDetailsCustomer: LinearLayout,
    val lytCutDetails: LinearLayout,
    val serviceSpCityList: AppCompatSpinner,
    val serviceSpDealer: AppCompatSpinner,
    val serviceSpFeedbackTypeList: AppCompatSpinner,
    val serviceSpStateList: AppCompatSpinner,
    val serviceSpVehicleList: AppCompatSpinner,
    val spFeedbackAreaList: AppCompatSpinner,
    val spFeedbackSubareaList: AppCompatSpinner,
    val toggleFeedbackSalesLabel: RadioButton,
    val toggleFeedbackServiceLabel: RadioButton,
    val toggleRadioSarviceSales: RadioGroup,
    val toolbarLayout: ToolbarMainCommonBinding,
    val txtCustomerDetailsLabel: TextView,
    val txtCustomerEmailValue: TextView,
    val txtCustomerNameValue: TextView,
    val txtCutomerMobileNoValue: TextView,
    val txtCutomervinValue: TextView,
    val txtFeedbackDetailsLabel: TextView,
    val txtFeedbackTypeLabel: TextView,
    val txtMinLength: TextView,
    val txtMobileNumberLabel: TextView,
    val txtNameLabel: TextView,
    val txtRegistrationNumberValue: TextView,
    val txtVehicleModelLabel: TextView,
    val txtVinLabel: TextView
) {
    // The same views, under the names other classes read them by.
    val subareaSpinner get() = spFeedbackSubareaList
    /**
     * Each of these getters reads its backing constructor property on every access and adds no
     * state of its own. It therefore always yields the same view as that property.
     */
    val areaSpinner get() = spFeedbackAreaList
    val feedbackTypeSpinner get() = serviceSpFeedbackTypeList
    val dealerSpinner get() = serviceSpDealer
    val vehicleSpinner get() = serviceSpVehicleList
    val citySpinner get() = serviceSpCityList
    val stateSpinner get() = serviceSpStateList
    /**
     * feedbackRemark is the only alias typed as EditText; each alias takes its type from the
     * property it returns.
     */
    val feedbackRemark get() = feedbackRemarkEditText
    /**
     * mobileText and vinText return txtCutomerMobileNoValue and txtCutomervinValue. Renaming those
     * constructor properties therefore means updating these getters too.
     */
    val mobileText get() = txtCutomerMobileNoValue
    val nameText get() = txtCustomerNameValue
    val emailText get() = txtCustomerEmailValue
    val vinText get() = txtCutomervinValue
    val registrationNumber get() = txtRegistrationNumberValue
}
