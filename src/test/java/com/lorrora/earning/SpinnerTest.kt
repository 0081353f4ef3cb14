/*
 * Tests the spinner screen, which turns only when the active network reports a VPN transport;
 * connectVpn fakes that through the shadow ConnectivityManager. spinTo forces the stopping slot by
 * leaving a single weight in RunningTotal.entries, clicks spin and runs the looper for 3000 ms so
 * the wheel stops. The tests then read the dialog or toast, the points and attempts kept by
 * ActivityUtils, and the spin button's state.
 */
package com.lorrora.earning

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.dialog.RunningTotal
import app.util.ActivityUtils
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.SpinnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SpinnerTest {
    /**
     * As in the scratch test, App_Info is stored before the screen opens. breakMillis is the wait
     * after which a spin's points are paid and the button comes back.
     */
    private val breakMillis = Screens.appInfo().break_time_in_seconds * 1000L
    private val spinner = open(SpinnerActivity::class.java)
    private val binding = spinner.binding

    private fun connectVpn() {
        val manager = spinner.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        // Attaches VPN-only capabilities to whatever network the manager reports as active, so the
        // screen's check sees a VPN.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Spins with only the given slot (counted from 1) left in the weights, and lets the wheel stop. */
    private fun spinTo(slot: Int) {
        // With one slot at weight 1.0, that slot is the only possible result. In the tests below,
        // slot 3 gives 10 points, slot 8 gives 80 and slot 1 gives none.
        RunningTotal.entries = hashMapOf(slot to 1.0)
        binding.spinnerSpinNowBtn.performClick()
        // The looper runs for 3000 ms, which is enough in these tests for the wheel to stop and
        // show its result.
        idle(3000)
    }

    @Test
    fun aSpinOnAPointsSlotPaysThemAfterTheBreak() {
        connectVpn()
        spinTo(3)
        assertTrue(dialogTexts().contains("You Have Got 10 Points!!"))
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        // The button stays off from the end of the spin until the break ends, which keeps a second
        // spin from starting during the wait.
        assertFalse(binding.spinnerSpinNowBtn.isEnabled)
        idle(breakMillis)
        assertEquals(10, ActivityUtils.getTotalPoints())
        assertEquals(1, ActivityUtils.getSpinnerAttempts())
        assertEquals("1/10", binding.spinnerAttemptsCount.text.toString())
        assertTrue(binding.spinnerSpinNowBtn.isEnabled)
    }

    @Test
    fun withoutAVpnTheWheelDoesNotTurn() {
        binding.spinnerSpinNowBtn.performClick()
        assertTrue(dialogTexts().contains("CONNECT TO A VPN NETWORK"))
        assertFalse(spinner.isSpinning)
        assertTrue(binding.spinnerSpinNowBtn.isEnabled)
    }

    @Test
    fun theZeroSlotStillUsesAnAttempt() {
        connectVpn()
        spinTo(1)
        // A zero slot shows a toast instead of a dialog, yet the attempt count still rises once
        // the break has passed.
        assertEquals("Better Luck Next Time", toast())
        idle(breakMillis)
        assertEquals(0, ActivityUtils.getTotalPoints())
        assertEquals(1, ActivityUtils.getSpinnerAttempts())
    }

    @Test
    fun theTenthSpinPaysAtOnceAndItsNoticeClosesTheScreen() {
        connectVpn()
        ActivityUtils.setSpinnerAttempts(9)
        spinTo(8)
        dialog().findViewById<View>(R.id.layoutCustomDialogOkBtn).performClick()
        assertEquals(80, ActivityUtils.getTotalPoints())
        assertEquals(10, ActivityUtils.getSpinnerAttempts())
        assertTrue(dialogTexts().contains("Notice"))
        press()
        assertTrue(spinner.isFinishing)
    }

    @Test
    fun backIsRefusedWhileTheWheelTurns() {
        connectVpn()
        // The stop slot is set here directly rather than through spinTo, because back must be
        // pressed before the looper runs.
        RunningTotal.entries = hashMapOf(2 to 1.0)
        binding.spinnerSpinNowBtn.performClick()
        binding.spinnerBackBtn.performClick()
        assertEquals("Wait Until Spin Finishes", toast())
        assertFalse(spinner.isFinishing)
        idle(3000)
        binding.spinnerBackBtn.performClick()
        assertTrue(spinner.isFinishing)
    }
}
