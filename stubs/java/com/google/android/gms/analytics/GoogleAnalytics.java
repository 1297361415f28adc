/*
 * Stand-in for the Google Analytics client's GoogleAnalytics, whose service is Google's server:
 * trackers build their hits for real, and hits and activity reports go to the Android log instead
 * of the network.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {
    static final String TAG = "GoogleAnalytics";

    private static GoogleAnalytics sInstance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /**
     * This stub only logs, while the real client uses these calls for automatic activity and
     * session reporting.
     */
    public void reportActivityStart(Activity activity) {
        Log.i(TAG, "activity start " + activity.getLocalClassName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i(TAG, "activity stop " + activity.getLocalClassName());
    }
}
