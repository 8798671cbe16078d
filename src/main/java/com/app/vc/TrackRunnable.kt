/*
 * Runs on a VCDynamicActivity4 to add or remove one video track's view, choosing the action by
 * which constructor built it. Removal looks up the view whose recorded track id matches and then
 * detaches it. It also releases the track and drops the view from both of the activity's track
 * maps. Adding either builds a new ConfirmDialog tile or reuses the pinned dialog, records it in
 * those maps and tells the view model which track is active. Both paths end with a layout refresh,
 * and the code reads and writes the activity's shared views, counters and maps directly.
 */
package com.app.vc

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import com.app.vc.customui.ConfirmDialog
import com.tormefen.mykia.R
import kotlin.jvm.internal.Ref
import org.webrtc.VideoTrack

class TrackRunnable : Runnable {
    val track: VideoTrack?
    val mode: Int // 0 - remove, 1 - add
    val activity: VCDynamicActivity4

    /**
     * Argument order alone picks the mode: (activity, track) builds a removal runnable, and
     * (track, activity) builds an add runnable.
     */
    constructor(
        activity: VCDynamicActivity4,
        track: VideoTrack?
    ) {
        mode = 0
        this.track = track
        this.activity = activity
    }

    constructor(
        track: VideoTrack?,
        activity: VCDynamicActivity4
    ) {
        this.track = track
        this.activity = activity
        mode = 1
    }

    override fun run() {
        var tempView: RelativeLayout? = null
        when (mode) {
            0 -> {
                // Scans every view-to-id entry for the one whose id equals this track's id; a null
                // track throws here.
                for ((view, trackId) in activity.trackIdByView) {
                    if (track!!.id() == trackId) {
                        tempView = view as RelativeLayout
                        activity.detachDialog(view as ConfirmDialog)
                        activity.releaseTrack(track)
                        break
                    }
                }
                // Map entries are removed after the loop so neither map changes while it is being
                // iterated. When no id matches, both maps stay as they were but the layout is
                // still refreshed.
                if (tempView != null) {
                    activity.trackIdByView.remove(tempView)
                    activity.trackByView.remove(tempView)
                }
                activity.refreshLayout()
            }

            else -> {
                // Remote tracks get a new view; the own stream goes to the pinned view
                if (!track!!.id()
                        .contains(activity.conferenceManager!!.streamId)
                ) {
                    // The tile is held in a reference object, so the click listener receives the
                    // holder rather than the view itself.
                    val tempViewRef = Ref.ObjectRef<ConfirmDialog>()
                    tempViewRef.element = ConfirmDialog(activity.applicationContext)
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    val dimen =
                        activity.resources.getDimension(R.dimen._2sdp)
                            .toInt()
                    params.setMargins(dimen, dimen, dimen, dimen)
                    tempViewRef.element.setLayoutParams(params)
                    tempViewRef.element.setShowName(true)
                    tempViewRef.element.setShowBorder(true)
                    // The counter is raised before use, so if it was 3, the tile gets id 4 and "4"
                    // is appended to its name.
                    activity.viewCounter++
                    tempViewRef.element.setId(activity.viewCounter)
                    tempViewRef.element.streamName.append("" + activity.viewCounter + "")

                    tempViewRef.element.surfaceViewRenderer.setOnClickListener(
                        ViewClickListener(
                            activity,
                            tempViewRef,
                            1
                        )
                    )

                    activity.conferenceManager!!.addTrackToRenderer(
                        track,
                        tempViewRef.element.surfaceViewRenderer
                    )

                    activity.trackIdByView[tempViewRef.element] = track.id()
                    activity.trackByView[tempViewRef.element] = track
                    val padding =
                        activity.resources.getDimension(R.dimen._2sdp)
                            .toInt()

                    // These params replace the margined RelativeLayout params set a few lines
                    // above.
                    tempViewRef.element.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    tempViewRef.element.attachRenderer()
                    // The new tile goes at the end of actionsLayout, and its first child is then
                    // taken out to be moved to the footer container.
                    activity.binding.actionsLayout.addView(
                        tempViewRef.element,
                        activity.binding.actionsLayout.childCount
                    )
                    val tempView1 = activity.binding.actionsLayout.getChildAt(0)
                    activity.binding.actionsLayout.removeViewAt(0)
                    // The size is square: largeSize in landscape and smallSize otherwise, with the
                    // 2sdp padding as margins.
                    val layoutParams = if (activity.isLandscape) {
                        LinearLayout.LayoutParams(
                            activity.largeSize,
                            activity.largeSize
                        )
                    } else {
                        LinearLayout.LayoutParams(
                            activity.smallSize,
                            activity.smallSize
                        )
                    }
                    layoutParams.setMargins(padding, padding, padding, padding)
                    tempView1.layoutParams = layoutParams
                    activity.binding.sContainer.setBackgroundColor(activity.resources.getColor(R.color.colorPrimary_kia_kandid))
                    // The children are copied to a list first because views are removed and
                    // re-added while iterating. Each view is made visible, moved to the end in its
                    // existing order and given the same size.
                    for (view in activity.binding.sContainer.children.toList()) {
                        view.visibility = View.VISIBLE
                        activity.binding.sContainer.removeView(view)
                        activity.binding.sContainer.addView(view)
                        view.layoutParams = layoutParams
                    }
                    (tempView1 as ConfirmDialog).moveToFooter()
                    activity.binding.sContainer.addView(tempView1, activity.binding.sContainer.childCount)
                    val footerCount = activity.binding.sContainer.childCount
                    // The track id overwrites the counter text that was appended to the name
                    // earlier.
                    tempViewRef.element.streamName.setText(track.id()!!)
                    VCDynamicActivity4.bindTrack(activity, track, false)
                    // For a remote track, the view model switches to the track id with the
                    // "ARDAMSv" text removed.
                    activity.viewModel.switchTrack(
                        activity.viewModel.streamId!!,
                        track.id().replace("ARDAMSv", "")
                    )
                } else {
                    // The own stream reuses the pinned dialog, and keying both maps to it lets a
                    // later removal find it by track id.
                    activity.trackIdByView[activity.pinnedDialog!!] = track.id()
                    activity.trackByView[activity.pinnedDialog!!] = track
                    VCDynamicActivity4.bindTrack(activity, track, true)
                    activity.viewModel.switchTrack(
                        activity.viewModel.streamId!!,
                        activity.viewModel.roomId!!
                    )
                }
                activity.refreshLayout()
            }
        }
    }
}
