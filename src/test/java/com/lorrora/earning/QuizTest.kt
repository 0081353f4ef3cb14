/*
 * Checks the multiple-choice quiz screen: an option click is judged against the current question's
 * answer, the four options lock, and after the break the attempt is counted, any points are paid
 * and the next question is shown. The answer is a 1-based option number, and the options list is
 * kept in screen order so answer - 1 picks the right view. The tenth attempt pays at once and ends
 * with a notice that closes the screen.
 */
package com.lorrora.earning

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.util.ActivityUtils
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.QuizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val breakMillis = Screens.appInfo().break_time_in_seconds * 1000L
    private val quiz = open(QuizActivity::class.java)
    private val binding = QuizActivity.getBinding(quiz)
    /**
     * Ordered by option number, so index answer - 1 is the correct option.
     */
    private val options: List<AppCompatTextView> =
        listOf(binding.quizOp1View, binding.quizOp2View, binding.quizOp3View, binding.quizOp4View)

    private fun answer(): Int = QuizActivity.getQuiz(quiz).answer

    private fun pressOk() = dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()

    @Test
    fun theRightAnswerPaysFiftyAfterTheBreakAndBringsTheNextQuestion() {
        val question = QuizActivity.getQuiz(quiz)
        assertEquals(question.question, binding.quizQuestionView.text.toString())
        options[answer() - 1].performClick()
        assertTrue(dialogTexts().contains("You Have Won 50 Points!!"))
        assertFalse(options.any { it.isClickable })
        // Closing the win dialog starts the visible break timer, but the points are still 0 until
        // the break ends.
        pressOk()
        assertEquals(View.VISIBLE, binding.quizTimerText.visibility)
        assertEquals(0, ActivityUtils.getTotalPoints())
        idle(breakMillis)
        assertEquals(50, ActivityUtils.getTotalPoints())
        assertEquals(1, ActivityUtils.getQuizCount())
        assertEquals("1/10", binding.quizAttemptsCount.text.toString())
        // The "50 Points Added" toast comes at the end of the break, not with the win dialog.
        assertEquals("50 Points Added", toast())
        assertTrue(options.all { it.isClickable })
        assertEquals(QuizActivity.getQuiz(quiz).question, binding.quizQuestionView.text.toString())
    }

    @Test
    fun aWrongAnswerCountsTheAttemptAfterTheBreakWithoutPoints() {
        // answer % 4 picks the option after the right one, wrapping around: answer 4 gives index 0
        // (option 1) and answer 1 gives index 1 (option 2), so it is never the right one.
        options[answer() % 4].performClick()
        assertEquals("Wrong Answer", toast())
        assertFalse(options.any { it.isClickable })
        idle(breakMillis)
        assertEquals(1, ActivityUtils.getQuizCount())
        assertEquals(0, ActivityUtils.getTotalPoints())
        assertTrue(options.all { it.isClickable })
    }

    @Test
    fun eachOptionChecksItsOwnNumber() {
        for (option in 1..4) {
            // Sets the expected answer directly, so each option is tested both as the right choice
            // and as a wrong one.
            QuizActivity.getQuiz(quiz).answer = option
            options[option - 1].performClick()
            assertTrue("option $option", dialogTexts().contains("You Have Won 50 Points!!"))
            // Closes the win dialog so the next read finds only the wrong-answer result.
            dialog().dismiss()
            // option % 4 + 1 is the next option number, wrapping 4 to 1, so the clicked option is
            // now wrong.
            QuizActivity.getQuiz(quiz).answer = option % 4 + 1
            options[option - 1].performClick()
            assertEquals("option $option", "Wrong Answer", toast())
            // Waits out the break so the options accept clicks again on the next pass.
            idle(breakMillis)
        }
    }

    @Test
    fun theTenthAttemptPaysAtOnceAndItsNoticeClosesTheScreen() {
        // Nine earlier attempts make this click the tenth, which pays without a break.
        ActivityUtils.setQuizCount(9)
        options[answer() - 1].performClick()
        pressOk()
        assertEquals(50, ActivityUtils.getTotalPoints())
        assertEquals(10, ActivityUtils.getQuizCount())
        assertTrue(dialogTexts().contains("Notice"))
        press()
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun backClosesTheScreen() {
        binding.quizBackBtn.performClick()
        assertTrue(quiz.isFinishing)
    }
}
