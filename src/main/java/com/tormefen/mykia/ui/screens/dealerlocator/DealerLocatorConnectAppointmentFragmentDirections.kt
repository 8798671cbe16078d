/*
 * Builds the NavDirections for the two ways out of the connect-appointment dealer step. Each
 * JvmStatic factory returns an action class that pairs a fixed action id from R with a Bundle of
 * string arguments. The destination finds each value by the key written here.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormefen.mykia.R

/**
 * Where the dealer step of a connect appointment leads: the dealer list for a vehicle, or the
 * service appointment for the chosen vehicle.
 */
object DealerLocatorConnectAppointmentFragmentDirections {
    /**
     * JvmStatic lets Java callers use this on the class itself, without going through INSTANCE.
     */
    @JvmStatic
    fun actionConnectAppointmentToDealerList(
        model: String, year: String, vin: String, registrationNumber: String, modelImage: String
    ): NavDirections = ToDealerList(model, year, vin, registrationNumber, modelImage)

    /**
     * Takes eight String parameters, so two arguments passed in swapped order still compile and
     * reach the wrong keys.
     */
    @JvmStatic
    fun actionConnectAppointmentToServiceAppointment(
        vin: String, bkngNo: String, model: String, year: String, nickName: String,
        vehicleModel: String, vehicleYear: String, registrationNumber: String
    ): NavDirections = ToServiceAppointment(vin, bkngNo, model, year, nickName, vehicleModel, vehicleYear, registrationNumber)

    /**
     * Holds the values as given. Every read of arguments builds a new Bundle, so changes made to a
     * returned Bundle are not kept.
     */
    class ToDealerList(
        val model: String, val year: String, val vin: String, val registrationNumber: String, val modelImage: String
    ) : NavDirections {
        // The id comes from the navigation resources, so it must name an action that starts at the
        // current destination.
        override val actionId: Int
            get() = R.id.action_connectAppointment_to_dealerList

        override val arguments: Bundle
            get() = Bundle().apply {
                // The destination reads each value by this exact key; a renamed key leaves that
                // value missing on arrival.
                putString("model", model)
                putString("year", year)
                putString("vin", vin)
                putString("registrationNumber", registrationNumber)
                putString("modelImage", modelImage)
            }
    }

    class ToServiceAppointment(
        val vin: String, val bkngNo: String, val model: String, val year: String, val nickName: String,
        val vehicleModel: String, val vehicleYear: String, val registrationNumber: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_connectAppointment_to_serviceAppointment

        /**
         * Puts all eight values into the Bundle; every property is a non-null String, so none of
         * them is ever null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("vin", vin)
                putString("bkngNo", bkngNo)
                putString("model", model)
                putString("year", year)
                putString("nickName", nickName)
                putString("vehicleModel", vehicleModel)
                putString("vehicleYear", vehicleYear)
                putString("registrationNumber", registrationNumber)
            }
    }
}
