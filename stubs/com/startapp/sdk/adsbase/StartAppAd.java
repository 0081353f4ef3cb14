// Plain stand-in for StartApp's interstitial ads (an ad service, not rebuilt here): an ad always
// fills, and showing one reports it displayed and then closed at once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd {
    static boolean splashEnabled = true;
    static boolean autoInterstitialEnabled;

    private final Ad ad = new Ad();

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splashEnabled = false;
    }

    public static void enableAutoInterstitial() {
        autoInterstitialEnabled = true;
    }

    public static void disableAutoInterstitial() {
        autoInterstitialEnabled = false;
    }

    public static boolean showAd(Context context) {
        return true;
    }

    public void loadAd() {
    }

    public boolean showAd(AdDisplayListener listener) {
        listener.adDisplayed(ad);
        listener.adHidden(ad);
        return true;
    }
}
