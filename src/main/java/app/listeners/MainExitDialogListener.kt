/*
 * Dialog button handler. Any button closes MainActivity and the activities below it that share its
 * affinity.
 */
package app.listeners

import android.content.DialogInterface
import com.lorrora.earning.activities.MainActivity

class MainExitDialogListener(val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.finishAffinity()
    }
}
