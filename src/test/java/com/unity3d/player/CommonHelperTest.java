/*
 * Tests the helper's device and SDK calls: sharing a save file through a chooser, passing ad and
 * privacy calls to HwAdsInterface, reading the A/B and install-source values, the version and the
 * notification setting, and launching an in-app review only once its info has arrived.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class CommonHelperTest extends HelperTest {
    private final CommonHelper common = CommonHelper.Instance();

    private Intent sharedIntent() {
        // Consumes the next started intent; if nothing was started it is null and the next line
        // throws NullPointerException.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("发送存档到", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void archiveShareSendsTheSaveFileOrNothingWhenItIsMissing() throws Exception {
        // The file sits directly in the external files directory while the share names
        // "saves/slot1.json", and the line breaks in its text are expected to be gone from the
        // shared copy.
        Files.writeString(new File(activity.getExternalFilesDir(null), "slot1.json").toPath(), "{\"coins\":\n5}\n");
        common.ArchiveShare("saves/slot1.json");
        assertEquals("{\"coins\":5}", sharedIntent().getStringExtra(Intent.EXTRA_TEXT));

        common.ArchiveShare("saves/missing.json");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adSdkCallsPassThrough() {
        // Robolectric's package manager lets the installer be set, and GetHwAttributionValue must
        // return it.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
        common.TrackRewardButtonClick("main");
        common.SetRemoveAdsStatus(true);
        common.ResetPrivacySettings();
        assertEquals(List.of("trackRewardButtonClick [main]", "setRemoveAdsStatus [true]", "presentCMPForm []"), logs("HwAds"));
        assertTrue(common.IsPrivacySettingsButtonEnabled());
        common.SetUserABTestGetState(true);
        assertEquals("yes", common.GetHwABTestValue());
        common.SetUserABTestGetState(false);
        assertEquals("no", common.GetHwABTestValue());
        assertEquals("com.android.vending", common.GetHwAttributionValue());
    }

    @Test
    public void versionIsTheManifests() {
        assertEquals("1.0", common.GetVersion());
    }

    @Test
    public void notificationsFollowTheSystemSetting() {
        assertTrue(common.IsEnableNotification());
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(common.IsEnableNotification());
    }

    @Test
    public void reviewLaunchesOnlyOnceItsInfoHasArrived() {
        // A helper made with new has no review info yet, so nothing is launched; the shared
        // instance was set up by the activity's onCreate.
        new CommonHelper().showComment();
        assertEquals(List.of(), logs("Review"));
        common.showComment();
        assertEquals(List.of("launchReviewFlow: com.unity3d.player"), logs("Review"));
    }
}
