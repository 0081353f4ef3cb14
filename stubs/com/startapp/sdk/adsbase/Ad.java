// Plain stand-in for a StartApp ad (see StartAppAd).
package com.startapp.sdk.adsbase;

public class Ad {
}
