/*
 * Applies the same login-button rule as the email watcher, but triggered by edits to the password
 * field.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.lorrora.earning.activities.LoginActivity

class LoginPasswordWatcher(private val loginActivity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The email is read from its own input because this watcher only receives the password
        // text; with both watchers the button tracks whichever field changed last.
        loginActivity.binding.loginLoginButton.setEnabled(
            !editable.toString().isBlank() && !loginActivity.binding.loginEmailInput.text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(
                loginActivity.binding.loginEmailInput.text.toString()
            ).matches()
        )
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
