package com.lorrora.earning.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.RedeemClickListener
import app.model.AppInfo
import app.utils.createPaymentDialog
import app.utils.getTotalBalance
import app.utils.loadAppInfo
import app.utils.setClickAction
import app.utils.setupSystemBars
import b.k.a.f
import com.lorrora.earning.R
import com.lorrora.earning.databinding.ActivityRedeemBinding
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

@SuppressLint("SetTextI18n")
class RedeemActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRedeemBinding
    private lateinit var databaseReference: DatabaseReference
    private lateinit var appInfo: AppInfo

    var withdrawAmount: String? = null
    companion object{
        const val DEFAULT_FLAG = 0
    }

    //payment dialog
    var paymentDialog: f? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBars(this)

        loadAppInfo()?.let { appInfo = it }

        //create payment dialog
        paymentDialog = createPaymentDialog(this)

        databaseReference = Firebase.database.reference
        // Called right after the database reference is obtained; the reference itself is only
        // stored here.
        b.g.a.d.a.b0(Firebase)

        binding.apply {
            redeemCurrentBalance.text = getTotalBalance()
            // appInfo must have been loaded above; if loadAppInfo returned null this access
            // throws.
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
