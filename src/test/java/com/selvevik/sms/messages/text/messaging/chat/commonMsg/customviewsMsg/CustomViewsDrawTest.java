/*
 * Checks that each of the app's custom views can be measured, laid out and drawn without throwing.
 * First every layout in R.layout is inflated, and each layout that holds such a view is drawn
 * whole. The custom views that no layout held are then built by reflection and drawn alone.
 * Failures are collected into a list rather than thrown, so one run reports every failing layout
 * and view together.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding.BindingInflationTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's own custom views (those a layout can name: a (Context, AttributeSet) constructor), made
 * in an app screen, measured, laid out and drawn into a bitmap: in the layouts that hold them, else
 * alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsDrawTest {

    @Test
    public void everyOwnCustomViewDraws() throws Exception {
        // Views are inflated with a set-up activity as their context, so theme attributes resolve
        // as they would on an app screen.
        Context screen = Robolectric.buildActivity(AppLanguageMsgActivity.class).setup().get();
        // The string is the start of a constructor descriptor taking Context and then
        // AttributeSet; together with View.class it selects the View subclasses this test treats
        // as custom views.
        List<Class<? extends View>> views = BindingInflationTest.appClasses(
                "(Landroid/content/Context;Landroid/util/AttributeSet;", View.class);
        // Requiring more than 20 classes stops the test from passing when the class lookup finds
        // almost nothing.
        assertTrue("no custom views found", views.size() > 20);
        List<String> failures = new ArrayList<>();
        Set<Class<?>> drawn = new HashSet<>();
        // Where a layout holds one: drawn in that layout, with the parent and children it has there.
        for (Field layout : R.layout.class.getFields()) {
            View root;
            try {
                // The throwaway FrameLayout lends the root its layout params without attaching it.
                root = LayoutInflater.from(screen).inflate(layout.getInt(null), new FrameLayout(screen), false);
            } catch (RuntimeException e) {
                // A layout that cannot be inflated here is skipped, not counted as a failure.
                continue;
            }
            Set<Class<?>> held = new HashSet<>();
            for (View view : BindingInflationTest.withDescendants(root, new ArrayList<>())) {
                held.add(view.getClass());
            }
            // Keeps only classes from the custom view list; for example, a tree of a FrameLayout,
            // a TextView and a SquareImageViewMsg leaves just SquareImageViewMsg.
            held.retainAll(views);
            if (!held.isEmpty()) {
                draw(root, "layout " + layout.getName(), failures);
                // Every custom class seen in a drawn layout counts as covered even if that draw
                // failed, so the second loop does not draw it again.
                drawn.addAll(held);
            }
        }
        // The rest as code makes them: alone, with a layout's (empty) attributes.
        for (Class<? extends View> type : views) {
            // Only classes that no inflated layout held reach the standalone draw.
            if (drawn.contains(type)) {
                continue;
            }
            try {
                // The attribute set from Robolectric carries no attributes, so each view is built
                // as an empty layout entry would build it.
                draw(type.getConstructor(Context.class, AttributeSet.class)
                        .newInstance(screen, Robolectric.buildAttributeSet().build()), type.getName(), failures);
            } catch (NoSuchMethodException e) {
                // not made from a layout
            } catch (Exception | LinkageError e) {
                // LinkageError is caught as well, so a class that fails to load or initialise
                // becomes one failure line instead of ending the test.
                failures.add(type.getName() + ":" + BindingInflationTest.causes(e));
            }
        }
        // The message gives the count and one failure per line; it is shown only when the list is
        // not empty.
        assertTrue(failures.size() + " custom view(s) failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Measures the view at exactly 320 by 640 pixels, lays it out at its measured size from the
     * origin, and draws it onto a bitmap of that size. A RuntimeException at any of these steps is
     * recorded as the label followed by its causes.
     */
    private static void draw(View view, String what, List<String> failures) {
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // With GraphicsMode NATIVE the canvas draws into real pixels, so errors in a view's
            // onDraw surface here.
            view.draw(new Canvas(Bitmap.createBitmap(320, 640, Bitmap.Config.ARGB_8888)));
        } catch (RuntimeException e) {
            failures.add(what + ":" + BindingInflationTest.causes(e));
        }
    }
}
