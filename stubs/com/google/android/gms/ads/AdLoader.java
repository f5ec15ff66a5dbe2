// Stand-in for Google Mobile Ads, which no registry here serves: called members only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    // Filled loads serve app-install and content ads in turn.
    private static int served;
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Sends no request, unlike the real AdLoader. It answers later on the main looper with a
     * placeholder ad, app-install and content in turn, or with no fill while MobileAds fill is
     * off.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            boolean install = builder.appInstallListener != null
                    && (builder.contentListener == null || served % 2 == 0);
            if (MobileAds.fill && install) {
                served++;
                builder.appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
            } else if (MobileAds.fill && builder.contentListener != null) {
                served++;
                builder.contentListener.onContentAdLoaded(new NativeContentAd());
            } else if (builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
