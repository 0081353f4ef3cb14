// Plain stand-in for the StartApp SDK (an ad service, not rebuilt here): it only records its app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    static String appId;

    public static void init(Context context, String startAppId) {
        appId = startAppId;
    }
}
