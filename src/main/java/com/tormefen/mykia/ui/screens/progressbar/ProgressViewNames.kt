package com.tormefen.mykia.ui.screens.progressbar

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.marvel999.acr.ArcProgress
import com.tormefen.mykia.databinding.ProgressDialogBinding

// The progress screen's names for the views of its binding: five buttons in the binding's order,
// the two bars with their percentage texts, and the arc with its value text.

val ProgressDialogBinding.actionButtonOne: Button get() = firstButton
val ProgressDialogBinding.actionButtonTwo: Button get() = secondButton
val ProgressDialogBinding.actionButtonThree: Button get() = thirdButton
val ProgressDialogBinding.actionButtonFour: Button get() = fourthButton
val ProgressDialogBinding.actionButtonFive: Button get() = fifthButton
val ProgressDialogBinding.loadingBar: ProgressBar get() = firstProgressBar
val ProgressDialogBinding.percentText: TextView get() = secondText
val ProgressDialogBinding.uploadBar: ProgressBar get() = secondProgressBar
val ProgressDialogBinding.messageText: TextView get() = thirdText
val ProgressDialogBinding.progressRing: ArcProgress get() = arcProgress
val ProgressDialogBinding.statusText: TextView get() = firstText
