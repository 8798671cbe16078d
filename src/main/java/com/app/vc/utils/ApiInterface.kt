/*
 * VCViewModel.getApi builds this interface against a base URL it forces to end in '/', so these
 * relative paths resolve beneath that URL. Each method only creates a Call, and nothing is sent
 * until a caller enqueues it. Gson parses the replies. Methods that take a token put it into the
 * Authorization header unchanged.
 */
package com.app.vc.utils

import com.app.onclick.message.ChatModelItem
import com.app.onclick.message.RequestModelOpenEstimate
import com.app.onclick.message.ResponseModelEstimateData
import com.app.onclick.message.ResponseModelUpdateEstimateStatus
import com.app.onclick.message.ResponseModelUpdateEstimationStatus
import com.app.vc.models.DisplayNameResponse
import com.app.vc.models.ModifiedResponseUpdateVcStatus
import com.app.vc.models.RequestModelUpdateVcStatusCustomer
import com.app.vc.models.UpdateStreamIdResponse
import com.app.vc.models.ValidateVcResponse
import com.app.vc.models.VcConfigurationResponse
import com.app.vc.network.ResponseModelDeleteBroadcast
import com.tormefen.vc.feedback.FeedbackListModel
import com.tormefen.vc.feedback.ResponseModelCreateSurvey
import com.tormefen.vc.message.RequestModelSendUserManual
import com.tormefen.vc.models.ResponseModelGetSurveyQuestionList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The video-call back end: meeting configuration, streams, chat, estimates. */
interface ApiInterface {
    /**
     * If userType is null, Retrofit leaves that query parameter out.
     */
    @GET("vc/validate")
    fun validateVc(@Query("meetingCode") meetingCode: String, @Query("userType") userType: String?): Call<ValidateVcResponse>

    @GET("vc/configuration/{roomId}")
    fun getVcConfiguration(
        @Path("roomId") roomId: String,
        @Query("org") org: String,
        @Query("platform") platform: String,
        @Query("version") version: String
    ): Call<VcConfigurationResponse>

    /**
     * Registers a client's stream id for a room. A null userName or userType is dropped from the
     * query.
     */
    @POST("vc/streamId")
    fun updateStreamIdInServer(
        @Query("userName") userName: String?,
        @Query("clientId") clientId: String,
        @Query("roomId") roomId: String,
        @Query("userType") userType: String?,
        @Query("version") version: String
    ): Call<UpdateStreamIdResponse>

    /**
     * VCViewModel.updateStreamId passes its user id as the stream id.
     */
    @GET("vc/displayName")
    fun getDisplayName(@Query("roomId") roomId: String, @Query("streamId") streamId: String): Call<DisplayNameResponse>

    /**
     * The path value is percent-encoded, so a slash inside the stream id does not split the path.
     */
    @DELETE("vc/broadcast/{streamId}")
    fun deleteBroadcast(@Path("streamId") streamId: String): Call<ResponseModelDeleteBroadcast>

    @POST("vc/status/customer")
    fun updateVcStatusForCustomerNew(@Body request: RequestModelUpdateVcStatusCustomer): Call<ModifiedResponseUpdateVcStatus>

    @POST("vc/chat/save")
    fun saveChatListNew(@Header("Authorization") token: String, @Body chatList: ArrayList<ChatModelItem>): Call<ResponseModelUpdateEstimationStatus>

    @POST("vc/userManual")
    fun sendUserManual(@Header("Authorization") token: String, @Body request: RequestModelSendUserManual): Call<ResponseModelUpdateEstimationStatus>

    @POST("vc/estimate")
    fun getEstimationListNew(@Header("Authorization") token: String, @Body request: RequestModelOpenEstimate): Call<ResponseModelEstimateData>

    /**
     * VCViewModel.submitEstimate sends the whole estimate with estimationApprovalStatus set. A
     * missing stored token goes out as an empty header value.
     */
    @POST("vc/estimate/status")
    fun updateEstimateStatus(@Header("Authorization") token: String, @Body estimate: ResponseModelEstimateData): Call<ResponseModelUpdateEstimateStatus>

    @GET("vc/survey/questions")
    fun getSurveyQuestionList(@Query("meetingCode") meetingCode: String?, @Query("language") language: String?): Call<ResponseModelGetSurveyQuestionList>

    /**
     * The answers go out as a JSON array body, and a null meetingCode is left out of the query.
     */
    @POST("vc/survey")
    fun createSurvey(@Query("meetingCode") meetingCode: String?, @Body answers: List<FeedbackListModel>): Call<ResponseModelCreateSurvey>
}
