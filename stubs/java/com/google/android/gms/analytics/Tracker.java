/*
 * Stand-in for the Google Analytics client's Tracker: each hit is its builder's parameters merged
 * with the tracker's own (tracking id, current screen name) under the Measurement Protocol's
 * names, and is dispatched as one line of the Android log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
    private final Map<String, String> mParams = new TreeMap<String, String>();

    Tracker(String trackingId) {
        mParams.put("tid", trackingId);
    }

    public void setScreenName(String screenName) {
        mParams.put("cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<String, String>(mParams);
        hit.putAll(params);
        // Only logs the hit; the real Tracker queues it for Google Analytics.
        Log.i(GoogleAnalytics.TAG, "hit " + hit);
    }
}
