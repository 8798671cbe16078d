package com.tormefen.mykia.data.persisitence.dao

/**
 * The crash-reporting settings request (DaoHelper built from a url): url, logger, and the query
 * parameters and headers the request carries.
 */
typealias SettingsHttpCall = DaoHelper
