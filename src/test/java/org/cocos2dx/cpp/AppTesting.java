/*
 * Drives AppActivity through Robolectric for the tests and reads back what the stubs logged. A
 * test starts the activity, acts, reads ShadowLog lines or waits for queued GL work, then passes
 * its controller to finish in @After. finish also rewrites AnalyticsXBridge's private static
 * fields by reflection, because one sandbox serves every test and the bridge would otherwise keep
 * the first test's tracker.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertTrue;

import com.vellano.AnalyticsX.AnalyticsXBridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: starting the app's activity, reading the log, waiting for the GL thread. */
public final class AppTesting {
    private AppTesting() {
    }

    public static ActivityController<AppActivity> start() {
        // setup() runs create, start, postCreate, resume and visible in turn, so onCreate and
        // onStart have both run by the time this returns.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Destroys the activity, if one was started, and puts AnalyticsXBridge back as a new process
     * has it: it keeps its first application and activity for good, and one sandbox serves every test.
     */
    public static void finish(ActivityController<AppActivity> controller) throws Exception {
        // The controller is null when a test never started an activity, and the reset still runs
        // in that case.
        if (controller != null) {
            controller.destroy();
        }
        for (String name : new String[] {"s_activity", "s_application", "s_tracker", "s_bInitialized"}) {
            Field field = AnalyticsXBridge.class.getDeclaredField(name);
            field.setAccessible(true);
            // Booleans go back to false and the other fields to null, and passing null as the
            // target works because the fields are static. Renaming any of them makes
            // getDeclaredField throw NoSuchFieldException.
            field.set(null, field.getType() == boolean.class ? (Object) false : null);
        }
    }

    /** The messages logged under the tag, containing the text. */
    public static List<String> logged(String tag, String text) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /** Returns once everything posted to the activity's GL thread so far has run. */
    public static void waitForGLThread(Cocos2dxActivity activity) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // The countdown is queued behind everything posted so far, so its firing proves those
        // tasks ran. The 10-second bound turns a stuck thread into a failed assertion.
        activity.runOnGLThread(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }
}
