/*
 * Groups sealed state families for document downloads under one object, so a when over one family
 * can cover every case. Each of the five document families has the same four cases: Get, Failure,
 * Wait and Success. Only Success carries data, the downloaded document as a string.
 */
package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

/** States of a document download on the ownership details screen. */
object PATL {
    /**
     * None of these eleven cases carries data, so a receiver can tell them apart only by type.
     * They are classes, not objects, so each use makes a new instance; test them with is, because
     * == compares identity.
     */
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

    // Download states of the ownership-details documents, one family per document.
    sealed class DashboardOwnershipCertificate {
        /**
         * Get, Failure and Wait hold no data; like the cases above, they are matched by type.
         */
        class Get : DashboardOwnershipCertificate()
        class Failure : DashboardOwnershipCertificate()
        class Wait : DashboardOwnershipCertificate()
        /**
         * The only Success in this object whose string may be null, so a reader must handle null
         * before using the document.
         */
        class Success(val response: String?) : DashboardOwnershipCertificate()
    }
    /**
     * Has the same four cases as the certificate family, but Success requires a non-null string.
     */
    sealed class DashboardOwnershipTaxInvoiceEw {
        class Get : DashboardOwnershipTaxInvoiceEw()
        class Failure : DashboardOwnershipTaxInvoiceEw()
        class Wait : DashboardOwnershipTaxInvoiceEw()
        class Success(val ewTaxInvoice: String) : DashboardOwnershipTaxInvoiceEw()
    }
    sealed class DashboardOwnershipInvoiceEw {
        class Get : DashboardOwnershipInvoiceEw()
        class Failure : DashboardOwnershipInvoiceEw()
        class Wait : DashboardOwnershipInvoiceEw()
        class Success(val ewInvoice: String) : DashboardOwnershipInvoiceEw()
    }
    sealed class DashboardOwnershipTaxInvoiceCon {
        class Get : DashboardOwnershipTaxInvoiceCon()
        class Failure : DashboardOwnershipTaxInvoiceCon()
        class Wait : DashboardOwnershipTaxInvoiceCon()
        class Success(val conTaxInvoice: String) : DashboardOwnershipTaxInvoiceCon()
    }
    /**
     * The same shape again; Success holds the combined document as a non-null string.
     */
    sealed class DashboardOwnershipInvoiceMcEw {
        class Get : DashboardOwnershipInvoiceMcEw()
        class Failure : DashboardOwnershipInvoiceMcEw()
        class Wait : DashboardOwnershipInvoiceMcEw()
        class Success(val mcEwTaxInvoice: String) : DashboardOwnershipInvoiceMcEw()
    }
}
