/*
 * Handles the server's reply to a display-name lookup. It publishes the reply on the view model
 * and copies the name onto the matching entry in the view model's participant list. If the
 * constructor's trackId equals viewModel.localDisplayName, the first local participant is updated.
 * Otherwise the first participant whose trackId contains that id is updated. After an update, both
 * participant change flags are set to true. A network failure, a non-2xx code or an empty body
 * publishes an all-null DisplayNameResponse instead.
 */
package com.app.vc

import com.app.vc.models.DisplayNameResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for display name retrieval
 */
class DisplayNameCallback(
    private val viewModel: VCViewModel,
    localDisplayName: String,
    private val trackId: String
) : Callback<DisplayNameResponse> {

    override fun onFailure(call: Call<DisplayNameResponse>, t: Throwable) {
        viewModel.errorMessage.value = "Something went wrong. Failure."
        // A failure also resets the published result to all nulls, so observers get a value after
        // the error message.
        viewModel.displayNameResult.value = DisplayNameResponse(null, null, null)
    }

    override fun onResponse(call: Call<DisplayNameResponse>, response: Response<DisplayNameResponse>) {
        // Any 2xx code counts as success, so 204 passes while 304 or 404 goes to the reset branch.
        val isSuccess = response.code() in 200..299
        if (isSuccess) {
            if (response.body() != null) {
                viewModel.displayNameResult.value = response.body()
                viewModel.displayNameResult.value?.let { dn ->
                    if (trackId == viewModel.localDisplayName) {
                        val participantsChangedAlt = viewModel.participantsChangedAlt
                        val participantsChanged = viewModel.participantsChanged
                        val participantList = viewModel.participants
                        // Local participant gets the fetched name
                        val index = participantList.indexOfFirst { it.isLocal }
                        // indexOfFirst returns -1 when no participant matches, and the -1 check
                        // below then skips the update.
                        val resultPair = if (index != -1) Pair(participantList[index], index) else Pair(null, -1)
                        if (resultPair.second != -1) {
                            val participant = participantList[resultPair.second]
                            // When the server sends no name, the track id is used as the display
                            // name.
                            participant.displayName = dn.displayName ?: trackId
                            participantList[resultPair.second] = participant
                            Gson().toJson(participantList)
                            // Both flags are raised, so observers of either LiveData see the
                            // change.
                            participantsChanged.value = true
                            participantsChangedAlt.value = true
                        }
                        return

                    } else {
                        val participantsChangedAlt = viewModel.participantsChangedAlt
                        val participantsChanged = viewModel.participantsChanged
                        val participantList = viewModel.participants
                        // Remote participant is matched by its track id
                        val index = participantList.indexOfFirst { it.trackId.contains(trackId) }
                        // The match is a substring test, so an id of "ab" also matches a
                        // participant trackId of "ab-video". Only the first such participant is
                        // renamed.
                        val resultPair = if (index != -1) Pair(participantList[index], index) else Pair(null, -1)
                        if (resultPair.second != -1) {
                            val participant = participantList[resultPair.second]
                            participant.displayName = dn.displayName ?: trackId
                            participantList[resultPair.second] = participant
                            Gson().toJson(participantList)
                            participantsChanged.value = true
                            participantsChangedAlt.value = true
                        }
                        return
                    }
                }
            } else {
                // A 2xx reply with no body publishes the same all-null result as a failed call.
                viewModel.displayNameResult.value = DisplayNameResponse(null, null, null)
            }
        } else {
            viewModel.displayNameResult.value = DisplayNameResponse(null, null, null)
        }
    }
}
