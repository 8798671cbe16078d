package com.tormefen.mykia.ui.screens.onboarding.ui.vehicledetails

import android.widget.ImageView
import com.github.mikephil.charting.utils.g
import com.google.android.material.textfield.TextInputEditText

// The vehicle-details screen's names for the views its binding holds (in the order the fragment
// builds it: root, continue button, four input layouts, the model, owner, registration and VIN
// fields, and the car image).

val g.modelInput: TextInputEditText get() = h as TextInputEditText
val g.nameInput: TextInputEditText get() = i as TextInputEditText
val g.registrationNoInput: TextInputEditText get() = j as TextInputEditText
val g.vinInput: TextInputEditText get() = k as TextInputEditText
val g.vehicleImage: ImageView get() = l as ImageView
