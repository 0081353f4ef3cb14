/*
 * On click, cancels the clock's a_4 if set and calls its c, then dismisses the dialog and calls
 * ActivityUtils.showInterstitialAds for the activity.
 */
package app.dialog

import android.app.Activity
import android.view.View
import app.util.ActivityUtils
import com.asp.fliptimerviewlibrary.CountDownClock

class ClockStopListener(
        private val activity: Activity,
        private val clock: CountDownClock,
        private val dialog: androidx.appcompat.app.AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clock.a_4?.cancel()
        clock.c()
        dialog.dismiss()
        ActivityUtils.showInterstitialAds(activity)
    } }
