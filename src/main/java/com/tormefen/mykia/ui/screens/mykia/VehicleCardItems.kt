package com.tormefen.mykia.ui.screens.mykia

/** One card of the My Kia page's vehicle list (the page keeps a list of them, none read yet). */
class VehicleCardItems
