// Stand-in for the ad service, not the real SDK: no network, every ad is ready at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new object per call, unlike the SDK's singleton.
        return new RewardedVideoAd();
    }
}
