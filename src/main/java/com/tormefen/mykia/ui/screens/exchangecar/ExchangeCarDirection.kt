package com.tormefen.mykia.ui.screens.exchangecar

/**
 * The move from the exchange car's details to the vehicle of interest, in the order the submit
 * click gives them. The mobile number is not an argument of that screen and is not carried.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ExchangeCarDirection(
    make: String?, model: String, modelCode: String?, year: String, variant: String,
    owner: String, kmDriven: String, mobileNumber: String
) = ActionExchangeCarToVehicleOfInterest(make, model, modelCode, year, variant, owner, kmDriven, make)
