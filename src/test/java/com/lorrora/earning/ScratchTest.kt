/*
 * Exercises the scratch card screen: scratchDownTo sends move events across the card on a 20-pixel
 * grid to uncover it. Each test then checks the reward dialog, the points and attempt count kept
 * by ActivityUtils, and the attempts label. breakMillis comes from the App_Info stored by
 * Screens.appInfo, so payment waits for that break unless the attempt is the tenth.
 */
package com.lorrora.earning

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.config.AppConstants
import app.util.ActivityUtils
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.activities.ScratchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScratchTest {
    /**
     * Field initializers run in order, so App_Info is stored before the screen below is opened.
     */
    private val breakMillis = Screens.appInfo().break_time_in_seconds * 1000L
    private val scratch = open(ScratchActivity::class.java)
    private val card = scratch.binding.scratchLayout

    /** Drags a finger over the card, row by row, down to the given share of its height. */
    private fun scratchDownTo(share: Float) {
        val time = SystemClock.uptimeMillis()
        var y = 0f
        // Rows go from y 0 up to share times the height in 20-pixel steps; for a 400-pixel card
        // and 0.3 that is y 0 to 120, seven rows.
        while (y <= card.height * share) {
            var x = 0f
            while (x <= card.width) {
                card.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0))
                x += 20
            }
            y += 20
        }
    }

    @Test
    fun scratchingPastTheThresholdPaysThePointsAfterTheBreak() {
        val points = scratch.points
        assertTrue(points in AppConstants.thresholds)
        assertEquals("$points Points", scratch.binding.scratchPointsText.text.toString())
        scratchDownTo(0.3f)
        // Uncovering 30% shows no dialog yet while 70% does, so the reveal point lies between
        // those shares.
        assertNull(ShadowDialog.getLatestDialog())
        scratchDownTo(0.7f)
        assertTrue(dialogTexts().contains("You Have Received $points Points!!"))
        dialog().findViewById<View>(R.id.layoutCustomScratchDialogOkBtn).performClick()
        // Points are paid only once the break has run on the main looper, so the looper is
        // advanced by breakMillis before the totals are read.
        idle(breakMillis)
        assertEquals(points, ActivityUtils.getTotalPoints())
        assertEquals(1, ActivityUtils.getScratchCount())
        assertEquals("1/10", scratch.binding.scratchAttemptsCount.text.toString())
        assertEquals(View.VISIBLE, card.visibility)
    }

    @Test
    fun theTenthAttemptPaysAtOnceAndItsNoticeClosesTheScreen() {
        // Nine past attempts make this one the tenth, which pays at once without the break and
        // then shows the notice whose positive button closes the screen.
        ActivityUtils.setScratchCount(9)
        scratchDownTo(1f)
        dialog().findViewById<View>(R.id.layoutCustomScratchDialogOkBtn).performClick()
        assertEquals(scratch.points, ActivityUtils.getTotalPoints())
        assertEquals(10, ActivityUtils.getScratchCount())
        assertTrue(dialogTexts().contains("Notice"))
        press()
        assertTrue(scratch.isFinishing)
    }
}
