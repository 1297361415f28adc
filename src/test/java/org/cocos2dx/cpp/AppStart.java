/*
 * ShadowLog.stream copies each log line to standard output as it is written. Starting and
 * finishing once runs the full lifecycle from create to destroy.
 */
package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: `mvn -B test -Dtest=AppStart` runs the app under Robolectric as Android would (the
 * manifest's Application, then AppActivity) and prints what the stand-ins logged, up to its close.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppTesting.finish(AppTesting.start());
    }
}
