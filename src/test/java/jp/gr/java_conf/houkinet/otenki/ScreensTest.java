package jp.gr.java_conf.houkinet.otenki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import jp.gr.java_conf.houkinet.otenki.activities.main.TopActivity;
import jp.gr.java_conf.houkinet.otenki.activities.setting.SettingLocationActivity;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

import org.junit.Test;

public class ScreensTest extends AppTestBase {

    @Test
    public void launchWithoutCityOpensSettings() {
        TopActivity top = launch(TopActivity.class);
        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(SettingLocationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchWithCityStaysAndShowsItAsTitle() {
        Settings.saveLocation(city("Tokyo", 35.68, 139.69));
        TopActivity top = launch(TopActivity.class);
        assertEquals(null, shadowOf(top).getNextStartedActivity());
        assertEquals("Tokyo", top.getActionBar().getTitle().toString());
        assertFalse(top.isFinishing());
    }
}
