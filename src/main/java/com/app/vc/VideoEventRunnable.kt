/*
 * Updates the remote peer view's background when a screen-share or camera event arrives. caseId 0
 * handles screen sharing and any other value handles the camera; each event either shows a
 * placeholder background or clears the background to null.
 */
package com.app.vc

import com.app.vc.customui.ConfirmDialog
import com.app.vc.utils.VCConstants

class VideoEventRunnable : Runnable {
    val caseId: Int
    val activity: VCDynamicActivity4
    val remotePeerView: ConfirmDialog
    val eventType: String

    constructor(eventType: String, activity: VCDynamicActivity4, remotePeerView: ConfirmDialog, caseId: Int){
        this.caseId = caseId
        this.activity = activity
        this.remotePeerView = remotePeerView
        this.eventType = eventType
    }

    override fun run(){
        when(caseId){
            0 -> {
                if(eventType == VCConstants.SCREEN_SHARE_DISABLED){
                    remotePeerView.surfaceViewRenderer.background = null
                }else if(eventType == VCConstants.SCREEN_SHARE_ENABLED){
                    // The two branches work in opposite directions: screen sharing turning on
                    // shows the placeholder, while in the camera branch the placeholder appears
                    // when the camera turns off. Event types not checked in a branch leave the
                    // view unchanged.
                    VCDynamicActivity4.applyPlaceholderBackground(remotePeerView)
                }
            }
            else -> {
                if(eventType == VCConstants.CAM_TURNED_OFF){
                    VCDynamicActivity4.applyPlaceholderBackground(remotePeerView)
                }else if(eventType == VCConstants.CAM_TURNED_ON){
                    remotePeerView.surfaceViewRenderer.background = null
                }
            }
        }
    }
}
