/*
 * Closes the math quiz screen when a dialog button is clicked, whichever button it is.
 */
package app.listeners

import android.content.DialogInterface
import com.lorrora.earning.activities.MathQuizActivity

class MathQuizFinishListener(private val activity: MathQuizActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
