/*
 * Stand-in for the ad network's SDK class of the same name (an ad service is not rebuilt here):
 * an ad that never loads.
 */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    @Override
    public void destroy() {
    }
}
