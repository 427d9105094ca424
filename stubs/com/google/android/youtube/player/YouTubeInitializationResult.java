/*
 * Stand-in for the YouTube Android Player API (stubs/): the failure reasons. The stand-in's
 * initialize never fails, so none of them is ever reported.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new Dialog(activity);
    }
}
