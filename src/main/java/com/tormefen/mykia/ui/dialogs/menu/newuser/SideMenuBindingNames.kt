package com.tormefen.mykia.ui.dialogs.menu.newuser

import android.view.View
import com.tormefen.mykia.databinding.SalesMenuBinding
import com.tormefen.mykia.databinding.SideMenuBinding
import com.tormefen.mykia.databinding.TextPairBinding

// The names the new-user menu uses for the views of its binding and of its sections' bindings.

/** The sales section of the menu. */
val SideMenuBinding.menuLinks: SalesMenuBinding get() = menuHeaderBinding

/** The row that opens the Twitter page (ll_twitter). */
val SideMenuBinding.darkModeLayout: View get() = twitterLayout

// Sales section entries: digital connect, book, test drive, quote, price check, exchange, and the
// finance entry with its divider (shown only in this menu).
val SalesMenuBinding.cosDdForhire: View get() = txtMenuDigiConnect
val SalesMenuBinding.cosDdForhireProfile: View get() = txtMenuBookKia as View
val SalesMenuBinding.reseachDevelopmentProfile: View get() = txtMenuBookTestDrive
val SalesMenuBinding.inventivePrivetTransport: View get() = txtMenuGetQuote
val SalesMenuBinding.experience: View get() = txtMenuCheckPrice
val SalesMenuBinding.reseachDevelopment: View get() = txtMenuExchangeYourCar
val SalesMenuBinding.vehicle: View get() = txtMenuSpecialConsumerOffer as View
val SalesMenuBinding.vehicleDivider: View get() = viewSpecialConsumer

// Quick-access section entries: accessories and the digital wallet.
val TextPairBinding.accessoryOne: View get() = firstText
val TextPairBinding.accessoryTwo: View get() = secondText
