/*
 * Ties the analytics, Facebook and viral bridges to the Cocos2d-x activity's lifecycle. Each
 * bridge is given this activity right after the engine's onCreate. Analytics also hears start and
 * stop, and activity results go on to the Facebook bridge. The Facebook and viral bridges are
 * released before the engine's onDestroy, the reverse of their setup.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import com.vellano.AnalyticsX.AnalyticsXBridge;
import com.vellano.FacebookX.FacebookXBridge;
import com.vellano.ViralX.ViralXBridge;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsXBridge.initAnalyticsXBridgeActivity(this);
        FacebookXBridge.initFacebookXBridge(this);
        ViralXBridge.initViralXBridge(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsXBridge.onActivityStart();
    }

    @Override
    protected void onStop() {
        AnalyticsXBridge.onActivityStop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this call, login and game-request screen results would never reach the Facebook
        // bridge, and its native callbacks would not fire.
        FacebookXBridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        FacebookXBridge.destroyFacebookXBridge();
        ViralXBridge.destroyViralXBridge();
        super.onDestroy();
    }
}
