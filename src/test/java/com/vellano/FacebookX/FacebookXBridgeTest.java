/*
 * Robolectric tests of FacebookXBridge on the Facebook SDK stubs. Each bridge call starts a screen
 * for a result, and the test answers it through ShadowActivity. The test then reads the bridge's
 * native callback from the log that ShadowFacebookXBridge writes under its tag. The codes seen are
 * 200 on success, 405 on cancel or on a login result without a token, 401 on a login error and 400
 * on a request error. tearDown logs out because the stub keeps the current AccessToken in a static
 * field, which would otherwise outlive the test.
 */
package com.vellano.FacebookX;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.GameRequestDialog;

import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppTesting;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookXBridgeTest {
    /**
     * The stub CallbackManager checks for this extra before the result code, so it goes to onError
     * even when paired with RESULT_OK.
     */
    private static final Intent ERROR = new Intent().putExtra(CallbackManager.EXTRA_ERROR, "denied");

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() {
        controller = AppTesting.start();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        FacebookXBridge.logout();
        AppTesting.finish(controller);
    }

    /** Gives the screen that the bridge started this result, and returns what native code received. */
    private String answer(int resultCode, Intent data) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        // getNext removes the pending for-result intent, so each answer pairs with the call just
        // made. Replying with that same intent gives back the request code the bridge used.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, data);
        // The callback reaches the log only once the GL thread has run it, so reading the log
        // before this wait could miss it.
        AppTesting.waitForGLThread(activity);
        List<String> received = AppTesting.logged(ShadowFacebookXBridge.TAG, "Callback");
        // Only the newest Callback line is returned, because earlier answers in the same test stay
        // in the log.
        return received.get(received.size() - 1);
    }

    @Test
    public void loginDeliversTheHandleAndKeepsTheSession() throws Exception {
        // 7 is a handle that the bridge echoes back in LoginCallback, as "LoginCallback 7 200"
        // shows.
        FacebookXBridge.login(7);
        Intent data = new Intent().putExtra(LoginManager.EXTRA_TOKEN, "token-1").putExtra(LoginManager.EXTRA_USER_ID, "42");

        assertEquals("LoginCallback 7 200", answer(RESULT_OK, data));
        assertTrue(FacebookXBridge.isLoggedIn());
        assertEquals("token-1", FacebookXBridge.getAccessToken());
        assertEquals("42", FacebookXBridge.getFBId());

        FacebookXBridge.logout();
        assertFalse(FacebookXBridge.isLoggedIn());
    }

    @Test
    public void loginWithoutATokenDeliversItsCode() throws Exception {
        FacebookXBridge.login(8);
        assertEquals("LoginCallback 8 405", answer(RESULT_CANCELED, null));
        FacebookXBridge.login(9);
        assertEquals("LoginCallback 9 401", answer(RESULT_OK, ERROR));
        FacebookXBridge.login(10);
        // In the stub, RESULT_OK data without a token still reaches onSuccess with a null token,
        // yet the bridge reports it as 405, the same as a cancel.
        assertEquals("LoginCallback 10 405", answer(RESULT_OK, new Intent()));
        assertFalse(FacebookXBridge.isLoggedIn());
    }

    @Test
    public void sendRequestShowsTheRequestAndDeliversItsResult() throws Exception {
        FacebookXBridge.sendRequest(3, 0, "1234", "Play with me");
        // peek leaves the intent queued, so answer can still consume it afterwards.
        Intent screen = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals("Play with me", screen.getStringExtra(GameRequestDialog.EXTRA_MESSAGE));
        assertEquals("1234", screen.getStringExtra(GameRequestDialog.EXTRA_TO));
        assertEquals("SendRequestCallback 3 200", answer(RESULT_OK, new Intent()));

        FacebookXBridge.sendRequest(4, 0, "1234", "Play with me");
        assertEquals("SendRequestCallback 4 405", answer(RESULT_CANCELED, null));
        FacebookXBridge.sendRequest(5, 0, "1234", "Play with me");
        assertEquals("SendRequestCallback 5 400", answer(RESULT_OK, ERROR));
    }

    @Test
    public void openInviteDialogStartsTheInviteScreen() {
        FacebookXBridge.openInviteDialog();

        // The invite screen is started without a result, so it comes from the plain started queue,
        // not the for-result one.
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppInviteDialog.ACTION_APP_INVITE, screen.getAction());
        assertEquals("https://fb.me/YOUR_APP_LINK_ID", screen.getStringExtra(AppInviteDialog.EXTRA_APPLINK_URL));
    }
}
