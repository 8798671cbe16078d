package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * Minified name for [ActivityResultContracts.StartIntentSenderForResult]: launches an
 * [IntentSenderRequest] (such as the location settings prompt) and returns its [ActivityResult].
 */
class f : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
    private val contract = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderRequest): Intent =
        contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        contract.parseResult(resultCode, intent)
}
