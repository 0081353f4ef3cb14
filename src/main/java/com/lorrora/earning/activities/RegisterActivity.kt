package com.lorrora.earning.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.earning.main.binding.ActivityRegisterBinding
import app.listeners.EmailPasswordWatcher
import app.listeners.RegisterFormWatcher
import app.listeners.RegisterStrictFormWatcher
import app.shared.utils.createDialogHelper
import app.shared.utils.initActivity
import app.shared.utils.setClickAction
import b.k.a.f

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

import unnamed.RegisterSubmitAction

class RegisterActivity : AppCompatActivity() {

    private lateinit var binding : ActivityRegisterBinding
    lateinit var helper : f
    lateinit var auth : FirebaseAuth
    lateinit var database : FirebaseDatabase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActivity(this)
        helper = createDialogHelper(this)
        auth = Firebase.auth
        database = Firebase.database
        // Watchers are attached only after binding, helper, auth and database are set, so any
        // watcher holding this activity sees them ready.
        binding.secondInput.addTextChangedListener(EmailPasswordWatcher(this))
        binding.thirdInput.addTextChangedListener(RegisterFormWatcher(this))
        binding.fourthInput.addTextChangedListener(RegisterStrictFormWatcher(this))
        // Both buttons share one action class. The first argument, 0 or 1, picks the path it runs,
        // so keep each value paired with its button.
        binding.registerRegisterButton.setClickAction(RegisterSubmitAction(0, this))
        binding.registerLoginButton.setClickAction(RegisterSubmitAction(1, this))
    }
}
