package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.lorrora.earning.activities.RegisterActivity

/**
 * Re-evaluates the register button after each edit. It uses the changed text s together with the
 * name, email and password fields.
 */
class RegisterPasswordWatcher(val activity: RegisterActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The email is trimmed before the pattern check, so surrounding spaces do not disable the
     * button.
     */
    override fun afterTextChanged(s: Editable?) {
        // Same as RegisterNameWatcher plus a non-blank trimmed name; s is whichever field fired,
        // so every field needs this watcher for the state to stay current.
        activity.binding.registerRegisterButton.isEnabled =
            !activity.binding.registerNameInput.text.toString().trim().isBlank()
                    && !(s.isNullOrBlank() || activity.binding.registerEmailInput.text.toString().trim()
                .isBlank() || !Patterns.EMAIL_ADDRESS.matcher(
                activity.binding.registerEmailInput.text.toString().trim()
            ).matches() || activity.binding.registerPasswordInput.text.toString().isBlank())
    }
}
