package com.tormefen.mykia.ui.screens.charginghistory

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.cmsInvoice.ResponsCmsInvoice
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList

/** The favourites list an answer carries: a successful ResponseFavoriteList with status "I". */
fun Resource<*>.geStatusLocationCatalog(): ResponseFavoriteList? =
    ((this as? Resource.Success<*>)?.data as? ResponseFavoriteList)?.takeIf { it.status == "I" }

/** The location ids of the favourites, as the summary screen keeps them. */
fun ResponseFavoriteList.getFavouriteLocationList(): java.util.ArrayList<String> =
    java.util.ArrayList(data.map { it.locationId.toString() })

/** The invoice an answer carries: a successful ResponsCmsInvoice with status "I". */
fun Resource<*>.geInvoiceDetailCatalog(): ResponsCmsInvoice? =
    ((this as? Resource.Success<*>)?.data as? ResponsCmsInvoice)?.takeIf { it.status == "I" }

/** The invoice file: its PDF as base64 (the answer's data), the file name and the title it is saved under. */
class InvoiceFile(val pdfByte: String?, val filename: String?, val hash: String?)

fun ResponsCmsInvoice.getInvoiceResponse(): InvoiceFile? =
    data?.let { InvoiceFile(it, "CMS_invoice", "CMS_invoice") }
