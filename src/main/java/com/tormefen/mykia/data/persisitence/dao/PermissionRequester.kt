package com.tormefen.mykia.data.persisitence.dao

/** The permission request starter (MultiTypeHolder) under the name the map screens use. */
typealias PermissionRequester = MultiTypeHolder
