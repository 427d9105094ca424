/*
 * Stand-in for Google Mobile Ads (stubs/): callbacks that the stand-in never calls, since no ad
 * loads and so none is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
