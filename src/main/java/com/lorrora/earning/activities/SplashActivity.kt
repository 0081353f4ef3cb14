/*
 * Shows a splash screen and starts one read of the App_Info node in the Realtime Database, passing
 * the result to SplashAppInfoListener.
 */
package com.lorrora.earning.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.earning.main.binding.ActivitySplashBinding
import app.listeners.SplashAppInfoListener
import app.util.ActivityUtils.setLightStatusBar as initActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

class SplashActivity : AppCompatActivity() {

    private lateinit var binding : ActivitySplashBinding
    /**
     * Unlike binding and db, auth is not private, so code that holds this activity can read it; it
     * is set before the database read starts.
     */
    lateinit var auth : FirebaseAuth
    private lateinit var db : DatabaseReference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initActivity(this)
        auth = Firebase.auth
        // reference points at the database root, so child("App_Info") reads a top-level node.
        db = Firebase.database.reference
        // A single read of the App_Info node. Completion, whether success or failure, is handed to
        // SplashAppInfoListener with this activity.
        db.child("App_Info").get().addOnCompleteListener(SplashAppInfoListener(this))
    }


    companion object{
        const val UNSET = 0
    }
}
