package app.state

import android.content.SharedPreferences

// Shared SharedPreferences instance; must be assigned before first use.
object PreferenceStore {
    /**
     * Access before assignment throws UninitializedPropertyAccessException rather than returning
     * null.
     */
    lateinit var pref: SharedPreferences
}
