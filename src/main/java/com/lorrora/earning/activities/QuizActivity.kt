/*
 * Runs a ten-attempt quiz round. onCreate shows a random cached question, the balance and the
 * saved attempt count, starts loading an AppLovin rewarded ad and a StartApp ad, and binds the
 * back button and four answer views to listener objects. Those listeners reach back into the
 * activity through the companion's static helpers. A correct answer either starts a break
 * countdown that then runs QuizWinAction, or, on the last attempt, records that attempt, credits
 * 50 points and shows a notice that cannot be dismissed. onAdLoaded sets isAdLoaded, which
 * showRewardedAd reads to choose between the rewarded ad and the fallback ad.
 */
package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.listeners.QuizAnswerFourAction
import app.listeners.QuizAnswerThreeAction
import app.listeners.QuizAnswerTwoAction
import app.listeners.QuizBackAction
import app.listeners.QuizFinishListener
import app.listeners.QuizAnswerOneAction
import app.listeners.QuizWinAction
import app.model.AppInfo
import app.model.QuizQuestion
import app.state.ItemCache
import app.util.ActivityUtils.addPoints
import app.util.ActivityUtils.getQuizCount as getAttempts
import app.util.ActivityUtils.getTotalBalanceText
import app.util.ActivityUtils.getTotalPoints
import app.util.ActivityUtils.getAppInfo as loadAppInfo
import app.util.ActivityUtils.showAdInstructions
import app.util.ActivityUtils.setQuizCount as setAttempts
import app.util.ActivityUtils.setClickAction
import app.util.ActivityUtils.setLastQuizTime as setLastAttemptTime
import app.util.ActivityUtils.setLightStatusBar as setupSystemBars
import app.util.ActivityUtils.showInterstitialAds as showFallbackAd
import app.util.ActivityUtils.showToast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrora.earning.R
import app.binding.QuizLayoutBinding as ActivityQuizBinding
import com.startapp.sdk.adsbase.StartAppAd

/**
 * The attempt counter and the countdown text are built from string templates, which this lint
 * check would otherwise flag.
 */
@SuppressLint("SetTextI18n")
class QuizActivity : AppCompatActivity(),MaxRewardedAdListener {

    private lateinit var binding: ActivityQuizBinding
    /**
     * Holds the question on screen and is assigned only by loadQuestion, so calling getQuiz before
     * that throws because the property is lateinit.
     */
    private lateinit var quiz: QuizQuestion


    //timer and rewarded ad state
    private lateinit var appInfo: AppInfo
    /**
     * startRetryTimer builds a new timer on each call, and isTimerRunning records whether one has
     * started and not yet finished.
     */
    private lateinit var timer: CountDownTimer
    private var isTimerRunning = false

    /**
     * Set by onAdLoaded. showRewardedAd also checks isReady, so this flag alone does not decide
     * whether the ad is shown.
     */
    private var isAdLoaded = false
    private lateinit var appLovinRewardedAd: MaxRewardedAd


    companion object{
        const val DEFAULT_ATTEMPT_INDEX = 0

        @JvmStatic
        fun getBinding(activity: QuizActivity) = activity.binding

        @JvmStatic
        fun getQuiz(activity: QuizActivity) = activity.getQuiz()

        @JvmStatic
        fun enableOptions(activity: QuizActivity) = activity.enableOptions()

        @JvmStatic
        fun disableOptions(activity: QuizActivity) = activity.disableOptions()

        @JvmStatic
        fun showRewardedAd(activity: QuizActivity) = activity.showRewardedAd()

        @JvmStatic
        fun handleCorrectAnswer(activity: QuizActivity) = activity.handleCorrectAnswer()
    }

    override fun onAdLoaded(ad: MaxAd) {
        isAdLoaded = true
    }
    override fun onAdDisplayFailed(ad: MaxAd, errorCode: Int) {
        // Rewarded ad failed to display, load the next ad
        appLovinRewardedAd.loadAd()
    }
    override fun onAdHidden(ad: MaxAd) {
        // rewarded ad is hidden. Pre-load the next ad
        appLovinRewardedAd.loadAd()
    }
    /**
     * appInfo is assigned only when loadAppInfo returns non-null. If it does not, startRetryTimer
     * later throws when it reads break_time_in_seconds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars(this)

//load app info
        loadAppInfo()?.let { appInfo = it }

        //set progress bar max to 10
        binding.quizAttemptsProgress.max = 10

        //create rewarded ad and start loading it
        appLovinRewardedAd = MaxRewardedAd.getInstance(getString(R.string.applovin_rewarded_ad_unit_id),this)
        // The listener is attached before loadAd so that onAdLoaded fires for this first load.
        appLovinRewardedAd.setListener(this)
        appLovinRewardedAd.loadAd()

        //load ad
        StartAppAd(this).loadAd()

        updateBalanceView()

        //load a random question
        loadQuestion()

        //set click action for back button
        setClickAction(binding.quizBackBtn, QuizBackAction(this))

        //set click actions for answer options
        setClickAction(binding.quizOp1View, QuizAnswerOneAction(this))
        setClickAction(binding.quizOp2View, QuizAnswerTwoAction(this))
        setClickAction(binding.quizOp3View, QuizAnswerThreeAction(this))
        setClickAction(binding.quizOp4View, QuizAnswerFourAction(this))

    }

    /**
     * These callbacks are required by MaxRewardedAdListener and do nothing. A failed load
     * therefore leaves isAdLoaded false, and showRewardedAd uses the fallback ad instead.
     */
    override fun onRewardedVideoStarted(rewardedAd: MaxAd?) {
    }

