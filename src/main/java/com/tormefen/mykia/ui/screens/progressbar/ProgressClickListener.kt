/*
 * Turns one click action code into a change on a ProgressFragment's state and views. Codes 0 and 1
 * step the main bar, 2 and 3 step the upload bar, and any other code raises the ring rating. Every
 * branch that changes a value also writes to the fragment's binding, so the view must already be
 * inflated.
 */
package com.tormefen.mykia.ui.screens.progressbar

import android.view.View

class ProgressClickListener(
    private val fragment: ProgressFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0-> {
                with(ProgressFragment) {

                    // The values start at 0 and move in steps of 10, so this guard stops at 100:
                    // 90 becomes 100, and a click at 100 does nothing.
                    if (fragment.progress <= 90) {
                        fragment.progress += 10
                        fragment.updateProgress()

                    }
                }
            }
            1-> {
                with(ProgressFragment) {
                    // At 10 the value drops to 0. At 0 the click is ignored, so the value never
                    // goes below zero.
                    if (fragment.progress >= 10) {
                        fragment.progress -= 10
                        fragment.updateProgress()

                    }
                }
            }
            2-> {

                with(ProgressFragment) {
                    if (fragment.secondaryProgress <= 90) {
                        fragment.secondaryProgress += 10
                        // These branches write the upload bar and its text directly, because
                        // updateProgress only updates the main bar.
                        fragment.binding.uploadBar.progress = fragment.secondaryProgress
                        val progressString = "${fragment.secondaryProgress}%"
                        fragment.binding.messageText.text = progressString

                    }
                }
            }
            3-> {

                with(ProgressFragment) {
                    if (fragment.secondaryProgress >= 10) {
                        fragment.secondaryProgress -= 10

                        fragment.binding.uploadBar.progress = fragment.secondaryProgress
                        val progressString = "${fragment.secondaryProgress}%"
                        fragment.binding.messageText.text = progressString

                    }
                }
            }
            else-> {

                with(ProgressFragment) {

                    // The rating rises by 10 on every click with no guard, so from its start of 10
                    // it reads 20, then 30, and so on.
                    fragment.rating=10f+fragment.rating


                    fragment.binding.progressRing.progress.toString()
                    fragment.binding.progressRing.progress = fragment.rating
                    // The text has a leading space before the float, for example " 20.0".
                    fragment.binding.statusText.text =" ${fragment.rating}"



                }
            }
        }
    }
}
