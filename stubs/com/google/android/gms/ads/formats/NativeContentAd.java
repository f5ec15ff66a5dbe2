// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    /**
     * Concrete here; in the SDK this class is abstract.
     */
    public NativeContentAd() {
        super("Content ad", 0xFF1E88E5);
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
