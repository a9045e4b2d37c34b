/*
 * Stand-in for the ad network's SDK view of the same name (an ad service is not rebuilt here):
 * the container a native banner would show in.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
