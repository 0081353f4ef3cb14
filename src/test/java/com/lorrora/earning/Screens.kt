package com.lorrora.earning

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test helpers: start screens as the app does, run the main looper, read what a screen shows. */
object Screens {
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper for the given time, so posted work, timers and animations run. */
    fun idle(millis: Long = 0) {
        // Moves the looper's clock forward too, so posts delayed by up to millis run. 0 runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Opens the activity that the given one started last, as Android would. */
    fun next(from: Activity): Activity {
        // Takes the intent off the queue, so a second call sees the next one. Fails if nothing was
        // started.
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The launcher's intent for this app, read from the manifest. */
    fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        // Fails if the manifest declares no launcher activity.
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    /**
     * Counts accounts so that each call gets a new email: user1, user2 and so on.
     */
    private var accounts = 0

    /** Makes a signed-out account with a fresh email; with a record it also has users/<uid>. */
    fun account(withRecord: Boolean = true, password: String = "secret1"): app.model.User {
        val auth = com.google.firebase.auth.FirebaseAuth.getInstance()
        val email = "user${++accounts}@example.com"
        auth.createUserWithEmailAndPassword(email, password)
        val uid = auth.currentUser!!.uid
        val user = app.model.User(uid, "User $accounts", email, 0)
        // The record has refer code 0.
        if (withRecord) com.google.firebase.database.FirebaseDatabase.getInstance().reference.child("users").child(uid).setValue(user)
        // Signs out, so callers start signed out whatever they do next.
        auth.signOut()
        return user
    }

    /** Stores App_Info from the database as the splash does, and returns it. */
    fun appInfo(change: app.model.AppInfo.() -> Unit = {}): app.model.AppInfo {
        // .result needs the read to be complete already. change lets a test alter fields before
        // they are stored.
        val info = com.google.firebase.database.FirebaseDatabase.getInstance().getReference("App_Info").get().result
            .getValue(app.model.AppInfo::class.java).apply(change)
        // Stored as Gson JSON under "AppInfo", where the screens read it.
        app.state.PreferenceStore.pref.edit().putString("AppInfo", com.google.gson.Gson().toJson(info)).apply()
        return info
    }

    /** The dialog shown last, and what it shows. */
    fun dialog(): android.app.Dialog = ShadowDialog.getLatestDialog()!!

    /**
     * Fails if no dialog has been shown or it has no window.
     */
    fun dialogTexts(): List<String> = texts(dialog().window!!.decorView)

    /** Presses a button of the AlertDialog shown last (DialogInterface.BUTTON_POSITIVE by default). */
    fun press(which: Int = android.content.DialogInterface.BUTTON_POSITIVE) {
        (dialog() as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        // Runs the work that the click posted, such as finishing the screen.
        idle()
    }

    /**
     * null when no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts of the visible text views (and the hints of empty inputs) under a view. */
    fun texts(view: View): List<String> = when {
        // INVISIBLE and GONE both drop the whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Depth-first, in child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        // Hints go in brackets so they cannot be mistaken for entered text.
        view is TextView && !view.hint.isNullOrEmpty() -> listOf("[${view.hint}]")
        else -> emptyList()
    }
}
