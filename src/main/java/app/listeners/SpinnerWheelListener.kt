/*
 * Handles the wheel's stopped position. It clears the spinning flag, looks up the points for that
 * slot in AppConstants.milestones, and branches on whether they are zero. A non-zero slot opens a
 * reward dialog whose action shows an ad, then either starts the activity's timer with a
 * SpinnerRewardAction or, on the last attempt, adds the points at once and shows a closing notice.
 * A zero slot shows an interstitial and a toast, then starts the timer with a callback that only
 * records the attempt.
 */
package app.listeners

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.config.AppConstants
import app.util.ActivityUtils
import app.earning.main.listeners.SpinNowAction
import com.lorrora.earning.R
import rubikstudio.library.LuckyWheelView

class SpinnerWheelListener(private val host: SpinNowAction) : LuckyWheelView.a {
    override fun a(position: Int) {
        // The flag is cleared first, so the wheel counts as stopped in every branch below.
        host.activity.isSpinning = false
        // Position is used one-based here: position 1 reads milestones[0], and position 0 would be
        // out of range.
        val milestoneLong = AppConstants.milestones[position - 1]
        if (milestoneLong != 0L) {
            ActivityUtils.showRewardDialog(
                host.activity,
                "You Have Got $milestoneLong Points!!"
            ) {
                // Shows the rewarded ad only when it is both loaded and ready; otherwise it shows
                // an interstitial.
                val activity = host.activity
                if (activity.adLoaded) {
                    if (activity.appLovinRewardedAd.isReady)
                        activity.appLovinRewardedAd.showAd()
                    else ActivityUtils.showInterstitialAds(activity)
                } else ActivityUtils.showInterstitialAds(activity)
                val spinnerActivity = host.activity
                val points = milestoneLong.toInt()
                // The last allowed spin also closes the screen with a notice
                if (ActivityUtils.getSpinnerAttempts() < 9) {
                    // The points are handed to SpinnerRewardAction instead of being added here.
                    spinnerActivity.startTimer(SpinnerRewardAction(spinnerActivity, points))
                } else {
                    ActivityUtils.showAdInstructions(spinnerActivity)
                    // The attempt and its time are stored before refreshAttempts so the screen shows the
                    // new count.
                    ActivityUtils.setSpinnerAttempts(ActivityUtils.getSpinnerAttempts() + 1)
                    ActivityUtils.setSpinnerLastTime(System.currentTimeMillis())
                    spinnerActivity.refreshAttempts()
                    ActivityUtils.addPoints(points)
                    spinnerActivity.refreshBalance()
                    ActivityUtils.showToast(spinnerActivity, "$points Points Added", 1)
                    // This notice cannot be cancelled; only its OK button, through
                    // SpinnerExitListener, closes it.
                    val dialogBuilder = AlertDialog.Builder(spinnerActivity, R.style.RoundCornersDialog)
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setTitle("Notice")
                    dialogBuilder.setMessage("You have consumed all the attempts available for now. Please come back again to test your luck further!!")
                    dialogBuilder.setPositiveButton("OK", SpinnerExitListener(spinnerActivity))
                    val dialog: Dialog = dialogBuilder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
        } else {
            ActivityUtils.showInterstitialAds(host.activity)
            ActivityUtils.showToast(host.activity, "Better Luck Next Time", 0, 2)
            // A zero slot adds no points; the callback given to startTimer counts the attempt and
            // its time and refreshes the counter.
            val retry = {
                ActivityUtils.setSpinnerAttempts(ActivityUtils.getSpinnerAttempts() + 1)
                ActivityUtils.setSpinnerLastTime(System.currentTimeMillis())
                host.activity.refreshAttempts()
            }
            host.activity.startTimer(retry)
        }
    }
}
