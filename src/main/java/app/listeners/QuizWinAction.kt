/*
 * Rewards a correct quiz answer: it counts the quiz and its time, adds 50 points and shows the new
 * balance, updates the attempts bar and "n/10" text, then loads the next question and re-enables
 * the options.
 */
package app.listeners

import app.util.ActivityUtils
import com.lorrora.earning.activities.QuizActivity

class QuizWinAction(private val activity: QuizActivity) : (() -> Unit) {
    override fun invoke() {
        ActivityUtils.setQuizCount(ActivityUtils.getQuizCount() + 1)
        ActivityUtils.setLastQuizTime(System.currentTimeMillis())
        ActivityUtils.addPoints(50)
        activity.updateBalanceView()
        ActivityUtils.showToast(activity, "50 Points Added", 1)
        QuizActivity.getBinding(activity).quizAttemptsProgress.progress = ActivityUtils.getQuizCount()
        QuizActivity.getBinding(activity).quizAttemptsCount.text = "${ActivityUtils.getQuizCount()}/10"
        activity.loadQuestion()
        QuizActivity.enableOptions(activity)
    }
}
