/*
 * Converts a temperature given in kelvin into the unit chosen in Settings and formats it with the
 * TempFormat string resource, with the unit's display name appended.
 */
package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;

import jp.gr.java_conf.houkinet.otenki.R;
import jp.gr.java_conf.houkinet.otenki.icon.TemperatureUnit;
import jp.gr.java_conf.houkinet.otenki.library.storage.StorageBase;

/**
 * 気温を書式フォーマットするクラス
 * 
 * 
 */
public final class TemperatureFormatter extends StorageBase {

    /**
     * 気温を書式設定に応じたフォーマットで文字列化する.
     * 
     * @param context
     *            アプリケーションコンテキスト
     * @param temperature
     *            表記に応じた気温(ケルビン温度(K)で与えられるため、表記種類に応じて変換する)
     * @return 書式設定変換された気温文字列
     */
    public static String formatTemperature(Context context, float temperature) {
        float settingTemp = temperature;

        // Any stored unit other than Celsius is treated as Fahrenheit: 300 K gives 26.85 in
        // Celsius, or 300 × 1.8 − 459.67 = 80.33 in Fahrenheit.
        if (Settings.getTempDevice() == TemperatureUnit.Celsius.getResId()) {
            // 摂氏
            settingTemp = settingTemp - 273.15f;
        } else {
            // 華氏
            settingTemp = ((settingTemp * 1.8f) - 459.67f);
        }

        String format = context.getResources().getString(R.string.TempFormat);
        format += Settings.getTempDeviceName(context);

        return String.format(format, settingTemp);
    }
}
