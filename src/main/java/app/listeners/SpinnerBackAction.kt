/*
 * Wraps the spinner activity's back-press handling as a no-argument callback.
 */
package app.listeners

import com.lorrora.earning.activities.SpinnerActivity

class SpinnerBackAction(private val activity: SpinnerActivity) : (() -> Unit) {
    override fun invoke() {
        activity.onBackPressed()
    }
}
