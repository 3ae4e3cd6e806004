/*
 * Settings screen for choosing the city, temperature unit, character and daily notification time.
 * A city arrives in one of two ways: a typed search in searchCity followed by a pick dialog, or a
 * GPS fix that onLocationChanged reverse-geocodes through a web request. Either way, the address
 * is saved to Settings and applyLocation runs. The small listener classes in this package keep a
 * reference to the activity and call back into its search and refresh methods. savedLocation,
 * taken in onResume, lets applyLocation reset cached weather only when the city actually changed.
 */
package jp.gr.java_conf.houkinet.otenki.activities.setting;

import android.app.AlertDialog;
import android.location.Address;
import android.location.Location;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.geo.GeocodeHelper;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MButton;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MEditText;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.ui.view.MTextView;
import jp.gr.java_conf.houkinet.otenki.library.activities.UseGpsAvtivityBase;
import jp.gr.java_conf.houkinet.otenki.navigation.SettingNavigator;
import jp.gr.java_conf.houkinet.otenki.weather.CurrentWeather;
import jp.gr.java_conf.houkinet.otenki.weather.Settings;

import org.apache.http.client.methods.HttpGet;

public class SettingLocationActivity extends UseGpsAvtivityBase {

    MEditText cityEditText;
    MTextView currentStateText;
    LinearLayout notifyLayout;
    MTextView notifyTimeText;
    CheckBox notifyCheckBox;
    LinearLayout characterLayout;
    MTextView characterValueText;
    LinearLayout unitLayout;
    MTextView unitValueText;
    ImageButton citySearchButton;
    /**
     * City name seen at the last resume. It stays empty until a city is saved, so a newly chosen
     * city differs from it.
     */
    String savedLocation;

    public SettingLocationActivity() {
        savedLocation = "";
    }

    /**
     * A zero city id makes TopActivity show empty fields until new data arrives. Cached
     * weather is reset only when the city name differs.
     */
    final void applyLocation() {
        CurrentWeather.setCityId(0L);
        if (!savedLocation.equals(Settings.getCityName()))
            CurrentWeather.reset();
        // The label and title read the name that Settings has just saved.
        currentStateText.withText(Settings.getCityName());
        getActionBarHelper().setTitle(Settings.getCityName());
        cityEditText.withText("");
    }

    @Override
    public final void initViews() {
        setContentView(R.layout.setting_location);
        getActionBarHelper().enableHomeButton();
        cityEditText = (MEditText)findViewById(R.id.stateName);
        // The keyboard's search action is handled by CitySearchEditorListener.
        cityEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // gpsButton is inherited from the base class and is assigned here before super.initViews
        // runs at the end.
        gpsButton = (MButton)findViewById(R.id.useGPSbutton);
        unitLayout = (LinearLayout)findViewById(R.id.unitOfTemp);
        characterLayout = (LinearLayout)findViewById(R.id.Charactor);
        citySearchButton = (ImageButton)findViewById(R.id.CitySearchButton);
        currentStateText = (MTextView)findViewById(R.id.nowState);
        currentStateText.withText(Settings.getCityName());
        cityEditText.setOnEditorActionListener(new CitySearchEditorListener(this));
        citySearchButton.setOnClickListener(new CitySearchClickListener(this));
        unitValueText = (MTextView)findViewById(R.id.unitOfTempValue);
        refreshUnitText();
        unitLayout.setOnClickListener(new LocationDialogListener(this));
        characterValueText = (MTextView)findViewById(R.id.CharactorValue);
        refreshUnitText();
        characterLayout.setOnClickListener(new CharacterPickerListener(this));
        notifyTimeText = (MTextView)findViewById(R.id.notifyValue);
        refreshNotifyText();
        notifyCheckBox = (CheckBox)findViewById(R.id.notifyOn);
        notifyCheckBox.setOnCheckedChangeListener(new NotifyCheckListener(this));
        // When the saved state is on, setChecked fires the already attached NotifyCheckListener,
        // which writes the same value back.
        notifyCheckBox.setChecked(Settings.isNotifyEnable());
        refreshCharacterText();
        notifyLayout = (LinearLayout)findViewById(R.id.notify);
        notifyLayout.setOnClickListener(new NotifyTimeClickListener(this));
        super.initViews();
    }

    /**
     * Geocodes the typed text and offers up to eight localities in a dialog; CityChoiceListener
     * saves the picked Address. A null or empty result shows a toast instead. For example, 12
     * results give 8 names, and choice 3 maps to list entry 3 because the names are taken in list
     * order.
     */
    public final void searchCity() {
        String searchText = cityEditText.getText().toString();
        List list = GeocodeHelper.geocode(searchText);
        if (list == null || list.size() == 0) {
            Toast.makeText(activity, menuHelper.getString(R.string.nothingCityName), Toast.LENGTH_LONG).show();
            return;
        }
        if (list != null) {
            // offer at most eight candidates
            int count = list.size();
            if (count > 8)
                count = 8;
            String cityNames[] = new String[count];
            for (int i = 0; i < count; i++) {
                cityNames[i] = ((Address)list.get(i)).getLocality();
                if (cityNames[i] == null)
                    Toast.makeText(this, menuHelper.getString(R.string.nothingCityName), Toast.LENGTH_LONG).show();
            }

            (new AlertDialog.Builder(activity)).setTitle(menuHelper.getString(R.string.pleaseSelect)).setItems(cityNames, new CityChoiceListener(this, list)).show();
            return;
        }
    }

    public final void refreshUnitText() {
        unitValueText.withText(Settings.getTempDeviceName(this));
    }

    public final void refreshCharacterText() {
        characterValueText.withText(Settings.getCharacterName(this));
    }

    /**
     * Zero-padded 24-hour text; for example, hour 7 and minute 5 give 07:05.
     */
    public final void refreshNotifyText() {
        notifyTimeText.withText(String.format("%02d:%02d", Settings.getNotifyHour(), Settings.getNotifyMinutes()));
    }

    @Override
    public void onBackPressed() {
        // With no saved city, the task goes to the background instead of opening the top screen.
        if (Settings.getCityName() == null)
            moveTaskToBack(true);
        else
            SettingNavigator.navigate(this, "TOP");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 opens the info screen.
        MenuItemCompat.setShowAsAction(menu.add(Menu.NONE, 1, Menu.NONE, getResources().getString(R.string.menu_about)).setIcon(android.R.drawable.ic_menu_info_details), MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Reverse-geocodes the fix and saves the first result as the city. Any RuntimeException,
        // including one from an empty result list, only shows a toast.
        onPause();
        try {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // The request carries the latitude, the longitude and the default locale's language
            // code, so place names are asked for in the device language.
            Address address = (Address) GeocodeHelper.parseResults(GeocodeHelper.fetchJson(new HttpGet("http://maps.google.com/maps/api/geocode/json?latlng=" + latitude + "," + longitude + "&language=" + Locale.getDefault().getLanguage() + "&sensor=false"))).get(0);
            if (address != null) {
                Settings.saveLocation(address);
                applyLocation();
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, menuHelper.getString(R.string.cantGetGps), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home always goes to the top screen, even with no saved city, unlike the back key.
            case android.R.id.home: 
                SettingNavigator.navigate(this, "TOP");
                break;

            case 1: 
                SettingNavigator.navigate(this, "INFO");
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        // A null city leaves the previous savedLocation in place.
        if (Settings.getCityName() != null)
            savedLocation = Settings.getCityName();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title is set after the base onStart, from the saved city name, which may be null.
        getActionBarHelper().setTitle(Settings.getCityName());
    }

}
