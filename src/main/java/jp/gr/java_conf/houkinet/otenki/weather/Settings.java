/*
 * Keeps user settings in a private SharedPreferences file through static getters and setters that
 * share one preferences object and one editor. initialize must run before any other call, because
 * it opens the file, creates the editor and stores the context that getContext later returns. Each
 * setter writes one key and commits at once. When no city name is stored yet, initialize copies
 * values from a legacy object saved under the same name into the preference keys. Getters fall
 * back to fixed defaults for missing keys, such as 8:00 for the notification time.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;

import jp.gr.java_conf.houkinet.otenki.icon.CharacterType;
import jp.gr.java_conf.houkinet.otenki.icon.PreferenceKey;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureUnit;
import jp.gr.java_conf.houkinet.otenki.weather2.Location2;
import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;

public final class Settings extends StorageBase {
    // SharedPreferencesインスタンス
    private static SharedPreferences prefs;

    /**
     * Created once in initialize and reused by every setter, so a setter called before initialize
     * has no editor to write through.
     */
    private static SharedPreferences.Editor editor;

    /**
     * Used both as the SharedPreferences file name and as the name the legacy object is loaded
     * under.
     */
    private static String prefsName = "settings";

    // インスタンス
    private static Settings instance = new Settings();

    /**
     * プライベートコンストラクタ
     */
    private Settings() {
    }

    /**
     * 初期化
     * 
     * @param context
     *            アプリケーションコンテキスト
     */
    public static Settings initialize(Context context) {
        // Stores the context in StorageBase so that getContext works for other classes, such as
        // the background drawing.
        setContext(context);
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        editor = prefs.edit();

        // 旧設定オブジェクトがある場合
        if (getCityName() == null) {
            // Migration runs only while no city name is stored; after the commit below the name
            // exists, so later calls skip this block.
            Location2 settings = (Location2) StorageBase.loadObject(prefsName);
            if (settings != null) {
                editor.putString(PreferenceKey.CityName.getKey(),
                        settings.getName());
                editor.putFloat(PreferenceKey.Latitude.getKey(),
                        (float) settings.getLatitude());
                editor.putFloat(PreferenceKey.Longitude.getKey(),
                        (float) settings.getLongitude());
                // The legacy object's region resource id goes into the unit key, so it must match
                // a TemperatureUnit resource id for the unit getters to read it correctly.
                editor.putInt(PreferenceKey.TempDevice.getKey(),
                        settings.getRegion().getResId());
                editor.putBoolean(PreferenceKey.NotifyEnable.getKey(),
                        settings.isVisible());
                editor.putInt(PreferenceKey.NotifyTimeHour.getKey(),
                        settings.getMaxItems());
                editor.putInt(PreferenceKey.NotifyTimeMinuts.getKey(),
                        settings.getSortOrder());
                // All copied values are written in a single commit.
                editor.commit();
            }
        }
        return instance;
    }

    /**
     * 通知有効無効設定
     * 
     * @param enable
     */
    public static void setNotifyEnable(boolean enable) {
        editor.putBoolean(PreferenceKey.NotifyEnable.getKey(), enable);
        editor.commit();
    }

    /**
     * 現在地の設定
     * 
     * @param address
     */
    public static void saveLocation(Address address) {
        // A null address leaves the stored location and city unchanged.
        if (address == null) {
            return;
        }

        // 現在地緯度経度の取得と保持
        editor.putFloat(PreferenceKey.Latitude.getKey(),
                (float) address.getLatitude());
        editor.putFloat(PreferenceKey.Longitude.getKey(),
                (float) address.getLongitude());
        // 市区町村名の取得
        editor.putString(PreferenceKey.CityName.getKey(),
                address.getLocality());
        // Latitude, longitude and city name are committed together, so readers see all three from
        // the same address.
        editor.commit();
    }

    /**
     * 通知時刻設定（時）
     * 
     * @param time
     */
    public static void setNotifyHour(int time) {
        editor.putInt(PreferenceKey.NotifyTimeHour.getKey(), time);
        editor.commit();
    }

    /**
     * 通知時刻設定（分）
     * 
     * @param time
     */
    public static void setNotifyMinutes(int time) {
        editor.putInt(PreferenceKey.NotifyTimeMinuts.getKey(), time);
        editor.commit();
    }

    /**
     * 気温表記設定
     * 
     * @param temperatureUnit
     */
    public static void setTempDevice(TemperatureUnit temperatureUnit) {
        editor.putInt(PreferenceKey.TempDevice.getKey(),
                temperatureUnit.getResId());
        editor.commit();
    }

    /**
     * キャラクタ設定
     * 
     * @param character
     */
    public static void setCharacter(CharacterType character) {
        editor.putInt(PreferenceKey.Character.getKey(), character.getResId());
        editor.commit();
    }

    /**
     * 通知有効無効設定
     * 
     * @return 有効無効
     */
    public static boolean isNotifyEnable() {
        // Notifications count as enabled until a value has been stored.
        return prefs.getBoolean(PreferenceKey.NotifyEnable.getKey(), true);
    }

    /**
     * 通知時刻（時間）取得
     * 
     * @return 8:00
     */
    public static int getNotifyHour() {
        return prefs.getInt(PreferenceKey.NotifyTimeHour.getKey(), 8);
    }

    /**
     * 通知時刻（分）取得
     * 
     * @return 00分
     */
    public static int getNotifyMinutes() {
        return prefs.getInt(PreferenceKey.NotifyTimeMinuts.getKey(), 0);
    }

    /**
     * 都市名取得
     * 
     * @return 都市名
     */
    public static String getCityName() {
        // Null means no city has been stored yet; initialize uses this to decide whether to
        // migrate.
        return prefs.getString(PreferenceKey.CityName.getKey(), null);
    }

    /**
     * 緯度取得
     * 
     * @return 緯度
     */
    public static float getLatitude() {
        // Missing coordinates read as 0.
        return prefs.getFloat(PreferenceKey.Latitude.getKey(), 0);
    }

    /**
     * 経度取得
     * 
     * @return 経度
     */
    public static double getLongitude() {
        // The value is stored as a float and widened to double here, so it keeps only float
        // precision.
        return prefs.getFloat(PreferenceKey.Longitude.getKey(), 0);
    }

    /**
     * 気温表記取得
     * 
     * @return 気温表記（摂氏or華氏）
     */
    public static int getTempDevice() {
        // The stored value is a string resource id, not a plain code; TemperatureFormatter
        // compares it with the Celsius id, and getTempDeviceName resolves it to text.
        return prefs.getInt(PreferenceKey.TempDevice.getKey(),
                TemperatureUnit.Celsius.getResId());
    }

    /**
     * 気温表記名取得
     * 
     * @param context
     *            アプリケーションコンテキスト
     * @return 気温表記名
     */
    public static String getTempDeviceName(Context context) {
        return context.getString(getTempDevice());
    }

    /**
     * キャラクタ取得
     * 
     * @return キャラクタ
     */
    public static int getCharacter() {
        // Like the unit, the character is stored as a string resource id, defaulting to the Girl
        // entry.
        return prefs.getInt(PreferenceKey.Character.getKey(),
                CharacterType.Girl.getResId());
    }

    /**
     * キャラクタ名取得
     * 
     * @param context
     *            アプリケーションコンテキスト
     * @return キャラクタ名
     */
    public static String getCharacterName(Context context) {
        return context.getString(getCharacter());
    }

}
