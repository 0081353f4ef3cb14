/*
 * Runs when the math quiz reward dialog is accepted. It shows the rewarded ad if one is loaded and
 * ready, otherwise an interstitial, then records the attempt as a win.
 */
package app.listeners

import app.util.ActivityUtils
import com.lorrora.earning.activities.MathQuizActivity

class MathQuizWinAction(private val submitAction: MathQuizSubmitAction) : (() -> Unit) {
    override fun invoke() {
        if (submitAction.activity.adLoaded) {
            if (submitAction.activity.appLovinRewardedAd.isReady)
                submitAction.activity.appLovinRewardedAd.showAd()
            else ActivityUtils.showInterstitialAds(submitAction.activity)
        } else ActivityUtils.showInterstitialAds(submitAction.activity)
        MathQuizActivity.handleAttempt(submitAction.activity, true)
    }
}
