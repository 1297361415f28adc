/*
 * Stand-in for the game's native library (its C++ half, absent here), as a Robolectric shadow of
 * ViralXBridge's native methods. The game's own values are public fields that a run may set.
 */
package com.vellano.ViralX;

import android.util.Log;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBroadcastReceiver;

@Implements(ViralXBridge.class)
public class ShadowViralXBridge extends ShadowBroadcastReceiver {
    public static final String TAG = "ViralXNative";

    public static String facebookPageToLike = "siudin";
    public static String privacyPolicyUrl = "http://www.game.example/privacy";
    public static String screenShotPanelTitle = "PanelTitle.png";
    public static boolean sceneReady = true;

    @Implementation
    protected static void ViralOnRated() {
        Log.i(TAG, "ViralOnRated");
    }

    @Implementation
    protected static void ViralOnLiked() {
        Log.i(TAG, "ViralOnLiked");
    }

    @Implementation
    protected static String getAndroidAppId() {
        return RuntimeEnvironment.getApplication().getPackageName();
    }

    @Implementation
    protected static String getFacebookPageToLike() {
        return facebookPageToLike;
    }

    @Implementation
    protected static String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    @Implementation
    protected static boolean isSceneReady() {
        return sceneReady;
    }

    @Implementation
    protected static String getScreenShotPanelTitle() {
        return screenShotPanelTitle;
    }
}
