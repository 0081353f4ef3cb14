/*
 * Continues a sign-in once the auth task finishes. It reads the users/<uid> record, turns it into
 * a User, saves it through ActivityUtils and replaces the task's activities with MainActivity.
 * Every failure ends in a Failed To Login toast, and failures after sign-in also sign the user
 * out.
 */
package app.listeners

import app.model.User
import app.util.ActivityUtils
import com.lorrora.earning.activities.LoginActivity
import com.lorrora.earning.activities.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LoginCompleteListener(private val loginActivity: LoginActivity) : OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            // currentUser is asserted non-null because the auth task reported success.
            loginActivity.databaseReference.child("users").child(loginActivity.auth.currentUser!!.uid).get().addOnCompleteListener { userTask ->
                loginActivity.dialog.a()
                if (userTask.isSuccessful && userTask.result != null) {
                    if (userTask.result!!.exists()) {
                        try {
                            // A null result is turned into an exception by !!, so it takes the
                            // same catch path as a record that fails to convert.
                            val user = userTask.result!!.getValue(User::class.java)!!
                            ActivityUtils.saveCurrentUser(user)
                            ActivityUtils.showToast(loginActivity, "Logged In Successfully", 1)
                            // finishAffinity finishes this activity and those below it, so going
                            // back from MainActivity does not return to login.
                            loginActivity.finishAffinity()
                            ActivityUtils.openActivity(loginActivity, MainActivity::class.java)
                        } catch (e: Exception) {
                            // Signing out keeps the auth session from outliving a profile that
                            // could not be loaded.
                            loginActivity.auth.signOut()
                            loginActivity.dialog.a()
                            ActivityUtils.showToast(loginActivity, "Failed To Login", 2)
                        }
                    } else {
                        loginActivity.auth.signOut()
                        loginActivity.dialog.a()
                        ActivityUtils.showToast(loginActivity, "Failed To Login", 2)
                    }
                } else {
                    loginActivity.auth.signOut()
                    loginActivity.dialog.a()
                    ActivityUtils.showToast(loginActivity, "Failed To Login", 2)
                }
            }
        } else {
            loginActivity.dialog.a()
            ActivityUtils.showToast(loginActivity, "Failed To Login", 2)
        }
    }
}
