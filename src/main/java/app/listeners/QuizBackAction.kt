/*
 * Wraps the quiz activity's back-press handling as a no-argument callback.
 */
package app.listeners

import com.lorrora.earning.activities.QuizActivity

class QuizBackAction(private val activity: QuizActivity) : (() -> Unit) {
    override fun invoke() {
        activity.onBackPressed()
    }
}
