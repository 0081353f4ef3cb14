/*
 * Runs a timed arithmetic quiz screen that counts attempts out of ten and preloads an AppLovin
 * rewarded ad and a StartApp ad. onCreate inflates the binding, reads app info, starts ad loading,
 * then calls refreshUi and generateQuestion. It also hands the back and submit buttons to action
 * objects that receive this activity. The companion's handleAttempt decides what follows each
 * attempt: below nine stored attempts it starts a countdown carrying the result, otherwise it
 * records the final attempt, awards points for a correct answer and shows a closing dialog.
 * Rewarded ad callbacks reload the ad after it hides or fails to display.
 */
package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.config.AppConstants
import app.binding.MathQuizLayoutBinding as ActivityMathQuizBinding
import app.listeners.MathQuizBackAction
import app.listeners.MathQuizCountdownTimer
import app.listeners.MathQuizFinishListener
import app.listeners.MathQuizSubmitAction
import app.model.AppInfo
import app.util.ActivityUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrora.earning.R
import com.startapp.sdk.adsbase.StartAppAd
import kotlin.random.Random

@SuppressLint("SetTextI18n")
class MathQuizActivity : AppCompatActivity(), MaxRewardedAdListener {

    lateinit var binding: ActivityMathQuizBinding
    /**
     * Assigned only when ActivityUtils.getAppInfo returns non-null, yet handleAttempt reads
     * break_time_in_seconds from it, so it must be set before an attempt below the limit.
     */
    lateinit var appInfo: AppInfo
    /**
     * Assigned only inside handleAttempt; timerRunning records that assignment so onDestroy never
     * reads the lateinit field unset.
     */
    lateinit var timer: CountDownTimer
    var timerRunning: Boolean = false

    var adLoaded: Boolean = false
    lateinit var appLovinRewardedAd: MaxRewardedAd

    /**
     * Each of these holds -1 until generateQuestion overwrites it; operator then holds 1 to 3 and
     * answer holds the computed result.
     */
    var operator: Int = -1
    var operandA: Int = -1
    var operandB: Int = -1
    var answer: Int = -1
    lateinit var question: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMathQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityUtils.setLightStatusBar(this)

        val retrievedAppInfo = ActivityUtils.getAppInfo()
        if (retrievedAppInfo != null) appInfo = retrievedAppInfo
        binding.apply {
            // Matches the "/10" suffix shown in the count text, so the bar fills exactly when ten
            // attempts are stored.
            mathQuizAttemptsProgress.max = 10
            appLovinRewardedAd = MaxRewardedAd.getInstance(
                getString(R.string.applovin_rewarded_ad_unit_id),
                this@MathQuizActivity
            )
            appLovinRewardedAd.setListener(this@MathQuizActivity)

            // Load the first rewarded ad.
            appLovinRewardedAd.loadAd()

            StartAppAd(this@MathQuizActivity).loadAd()
        }
        // The binding must be inflated first, since both calls write into its views.
        refreshUi()
        generateQuestion()

        ActivityUtils.setClickAction(binding.mathQuizBackBtn, MathQuizBackAction(this))

