/*
 * Stand-in for the Facebook SDK's AppEventsLogger (a sign-in service's client, not rebuilt here):
 * the app-activated event goes to the Android log.
 */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    /**
     * This stub only logs, while the SDK sends an app-activation event to Facebook.
     */
    public static void activateApp(Context context) {
        Log.i("AppEventsLogger", "app activated " + context.getPackageName());
    }
}
