/*
 * Drives the login screen through its view binding and checks what each input leads to: the toast
 * shown, the stored current user, the Firebase session and the next screen started. JUnit builds a
 * new instance for every test, so each test starts on a fresh LoginActivity. signIn and reset fill
 * the inputs and press the buttons, and the Screens helpers then read the results. The tests treat
 * "secret1" as the password of the accounts Screens.account returns.
 */
package com.lorrora.earning

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatEditText
import app.util.ActivityUtils
import com.google.firebase.auth.FirebaseAuth
import com.lorrora.earning.Screens.dialog
import com.lorrora.earning.Screens.dialogTexts
import com.lorrora.earning.Screens.idle
import com.lorrora.earning.Screens.next
import com.lorrora.earning.Screens.open
import com.lorrora.earning.Screens.press
import com.lorrora.earning.Screens.toast
import com.lorrora.earning.activities.LoginActivity
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Created once per test instance, so no field text or enabled state carries over between
     * tests.
     */
    private val login = open(LoginActivity::class.java)

    private fun signIn(email: String, password: String) {
        login.binding.loginEmailInput.setText(email)
        login.binding.loginPasswordInput.setText(password)
        // Both fields are set before the click, so the button state reflects the full input by the
        // time it is pressed.
        login.binding.loginLoginButton.performClick()
        // Lets the queued sign-in work run, so the toast and the stored user can be read straight
        // afterwards.
        idle()
    }

    @Test
    fun registeredAccountSignsInAndOpensMain() {
        val user = Screens.account()
        signIn(user.email, "secret1")
        assertEquals("Logged In Successfully", toast())
        assertEquals(user, ActivityUtils.getCurrentUser())
        assertEquals(MainActivity::class.java, next(login).javaClass)
        // Signs out so later tests do not start with a signed-in Firebase session.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun loginIsEnabledOnlyForAValidEmailAndAPassword() {
        val button = login.binding.loginLoginButton
        login.binding.loginPasswordInput.setText("secret1")
        login.binding.loginEmailInput.setText("not-an-email")
        assertFalse(button.isEnabled)
        login.binding.loginEmailInput.setText("a@example.com")
        assertTrue(button.isEnabled)
        // A password of only a space turns the button off again, so a blank password counts as no
        // password.
        login.binding.loginPasswordInput.setText(" ")
        assertFalse(button.isEnabled)
    }

    @Test
    fun wrongPasswordOrMissingRecordFailsAndSignsOut() {
        signIn(Screens.account().email, "wrong")
        assertEquals("Failed To Login", toast())
        // With withRecord = false the credentials are right but the account has no record, and the
        // test expects the same failure toast as for a wrong password.
        signIn(Screens.account(withRecord = false).email, "secret1")
        assertEquals("Failed To Login", toast())
        // After the record-less attempt neither Firebase nor the stored user keeps a session, so a
        // sign-in that passes authentication but finds no record is undone.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(ActivityUtils.getCurrentUser())
    }

    @Test
    fun createNewAccountOpensRegister() {
        login.binding.loginCreateNewAccountButton.performClick()
        assertEquals(RegisterActivity::class.java, next(login).javaClass)
    }

    /**
     * Opens the forgot-password dialog, types the email into its single input box and presses the
     * positive button.
     */
    private fun reset(email: String) {
        login.binding.loginForgotPasswordButton.performClick()
        dialog().findViewById<AppCompatEditText>(R.id.layoutSingleInputInputBox).setText(email)
        press(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun passwordResetChecksTheEmailAndTheAccount() {
        // Each outcome is checked in turn: a malformed address, a well-formed address with no
        // account, and a registered account.
        reset("nope")
        assertEquals("Enter Valid Email", toast())
        reset("unknown@example.com")
        assertEquals("Failed To Reset Email", toast())
        reset(Screens.account().email)
        assertTrue(dialogTexts().contains("Success"))
    }
}
