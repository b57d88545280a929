package com.google.android.gms.ads;

/** Stand-in (Google Mobile Ads SDK): told when the user earns a reward. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward);
}
