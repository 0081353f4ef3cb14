/*
 * Wraps the math quiz activity's back-press handling as a no-argument callback.
 */
package app.listeners

import com.lorrora.earning.activities.MathQuizActivity

class MathQuizBackAction(private val activity: MathQuizActivity) : (() -> Unit) {
    override fun invoke() {
        activity.onBackPressed()
    }
}
