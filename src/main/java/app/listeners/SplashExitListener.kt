/*
 * Closes the splash screen and the activities below it with the same affinity when clicked.
 */
package app.listeners

import android.content.DialogInterface
import com.lorrora.earning.activities.SplashActivity

class SplashExitListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finishAffinity()
    }
}
