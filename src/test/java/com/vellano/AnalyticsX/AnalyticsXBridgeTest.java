/*
 * Robolectric tests of AnalyticsXBridge against the GoogleAnalytics stub, which writes each hit to
 * the log under that tag. Each test reads those lines back with AppTesting.logged and compares the
 * exact text. Every test ends in AppTesting.finish, which also clears the bridge's static state,
 * so each test starts with an uninitialised bridge.
 */
package com.vellano.AnalyticsX;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppTesting;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsXBridgeTest {
    private ActivityController<AppActivity> controller;

    @After
    public void tearDown() throws Exception {
        AppTesting.finish(controller);
    }

    @Test
    public void eventsBeforeTheTrackerExistsAreDropped() {
        // No activity was started, so the bridge has no tracker yet, and the event must leave no
        // hit.
        AnalyticsXBridge.reportEvent("Game", "Start", "", "");

        assertTrue(AppTesting.logged("GoogleAnalytics", "hit").isEmpty());
    }

    @Test
    public void eventsSendTheirThreeForms() {
        controller = AppTesting.start();

        AnalyticsXBridge.reportEvent("Game", "Start", "", "");
        AnalyticsXBridge.reportEvent("Game", "Win", "Level 2", "");
        AnalyticsXBridge.reportEvent("Game", "Score", "Level 2", "250");

        // The keys print in alphabetical order, so tid and the closing brace always end the hit.
        String tracker = "tid=UA-XXXXXXXX-X}";
        // An empty label or value leaves out its key: the first hit has neither el nor ev, and the
        // second has no ev.
        assertEquals(asList(
                "hit {cd=Home Screen - Android, ea=Start, ec=Game, t=event, " + tracker,
                "hit {cd=Home Screen - Android, ea=Win, ec=Game, el=Level 2, t=event, " + tracker,
                "hit {cd=Home Screen - Android, ea=Score, ec=Game, el=Level 2, ev=250, t=event, " + tracker),
                AppTesting.logged("GoogleAnalytics", "t=event"));
    }

    @Test(expected = NumberFormatException.class)
    public void eventValueMustBeDecimal() {
        controller = AppTesting.start();

        // The value is parsed as a decimal number, so "many" throws instead of sending a hit.
        AnalyticsXBridge.reportEvent("Game", "Score", "", "many");
    }

    @Test
    public void activityStartAndStopAreReported() {
        controller = AppTesting.start();
        // Robolectric needs pause before stop, and stop runs AppActivity.onStop, which reports the
        // stop.
        controller.pause().stop();

        assertEquals(asList("activity start org.cocos2dx.cpp.AppActivity", "activity stop org.cocos2dx.cpp.AppActivity"),
                AppTesting.logged("GoogleAnalytics", "activity"));
    }
}
