package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherServiceFactory;
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivityTest;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J42: the weather card on home's extra panel, fetched for the device's location from the weather stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherDetailsActivityTest.LondonGeocoder.class)
public class ExtraFeatureFragmentTest {
    /**
     * One backend for the class: the app reads its address from remote config once a JVM (the
     * helper's fetch at the first start), so a server started per test would be asked at the port
     * of the first one.
     */
    @BeforeClass
    public static void serveBackend() throws Exception {
        HomeMsgActivityTest.serveBackendOnThisMachine();
    }

    @AfterClass
    public static void stopBackend() {
        HomeMsgActivityTest.stopBackend();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        locationAllowed();
        online(true);
        clearWeatherCache();
    }

    public static void locationAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The weather store is one DataStore a JVM (as in the app's process): a test starts without the last one's forecast. */
    static void clearWeatherCache() throws Exception {
        editWeatherCache(prefs -> prefs.clear());
    }

    public static void editWeatherCache(Consumer<MutablePreferences> change) throws Exception {
        DataStore<Preferences> store = WeatherServiceFactory.create(RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(store,
                (prefs, edited) -> {
                    change.accept(prefs);
                    return Unit.INSTANCE;
                }, (Continuation) done));
    }

    public static void online(boolean validated) {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), capabilities);
    }

    /**
     * Opens home and brings the extra panel in as a user does: a swipe to the left across the shown
     * home grid, through the activity's touch dispatch. Home moves its side panels once the user has
     * swiped to the messenger (handlePageSwipeRight stores "swipe_right_show").
     */
    public static ExtraFeatureBinding showExtraPanel() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        home.getPreferences().putBoolean3("swipe_right_show", true);
        Rect grid = shownAt(home.getBinding().stubBinding.getRoot());
        long t = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, grid.right - 20, grid.centerY(), 0));
        for (int step = 1; step <= 10; step++) {
            float x = grid.right - 20 - step * (grid.width() - 40) / 10f;
            home.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 30, MotionEvent.ACTION_MOVE, x, grid.centerY(), 0));
        }
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, grid.left + 20, grid.centerY(), 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ExtraFeatureBinding panel = home.getExtraFeatureScreenFragment();
        assertEquals("the swipe left the extra panel off screen", 0f, panel.getRoot().getX(), 1f);
        return panel;
    }

    /** Waits for the card's place name, as the background fetch posts it. */
    static String cardPlace(ExtraFeatureBinding panel) throws Exception {
        TextView place = panel.weatherInfo.valueText;
        for (int i = 0; i < 100 && place.getText().length() == 0; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        return place.getText().toString();
    }

    static long cacheExpiry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> WeatherStore.INSTANCE.fetchWeatherExpiry(app, (Continuation) done));
    }

    /**
     * A fix in London, once the card listens for one: the card registers its listener after it has
     * read the weather store on a background thread, and a fix before that reaches no one.
     */
    static void fixInLondon() throws Exception {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (int i = 0; i < 100 && shadowOf(locations).getLocationUpdateListeners().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        assertFalse("the card asked for no location", shadowOf(locations).getLocationUpdateListeners().isEmpty());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.51);
        here.setLongitude(-0.13);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /** On a phone-sized screen, the card and the trending list show together. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theCardShowsTheWeatherOfTheDevicesLocation() throws Exception {
        ExtraFeatureBinding panel = showExtraPanel();
        fixInLondon();

        assertEquals("London, United Kingdom", cardPlace(panel));
        assertEquals(View.GONE, panel.noInternet.getRoot().getVisibility());
        assertEquals(View.GONE, panel.weatherInfo.footer.getVisibility());
        // The card's texts and the trending list are on screen, each in its own place.
        TopicActivityTest.waitFor(() -> panel.trendNewsList.getChildCount() > 0);
        Rect city = shownAt(panel.weatherInfo.valueText);
        Rect temperature = shownAt(panel.weatherInfo.captionText);
        Rect air = shownAt(panel.weatherInfo.subtitleText);
        Rect trending = shownAt(panel.trendNewsList);
        assertFalse(Rect.intersects(city, temperature) || Rect.intersects(city, air) || Rect.intersects(temperature, air));
        assertFalse("the list draws over the card", Rect.intersects(shownAt(panel.weatherInfo.getRoot()), trending));
    }

    /** Where a view shows in the window; fails if it is hidden, 0 px or off screen. */
    public static Rect shownAt(View view) {
        Rect shown = new Rect();
        assertTrue(view + " is not shown", view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        return shown;
    }

    /** Waits for the card's fetch to store a forecast that is kept past the given time; returns its expiry. */
    static long storedExpiry(long after) throws Exception {
        long expiry = 0;
        for (int i = 0; i < 100 && expiry <= after; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            expiry = cacheExpiry();
        }
        return expiry;
    }

    /** The fetched weather is kept for 3 hours: a later home shows it with no location fix (so no request). */
    @Test
    public void theCacheKeepsTheCardForThreeHours() throws Exception {
        showExtraPanel();
        fixInLondon();
        long expiry = storedExpiry(0);
        long threeHours = TimeUnit.HOURS.toMillis(3);
        assertTrue("kept for " + (expiry - System.currentTimeMillis()) + " ms",
                Math.abs(expiry - System.currentTimeMillis() - threeHours) < 60000);

        assertEquals("London, United Kingdom", cardPlace(showExtraPanel()));
    }

    @Test
    public void withNoNetworkTheCardShowsItsErrorState() throws Exception {
        online(false);
        ExtraFeatureBinding panel = showExtraPanel();

        assertEquals(View.VISIBLE, panel.noInternet.getRoot().getVisibility());
    }
}
