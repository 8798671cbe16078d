package com.tormefen.mykia.ui.screens.videoconsultation

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.vc.RequestGetVcList
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.data.network.model.request.vc.RequestVcFeedback
import com.tormefen.mykia.data.repository.FetchWithoutHeadersCoroutine
import com.tormefen.mykia.data.repository.StartVcCall
import com.tormefen.mykia.data.repository.VcCancelCall
import com.tormefen.mykia.data.repository.VcFeedbackRequest
import com.tormefen.mykia.data.repository.getVcListLambda
import kotlinx.coroutines.launch

/** The consultation list's back-end calls, each answered as a Resource. */
object VideoConsultationRepository {
    suspend fun getVcList(request: RequestGetVcList) = com.bumptech.glide.d.P(getVcListLambda(request))

    suspend fun cancelreasons() = com.bumptech.glide.d.P(FetchWithoutHeadersCoroutine())

    suspend fun cancelVC(request: RequestVcCancel) = com.bumptech.glide.d.P(VcCancelCall(request))

    suspend fun startCall(request: RequestStartVC) = com.bumptech.glide.d.P(StartVcCall(request))

    suspend fun submitFeedback(request: RequestVcFeedback) = com.bumptech.glide.d.P(VcFeedbackRequest(request))
}

/** Where the view model's loaders send their requests. */
val VideoConsultationViewModel.repository: VideoConsultationRepository
    get() = VideoConsultationRepository

/** Consultations of the user in a date range and status, answered on loadingState. */
fun VideoConsultationViewModel.getVcList(request: RequestGetVcList) =
    viewModelScope.launch { LoadVcListCoroutine(this@getVcList, request).run() }

/** Cancel reasons, answered on statusState. */
fun VideoConsultationViewModel.loadReasons() =
    viewModelScope.launch { LoadReasonsCoroutine(this@loadReasons).run() }

/** Cancels a consultation, answered on errorState. */
fun VideoConsultationViewModel.cancelVc(request: RequestVcCancel) =
    viewModelScope.launch { CancelVcCoroutine(this@cancelVc, request).run() }

/** Starts the call of a consultation, answered on successState. */
suspend fun VideoConsultationViewModel.performStartVcRequest(request: RequestStartVC) =
    StartVcCoroutine(this, request).run()
