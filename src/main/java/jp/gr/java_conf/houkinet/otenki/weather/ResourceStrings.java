package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;
import android.content.res.Resources;

/**
 * 天気コードを元にres/values 配下の辞書からデータを取得する.
 * 
 * 
 */
public final class ResourceStrings {

    /**
     * 辞書から文字列を取得する。 <br/>
     * 引数の天気コードを元に、以下のようなID指定となる。 <br/>
     * 天気コードが101の場合、ID：C101 <br/>
     * 天気コードが1の場合、ID：C001
     * 
     * @param context
     *            アプリケーションコンテキスト
     * @param weatherCode
     *            天気コード
     * @return 天気コードを逆引きし、対応する文字列。
     */
    public static String getResourceString(Context context, int weatherCode) {
        Resources resource = context.getResources();

        // The code is zero-padded to three digits, so 7 becomes "C007". Codes above 999 are not
        // truncated, so 1234 becomes "C1234". An unknown name makes getIdentifier return 0, and
        // getString then throws.
        return resource.getString(resource.getIdentifier("C"
                + String.format("%03d", weatherCode), "string",
                context.getPackageName()));
    }
}
