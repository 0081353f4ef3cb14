/*
 * Decides what the splash screen does once the AppInfo read finishes. A successful read is cached
 * as JSON and, like a failed read when ActivityUtils still has a saved user, leads to
 * DelayedNavigation after two seconds; otherwise a warning is shown that only OK can close.
 */
package app.listeners

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.model.AppInfo
import app.state.PreferenceStore
import app.util.ActivityUtils
import com.lorrora.earning.R
import com.lorrora.earning.activities.LoginActivity
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.SplashActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson

class SplashAppInfoListener(private val splashActivity: SplashActivity) : OnCompleteListener<DataSnapshot> {

    // Both kinds lead to the same navigation.
    class DelayedNavigation(
        private val kind: Int,
        private val owner: SplashAppInfoListener
    ) : Runnable {
        /**
         * The target comes from auth.currentUser at run time: LoginActivity when null,
         * MainActivity otherwise.
         */
        override fun run() {
            owner.splashActivity.finishAffinity()
            when (owner.splashActivity.auth.currentUser) {
                null -> {
                    owner.splashActivity.finishAffinity()
                    ActivityUtils.openActivity(owner.splashActivity, LoginActivity::class.java)
                }
                else -> {
                    owner.splashActivity.finishAffinity()
                    ActivityUtils.openActivity(owner.splashActivity, MainActivity::class.java)
                }
            }
        }
    }

    override fun onComplete(task: Task<DataSnapshot>) {
        if (task.isSuccessful) {
            // A snapshot that converts to null makes !! throw inside this callback.
            val appInfo = task.result!!.getValue(AppInfo::class.java)!!
            // Stored as Gson JSON under the AppInfo key so it can be read back from preferences
            // later.
            PreferenceStore.pref.edit().putString("AppInfo", Gson().toJson(appInfo)).apply()
            // Posted to the main looper with a 2000 ms delay, so the splash stays up about two
            // seconds before navigating.
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedNavigation(0, this),
                2000
            )
        } else {
            // This checks the user saved through ActivityUtils, while DelayedNavigation decides by
            // auth.currentUser; nothing is written to AppInfo here, so any earlier cached value
            // stays.
            if (ActivityUtils.getCurrentUser() != null) {
                Handler(Looper.getMainLooper()).postDelayed(
                    DelayedNavigation(1, this),
                    2000
                )
            } else {
                // setCancelable(false) and setCanceledOnTouchOutside(false) leave OK, handled by
                // SplashExitListener, as the only way to close the dialog.
                AlertDialog.Builder(splashActivity, R.style.RoundCornersDialog).apply {
                    setCancelable(false)
                    setTitle("Warning")
                    setMessage("App could not be initialized successfully. Please try again later. Thank you for your patience.")
                    setPositiveButton("OK", SplashExitListener(splashActivity))
                    create().apply {
                        setCanceledOnTouchOutside(false)
                        show()
                    }
                }
            }
        }
    }
}
