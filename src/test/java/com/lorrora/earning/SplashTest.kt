/*
 * Starts the splash with the launcher intent and steps the main looper to see where it leads. The
 * App_Info read from the database is stored, and about two seconds later the splash starts Main if
 * someone is signed in and Login otherwise. With the database offline, a saved user still leads
 * on, while no user brings a warning dialog whose OK finishes the splash.
 */
package com.lorrora.earning

import app.model.User
import app.util.ActivityUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.next
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.activities.LoginActivity
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val database = FirebaseDatabase.getInstance()

    @After
    fun online() = database.goOnline()

    private fun splash() = open(SplashActivity::class.java, Screens.launcherIntent())

    @Test
    fun nobodySignedInReachesLoginTwoSecondsAfterTheRead() {
        val splash = splash()
        // Nothing has started at 1900 ms and Login has started by 2100 ms, so the delay before
        // moving on falls between those times.
        idle(1900)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        idle(200)
        assertEquals(LoginActivity::class.java, next(splash).javaClass)
        assertEquals(1000, ActivityUtils.getAppInfo()!!.points_per_dollar)
    }

    @Test
    fun signedInReachesMain() {
        val user = Screens.account()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(user.email, "secret1")
        ActivityUtils.saveCurrentUser(user)
        val splash = splash()
        idle(2100)
        assertEquals(MainActivity::class.java, next(splash).javaClass)
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun failedReadGoesOnWithASavedUser() {
        database.goOffline()
        // A saved user is enough to get past a failed read. With nobody signed in to FirebaseAuth,
        // it still leads to Login, and no App_Info gets stored.
        ActivityUtils.saveCurrentUser(User("u1", "Saved", "saved@example.com"))
        val splash = splash()
        idle(2100)
        assertEquals(LoginActivity::class.java, next(splash).javaClass)
        assertNull(ActivityUtils.getAppInfo())
    }

    @Test
    fun failedReadWithoutAUserWarnsAndOkClosesTheApp() {
        database.goOffline()
        val splash = splash()
        idle(2100)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        assertTrue(dialogTexts().contains("Warning"))
        press()
        assertTrue(splash.isFinishing)
    }
}
