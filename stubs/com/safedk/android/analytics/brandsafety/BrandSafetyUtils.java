// Plain stand-in for SafeDK's ad-click tracking (an ad-safety SDK, not served): records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
