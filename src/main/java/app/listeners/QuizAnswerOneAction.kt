package app.listeners

import app.util.ActivityUtils
import com.lorrora.earning.activities.QuizActivity

/**
 * Click on option 1. It counts as correct when the quiz answer is 1, since answers count from 1.
 */
class QuizAnswerOneAction(@JvmField val activity: QuizActivity) : (() -> Unit) {
    override fun invoke() {
        // The interstitial is requested on every choice, before the answer is checked.
        ActivityUtils.showInterstitialAds(activity)
        // Options are disabled first so no second choice can be made while the dialog or timer
        // runs.
        QuizActivity.disableOptions(activity)
        if (QuizActivity.getQuiz(activity).answer == 1) {
            ActivityUtils.showRewardDialog(
                activity,
                "You Have Won 50 Points!!",
                QuizAnswerOneCallback(0, this)
            )
        } else {
            ActivityUtils.showToast(activity, "Wrong Answer", 2)
            // A wrong answer waits for the retry timer. QuizAnswerOneCallback gets 0 for a win and
            // 1 for a loss.
            activity.startRetryTimer(QuizAnswerOneCallback(1, this))
        }
    }
}
