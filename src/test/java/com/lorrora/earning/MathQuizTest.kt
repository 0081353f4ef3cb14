/*
 * Checks the math quiz screen: how questions are generated, how a submitted answer is judged, and
 * the break that pays or counts the attempt. A correct answer or a wrong one disables submit until
 * the break ends. Only then are the attempt and any points recorded, and a new question is shown.
 * The tenth attempt pays at once and ends with a notice that closes the screen.
 */
package com.lorrora.earning

import android.view.View
import app.util.ActivityUtils
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.MathQuizActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MathQuizTest {
    /**
     * The break in milliseconds, e.g. 5 seconds from app info gives 5000 ms of looper time to run.
     */
    private val breakMillis = Screens.appInfo().break_time_in_seconds * 1000L
    private val math = open(MathQuizActivity::class.java)
    private val binding = MathQuizActivity.getBinding(math)

    private fun submit(answer: String) {
        binding.mathQuizAnswerInput.setText(answer)
        binding.mathQuizSubmitBtn.performClick()
    }

    @Test
    fun theRightAnswerPaysFiftyAfterTheBreak() {
        // Submits the screen's own stored answer, so the submission is always correct.
        submit(math.answer.toString())
        assertTrue(dialogTexts().contains("You Have Won 50 Points!!"))
        assertFalse(binding.mathQuizSubmitBtn.isEnabled)
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        // Points and the attempt are recorded only after the break, not when the win dialog
        // closes.
        idle(breakMillis)
        assertEquals(50, ActivityUtils.getTotalPoints())
        assertEquals(1, ActivityUtils.getMathQuizAttempts())
        assertEquals("1/10", binding.mathQuizAttemptsCount.text.toString())
        assertTrue(binding.mathQuizSubmitBtn.isEnabled)
        assertEquals(math.question, binding.mathQuizMathView.text.toString())
    }

    @Test
    fun eachOperatorGivesItsAnswerOverTheDefaultRange() {
        val seen = HashSet<String>()
        // 200 runs are enough to see all three operators and test the operand range.
        repeat(200) {
            math.generateQuestion()
            // Questions have the form "a op b = ?", so removing the suffix leaves three
            // space-separated parts.
            val (a, op, b) = math.question.removeSuffix(" = ?").split(" ")
            assertTrue(a.toInt() in 0..20 && b.toInt() in 0..20)
            val expected = when (op) { "+" -> a.toInt() + b.toInt(); "-" -> a.toInt() - b.toInt(); else -> a.toInt() * b.toInt() }
            assertEquals(math.question, expected, math.answer)
            seen += op
        }
        assertEquals(setOf("+", "-", "x"), seen)
    }

    @Test
    fun blankAndWrongAnswers() {
        submit(" ")
        assertEquals("Input Valid Answer", toast())
        assertTrue(binding.mathQuizSubmitBtn.isEnabled)
        // The right answer plus one is always wrong.
        submit((math.answer + 1).toString())
        assertEquals("Wrong Answer", toast())
        assertFalse(binding.mathQuizSubmitBtn.isEnabled)
        idle(breakMillis)
        assertEquals(1, ActivityUtils.getMathQuizAttempts())
        assertEquals(0, ActivityUtils.getTotalPoints())
        assertTrue(binding.mathQuizSubmitBtn.isEnabled)
        // A non-numeric entry such as "-" is judged a wrong answer, not a blank one.
        submit("-")
        assertEquals("Wrong Answer", toast())
    }

    @Test
    fun theTenthAttemptPaysAtOnceAndItsNoticeClosesTheScreen() {
        // Nine earlier attempts make this the tenth, which pays without waiting for the break.
        ActivityUtils.setMathQuizAttempts(9)
        submit(math.answer.toString())
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        assertEquals(50, ActivityUtils.getTotalPoints())
        assertEquals("10/10", binding.mathQuizAttemptsCount.text.toString())
        assertTrue(dialogTexts().contains("Notice"))
        press()
        assertTrue(math.isFinishing)
    }
}