        ActivityUtils.setClickAction(binding.mathQuizSubmitBtn, MathQuizSubmitAction(this))

    }

    fun generateQuestion() {
        // 1 = addition, 2 = subtraction, 3 = multiplication
        operator = (1..3).random(Random)

        // Operands are drawn independently, so subtraction can go negative, for example 7 - 9
        // gives an answer of -2.
        operandA = AppConstants.DEFAULT_RANGE.random(Random)
        operandB = AppConstants.DEFAULT_RANGE.random(Random)

        if (operator == 1) {
            question = "$operandA + $operandB = ?"
            answer = operandA + operandB
        } else if (operator == 2) {
            question = "$operandA - $operandB = ?"
            answer = operandA - operandB
        } else if (operator == 3) {
            question = "$operandA x $operandB = ?"
            answer = operandA * operandB
        }
        // question is assigned in every branch because operator comes from 1..3, so this read of
        // the lateinit field always finds a value.
        binding.mathQuizMathView.setText(question)

    }

    fun refreshUi() {
        binding.apply {
            totalPoints.setDuration(2000)
            totalPoints.setValue(0, ActivityUtils.getTotalPoints())
            mathQuizTotalBalance.text = ActivityUtils.getTotalBalanceText()
            // Progress and count text both read the stored attempt count, keeping bar and label in
            // step.
            mathQuizAttemptsProgress.progress = ActivityUtils.getMathQuizAttempts()
            mathQuizAttemptsCount.text = "${ActivityUtils.getMathQuizAttempts()}/10"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (timerRunning) timer.cancel()
    }

    /** REWARDED AD CODES **/
    override fun onAdLoaded(maxAd: MaxAd) {
        // Rewarded ad is ready to be shown.
        adLoaded = true
    }

    override fun onAdLoadFailed(adUnitId: String, errorCode: Int) {
    }

    override fun onAdDisplayed(maxAd: MaxAd) {}

    /**
     * Reloading here keeps an ad ready for the next showing.
     */
    override fun onAdHidden(maxAd: MaxAd) {
        // appLovinRewardedAd is hidden. Pre-load the next ad
        appLovinRewardedAd.loadAd()
    }

    override fun onAdClicked(maxAd: MaxAd) {}

    override fun onAdDisplayFailed(maxAd: MaxAd, errorCode: Int) {
        // appLovinRewardedAd failed to display. Load the next ad
        appLovinRewardedAd.loadAd()
    }

    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
    }

    override fun onRewardedVideoStarted(maxAd: MaxAd) {}

    override fun onRewardedVideoCompleted(maxAd: MaxAd) {}


    companion object {
        @JvmStatic
        fun getBinding(activity: MathQuizActivity) = activity.binding

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun handleAttempt(activity: MathQuizActivity, isAnswer: Boolean) {
            // With 8 stored attempts a countdown starts; with 9 this is the last attempt, and the
            // else branch stores 10.
            if (ActivityUtils.getMathQuizAttempts() < 9) {
                activity.binding.mathQuizTimerText.visibility = View.VISIBLE
                activity.timer = MathQuizCountdownTimer(
                    activity, isAnswer,
                    (activity.appInfo.break_time_in_seconds * 1000).toLong(), 1000
                ).start()
                // Set after start so onDestroy can cancel the countdown.
                activity.timerRunning = true
            } else {
                ActivityUtils.showAdInstructions(activity)
                ActivityUtils.setMathQuizAttempts(ActivityUtils.getMathQuizAttempts() + 1)
                // Stores when attempts ran out, alongside the incremented count.
                ActivityUtils.setMathQuizLastTime(System.currentTimeMillis())
                activity.binding.apply {
                    mathQuizAttemptsProgress.progress = ActivityUtils.getMathQuizAttempts()
                    mathQuizAttemptsCount.text = "${ActivityUtils.getMathQuizAttempts()}/10"
                }

                // Only the final attempt awards points here; earlier results travel into
                // MathQuizCountdownTimer instead.
                if (isAnswer) {
                    ActivityUtils.addPoints(50)
                    activity.refreshUi()
                    ActivityUtils.showToast(activity, "50 Points Added", 1)
                }

                val appBuilder = AlertDialog.Builder(activity, R.style.RoundCornersDialog)
                appBuilder.apply {
                    // Together with setCanceledOnTouchOutside(false), this leaves the OK button
                    // and its MathQuizFinishListener as the only way to close the dialog.
                    setCancelable(false)
                    setTitle("Notice")
                    setMessage(
                        "You have consumed all the math quiz attempts available for now. " +
                                "Please come back again to test your math skills further!!"
                    )
                    setPositiveButton("OK", MathQuizFinishListener(activity))
                }
                val dialog = appBuilder.create()
                dialog.apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
        }
    }
}
