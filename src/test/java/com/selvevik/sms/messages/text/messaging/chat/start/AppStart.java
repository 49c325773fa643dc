/*
 * Starts the app as a launcher would. It resolves this package's single MAIN/LAUNCHER activity
 * from the manifest and builds it through its lifecycle. It then lays the window's decor view out
 * at a fixed 1080×1920 size, draws it into an ARGB bitmap and writes that as a PNG. NATIVE
 * graphics mode makes Robolectric render real pixels instead of no-op drawing.
 */
package com.selvevik.sms.messages.text.messaging.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, as Android does it: Robolectric creates the Application that the manifest names, then
 * this resolves the manifest's MAIN/LAUNCHER activity, starts it and writes a PNG of the window it
 * shows to the file named by -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startsTheLauncherActivityAndWritesItsWindow() throws Exception {
        // The device is prepared before any activity is built, so the app's background start has
        // finished when the launcher runs.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Taking get(0) below relies on there being exactly one match. With none or several, this
        // fails with the given message.
        assertEquals("one launcher activity in the manifest", 1, launchers.size());
        Class<? extends Activity> launcher =
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        // setup() takes the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // This drains work posted to the main thread during setup, so content loaded after resume
        // is in the views before drawing.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // EXACTLY specs force the decor to the given size whatever its content wants. Measure and
        // layout must come before draw, or the views have no size and draw nothing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));

        // The start.png system property overrides the path. The relative default resolves against
        // the working directory, whose target folder must exist, or FileOutputStream throws.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);
    }
}
