/*
 * Opens the refer-and-earn screen under Robolectric and checks its two buttons. Refer-now must
 * start a chooser that wraps a plain-text share whose text ends in the app's store link. Back must
 * finish the activity.
 */
package com.lorrora.earning

import android.content.Intent
import com.lorrora.earning.Screens.open
import com.lorrora.earning.activities.ReferAndEarnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferAndEarnTest {
    @Test
    fun referNowSharesTheAppAndBackCloses() {
        val refer = open(ReferAndEarnActivity::class.java)
        refer.findViewById<android.view.View>(R.id.referAndEarnReferNowBtn).performClick()
        // Robolectric records started intents instead of launching them, so the chooser is read
        // from the activity's shadow rather than from a new screen.
        val chooser = shadowOf(refer).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.lorrora.earning"))
        refer.findViewById<android.view.View>(R.id.referAndEarnBackBtn).performClick()
        assertTrue(refer.isFinishing)
    }
}
