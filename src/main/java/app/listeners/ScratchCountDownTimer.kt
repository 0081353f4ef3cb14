/*
 * Countdown on the scratch screen. Each tick writes the remaining whole seconds to
 * scratchTimerText. On finish it records one more scratch and the current time through
 * ActivityUtils and credits the points it was built with. It then refreshes the views, hides the
 * timer text and picks new points.
 */
package app.listeners

import android.os.CountDownTimer
import android.view.View
import app.util.ActivityUtils
import com.lorrora.earning.activities.ScratchActivity

class ScratchCountDownTimer(
    val activity: ScratchActivity,
    val points: Int,
    millisInFuture: Long,
    countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 4999 ms left shows as "Try Again In 4 Seconds".
        activity.binding.scratchTimerText.text =
            "Try Again In " + millisUntilFinished / 1000 + " Seconds"
    }
    override fun onFinish() {
        // The count and last time are stored before refreshViews, so the refresh reads the new
        // values.
        ActivityUtils.setScratchCount(ActivityUtils.getScratchCount() + 1)
        ActivityUtils.setLastScratchTime(System.currentTimeMillis())
        ActivityUtils.addPoints(points)
        activity.refreshViews()
        ActivityUtils.showToast(activity, "$points Points Added", 1)
        activity.binding.scratchTimerText.visibility = View.GONE
        activity.pickPoints()
        // Runs after the count update so refreshViews sees the new count before the card is
        // reset.
        activity.controller.b()
        // timerActive goes false only after the points, views and new card are all in place.
        activity.timerActive = false
    }
}
