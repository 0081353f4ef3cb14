/*
 * Opens the main screen and checks each of its actions: cards, bottom navigation, drawer items and
 * dialogs. Results are read from the started intents, toasts, dialogs and values stored through
 * ActivityUtils. Tests set the counters, times and balances through ActivityUtils or the
 * preferences before clicking. Rules the tests depend on are the ten-attempt limit, the game
 * interval and the notice text, all taken from the app info Screens.appInfo provides.
 */
package com.lorrora.earning

import android.content.Intent
import android.net.Uri
import android.view.View
import app.model.User
import app.state.PreferenceStore
import app.util.ActivityUtils
import com.asp.fliptimerviewlibrary.CountDownClock
import com.google.firebase.auth.FirebaseAuth
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.Screens.texts
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.LoginActivity
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.MathQuizActivity
import com.lorrora.earning.activities.QuizActivity
import com.lorrora.earning.activities.RedeemActivity
import com.lorrora.earning.activities.ReferAndEarnActivity
import com.lorrora.earning.activities.ScratchActivity
import com.lorrora.earning.activities.SpinnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private val hour = 3_600_000L
    /**
     * The game interval and every link URL below are read from this one app info object.
     */
    private val info = Screens.appInfo()

    private fun main() = open(MainActivity::class.java)

    /**
     * Each call takes the next intent recorded by Robolectric, so each click must be paired with
     * exactly one read.
     */
    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Joins the texts of the views inside the countdown clock into one string such as
     * "22Hours59Minutes…", so the time can be matched by prefix.
     */
    private fun clockText(): String {
        val clock = dialog().findViewById<CountDownClock>(R.id.layoutRemainingTimeDialogTimeView)
        return texts(clock).joinToString("")
    }

    @Test
    fun showsTheUserAndTheTotalsAndRefreshesThemOnReturn() {
        ActivityUtils.saveCurrentUser(User("u1", "Ann", "ann@example.com"))
        ActivityUtils.addPoints(1500)
        // The balance is written straight to the preference key, and the screen is expected to
        // show it as "2.5".
        PreferenceStore.pref.edit().putFloat("TotalBalance", 2.5f).apply()
        // Keeps the controller, not just the activity, so the test can call pause and resume
        // later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = texts(controller.get().window.decorView)
        assertTrue(shown.containsAll(listOf("Ann", "ann@example.com", "1500", "2.5")))
        ActivityUtils.addPoints(50)
        // The 50 points added after the first render appear only after resume, so the totals are
        // refreshed there: 1500 + 50 = 1550.
        controller.pause().resume()
        assertEquals("1550", controller.get().binding.mainTotalPoints.text.toString())
    }

    @Test
    fun eachCardOpensItsScreen() {
        val main = main()
        val cards = mapOf(
            main.binding.mainItemSpinner to SpinnerActivity::class.java,
            main.binding.mainItemScratch to ScratchActivity::class.java,
            main.binding.mainItemQuiz to QuizActivity::class.java,
            main.binding.mainItemMathQuiz to MathQuizActivity::class.java,
            main.binding.mainItemReferAndEarn to ReferAndEarnActivity::class.java,
            main.binding.mainItemRedeem to RedeemActivity::class.java
        )
        // Each click's intent is taken before the next click, so every card is matched to its own
        // screen.
        for ((card, screen) in cards) {
            card.performClick()
            assertEquals(screen.name, main.started().component!!.className)
        }
        // Setting the selected item runs the bottom navigation's listener, as a tap would.
        main.binding.mainBottomNav.selectedItemId = R.id.bmiWallet
        assertEquals(RedeemActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun aGameOpensUnderTenAttemptsOrOnceTheIntervalHasPassed() {
        val main = main()
        // Both last-play times are set relative to the same now, so the remaining time is
        // predictable.
        val now = System.currentTimeMillis()
        ActivityUtils.setQuizCount(10)
        ActivityUtils.setLastQuizTime(now - hour)
        main.binding.mainItemQuiz.performClick()
        // Ten attempts inside the interval start no screen and show the remaining-time dialog
        // instead.
        assertNull(shadowOf(main).nextStartedActivity)
        // 23 h left: the days are hidden, and the clock counts down from 23:00:00.
        idle(500)
        assertTrue(clockText(), clockText().startsWith("22Hours59Minutes"))
        // Moving the last play back by the full interval unlocks the game and resets the attempt
        // count to 0.
        ActivityUtils.setLastQuizTime(now - info.game_interval_in_hours * hour)
        main.binding.mainItemQuiz.performClick()
        assertEquals(0, ActivityUtils.getQuizCount())
        assertEquals(QuizActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun theRemainingTimeDialogStopsItsClockOnOk() {
        val main = main()
        // Ten attempts with the last play set to now blocks the spinner, so the remaining-time
        // dialog opens.
        ActivityUtils.setSpinnerAttempts(10)
        ActivityUtils.setSpinnerLastTime(System.currentTimeMillis())
        main.binding.mainItemSpinner.performClick()
        dialog().findViewById<View>(R.id.layoutRemainingTimeDialogOkBtn).performClick()
        idle(5000)
        // Five seconds after OK the digits are expected to read all zeros and not the remaining
        // time, so pressing OK stops and clears the clock.
        assertEquals("00Hours00Minutes00Seconds", clockText())
        assertFalse(dialog().isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun convertingPointsAddsPointsPerDollarToTheBalance() {
        val main = main()
        main.binding.mainConvertPointsToBalance.performClick()
        // With no points, OK in the conversion dialog only shows the not-enough-points toast.
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        assertEquals("You Don't Have Enough Points", toast())
        ActivityUtils.addPoints(2500)
        main.binding.mainConvertPointsToBalance.performClick()
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        // 2500 points become 2.5 in balance, so here 1000 points make one dollar, and the points
        // go to zero.
        assertEquals(2.5f, ActivityUtils.getTotalBalance())
        assertEquals(0, ActivityUtils.getTotalPoints())
        assertEquals("2.5", main.binding.mainTotalBalance.text.toString())
    }

    @Test
    fun theDailyBonusPaysOncePerDay() {
        val main = main()
        main.binding.mainItemDailyBonus.performClick()
        assertTrue(dialogTexts().contains("DAILY BONUS RECEIVED SUCCESSFULLY"))
        assertEquals(50, ActivityUtils.getTotalPoints())
        assertEquals("50", main.binding.mainTotalPoints.text.toString())
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        main.binding.mainItemDailyBonus.performClick()
        // On a second tap the same day the bonus is refused, and the clock starts near a full day
        // (23:59:…).
        idle(500)
        assertTrue(clockText(), clockText().startsWith("23Hours59Minutes"))
        assertEquals(50, ActivityUtils.getTotalPoints())
    }

    @Test
    fun theNoticeShowsOrSaysThereIsNone() {
        main().binding.mainItemNotice.performClick()
        assertTrue(dialogTexts().contains(info.notice))
        // A notice of a single space counts as no notice.
        Screens.appInfo { notice = " " }
        main().binding.mainItemNotice.performClick()
        assertEquals("No Notice Available", toast())
    }

    @Test
    fun linksOpenTheirAppInfoUrlsAfterTheAd() {
        val main = main()
        val links = mapOf(
            main.binding.mainItemTutorial to info.tutorial_url,
            main.binding.mainItemLeaderBoard to info.leader_board_url,
            main.binding.mainItemSupport to info.support_url,
            main.binding.mainItemPricvacyPolicy to info.privacy_policy_url,
            main.binding.mainItemCheckUpdate to "market://details?id=com.lorrora.earning"
        )
        for ((card, url) in links) {
            card.performClick()
            assertEquals(Uri.parse(url), main.started().data)
            // The ad step must be finished, with the dialog reached through getDialog no longer
            // showing, by the time the link opens.
            assertFalse(MainActivity.getDialog(main).a.isShowing)
        }
        main.binding.mainBottomNav.selectedItemId = R.id.bmiAboutUs
        assertEquals(Uri.parse(info.about_us_url), main.started().data)
        // Runs the drawer menu item as if it were tapped.
        main.binding.navView.menu.performIdentifierAction(R.id.miSubscribeTelegram, 0)
        assertEquals(Uri.parse(info.telegram_ur), main.started().data)
        main.binding.navView.menu.performIdentifierAction(R.id.miShareApp, 0)
        // Sharing goes through a chooser, so only the intent action is checked.
        assertEquals(Intent.ACTION_CHOOSER, main.started().action)
    }

    @Test
    fun logoutAsksThenSignsOutAndReturnsToLogin() {
        val user = Screens.account()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(user.email, "secret1")
        val main = main()
        main.binding.navView.menu.performIdentifierAction(R.id.miLogout, 0)
        assertTrue(dialogTexts().contains("Logout"))
        // Confirming signs out of Firebase, finishes the screen and starts the login screen.
        press()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun exitAsksThenClosesTheApp() {
        val main = main()
        main.binding.navView.menu.performIdentifierAction(R.id.miExit, 0)
        assertTrue(dialogTexts().contains("Exit"))
        press()
        assertTrue(main.isFinishing)
    }
}
