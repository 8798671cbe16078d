package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

/** States of a document download on the ownership details screen. */
object PATL {
    sealed class ResponseMyDownloadActivities {
        class Get : ResponseMyDownloadActivities()
        class GetDashboard : ResponseMyDownloadActivities()
        class GetResource : ResponseMyDownloadActivities()
        class PdfCallBack : ResponseMyDownloadActivities()
        class GetSuccess : ResponseMyDownloadActivities()
        class IntrimGetString : ResponseMyDownloadActivities()
        class Failure : ResponseMyDownloadActivities()
        class GetCert : ResponseMyDownloadActivities()
        class GetTaxInvoiceCon : ResponseMyDownloadActivities()
        class GetTaxInvoiceEw : ResponseMyDownloadActivities()
        class Wait : ResponseMyDownloadActivities()
    }
}
