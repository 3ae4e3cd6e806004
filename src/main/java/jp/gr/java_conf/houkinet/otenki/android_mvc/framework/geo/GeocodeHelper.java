/*
 * Turns a free-text place search into Address objects through a geocoding web service. geocode
 * builds the query URL, fetchJson sends it as a GET and parses a 200 response body as JSON, and
 * parseResults keeps the matching results as Address objects holding a short name and coordinates.
 * There is no shared state between calls. An encoding or fetch failure gives an empty list, but a
 * JSON structure error gives null, so callers must handle both.
 */
package jp.gr.java_conf.houkinet.otenki.android_mvc.framework.geo;

import android.location.Address;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.content.ContentHolder;
import jp.gr.java_conf.houkinet.otenki.android_mvc.framework.logging.LoggerSetup;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地名標示システムを他のアプリケーションで使いやすくするクラスです。
 */
public final class GeocodeHelper {

    /** HttpClient：JSON文字列を取得します。 */
    public static JSONObject fetchJson(HttpGet get) {

        // The holder only carries the body string from the read to the parse.
        ContentHolder holder = new ContentHolder();

        // リクエストオブジェクト
        HttpGet httpGet = new HttpGet(get.getURI());
        // A new client is made on each call, so nothing is shared between requests.
        HttpClient client = new DefaultHttpClient();

        // JSON取得
        HttpResponse response;
        try {
            response = client.execute(httpGet);
            // The whole body is read before the status is checked, and toString decodes it with
            // the platform default charset.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            response.getEntity().writeTo(out);

            // JSON文字列を持つHolderをセット
            if ((response != null) && (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK)) {
                // ジオコード取得成功
                holder.setContent(out.toString());
            } else {
                // ジオコーダー停止中
                return null;
            }
            // Holderを取得
            String content = holder.getContent();

            // 結果を変換
            // A JSONException from here is caught below and also yields null.
            return new JSONObject(content);

        } catch (Exception e) {
            // 例外発生
            LoggerSetup.debug(e.getMessage());
        }

        // 何かしらエラー
        return null;
    }

    /**
     * 入力文字列に対するアドレスを地名標示システムから取得します。
     * 
     * @param searchStr 検索する文字列
     * @return 取得結果のアドレスリスト
     */
    public static List geocode(String searchStr) {

        List retList = new ArrayList();
        String url = "";
        HttpGet get;
        JSONObject json;

        // URLを生成
        try {
            // The search text is URL-encoded as UTF-8, so a space becomes "+", and the language
            // parameter is the device's default language code, such as "ja".
            url = "http://maps.google.com/maps/api/geocode/json?address=" + URLEncoder.encode(searchStr, "utf-8") + "&language="
                    + Locale.getDefault().getLanguage() + "&sensor=false";
        } catch (UnsupportedEncodingException e) {
            // A failure here gives an empty list, not null.
            return new ArrayList();
        }

        // JSON取得
        get = new HttpGet(url);
        // A null here covers a network error, a non-200 status and an unparsable body alike.
        json = fetchJson(get);

        // JSONから結果取得
        if (json == null) {
            retList = new ArrayList();
        } else {
            // Unlike the branch above, this can return null if a result is missing a required key.
            retList = parseResults(json);
        }

        return retList;
    }

    /**
     * JSON文字列から結果を抽出します。
     * 
     * @param json
     * @return 抽出結果
     */
    public static List parseResults(JSONObject json) {

        // Returns one Address per kept result. A result is kept if its types include "political",
        // or if it is the only result, and if it yields a name. Any missing key aborts the whole parse.
        JSONObject jsonObject;
        int i, j;
        String actualSearchedAddress;
        double lng, lat;
        List addressList = null;
        Address address = null;
        JSONArray comp;
        try {
            // JSON変換
            jsonObject = json;
            addressList = new ArrayList();

            // 住所検索実行
            JSONArray results = jsonObject.getJSONArray("results");

            // すべての結果から抜き出し
            for (i = 0; i < results.length(); i++) {
                // 「政治」タイプの結果がない場合はスキップ
                if (hasPoliticalType(results.getJSONObject(i).getJSONArray("types")) || results.length() == 1) {

                    // From here jsonObject points at the current result, so the geometry lookup
                    // below reads this result and not the root.
                    jsonObject = results.getJSONObject(i);

                    // 住所コンポーネントを取得
                    comp = jsonObject.getJSONArray("address_components");
                    // The name is rebuilt for each result, from at most two components.
                    actualSearchedAddress = "";
                    int count = 0;

                    // 取得したコンポーネントを1行にまとめる
                    for (j = comp.length() - 1; j >= 0; j--) {
                        JSONArray types = comp.getJSONObject(j).getJSONArray("types");

                        // Components are walked from the last to the first, and one is taken if it
                        // is political and its first type is not "country", or if it is the only
                        // component. For example, components Shinjuku (locality), Tokyo
                        // (administrative area) and Japan (country) skip Japan, take Tokyo, then
                        // Shinjuku, giving "Tokyo Shinjuku".
                        if ((!types.getString(0).equals("country") && hasPoliticalType(types)) || comp.length() == 1) {
                            String longName = comp.getJSONObject(j).getString("long_name");
                            // The name is compared with the whole text built so far, so a repeat
                            // is only caught while just one name has been taken, for example a
                            // city sharing its prefecture's name.
                            if (actualSearchedAddress.equals(longName)) {
                                continue;
                            }
                            // An empty string means no name has been taken yet, so later names are
                            // joined after a space.
                            if (actualSearchedAddress == "") {
                                actualSearchedAddress = longName;
                                count++;
                            } else {
                                actualSearchedAddress = actualSearchedAddress + " " + longName;
                                count++;
                            }
                            // Stops after the second name, which caps the name at two parts.
                            if (count > 1) {
                                break;
                            }
                        }
                    }

                    // アドレスをデータモデルに追加
                    if (!actualSearchedAddress.equals("")) {
                        // Only the locality, latitude and longitude are set, and a result that
                        // yields no name is dropped even if it has coordinates.
                        address = new Address(Locale.getDefault());
                        address.setLocality(actualSearchedAddress);
                        // ロケーション情報を取得
                        lat = jsonObject.getJSONObject("geometry").getJSONObject("location").getDouble("lat");
                        lng = jsonObject.getJSONObject("geometry").getJSONObject("location").getDouble("lng");
                        address.setLatitude(lat);
                        address.setLongitude(lng);
                        addressList.add(address);
                    }
                }
            }
        } catch (JSONException e) {
            // Addresses already collected are discarded, and the caller gets null.
            Log.e("", e.toString());
            addressList = null;
        }

        return addressList;
    }

    /**
     * タイプ配列に「political」が含まれるか判定します。
     */
    private static boolean hasPoliticalType(JSONArray types) throws JSONException {

        // An empty types array gives false, and the scan stops at the first "political".
        boolean ret = false;
        for (int i = 0; i < types.length(); i++) {
            if (types.getString(i).equals("political")) {
                ret = true;
                break;
            }
        }
        return ret;
    }

}
