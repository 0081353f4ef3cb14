/*
 * Shows the refer screen and passes its two buttons to ReferAndEarnAction, with code 0 for the
 * back button and code 1 for the refer button.
 */
package com.lorrora.earning.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ReferAndEarnAction
import app.util.ActivityUtils.setClickAction
import app.util.ActivityUtils.setLightStatusBar as setupSystemBars
import app.binding.ReferAndEarnLayoutBinding as ActivityReferAndEarnBinding

class ReferAndEarnActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReferAndEarnBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars(this)

        //set click action for back button
        setClickAction(binding.referAndEarnBackBtn,ReferAndEarnAction(0,this))

        // The same action class serves both buttons, and the code 1 marks this as the refer
        // button.
        setClickAction(binding.referAndEarnReferNowBtn, ReferAndEarnAction(1,this))

    }
}
