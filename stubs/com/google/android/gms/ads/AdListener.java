/*
 * Stand-in for the mobile-ads SDK class of the same name (an ad service is not rebuilt here).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
