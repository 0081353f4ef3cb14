package com.lorrora.earning

import com.lorrora.earning.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): starts the app as a launcher would, runs the main looper until the
 * splash hands over, then prints the screen reached. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val splash = Screens.open(SplashActivity::class.java, Screens.launcherIntent())
        // Runs the looper for 2.5 s so the splash has handed over before the next screen is read.
        Screens.idle(2500)
        val screen = Screens.next(splash)
        println("Screen: ${screen.javaClass.simpleName}")
        Screens.texts(screen.window.decorView).forEach { println("  $it") }
    }
}
