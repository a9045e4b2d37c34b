/*
 * Stand-in for the ad network's SDK type of the same name (an ad service is not rebuilt here).
 */
package com.facebook.ads;

public interface Ad {
    void destroy();
}
