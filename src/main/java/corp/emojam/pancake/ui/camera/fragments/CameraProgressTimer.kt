/*
 * Counts down a recording and, on each tick, reports the elapsed time to the camera view model;
 * finishing does nothing.
 */
package corp.emojam.pancake.ui.camera.fragments

import android.os.CountDownTimer

class CameraProgressTimer(
    private val fragment: CameraFragment,
    private val duration: Int,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() = Unit

    override fun onTick(millisUntilFinished: Long) {
        // Elapsed time is duration minus the remaining time; with 10000 and 7500 ms left, this
        // reports 2500.
        fragment.viewModel.onRecordingProgress(duration - millisUntilFinished.toInt())
    }
}
