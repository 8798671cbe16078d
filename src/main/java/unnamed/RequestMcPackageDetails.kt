/*
 * Carries request fields; sCondition1 defaults to "Z" when omitted.
 */
package unnamed

data class RequestMcPackageDetails (
    val schemeCode:String?,
    val sCondition1:String= "Z",
    val modelCode:String?,
    val timeOfPurchase:String?
)
