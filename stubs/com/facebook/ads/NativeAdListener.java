/*
 * Stand-in for the ad network's SDK listener of the same name (an ad service is not rebuilt
 * here): what hears whether a native ad loaded.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);
}
