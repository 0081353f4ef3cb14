/*
 * Runs when option two is chosen: it shows an interstitial and disables the options, then shows a
 * reward dialog or a wrong-answer toast and retry timer.
 */
package app.listeners

import app.util.ActivityUtils
import com.lorrora.earning.activities.QuizActivity

class QuizAnswerTwoAction(@JvmField val quizActivity: QuizActivity) : () -> Unit {
    override fun invoke() {
        ActivityUtils.showInterstitialAds(quizActivity)
        quizActivity.disableOptions()
        // Only an answer of 2 wins; the callback code, 0 for a win and 1 for a miss, is the only
        // difference passed on.
        if (quizActivity.getQuiz().answer == 2) {
            ActivityUtils.showRewardDialog(
                quizActivity,
                "You Have Won 50 Points!!",
                QuizAnswerTwoCallback(
                    0,
                    this
                )
            )
        } else {
            ActivityUtils.showToast(quizActivity, "Wrong Answer", 2)
            quizActivity.startRetryTimer(QuizAnswerTwoCallback(1, this))
        }
    }
}
