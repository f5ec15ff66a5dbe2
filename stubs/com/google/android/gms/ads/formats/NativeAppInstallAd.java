// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    private final VideoController videoController = new VideoController();

    /**
     * Concrete here; in the SDK this class is abstract.
     */
    public NativeAppInstallAd() {
        super("App install ad", 0xFFFFB300);
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
