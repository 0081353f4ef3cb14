/*
 * Runs a scratch-card screen. onCreate loads app info, starts an AppLovin rewarded ad and a
 * StartApp ad loading, picks a random point value into the hidden points text, fills the balance
 * and attempts views, then wires a scratch-off controller over that text. The activity is also its
 * own rewarded-ad listener: it records when an ad has loaded and requests a new one after an ad is
 * hidden or fails to display. Attempts are shown against a fixed cap of 10.
 */
package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer

import androidx.appcompat.app.AppCompatActivity

import app.config.AppConstants
import app.earning.main.binding.ActivityScratchBinding
import app.listeners.ScratchBackAction
import app.listeners.ScratchDialogRunnable
import app.model.AppInfo
import app.util.ActivityUtils.getTotalBalanceText as balanceText
import app.util.ActivityUtils.getTotalPoints
import app.util.ActivityUtils.setLightStatusBar as initActivity
import app.util.ActivityUtils.getAppInfo as loadAppInfo
import app.util.ActivityUtils.getScratchCount as scratchAttempts
import app.util.ActivityUtils.setClickAction

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrora.earning.R
import com.jackpocket.scratchoff.ScratchoffController

import java.lang.ref.WeakReference

@SuppressLint("SetTextI18n")
class ScratchActivity : AppCompatActivity() , MaxRewardedAdListener{

    lateinit var binding : ActivityScratchBinding
    /**
     * Stays null when loadAppInfo returns null, so anything reading it must handle null.
     */
    var appInfo : AppInfo? = null
    lateinit var controller : ScratchoffController
    lateinit var timer : CountDownTimer
    var timerActive = false
    var adLoaded = false
    lateinit var appLovinRewardedAd : MaxRewardedAd
    /**
     * Holds -1 until pickPoints runs, and onCreate calls pickPoints before it builds the
     * controller.
     */
    var points = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScratchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActivity(this)
        loadAppInfo()?.let {
            appInfo = it
        }
        binding.scratchAttemptsProgress.max = 10
        appLovinRewardedAd = MaxRewardedAd.getInstance(getString(R.string.applovin_rewarded_ad_unit_id) , this)
        appLovinRewardedAd.setListener(this)
        appLovinRewardedAd.loadAd()
        com.startapp.sdk.adsbase.StartAppAd(this).loadAd()
        pickPoints()
        refreshViews()
        setClickAction(binding.scratchBackBtn, ScratchBackAction(this))
        // Configure the scratch-off controller and attach it to the scratch layout and the points text behind it
        controller = ScratchoffController(this).apply {
            h = 0.5
            // Converts 30 dp to pixels, rounded to the nearest whole pixel: at density 2.0, 30 *
            // 2.0 + 0.5 = 60.5, which toInt truncates to 60.
            f = (30 * resources.displayMetrics.density + 0.5f).toInt()
            j = true
            i = true
            d = ScratchDialogRunnable(this@ScratchActivity)
            c()
            a = WeakReference(binding.scratchLayout)
            e = WeakReference(binding.scratchPointsText)
            b()
        }
    }

    fun refreshViews(){
        binding.scratchView.setDuration(2000)
        // UNSET is 0, so the view gets 0 as its first value and the total points as its second,
        // with 2000 as its duration.
        binding.scratchView.setValue(UNSET , getTotalPoints())
        binding.scratchTotalBalance.text = balanceText()
        binding.scratchAttemptsProgress.progress = scratchAttempts()
        binding.scratchAttemptsCount.text = "${scratchAttempts()}/10"
    }

    fun pickPoints(){
        // random() throws NoSuchElementException if thresholds is empty.
        points = AppConstants.thresholds.random()
        binding.scratchPointsText.text = "$points Points"
    }

    override fun onAdLoaded(ad: MaxAd?) {
        adLoaded = true
    }

    override fun onAdDisplayFailed(ad: MaxAd?, errorCode: Int) =
        appLovinRewardedAd.loadAd()


    override fun onAdDisplayed(ad: MaxAd?) {}
    override fun onAdHidden(ad: MaxAd?) =
        appLovinRewardedAd.loadAd()

    override fun onAdClicked(ad: MaxAd?) {}
    override fun onAdLoadFailed(adUnitId: String?, errorCode: Int) {}
    override fun onRewardedVideoStarted(ad: MaxAd?) {}
    override fun onRewardedVideoCompleted(ad: MaxAd?) {}
    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {}

    override fun onDestroy() {
        super.onDestroy()
        // timer is lateinit, so it is cancelled only when timerActive is true, because reading it
        // before it is assigned would throw.
        if (timerActive) timer.cancel()
    }

    companion object{
        const val UNSET = 0
    }
}
