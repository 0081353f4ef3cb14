/*
 * Counts down the wait after a math quiz answer, showing the remaining seconds on each tick. On
 * finish it records the attempt and its time, updates the attempts bar and counter, adds a
 * 50-point bonus when showBonus is set, and restores the quiz for another question. onFinish
 * clears the activity's timerRunning flag as its last step.
 */
package app.listeners

import android.os.CountDownTimer
import android.view.View
import app.util.ActivityUtils
import com.lorrora.earning.activities.MathQuizActivity

class MathQuizCountdownTimer(
    private val activity: MathQuizActivity,
    private val showBonus: Boolean,
    time: Long,
    interval: Long
) : CountDownTimer(time, interval) {
    override fun onFinish() {
        ActivityUtils.setMathQuizAttempts(ActivityUtils.getMathQuizAttempts() + 1)
        ActivityUtils.setMathQuizLastTime(System.currentTimeMillis())
        // The attempt is stored first so the bar and the "n/10" text read the new count; for
        // example, 3 stored attempts become 4 and the text shows 4/10.
        MathQuizActivity.getBinding(activity).mathQuizAttemptsProgress.progress = ActivityUtils.getMathQuizAttempts()
        MathQuizActivity.getBinding(activity).mathQuizAttemptsCount.text = "${ActivityUtils.getMathQuizAttempts()}/10"
        if (showBonus) {
            ActivityUtils.addPoints(50)
            activity.refreshUi()
            ActivityUtils.showToast(activity, "50 Points Added", 1)
        }
        MathQuizActivity.getBinding(activity).mathQuizTimerText.visibility = View.GONE
        activity.generateQuestion()
        MathQuizActivity.getBinding(activity).mathQuizSubmitBtn.isEnabled = true
        activity.timerRunning = false
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the seconds, so 4,999 ms left shows 4.
        MathQuizActivity.getBinding(activity).mathQuizTimerText.text = "Try Again In ${millisUntilFinished / 1000} Seconds"
    }
}
