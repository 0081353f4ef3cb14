/*
 * Sets up a registration screen. It inflates the form layout, prepares a dialog and the Firebase
 * Auth and Realtime Database handles, then hands the activity itself to three text watchers and
 * two click actions. The fields are public lateinit, so each listener object that is given this
 * activity can reach the same binding, dialog, auth and database.
 */
package com.lorrora.earning.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.binding.FormInputLayoutBinding as ActivityRegisterBinding
import app.listeners.RegisterNameWatcher
import app.listeners.RegisterPasswordWatcher
import app.listeners.RegisterReferCodeWatcher
import app.util.ActivityUtils.newDialog
import app.util.ActivityUtils.setLightStatusBar as initActivity
import app.util.ActivityUtils.setClickAction
import b.k.a.f

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import app.listeners.RegisterSubmitAction

class RegisterActivity : AppCompatActivity() {

    /**
     * Reading any of these four fields before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityRegisterBinding
    lateinit var dialog : f
    lateinit var auth : FirebaseAuth
    lateinit var database : FirebaseDatabase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActivity(this)
        dialog = newDialog(this)
        auth = Firebase.auth
        database = Firebase.database
        // Watchers are attached only after binding, dialog, auth and database are set, so any
        // watcher holding this activity sees them ready.
        binding.registerNameInput.addTextChangedListener(RegisterNameWatcher(this))
        binding.registerPasswordInput.addTextChangedListener(RegisterPasswordWatcher(this))
        binding.registerReferCodeInput.addTextChangedListener(RegisterReferCodeWatcher(this))
        // Both buttons use RegisterSubmitAction, and the first argument tells the two apart: 0 for
        // the register button and 1 for the login button.
        setClickAction(binding.registerRegisterButton, RegisterSubmitAction(0, this))
        setClickAction(binding.registerLoginButton, RegisterSubmitAction(1, this))
    }
}
