/*
 * Tests inherit this setup. The weather server starts once per class, so a test that stops it must
 * start it again. Before each test, resetApp puts the app's static state back to a known start.
 * launchController drives a screen through its lifecycle, and the helpers build addresses,
 * overwrite static fields and read label text.
 */
package jp.gr.java_conf.houkinet.otenki;

import android.app.Activity;
import android.app.Application;
import android.location.Address;

import java.lang.reflect.Field;
import java.util.Locale;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.MenuHelper;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.activities.base.BaseNormalActivity;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.DebugMode;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;
import jp.gr.java_conf.houkinet.otenki.weather2.Observation;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.WeatherStubServer;

/**
 * Starts the stand-in servers and clears the app's static state, which outlives one test. Every
 * test draws natively, so that all share one sandbox and so one stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    protected Application context;

    @BeforeClass
    public static void startServer() throws Exception {
        WeatherStubServer.start();
    }

    @Before
    public void resetApp() throws Exception {
        // Robolectric gives each test a new Application, so context is read again here instead of
        // being cached in a static.
        context = RuntimeEnvironment.getApplication();
        setStatic(DebugMode.class, "instance", null);
        setStatic(CurrentWeather.class, "weather", new Observation());
        Settings.initialize(context);
    }

    /**
     * Works only for static fields, because the receiver is null; setAccessible lets tests reach
     * private fields such as Logger's tag.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Address city(String name, double lat, double lon) {
        // Only the locality and coordinates are filled in, which is all these tests pass to
        // Settings.saveLocation.
        Address address = new Address(Locale.getDefault());
        address.setLocality(name);
        address.setLatitude(lat);
        address.setLongitude(lon);
        return address;
    }

    /**
     * Opens a screen as Android would. onCreate ends at the signature check under Robolectric, so
     * this does what onCreate does after it, then runs the rest of the lifecycle.
     */
    public static <T extends BaseNormalActivity> T launch(Class<T> type) {
        return launchController(type).get();
    }

    public static <T extends BaseNormalActivity> ActivityController<T> launchController(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type);
        // create is expected to throw part way through; swallowing the NullPointerException lets
        // the setup below finish what onCreate would have done.
        try {
            controller.create();
        } catch (NullPointerException e) {
            // the signature check: Robolectric gives the package no signatures
        }
        T activity = controller.get();
        // Sets the fields onCreate would have set after the check and builds the views, then
        // resumes the lifecycle at start.
        activity.activity = activity;
        activity.menuHelper = new MenuHelper();
        activity.menuHelper.attach(activity);
        activity.initViews();
        return controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
    }

    protected static String text(Activity activity, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }
}
