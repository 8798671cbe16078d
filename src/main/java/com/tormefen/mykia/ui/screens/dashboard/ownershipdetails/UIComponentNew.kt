package com.tormefen.mykia.ui.screens.dashboard.ownershipdetails

/**
 * States of the brochure download the ownership-details screen observes: a failure or an error
 * response with its message, or a success carrying the PDF (Base64 data, document name, invoice).
 */
sealed class UIComponentNew {
    class Failure(val msg: String?) : UIComponentNew()
    class ResponseError(val msg: String?) : UIComponentNew()
    class SuccessResponse(val message: PdfMessage) : UIComponentNew()

    /** The success payload: [responseData] holds the file. */
    class PdfMessage(val responseData: PdfData)

    class PdfData(val pdfData: String?, val docName: String, val invoiceNo: String?)
}
