package app.status

import com.google.android.gms.ads.initialization.AdapterStatus

/** The state of the Mobile Ads SDK itself among its adapters. */
class MobileAdsStatus : AdapterStatus
