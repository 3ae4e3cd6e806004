package jp.gr.java_conf.houkinet.otenki.weather;

import android.content.Context;
import android.content.res.Resources;

/**
 * 国コードを元にres/values 配下の辞書からデータを取得する.
 * 
 * 
 */
public final class ResourceStrings {

    /**
     * 辞書から文字列を取得する。 <br/>
     * 引数の国コードを元に、以下のようなID指定となる。 <br/>
     * 国コードが101の場合、ID：C101 <br/>
     * 国コードが1の場合、ID：C001
     * 
     * @param context
     *            アプリケーションコンテキスト
     * @param cityCode
     *            日本国内対象地域コード
     * @return 国コードを逆引きし、対応する文字列。
     */
    public static String getResourceString(Context context, int cityCode) {
        Resources resource = context.getResources();

        // The code is zero-padded to three digits, so 7 becomes "C007". Codes above 999 are not
        // truncated, so 1234 becomes "C1234". An unknown name makes getIdentifier return 0, and
        // getString then throws.
        return resource.getString(resource.getIdentifier("C"
                + String.format("%03d", cityCode), "string",
                context.getPackageName()));
    }
}
