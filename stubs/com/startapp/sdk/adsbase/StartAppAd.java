// Plain stand-in for StartApp's interstitial ads (an ad service, not rebuilt here): an ad always
// fills, and showing one reports it displayed and then closed at once.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd {
    private final Ad ad = new Ad();

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void enableAutoInterstitial() {
    }

    public static void disableAutoInterstitial() {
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
