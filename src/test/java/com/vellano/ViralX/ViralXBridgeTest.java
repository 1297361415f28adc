/*
 * Robolectric tests of ViralXBridge: sharing, store and social links, app lookups and local
 * notifications. Each action is checked by the intent it starts, read back from the shadow
 * activity, or by the alarms and notifications in Robolectric's shadow services.
 * ShadowViralXBridge supplies sceneReady and screenShotPanelTitle as static fields, values that
 * native code would give, so tearDown sets them back before the next test.
 */
package com.vellano.ViralX;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.AppTesting;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class ViralXBridgeTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() {
        controller = AppTesting.start();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        ShadowViralXBridge.sceneReady = true;
        ShadowViralXBridge.screenShotPanelTitle = "PanelTitle.png";
        AppTesting.finish(controller);
    }

    private Intent started() {
        // The intent returned is removed from the queue, so each call sees the next one, and null
        // comes back once none is left (the absent-app check relies on this).
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareScoreSharesTheScoreAsSubject() {
        ViralXBridge.shareScore("I scored 900");

        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("I scored 900", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareTitleSharesTheScreenshotOrFallsBackToText() throws Exception {
        // Three bytes are enough to prove that the bridge copies the file unchanged.
        File screenshot = new File(activity.getFilesDir(), "title.png");
        Files.write(screenshot.toPath(), new byte[] {1, 2, 3});
        ShadowViralXBridge.screenShotPanelTitle = screenshot.getPath();
        // The image is shared only while external storage is mounted. The second half unmounts it
        // and expects a text-only share.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        ViralXBridge.shareTitle("My title");
        Intent share = started();
        // The copy always lands as GameStudio/PanelTitle.png under public Pictures, whatever the
        // source is named (here title.png).
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GameStudio/PanelTitle.png");
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertEquals("image/png", share.getType());
        assertEquals(Uri.fromFile(copy), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("My title", share.getStringExtra(Intent.EXTRA_TEXT));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ViralXBridge.shareTitle("My title");
        assertEquals("text/plain", started().getType());
    }

    @Test
    public void goToRateOpensTheStorePage() {
        ViralXBridge.goToRate();

        // The store link is built from the app's own package, and one ViralOnRated line is logged
        // for native code.
        assertEquals("market://details?id=com.brinolix.siudin", started().getDataString());
        assertEquals(1, AppTesting.logged(ShadowViralXBridge.TAG, "ViralOnRated").size());
    }

    @Test
    public void goToLikeOpensThePageInTheFacebookAppOnlyWhenInstalled() {
        ViralXBridge.goToLike();
        assertEquals("http://m.facebook.com/siudin", started().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        ViralXBridge.goToLike();
        assertEquals("fb://page/siudin", started().getDataString());
    }

    @Test
    public void offerToRateLeadsToTheStorePage() {
        ViralXBridge.offerToRate();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks as messages on the main looper, so the looper must be
        // idled before the started intent exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.brinolix.siudin", started().getDataString());
    }

    @Test
    public void otherAppsAreFoundAndOpened() {
        // The sandbox has only the app itself installed, so its own package is the one found.
        assertTrue(ViralXBridge.isAppInstalled("com.brinolix.siudin"));
        assertFalse(ViralXBridge.isAppInstalled("com.example.absent"));

        ViralXBridge.openApp("com.brinolix.siudin");
        // Opening the app starts its launch activity, AppActivity, while the absent package starts
        // nothing.
        assertEquals(AppActivity.class.getName(), started().getComponent().getClassName());

        ViralXBridge.openApp("com.example.absent");
        assertNull(started());
    }

    @Test
    public void notificationsAreScheduledInTenSlotsAndPosted() throws Exception {
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        // While the scene is not ready, triggerNotification schedules nothing.
        ShadowViralXBridge.sceneReady = false;
        ViralXBridge.triggerNotification("Not yet", 60);
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        ShadowViralXBridge.sceneReady = true;
        // Cleared first, so the alarms counted below come only from this test's calls.
        ViralXBridge.ClearAllNotification();
        ViralXBridge.triggerNotification("Come back", 30 * 24 * 3600);
        // Thirty days is 2,592,000 s, which is 2,592,000,000 ms after now. That exceeds the int
        // maximum of 2,147,483,647, hence the long literal.
        assertEquals(ShadowSystem.currentTimeMillis() + 30L * 24 * 3600 * 1000, alarms.getNextScheduledAlarm().getTriggerAtMs());

        for (int n = 1; n <= 10; n++) {
            ViralXBridge.triggerNotification("Message " + n, 60);
        }
        // With the 30-day call that makes eleven calls but ten alarms, so a later call took over
        // an existing slot's alarm instead of adding one.
        assertEquals(10, alarms.getScheduledAlarms().size());
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // The alarm with request code 80000 is the only one fired. It turns out to carry
            // Message 10, the eleventh call since the clear, so that slot was reused.
            if (shadowOf(alarm.operation).getRequestCode() == 80000) {
                alarm.operation.send();
            }
        }
        // Firing the alarm's PendingIntent delivers its work on the main looper, so the looper is
        // idled before the notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The notification id equals the slot's request code.
        Notification posted = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(80000);
        assertEquals("Siudin", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Message 10", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(AppActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing removes every remaining alarm, not just the one that fired.
        ViralXBridge.ClearAllNotification();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