    override fun onRewardedVideoCompleted(rewardedAd: MaxAd?) {
    }

    override fun onUserRewarded(rewardedAd: MaxAd?, reward: MaxReward?) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, errorCode: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag guards cancel because timer is lateinit and stays unassigned until the first
        // startRetryTimer call. Cancelling also stops onFinish from calling back into a destroyed
        // activity.
        if (isTimerRunning) {
            timer.cancel()
        }
    }


    //enable options
    fun enableOptions() {
        // Turns clicks back on for all four options. disableOptions is its inverse and sets the
        // same two flags to false on the same views.
        binding.quizOp1View.apply {
            isClickable = true
            isFocusable = true
        }
        binding.quizOp2View.apply {
            isClickable = true
            isFocusable = true
        }
        binding.quizOp3View.apply {
            isClickable = true
            isFocusable = true
        }
        binding.quizOp4View.apply {
            isClickable = true
            isFocusable = true
        }

    }

    //disable options
    fun disableOptions() {
        binding.quizOp1View.apply {
            isClickable = false
            isFocusable = false
        }
        binding.quizOp2View.apply {
            isClickable = false
            isFocusable = false
        }
        binding.quizOp3View.apply {
            isClickable = false
            isFocusable = false
        }
        binding.quizOp4View.apply {
            isClickable = false
            isFocusable = false
        }

    }
    //get current question
    fun getQuiz(): QuizQuestion {
        return quiz
    }

    //load a random question

    fun loadQuestion(){
        //get cache items
        val questions = ItemCache.questions
        //get random number
        val randomIndex = (questions.indices).random()
        //get question at random index
        val question = questions[randomIndex]
        // questions.indices.random() throws on an empty list, so ItemCache.questions must hold at
        // least one question before this runs.
        quiz = question

        //set question to view and options to views from list
        binding.apply {
            quizQuestionView.text = question.question
            quizOp1View.text = question.op1
            quizOp2View.text = question.op2
            quizOp3View.text = question.op3
            quizOp4View.text = question.op4

            //set progress to saved attempts
            quizAttemptsProgress.progress = getAttempts()
            // The /10 matches the progress max set in onCreate, so the bar and the counter show
            // the same saved attempt count.
            quizAttemptsCount.text = "${getAttempts()}/10"
        }
    }

    fun showRewardedAd() {
        // Both the load callback and the SDK's own readiness check must pass. If either fails,
        // showFallbackAd shows an interstitial instead. The reward callback is empty, so nothing
        // here waits for a reward.
        if (isAdLoaded && appLovinRewardedAd.isReady) {
            appLovinRewardedAd.showAd()
        }else{
            showFallbackAd(this)
        }
    }

    //method to start timer
    fun startRetryTimer(onTimerFinished: () -> Unit) {
        binding.quizTimerText.visibility = View.VISIBLE

        // Example: a break_time_in_seconds of 30 gives 30000 ms, ticking every 1000 ms. Integer
        // division means a tick at 29990 ms shows 29.
        val time = appInfo.break_time_in_seconds * 1000
        timer = object : CountDownTimer(time.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.quizTimerText.text = "Try Again In $seconds Seconds"
            }

            override fun onFinish() {
                binding.quizTimerText.visibility = View.GONE
                // The flag is cleared before the callback runs, so a callback that starts another
                // timer leaves it true.
                isTimerRunning = false
                onTimerFinished()
            }
        }
        timer.start()
        isTimerRunning = true
    }

    fun handleCorrectAnswer() {

        // Example: with 8 saved attempts, the break timer starts and this method changes no count.
        // With 9, the else branch raises the count to 10, which fills the bar and ends the round.
        if (getAttempts() < 9) {
            //start break timer before the next attempt
            startRetryTimer(QuizWinAction(this))
        } else {
            // Asks for a click on the ad before the last attempt of the period is recorded.
            showAdInstructions(this)
            setAttempts(getAttempts() + 1)
            setLastAttemptTime(System.currentTimeMillis())

            //add 50 points in wallet
            addPoints(50)
            // Runs after addPoints so the header shows the 50 new points.
            updateBalanceView()



            binding.apply {
                //set progress to saved attempts
                quizAttemptsProgress.progress = getAttempts()
                quizAttemptsCount.text = "${getAttempts()}/10"
            }
            showToast(this, "50 Points Added", 1)

            val builder = AlertDialog.Builder(this,  R.style.RoundCornersDialog)
            // With both cancel paths off, the only way out of the notice is the OK button, which
            // QuizFinishListener handles.
            builder.setCancelable(false)
            builder.setTitle("Notice")
            builder.setMessage("You have consumed all the attempts available for now. Please come back again to test your IQ further!!")
            builder.setPositiveButton(
                "OK",
                QuizFinishListener(this)
            )

            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    //update balance view
    fun updateBalanceView(){
        binding.apply {
            // Passes 0 and the stored total to the points view with a 2000 ms duration, then sets
            // the balance text beside it.
            totalPoints.setDuration(2000L)
            totalPoints.setValue(0,getTotalPoints())
            quizTotalBalance.text = getTotalBalanceText()
        }
    }



}
