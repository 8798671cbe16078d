package com.tormefen.mykia.ui.dialogs

import android.view.View
import com.tormefen.mykia.databinding.SalesMenuBinding

/** The resend control of the forgot-password form (its binding keeps it in expLaySales). */
internal val SalesMenuBinding.lytOnBoardingResend: View
    get() = expLaySales
