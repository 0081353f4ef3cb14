/*
 * Runs when OK is pressed on the scratch result dialog. It dismisses the dialog and shows the
 * rewarded ad if that ad is loaded and ready, or an interstitial otherwise. It then branches on
 * the stored scratch count.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util.ActivityUtils
import com.lorrora.earning.R
import com.lorrora.earning.activities.ScratchActivity

/**
 * OK of the scratch result dialog: shows the ad, then credits the points after the break, or at
 * once on the last attempt of the period, which ends with a notice.
 */
class ScratchDialogOkListener(
    val activity: ScratchActivity,
    val dialog: AlertDialog,
    val points: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (activity.adLoaded && activity.appLovinRewardedAd.isReady) activity.appLovinRewardedAd.showAd()
        else ActivityUtils.showInterstitialAds(activity)
        // Below 9 a break countdown starts. From 9 up, this attempt is counted, timestamped and
        // credited at once, and a notice that cannot be cancelled leads to ScratchExitListener.
        if (ActivityUtils.getScratchCount() < 9) {
            activity.binding.scratchTimerText.visibility = View.VISIBLE
            // Seconds become milliseconds with one-second ticks, so a break_time_in_seconds of 30
            // gives 30000 ms; appInfo!! throws if no app info is loaded.
            activity.timer = ScratchCountDownTimer(
                activity, points, (activity.appInfo!!.break_time_in_seconds * 1000).toLong(), 1000
            ).start()
            // timerActive marks that a countdown is running in activity.timer.
            activity.timerActive = true
        } else {
            ActivityUtils.showAdInstructions(activity)
            ActivityUtils.setScratchCount(ActivityUtils.getScratchCount() + 1)
            ActivityUtils.setLastScratchTime(System.currentTimeMillis())
            ActivityUtils.addPoints(points)
            activity.refreshViews()
            ActivityUtils.showToast(activity, "$points Points Added", 1)
            AlertDialog.Builder(activity, R.style.RoundCornersDialog).apply {
                setCancelable(false)
                setTitle("Notice")
                setMessage("You have consumed all the scratch attempts available for now. Please come back again to try your luck further!!")
                setPositiveButton("OK", ScratchExitListener(activity))
                create().apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
        }
    }
}
