/*
 * Handles the reset dialog's confirm button: it validates the typed email, then asks Firebase Auth
 * to send a reset mail and reports the outcome with an alert or a toast.
 */
package app.listeners

import android.content.DialogInterface
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import app.util.ActivityUtils
import com.lorrora.earning.activities.LoginActivity

class PasswordResetClickListener(
    private val loginActivity: LoginActivity,
    private val inputBox: AppCompatEditText
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val email = inputBox.text.toString().trim()
        // Blank or malformed input returns early with a toast and sends nothing.
        if (!email.isNotBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ActivityUtils.showToast(loginActivity, "Enter Valid Email", 0, 2)
            return
        }
        // dialog.c() runs before the request and dialog.a() runs in its callback, whatever the
        // result.
        loginActivity.dialog.c()
        val auth = loginActivity.auth
        auth.sendPasswordResetEmail(email).addOnCompleteListener {
            loginActivity.dialog.a()
            if (it.isSuccessful) {
                // The message is worded to hold whether or not the address has an account.
                AlertDialog.Builder(loginActivity).setTitle("Success").setMessage("Password reset mail has been sent to your given email address. If you have an account, you already should have received a password reset email. Follow the instructions from there to reset your account password.").setPositiveButton("OK", null).show()
                return@addOnCompleteListener
            }
            ActivityUtils.showToast(loginActivity, "Failed To Reset Email", 0, 2)
        }
    }

}
