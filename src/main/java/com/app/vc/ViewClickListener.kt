/*
 * Handles two call-screen buttons. caseId 0 dismisses the dialog held in the shared ObjectRef and
 * then ends the call with false. Any other value moves the held ConfirmDialog to the main view on
 * the UI thread.
 */
package com.app.vc

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ViewClickListener : View.OnClickListener {
    val caseId: Int
    val activity: VCDynamicActivity4
    val holder: Ref.ObjectRef<*>

    constructor(activity: VCDynamicActivity4, holder: Ref.ObjectRef<*>, caseId: Int){
        this.caseId = caseId
        this.activity = activity
        this.holder = holder
    }

    override fun onClick(view: View){
        when(caseId){
            0 -> {
                (holder.element as Dialog).dismiss()
                activity.endCall(false)
            }
            else -> activity.runOnUiThread { activity.moveToMainView(holder.element as com.app.vc.customui.ConfirmDialog) }
        }
    }
}
