/*
 * Closes the quiz screen when a dialog button is clicked, whichever button it is.
 */
package app.listeners

import android.content.DialogInterface
import com.lorrora.earning.activities.QuizActivity

class QuizFinishListener(private val activity: QuizActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
