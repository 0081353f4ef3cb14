/*
 * Dialog button handler that finishes only ScratchActivity, whatever button was pressed;
 * activities below it stay.
 */
package app.listeners

import android.content.DialogInterface
import com.lorrora.earning.activities.ScratchActivity

class ScratchExitListener(val activity: ScratchActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finish()
    }
}
