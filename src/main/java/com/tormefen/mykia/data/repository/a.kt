package com.tormefen.mykia.data.repository

/** The minifier's name for the accessories-by-category call: model code and category, form encoded. */
typealias a = FormUrlEncodedStringsCall
