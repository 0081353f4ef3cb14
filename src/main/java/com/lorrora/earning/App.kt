/*
 * Sets up process-wide state when the application starts: installs MultiDex, opens an encrypted
 * preferences file into PreferenceStore, fills ItemCache with a fixed list of quiz questions and
 * RunningTotal with eight numbered values, then starts the AppLovin and StartApp ad SDKs. All of
 * this is written into shared holders, so other code should read them only after onCreate has run,
 * and each launch rebuilds the lists from scratch instead of loading them.
 */
package com.lorrora.earning

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.dialog.RunningTotal
import app.model.QuizQuestion
import app.state.ItemCache
import app.state.PreferenceStore
import com.applovin.sdk.AppLovinSdk
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

open class App : Application() 
{
    override fun attachBaseContext(base: Context)
    {
        super.attachBaseContext(base)
        // Runs right after super so that classes in secondary dex files can be loaded before
        // onCreate or any other code in this process needs them.
        MultiDex.install(this)
    }

    override fun onCreate() 
    {
        Logger.d("SafeDK|SafeDK: App> Lcom/lorrora/earning/App;->onCreate()V")
        // Both calls come before super.onCreate, so they run ahead of every other setup step in
        // this method.
        DexBridge.appClassOnCreateBefore(this)

        super.onCreate()

        // The key must exist before the preferences file is opened, because
        // EncryptedSharedPreferences.create takes it as an argument.
        val masterKey = 
        MasterKey.Builder(this)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        
        // Opening the same file name on every launch gives back the data stored earlier; SIV
        // encrypts key names deterministically, so the same name can be looked up again.
        PreferenceStore.pref = 
        EncryptedSharedPreferences.create(
            this, 
            "LorroRaDb", 
            masterKey, 
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, 
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // A new list replaces any old one. In each entry the final number, counted from 1, selects
        // one of the four option strings, for example 3 selects Mars.
        ItemCache.questions = ArrayList()
        ItemCache.questions.add(QuizQuestion("What does come down but never goes up?", "Fire", "Rain", "Mud", "Air", 2))
        ItemCache.questions.add(QuizQuestion("What has a head, a tail, but does not have a body?", "Coin", "Note", "Oil", "Not Sure", 1))
        ItemCache.questions.add(QuizQuestion("What does everyone need, want, and ask for but never take?", "Question", "Answer", "Statement", "Advice", 4))
        ItemCache.questions.add(QuizQuestion("I get smaller every time I take a bath. What am I?", "Stone", "Soap", "Salt", "Nut", 2))
        ItemCache.questions.add(QuizQuestion("How old is the world's oldest piece of chewing gum?", "4500 Years", "500 Years", "9000 Years", "250 Years", 3))
        ItemCache.questions.add(QuizQuestion("Which is the tallest mountain in the world?", "Mount Everest", "Mount Fuji", "K2", "Mount Cook", 1))
        ItemCache.questions.add(QuizQuestion("Which planet is known as the Red Planet?", "Venus", "Earth", "Mars", "Pluto", 3))
        ItemCache.questions.add(QuizQuestion("Who built The Taj Mahal?", "Shah Jahan", "Akbar", "Emperor Jahangir", "Donald Trump", 1))
        ItemCache.questions.add(QuizQuestion("Which star is at the centre of our Solar System?", "Earth", "Moon", "Milky Way", "Sun", 4))
        ItemCache.questions.add(QuizQuestion("What is the Italian word for \"pie\"?", "Burger", "Pizza", "Sandwich", "Pasta", 2))
        ItemCache.questions.add(QuizQuestion("Which sea creature has three hearts?", "Shark", "Tiger", "Octopus", "Lion", 3))
        ItemCache.questions.add(QuizQuestion("Which European country eats the most chocolate per capita?", "Bangladesh", "India", "Germany", "Switzerland", 4))
        ItemCache.questions.add(QuizQuestion("What is always coming, but never arrives?", "Yesterday", "Tomorrow", "Today", "Friday", 2))
        ItemCache.questions.add(QuizQuestion("Bay of Bengal is in which state?", "Solid", "Vapor", "Gas", "Liquid", 4))
        ItemCache.questions.add(QuizQuestion("Most of the kids love to carry these keys. What are those keys?", "Cache", "Snacks", "Cookies", "Biscuits", 3))
        ItemCache.questions.add(QuizQuestion("What is the Largest fresh water lake of the world?", "Lake Tahoe", "Lake Superior", "Crater Lake", "Lake Pichola", 2))
        ItemCache.questions.add(QuizQuestion("Which number is equivalent to 3^(4)÷3^(2)", "9", "8", "7", "6", 1))
        ItemCache.questions.add(QuizQuestion("Add 8.563 and 4.8292", "13.3922", "11.2343", "12.3331", "12.4422", 1))
        ItemCache.questions.add(QuizQuestion("Which 3 numbers have the same answer whether they’re added or multiplied together?", "0, 1 & 2", "2, 4 & 6", "1, 5 & 7", "1, 2 & 3", 4))
        ItemCache.questions.add(QuizQuestion("How many feet are in a mile? ", "4867", "5000", "5280", "4500", 3))

        // The eight values below add up to 1.0 (0.2+0.25+0.2+0.15+0.08+0.06+0.05+0.01), with key 2
        // holding the largest share at 0.25.
        RunningTotal.entries = HashMap()
        RunningTotal.setEntry(1, 0.2)
        RunningTotal.setEntry(2, 0.25)
        RunningTotal.setEntry(3, 0.2)
        RunningTotal.setEntry(4, 0.15)
        RunningTotal.setEntry(5, 0.08)
        RunningTotal.setEntry(6, 0.06)
        RunningTotal.setEntry(7, 0.05)
        RunningTotal.setEntry(8, 0.01)

        val sdk = AppLovinSdk.getInstance(this)
        // The mediation provider is set before initializeSdk, so the SDK starts with MAX
        // mediation.
        sdk.setMediationProvider("max")
        AppLovinSdk.getInstance(this).initializeSdk()

        // The app id comes from string resources, and init runs before the splash and interstitial
        // settings below.
        StartAppSDK.init(this, this.getString(R.string.start_app_id));

        StartAppAd.disableSplash()
        StartAppAd.enableAutoInterstitial()
    }
}
