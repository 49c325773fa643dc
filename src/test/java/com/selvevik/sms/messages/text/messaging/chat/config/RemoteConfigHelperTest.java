/*
 * Checks that remote-config values fetched at app start override the defaults and reach a screen.
 * A properties file, named by the system property SOURCE, is written once before the Application
 * exists. After each test the file is emptied, fetched and activated again, and then removed along
 * with the property. The test reads one fetched key and one default-only key through
 * RemoteConfigHelper. It then opens SetAsDefaultScreenMsgActivity and expects no request for the
 * SMS role.
 */
package com.selvevik.sms.messages.text.messaging.chat.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J39: the app start loads the remote-config defaults (R.xml.firebase_rc_defaults) and then fetches
 * and activates the values set on this machine, which the screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHelperTest {
    /**
     * System property whose value is the path of the properties file holding this machine's
     * values.
     */
    private static final String SOURCE = "firebase.remoteconfig.file";
    /**
     * Kept static so the per-test teardown can rewrite and delete the file that the class setup
     * created.
     */
    private static File values;

    /** Before the Application starts: this machine's values turn the set-as-default prompt off. */
    @BeforeClass
    public static void machineValues() throws IOException {
        values = File.createTempFile("remote-config", ".properties");
        // Only the prompt flag is in the file, so every other key has no fetched value.
        Files.writeString(values.toPath(), "show_dlaunch_set_as_default_dialog=false\n");
        System.setProperty(SOURCE, values.getPath());
    }

    @Before
    public void prepareDevice() throws Exception {
        // Another package is the default SMS app, so this app is not the default and the
        // set-as-default screen has a reason to ask. Idling lets the start's fetch and activate
        // finish before the test reads values.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        ShadowLooper.idleMainLooper();
    }

    /** The fetched values stay active for the other tests: activate an empty set again. */
    @After
    public void clearMachineValues() throws IOException {
        Files.writeString(values.toPath(), "");
        // Activating the empty file replaces the active values, so later tests read only defaults.
        // The property is cleared and the file deleted only after this fetch, which still reads
        // them.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        System.clearProperty(SOURCE);
        values.delete();
    }

    @Test
    public void fetchedValueOverridesTheDefaultThatAScreenReads() {
        // The file's false wins over the default for this key.
        assertFalse(RemoteConfigHelper.getBoolean("show_dlaunch_set_as_default_dialog"));
        // enable_splash_ad is absent from the file; true here shows that activating the fetched
        // set kept the default for a key it lacked.
        assertTrue("a default that was not fetched is lost", RemoteConfigHelper.getBoolean("enable_splash_ad"));

        Application app = RuntimeEnvironment.getApplication();
        SetAsDefaultScreenMsgActivity screen = Robolectric.buildActivity(
                SetAsDefaultScreenMsgActivity.class, new Intent(app, SetAsDefaultScreenMsgActivity.class)).setup().get();
        // Runs any work the screen posted on start before checking what it launched.
        ShadowLooper.idleMainLooper();
        assertNull("the SMS role was asked for although remote config turned the prompt off",
                shadowOf(screen).getNextStartedActivityForResult());
    }
}
