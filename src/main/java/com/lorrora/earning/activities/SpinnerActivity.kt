/*
 * Runs a prize-wheel screen. onCreate loads app info, starts an AppLovin rewarded ad and a
 * StartApp ad loading, fills the wheel with eight point segments and shows the balance and attempt
 * count. isSpinning, startTimer, refreshBalance and refreshAttempts are public, so they are open
 * to the actions that receive this activity. startTimer shows a countdown for the configured
 * break; when it ends, it enables the spin button and runs the given callback. While isSpinning is
 * true, the back button only shows a toast, and onDestroy cancels a countdown that is still
 * running.
 */
package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.earning.main.binding.ActivitySpinnerBinding
import app.earning.main.listeners.SpinNowAction
import app.listeners.SpinnerBackAction
import app.model.AppInfo
import app.util.ActivityUtils.getTotalBalanceText as balanceText
import app.util.ActivityUtils.getTotalPoints
import app.util.ActivityUtils.setLightStatusBar as initActivity
import app.util.ActivityUtils.getAppInfo as loadAppInfo
import app.util.ActivityUtils.setClickAction
import app.util.ActivityUtils.onRestrictedClick
import app.util.ActivityUtils.showToast
import app.util.ActivityUtils.getSpinnerAttempts as spinAttempts

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrora.earning.R
import com.startapp.sdk.adsbase.StartAppAd

import rubikstudio.library.model.LuckyItem

@SuppressLint("SetTextI18n")
class SpinnerActivity : AppCompatActivity() , MaxRewardedAdListener{

    lateinit var binding: ActivitySpinnerBinding
    private lateinit var wheelItems : MutableList<LuckyItem>
    var isSpinning = false
    /**
     * Assigned only when loadAppInfo returns non-null. startTimer reads this field, so it throws
     * if app info was missing at onCreate.
     */
    lateinit var appInfo: AppInfo
    private lateinit var timer : CountDownTimer
    private var timerActive = false
    var adLoaded = false
    lateinit var appLovinRewardedAd : MaxRewardedAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySpinnerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActivity(this)
        loadAppInfo()?.let {
            appInfo = it
        }
        binding.spinnerAttemptsProgress.max = 10
        appLovinRewardedAd = MaxRewardedAd.getInstance(getString(R.string.applovin_rewarded_ad_unit_id) , this)
        appLovinRewardedAd.setListener(this)
        appLovinRewardedAd.loadAd()
        StartAppAd(this).loadAd()
        wheelItems = ArrayList()
        // Segments are added in wheel order with labels 0, 5, 10, 20, 30, 35, 50 and 80, and the
        // four colours repeat from the fifth item. The fourth colour has eight hex digits, which
        // Color.parseColor reads with alpha first.
        wheelItems.apply {
            val item1 = LuckyItem().apply {
                this.topText = "0"
                this.color = Color.parseColor("#8574F1")
            }
            add(item1)
            val item2 = LuckyItem().apply {
                this.topText = "5"
                this.color = Color.parseColor("#8E84FF")
            }
            add(item2)
            val item3 = LuckyItem().apply {
                this.topText = "10"
                this.color = Color.parseColor("#752BEF")
            }
            add(item3)
            val item4 = LuckyItem().apply {
                this.topText = "20"
                this.color = Color.parseColor("#EBBEBDFC")
            }
            add(item4)
            val item5 = LuckyItem().apply {
                this.topText = "30"
                this.color = Color.parseColor("#8574F1")
            }
            add(item5)
            val item6 = LuckyItem().apply {
                this.topText = "35"
                this.color = Color.parseColor("#8E84FF")
            }
            add(item6)
            val item7 = LuckyItem().apply {
                this.topText = "50"
                this.color = Color.parseColor("#752BEF")
            }
            add(item7)
            val item8 = LuckyItem().apply {
                this.topText = "80"
                this.color = Color.parseColor("#EBBEBDFC")
            }
            add(item8)
        }
        binding.wheel.apply {
            setData(wheelItems)

        }
        refreshBalance()
        refreshAttempts()
        setClickAction(binding.spinnerBackBtn, SpinnerBackAction(this))
        // The spin button uses the VPN-gated click helper. The back button uses the plain one.
        onRestrictedClick(binding.spinnerSpinNowBtn, this, SpinNowAction(this))
    }

    fun startTimer(onFinished : () -> Unit){
        binding.spinnerTimerText.visibility = View.VISIBLE
        // The break is given in seconds, but CountDownTimer wants milliseconds and ticks every
        // 1000 ms here; a break of 30 gives 30000.
        timer = object : CountDownTimer((appInfo.break_time_in_seconds * 1000).toLong() , 1000) {
            override fun onTick(timeLeft: Long) {
                // Integer division drops the remainder, so 12400 ms left shows as 12.
                binding.spinnerTimerText.text = "Try Again In ${timeLeft / 1000} Seconds"
            }

            override fun onFinish() {
                binding.spinnerTimerText.visibility = View.GONE
                binding.spinnerSpinNowBtn.isEnabled = true
                timerActive = false
                onFinished()
            }

        }.apply {
            start()
        }
        // If the duration is zero or less, start() calls onFinish at once, so onFinish runs before
        // this line sets timerActive to true.
        timerActive = true
    }

    fun refreshBalance(){
        binding.balanceCounter.setDuration(2000)
        // UNSET is 0 and is passed as the first value, with the total points as the second; the
        // counter's duration is 2000.
        binding.balanceCounter.setValue(UNSET , getTotalPoints())
        binding.spinnerTotalBalance.text = balanceText()
    }

    fun refreshAttempts(){
        binding.spinnerAttemptsProgress.progress = spinAttempts()
        // The count is shown against a fixed 10, matching the progress max set in onCreate, so 4
        // attempts shows as "4/10".
        binding.spinnerAttemptsCount.text = "${spinAttempts()}/10"
    }

    override fun onAdLoaded(ad: MaxAd?) {
        adLoaded = true
    }

    /**
     * A new load is requested after a failed display or a hidden ad, and onAdLoaded sets adLoaded
     * again when that load succeeds.
     */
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

    override fun onBackPressed() {
        if (!isSpinning) super.onBackPressed() else showToast(this , "Wait Until Spin Finishes", 0, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // timer is lateinit, so the timerActive check keeps it from being read before startTimer
        // assigns it.
        if (timerActive) timer.cancel()
    }

    companion object{
        const val UNSET = 0
    }
}
