/*
 * Completion handler for a task run from RegisterActivity. On success it builds a User from the
 * signed-in uid and the trimmed form fields and writes it under users/<uid> in the database. Only
 * once that write also succeeds does it save the user locally, show a toast and move on to
 * MainActivity. A failure of either the first task or the write calls activity.dialog.a() and
 * shows the same failure toast.
 */
package app.listeners

import app.model.User
import app.util.ActivityUtils
import com.lorrora.earning.activities.MainActivity
import com.lorrora.earning.activities.RegisterActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RegisterCompleteListener(val activity: RegisterActivity) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            val user = User()
            // The !! assumes a successful task leaves auth.currentUser set; a null user here
            // throws.
            user.id = activity.auth.currentUser!!.uid
            user.name = activity.binding.registerNameInput.text.toString().trim()
            user.email = activity.binding.registerEmailInput.text.toString().trim()
            if (!activity.binding.registerReferCodeInput.text.toString().isBlank()) {
                // Non-numeric or out-of-range text, such as "12a", keeps the default 0, since the
                // account already exists.
                user.referCode = activity.binding.registerReferCodeInput.text.toString().toIntOrNull() ?: 0
            }
            // The node key is the auth uid, and setValue replaces whatever is stored at
            // users/<uid> with this User.
            activity.database.reference.child("users").child(user.id).setValue(user).addOnCompleteListener(object: OnCompleteListener<Void?> {
                override fun onComplete(task: Task<Void?>) {
                    // Called before the result is checked, so it runs on both outcomes of the
                    // write.
                    activity.dialog.a()
                    if (task.isSuccessful) {
                        ActivityUtils.saveCurrentUser(user)
                        ActivityUtils.showToast(activity, "Account Created Successfully", 1)
                        // finishAffinity clears the register screen and the activities below it;
                        // MainActivity is then started from the same context.
                        activity.finishAffinity()
                        ActivityUtils.openActivity(activity, MainActivity::class.java)
                    } else {
                        ActivityUtils.showToast(activity, "Failed To Create Account", 2)
                    }
                }
            })
        } else {
            // The first task failed, so no User is built or written.
            activity.dialog.a()
            ActivityUtils.showToast(activity, "Failed To Create Account", 2)
        }
    }
}
