// Plain stand-in for SafeDK's start-up hook (an ad-safety SDK, not served): nothing to prepare.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
