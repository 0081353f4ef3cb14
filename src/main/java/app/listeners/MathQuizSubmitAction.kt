/*
 * Checks a typed math quiz answer against the activity's answer. Blank input only shows a toast. A
 * wrong answer records a failed attempt, and a right one opens a reward dialog whose action is
 * MathQuizWinAction.
 */
package app.listeners

import app.util.ActivityUtils
import com.lorrora.earning.activities.MathQuizActivity

class MathQuizSubmitAction(val activity: MathQuizActivity) : (() -> Unit) {
    override fun invoke() {
        ActivityUtils.showInterstitialAds(activity)
        if (MathQuizActivity.getBinding(activity).mathQuizAnswerInput.text.isNullOrBlank()) {
            ActivityUtils.showToast(activity, "Input Valid Answer", 0, 2)
        } else {
            // Surrounding spaces are trimmed, and text that is not a whole number becomes null.
            val answer = MathQuizActivity.getBinding(activity).mathQuizAnswerInput.text.toString().trim().toIntOrNull()
            if (answer != activity.answer) {
                ActivityUtils.showToast(activity, "Wrong Answer", 2)
                MathQuizActivity.handleAttempt(activity, false)
            } else {
                ActivityUtils.showRewardDialog(
                    activity,
                    "You Have Won 50 Points!!",
                    MathQuizWinAction(this)
                )
            }
            // This runs for right and wrong answers alike, so the same input cannot be submitted
            // twice.
            MathQuizActivity.getBinding(activity).mathQuizSubmitBtn.isEnabled = false
            MathQuizActivity.getBinding(activity).mathQuizAnswerInput.text?.clear()
        }
    }
}
