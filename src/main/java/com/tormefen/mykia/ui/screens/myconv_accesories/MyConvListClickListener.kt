package com.tormefen.mykia.ui.screens.myconv_accesories

/** The accessories dashboard's click dispatcher under the name the dashboard uses. */
internal typealias MyConvListClickListener = MyConvClickListener
