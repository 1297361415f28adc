/*
 * Stand-in for the game's native library (its C++ half, absent here), as a Robolectric shadow:
 * the native callbacks of FacebookXBridge write the handle and code they receive to the Android log.
 */
package com.vellano.FacebookX;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FacebookXBridge.class)
public class ShadowFacebookXBridge {
    public static final String TAG = "FacebookXNative";

    @Implementation
    protected static void LoginCallback(long lCallback, int nErrorCode) {
        Log.i(TAG, "LoginCallback " + lCallback + " " + nErrorCode);
    }

    @Implementation
    protected static void SendRequestCallback(long lCallback, int nErrorCode) {
        Log.i(TAG, "SendRequestCallback " + lCallback + " " + nErrorCode);
    }
}
