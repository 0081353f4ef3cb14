// Plain stand-in for AppLovin MAX's ad handle (see MaxRewardedAd).
package com.applovin.mediation;

public interface MaxAd {
}
