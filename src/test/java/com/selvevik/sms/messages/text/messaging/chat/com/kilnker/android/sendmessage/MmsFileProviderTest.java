/*
 * Checks that the MMS file provider registered under AUTHORITY serves files from the app's cache
 * directory through a ContentResolver. Before each test the app is set up with its own package as
 * the default SMS app. The test then writes a cache file and reads it back in "r" mode, and opens
 * a new cache file in "w" mode and checks its length. It also expects a path that climbs out of
 * the cache with ".." to be refused.
 */
package com.selvevik.sms.messages.text.messaging.chat.com.kilnker.android.sendmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: the started app's MMS file provider, as its manifest declares it, reached by the MMS service through a ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class MmsFileProviderTest {
    /** The authority the app's MMS sender names: its package and ".MmsFileProvider". */
    private static final String AUTHORITY = "com.selvevik.sms.messages.text.messaging.chat.MmsFileProvider";

    @Before
    public void start() throws Exception {
        // Puts the device in the started state with this app's own package as the default SMS app
        // before each test runs.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void servesACacheFileAndRefusesAPathOutsideTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file is written straight into getCacheDir(), so the read below passes only if the
        // URI path "/send.dat" resolves to that same directory.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "send.dat"))) {
            out.write("pdu".getBytes(StandardCharsets.UTF_8));
        }
        ContentResolver resolver = context.getContentResolver();

        // Mode "r" opens the existing file; its three bytes "pdu" must come back unchanged.
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(Uri.parse("content://" + AUTHORITY + "/send.dat"), "r");
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            assertEquals("pdu", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // any mode but "r" writes: the MMS service puts a downloaded PDU here
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(Uri.parse("content://" + AUTHORITY + "/recv.dat"), "w");
             FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
            out.write(1);
        }
        // Exactly one byte was written through the descriptor, so a length of 1 shows that
        // "recv.dat" in the URI was created in the cache directory.
        assertEquals(1, new File(context.getCacheDir(), "recv.dat").length());

        // A ".." segment leads from the cache into shared_prefs; the provider must answer with
        // FileNotFoundException instead of opening that file.
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(
                Uri.parse("content://" + AUTHORITY + "/../shared_prefs/x.xml"), "r"));
    }
}
