package com.tormefen.mykia.ui.screens.mykia

import androidx.lifecycle.Observer
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails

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
                binding.txtMyKiaVehicleName.text = details.model ?: "-"
                binding.txtMyKiaVariant.text = details.vinVariantName ?: "-"
                binding.txtMyKiaEngine.text = details.specEngnCpcty ?: "-"
                binding.txtMyKiaTrans.text = details.specAutoTransFalg ?: "-"
                binding.txtNextService.text = details.nextroduedate ?: "-"
                binding.edtMyKiaRegistrationNo.text = details.registrationNo ?: "-"
                binding.edtMyKiaVinNo.text = details.vin
                binding.edtMyKiaEngineNo.text = details.engneNo ?: "-"
                binding.edtMyKiaPurchaseDate.text = details.purchaseDate ?: "-"
                binding.edtMyKiaInsuranceCompany.setText(details.hapinsurancepolicy ?: "-")
                binding.edtMyKiaInsuranceStartDate.setText(details.insuEffectiveDate ?: "-")
                binding.edtMyKiaInsuranceEndDate.setText(details.insuExpiryDate ?: "-")
                binding.edtMyKiaWarrantyStartDate.setText(details.wrStartDate ?: "-")
                binding.edtMyKiaWarrantyEndDate.setText(details.wrEndDate ?: "-")
                binding.edtMyKiaMyConvenienceStartDate.setText(details.mcStartDate ?: "-")
                binding.edtMyKiaMyConvenienceEndDate.setText(details.mcEndDate ?: "-")
                binding.edtMyKiaExtendedWarrantyStartDate.setText(details.basicexwrtystartdate ?: "-")
                binding.edtMyKiaExtendedWarrantyEndDate.setText(details.basicexwrtyenddate ?: "-")
            }
        }
    }
}
