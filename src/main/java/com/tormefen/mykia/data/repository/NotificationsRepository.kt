package com.tormefen.mykia.data.repository

/**
 * The notifications repository the view-model factory builds; it is NotificationsViewModel.
 */
typealias NotificationsRepository = NotificationsViewModel
