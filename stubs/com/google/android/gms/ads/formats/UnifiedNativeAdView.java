/*
 * Stand-in for the mobile-ads SDK view of the same name (an ad service is not rebuilt here):
 * the root of a native ad row, which keeps the ad it shows.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.NativeAdData;

public class UnifiedNativeAdView extends FrameLayout {
    private NativeAdData nativeAd;
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }
}
