package com.tormefen.mykia.ui.screens.mykia

/** The my-page click handler under the name MyKiaPageFragment uses (click types 0 to 14). */
typealias MyKiaPageClickListener = MyKiaClickListener
