/*
 * Shows the login screen. It inflates the view binding, sets a light status bar, and prepares a
 * dialog plus the Firebase Auth and Realtime Database handles. It then attaches watchers to the
 * email and password fields and a LoginAction to each of three buttons. Every listener receives
 * the activity itself, so these lateinit fields must be set in onCreate before any listener fires.
 */
package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding.LoginLayoutBinding as ActivityLoginBinding
import app.listeners.LoginEmailWatcher
import app.listeners.LoginPasswordWatcher
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import b.k.a.f as LoadingDialog
import app.util.ActivityUtils
import app.listeners.LoginAction

@SuppressLint("InflateParams")
class LoginActivity : AppCompatActivity() 
{
    companion object { const val DEFAULT_RESULT = 0 }

    lateinit var binding: ActivityLoginBinding

    lateinit var dialog: LoadingDialog

    lateinit var auth: FirebaseAuth
    lateinit var databaseReference: DatabaseReference

    override fun onCreate(savedInstanceState: Bundle?) 
    {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActivityUtils.setLightStatusBar(this)

        dialog = ActivityUtils.newDialog(this)

        auth = Firebase.auth
        databaseReference = Firebase.database.reference

        binding.loginEmailInput.addTextChangedListener(LoginEmailWatcher(this))
        binding.loginPasswordInput.addTextChangedListener(LoginPasswordWatcher(this))

        // The three buttons each get their own LoginAction, and those actions differ only in the
        // number 0, 1 or 2 passed first.
        ActivityUtils.setClickAction(binding.loginCreateNewAccountButton, LoginAction(0, this))
        ActivityUtils.setClickAction(binding.loginLoginButton, LoginAction(1, this))
        ActivityUtils.setClickAction(binding.loginForgotPasswordButton, LoginAction(2, this))
    }
}
