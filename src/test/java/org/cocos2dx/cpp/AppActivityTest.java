/*
 * Creates the activity twice in one test and expects one home screen view. The first activity is
 * destroyed without AppTesting.finish, so the analytics bridge keeps its state and the second
 * start sends no new hit.
 */
package org.cocos2dx.cpp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private ActivityController<AppActivity> controller;

    @After
    public void tearDown() throws Exception {
        AppTesting.finish(controller);
    }

    @Test
    public void startSendsTheOpeningScreenViewOnce() {
        AppTesting.start().destroy();
        controller = AppTesting.start();

        assertEquals(asList("hit {cd=Home Screen - Android, t=screenview, tid=UA-XXXXXXXX-X}"),
                AppTesting.logged("GoogleAnalytics", "hit"));
    }
}
