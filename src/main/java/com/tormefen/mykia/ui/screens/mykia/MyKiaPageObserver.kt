package com.tormefen.mykia.ui.screens.mykia

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.utils.CommonUtils

/**
 * Observer of the my-page streams; [kind] picks the stream:
 * 0 the stored notifications and 1 the promo notifications (both only refresh the home view
 * model's state and need no change here), 2 the inbox count shown on the toolbar badge, 3 the
 * stored vehicle's customer details shown in the cards.
 */
class MyKiaPageObserver(
    private val fragment: MyKiaPageFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            2 -> {
                if (value is Resource.Success<*>) {
                    val response = value.data as? ResponseCommon
                    if (response?.status == "I") {
                        response.data?.let { fragment.updateCountDisplay(it.toString()) }
                    }
                }
            }
            3 -> {
                val details = value as? DataGetCustomerDetails ?: return
                // Dates as the home shows them ("2027-09-30 00:00:00" or "2027-02-14" reads "30 Sep, 2027").
                fun date(v: String?) = v?.let { CommonUtils.formatDateTime(it, "yyyy-MM-dd", "dd MMM, yyyy") } ?: "-"
                binding.txtMyKiaVehicleName.text = details.model ?: "-"
                binding.txtMyKiaVariant.text = details.vinVariantName ?: "-"
                binding.txtMyKiaEngine.text = details.specEngnCpcty ?: "-"
                binding.txtMyKiaTrans.text = details.specAutoTransFalg ?: "-"
                binding.txtNextService.text = date(details.nextroduedate)
                binding.edtMyKiaRegistrationNo.text = details.registrationNo ?: "-"
                binding.edtMyKiaVinNo.text = details.vin
                binding.edtMyKiaEngineNo.text = details.engneNo ?: "-"
                binding.edtMyKiaPurchaseDate.text = date(details.purchaseDate)
                binding.edtMyKiaInsuranceCompany.setText(details.hapinsurancepolicy ?: "-")
                binding.edtMyKiaInsuranceStartDate.setText(date(details.insuEffectiveDate))
                binding.edtMyKiaInsuranceEndDate.setText(date(details.insuExpiryDate))
                binding.edtMyKiaWarrantyStartDate.setText(date(details.wrStartDate))
                binding.edtMyKiaWarrantyEndDate.setText(date(details.wrEndDate))
                binding.edtMyKiaMyConvenienceStartDate.setText(date(details.mcStartDate))
                binding.edtMyKiaMyConvenienceEndDate.setText(date(details.mcEndDate))
                binding.edtMyKiaExtendedWarrantyStartDate.setText(date(details.basicexwrtystartdate))
                binding.edtMyKiaExtendedWarrantyEndDate.setText(date(details.basicexwrtyenddate))
            }
        }
    }
}
