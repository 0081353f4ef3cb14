/*
 * Dialog button handler that finishes SpinnerActivity, whatever button was pressed, and leaves the
 * activities below it in place.
 */
package app.listeners

import android.content.DialogInterface
import com.lorrora.earning.activities.SpinnerActivity

class SpinnerExitListener(val activity: SpinnerActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
