package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

/** One accessory of the order under review, as the review-order reply lists it. */
typealias GetReviewOrderAccessoriesTN = com.tormefen.mykia.data.network.model.response.myconv_accessories.accessoriesrevieworder.SelectAccessoriesInfo
