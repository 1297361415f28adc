/*
 * Sets up the analytics, Facebook and viral bridges with the Application instance at process
 * start. The framework's own onCreate runs first, then the bridges follow in that fixed order.
 */
package org.cocos2dx.cpp;

import android.app.Application;

import com.vellano.AnalyticsX.AnalyticsXBridge;
import com.vellano.FacebookX.FacebookXBridge;
import com.vellano.ViralX.ViralXBridge;

public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsXBridge.initAnalyticsXBridgeApplication(this);
        FacebookXBridge.initFacebookXBridgeApplication(this);
        ViralXBridge.initViralXBridgeApplication(this);
    }
}
