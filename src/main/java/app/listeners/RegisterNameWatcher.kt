/*
 * Keeps the register button's enabled state in step with the form after each edit of the field it
 * watches.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.lorrora.earning.activities.RegisterActivity

class RegisterNameWatcher(val activity: RegisterActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.binding.registerRegisterButton.isEnabled =
            !(s.isNullOrBlank() || activity.binding.registerEmailInput.text.toString().trim()
                .isBlank() || !Patterns.EMAIL_ADDRESS.matcher(
                activity.binding.registerEmailInput.text.toString().trim()
            ).matches() || activity.binding.registerPasswordInput.text.toString().isBlank())
    }
}
