package com.google.android.gms.ads.rewarded;

/** Stand-in (Google Mobile Ads SDK): a reward. */
public interface RewardItem {
    int getAmount();
    String getType();
}
