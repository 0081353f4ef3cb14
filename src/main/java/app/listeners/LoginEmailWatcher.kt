/*
 * Keeps the login button enabled only while the email text is non-blank and a valid address and
 * the password field is not blank.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.lorrora.earning.activities.LoginActivity

class LoginEmailWatcher(private val loginActivity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes the text "null", which fails the email pattern, so the button is
        // disabled.
        loginActivity.binding.loginLoginButton.setEnabled(
            !editable.toString().isBlank() && Patterns.EMAIL_ADDRESS.matcher(editable.toString())
                .matches() && !loginActivity.binding.loginPasswordInput.text.isNullOrBlank()
        )
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
