// Plain stand-in for AppLovin MAX's reward (see MaxRewardedAd).
package com.applovin.mediation;

public interface MaxReward {
}
