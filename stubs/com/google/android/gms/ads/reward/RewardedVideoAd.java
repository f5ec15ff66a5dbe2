// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads.reward;

/**
 * Has no members, unlike the SDK interface.
 */
public interface RewardedVideoAd {
}
