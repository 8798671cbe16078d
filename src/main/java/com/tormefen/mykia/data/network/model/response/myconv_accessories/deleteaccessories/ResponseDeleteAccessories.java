/*
 * Empty reply type: Gson ignores every key, so the delete reply body is dropped.
 */
package com.tormefen.mykia.data.network.model.response.myconv_accessories.deleteaccessories;

public class ResponseDeleteAccessories {

}
