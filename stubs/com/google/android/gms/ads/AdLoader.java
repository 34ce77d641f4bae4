/* Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever arrives. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Native-ad loader: each loadAd ends in the AdListener's onAdFailedToLoad. */
public final class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adListener != null) {
            LoadAdError.postNoFill(adListener::onAdFailedToLoad);
        }
    }

    public static final class Builder {
        private AdListener adListener;

        /**
         * The ad unit id is ignored here; the SDK requests ads for it.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Kept by the real SDK for a loaded ad; none is loaded here. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
