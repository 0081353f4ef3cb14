/*
 * Shows the user's balance and the minimum withdrawal amount from the loaded app info, and opens a
 * Firebase Realtime Database reference. It wires the back button, the payment method selector and
 * the withdraw button to RedeemClickListener with flags 0, 1 and 2, which tell the shared listener
 * which button was pressed. Fields are left non-private so code that is handed this activity can
 * reach them.
 */
package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.listeners.RedeemClickListener
import app.model.AppInfo
import app.util.ActivityUtils.newDialog
import app.util.ActivityUtils.getTotalBalanceText
import app.util.ActivityUtils.getAppInfo as loadAppInfo
import app.util.ActivityUtils.setClickAction
import app.util.ActivityUtils.setLightStatusBar as setupSystemBars
import b.k.a.f
import com.lorrora.earning.R
import app.binding.RedeemLayoutBinding as ActivityRedeemBinding
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

@SuppressLint("SetTextI18n")
class RedeemActivity : AppCompatActivity() {
    lateinit var binding: ActivityRedeemBinding
    private lateinit var databaseReference: DatabaseReference
    lateinit var appInfo: AppInfo
    lateinit var db: FirebaseDatabase

    /**
     * Starts null, and nothing in this class assigns it.
     */
    var paymentMethod: String? = null
    companion object{
        const val DEFAULT_FLAG = 0
    }

    //progress dialog
    lateinit var dialog: f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars(this)

        // If loadAppInfo returns null, appInfo stays unassigned and the minimum amount text below
        // throws.
        loadAppInfo()?.let { appInfo = it }

        //create progress dialog
        dialog = newDialog(this)

        // Both fields come from the same default Firebase database, one as its root reference and
        // one as the database object.
        databaseReference = Firebase.database.reference
        db = Firebase.database

        binding.apply {
            redeemCurrentBalance.text = getTotalBalanceText()
            redeemMinimumAmountTxt.text = "*Minimum Withdraw Amount Is ${appInfo.minimum_withdraw} USD"

        }


        //back button
        setClickAction(binding.redeemBackBtn, RedeemClickListener(DEFAULT_FLAG,this))

        //select redeem method
        setClickAction(binding.redeemPMSelector, RedeemClickListener(1,this))

        //withdraw button
        setClickAction(binding.redeemWithdrawBtn, RedeemClickListener(2,this))
    }


}
