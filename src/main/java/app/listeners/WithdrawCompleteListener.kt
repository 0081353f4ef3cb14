/*
 * Finishes a withdraw request once its write task completes. On success it deducts the typed
 * amount from TotalBalance, shows an interstitial and closes RedeemActivity afterwards; on failure
 * it only shows a toast and leaves the balance unchanged.
 */
package app.listeners

import app.state.PreferenceStore
import app.util.ActivityUtils
import com.lorrora.earning.activities.RedeemActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener

class WithdrawCompleteListener(
    private val redeemActivity: RedeemActivity,
    private val interstitialAd: StartAppAd
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // dialog.a() runs first, on both outcomes.
        redeemActivity.dialog.a()
        if (task.isSuccessful) {
            // Read from the input at completion time; text that is not a number makes toFloat
            // throw NumberFormatException.
            val amount =
                redeemActivity.binding.redeemAmountInput.text.toString().toFloat()
            // Example: a stored balance of 12.5 and an amount of 5 leaves 7.5.
            PreferenceStore.pref.edit().putFloat(
                "TotalBalance",
                PreferenceStore.pref.getFloat("TotalBalance", 0.0f).minus(amount)
            ).apply()
            interstitialAd.showAd(object : AdDisplayListener {
                override fun adClicked(ad: Ad?) {}
                override fun adDisplayed(ad: Ad?) {}
                override fun adHidden(ad: Ad?) {
                    ActivityUtils.showToast(
                        redeemActivity,
                        "Withdraw Request Sent Successfully",
                        0,
                        2
                    )
                    redeemActivity.finish()
                }

                // With no ad shown, the same toast and finish still run through adHidden, so the
                // screen closes either way.
                override fun adNotDisplayed(ad: Ad?) = adHidden(ad)
            })
        } else {
            ActivityUtils.showToast(redeemActivity, "Failed To Process Withdraw Request", 0, 2)
        }
    }
}
