/*
 * Drives the register screen through its binding: fill sets the four inputs, and each test clicks
 * a button and runs the main looper with idle so the Firebase calls and their callbacks finish. It
 * then reads the toast, the users record in the database, the user cached by ActivityUtils or the
 * next started screen. The watcher test relies on each input's text watcher re-checking only some
 * of the fields when that input changes.
 */
package com.lorrora.earning

import app.model.User
import app.util.ActivityUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.next
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets a freshly
     * opened screen and binding.
     */
    private val register = open(RegisterActivity::class.java)
    private val form = register.binding

    private fun fill(name: String, email: String, password: String, referCode: String = "") {
        form.registerEmailInput.setText(email)
        form.registerReferCodeInput.setText(referCode)
        form.registerNameInput.setText(name)
        form.registerPasswordInput.setText(password)
    }

    @Test
    fun registerCreatesTheAccountAndItsRecordAndOpensMain() {
        // The refer code "12345" is a valid number and ends up as the Int 12345 in the saved User.
        fill("Ann", "ann@example.com", "secret1", "12345")
        form.registerRegisterButton.performClick()
        idle()
        assertEquals("Account Created Successfully", toast())
        // The uid only exists once the account is made, so the expected User is built from whoever
        // is now signed in. Signing out at the end lets later tests start with nobody signed in.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val saved = User(uid, "Ann", "ann@example.com", 12345)
        assertEquals(saved, FirebaseDatabase.getInstance().getReference("users/$uid").get().result.getValue(User::class.java))
        // The record under users/<uid> and the user cached by ActivityUtils must both equal the
        // same four-field User.
        assertEquals(saved, ActivityUtils.getCurrentUser())
        assertEquals(MainActivity::class.java, next(register).javaClass)
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aReferCodeThatIsNoNumberIsLeftOut() {
        fill("Di", "di@example.com", "secret1", "12a")
        form.registerRegisterButton.performClick()
        idle()
        assertEquals("Account Created Successfully", toast())
        // "12a" does not parse as a number, yet the account is still created, with a refer code of
        // 0.
        assertEquals(0, ActivityUtils.getCurrentUser()!!.referCode)
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun theWatchersFollowTheFieldTheyAreOn() {
        fill("Bo", "bo@example.com", "secret1")
        assertTrue(form.registerRegisterButton.isEnabled)
        // The password's watcher also wants a name; the name's watcher does not.
        form.registerNameInput.setText(" ")
        form.registerPasswordInput.setText("secret2")
        assertFalse(form.registerRegisterButton.isEnabled)
        form.registerNameInput.setText("Bo")
        form.registerEmailInput.setText("bad")
        form.registerPasswordInput.setText("secret1")
        // A bad email followed by a password change leaves the button off, so the password's
        // watcher checks the email as well.
        assertFalse(form.registerRegisterButton.isEnabled)
        // The refer code's watcher checks name and email, but not the password.
        form.registerEmailInput.setText("bo@example.com")
        form.registerPasswordInput.setText("")
        form.registerReferCodeInput.setText("7")
        // An empty password would fail a password check, so the enabled button shows that the
        // refer code's watcher ignored it.
        assertTrue(form.registerRegisterButton.isEnabled)
    }

    @Test
    fun aTakenEmailFails() {
        // Screens.account() has already registered this email, so creating it again must end in
        // the failure toast.
        fill("Cy", Screens.account().email, "secret1")
        form.registerRegisterButton.performClick()
        idle()
        assertEquals("Failed To Create Account", toast())
    }

    @Test
    fun loginButtonClosesTheScreen() {
        form.registerLoginButton.performClick()
        assertTrue(register.isFinishing)
    }
}
