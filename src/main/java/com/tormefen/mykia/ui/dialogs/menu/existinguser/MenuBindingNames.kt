package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.k
import com.google.android.material.shape.m
import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.MenuBinding
import com.tormefen.mykia.databinding.SalesMenuBinding

// The names the existing-user menu uses for the views of its binding and of the bindings of its
// three sections (services, sales, quick access).

/** The dark-mode switch image. */
val MenuBinding.switchImage: ImageView
    get() = existingUserSwitch

// Services section: track service, then my services, appointments, video consultation, live
// streaming, cost calculator and convenience plans.
val m.service1: View get() = b.findViewById(R.id.txt_menu_track_service)
val m.service2: View get() = b.findViewById(R.id.txt_menu_my_services)
val m.service3: View get() = b.findViewById(R.id.txt_menu_appointments)
val m.service4: View get() = b.findViewById(R.id.txt_menu_video_consultation)
val m.service5: View get() = b.findViewById(R.id.txt_menu_live_streaming)
val m.service6: View get() = b.findViewById(R.id.txt_menu_service_calculator)
val m.service7: View get() = b.findViewById(R.id.txt_menu_convenience_plans)

// Sales section: entries 1 and 2 (special offer and its divider) are hidden by the menu; 3 to 8
// open digital connect, book, test drive, quote, price check and exchange.
val SalesMenuBinding.entry1: View get() = txtMenuSpecialConsumerOffer as View
val SalesMenuBinding.entry2: View get() = viewSpecialConsumer
val SalesMenuBinding.entry3: View get() = txtMenuDigiConnect
val SalesMenuBinding.entry4: View get() = txtMenuBookKia as View
val SalesMenuBinding.entry5: View get() = txtMenuBookTestDrive
val SalesMenuBinding.entry6: View get() = txtMenuGetQuote
val SalesMenuBinding.entry7: View get() = txtMenuCheckPrice
val SalesMenuBinding.entry8: View get() = txtMenuExchangeYourCar

// Quick-access section (k holds: root, container, header, expansion, indicator, accessories,
// digital wallet, health report, expenditure summary, fuel log): health report, expenditure
// summary, fuel log, accessories, digital wallet.
val k.option1: View get() = i as View
val k.option2: View get() = j as View
val k.option3: View get() = k as View
val k.option4: View get() = g as View
val k.option5: View get() = h as View
