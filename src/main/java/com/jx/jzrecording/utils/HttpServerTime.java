/*
 * Gets a millisecond timestamp from up to two server URLs, falling back to the device clock.
 * getServerTimestamp first sends a GET through makeServiceCall to the local URL and parses the
 * whole body as a "yyyy-MM-dd HH:mm:ss" date. If that fails, it queries the outside URL, reads the
 * response as a JSON object and parses its "sysTime2" field the same way. Both URLs are fixed at
 * construction, and a 0 from dateToTimestamp is the signal to move on to the next source.
 */
package com.jx.jzrecording.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpServerTime {
    /**
     * Queried first; its response body must itself be the date string, with no JSON wrapper.
     */
    private final String LocalUrl;
    /**
     * Fallback URL; its response must be a JSON object holding the date under "sysTime2".
     */
    private final String OutSideUrl;
    private static final String TAG = "HttpServerTime";


    public HttpServerTime(String LocalUrl, String OutSideUrl){
        this.LocalUrl = LocalUrl;
        this.OutSideUrl = OutSideUrl;
    }

    /**
     * 发起网络请求，得到服务器的日期时间
     * @return 服务器的日期时间，出错返回null
     */
    private String makeServiceCall(String reqUrl) {
        // Stays null on any failure, so the caller treats null as "no answer from this server".
        String response = null;
        try {
            URL url = new URL(reqUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connect and read each time out after 5 seconds, so one call can block for roughly 10
            // seconds; run it off the UI thread.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // read the response
            InputStream in = new BufferedInputStream(conn.getInputStream());
            response = convertStreamToString(in);
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return response;
    }

    /**
     * 读取网络数据，转换成字符串
     * @param is 输入流
     * @return 字符串数据
     */
    private String convertStreamToString(InputStream is) {
        // Decodes with the platform default charset, which is UTF-8 on Android.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Every line gets a trailing '\n', the last one included;
                // SimpleDateFormat.parse(String) stops at the end of its pattern, so the extra
                // newline does not break dateToTimestamp.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns null rather than the partial text, and makeServiceCall passes
            // that on as a failed request.
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * 获取服务器的时间戳
     */
    public long getServerTimestamp() {
        //首先尝试本地网络请求
        String response = makeServiceCall(LocalUrl);
        if (response != null) {
            // A local body that fails to parse gives 0 here, and the outside URL is then tried.
            long timestamp = dateToTimestamp(response);
            if (timestamp != 0)
                return timestamp;
        }
        //发起请求，得到服务器时间戳
        response = makeServiceCall(OutSideUrl);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Without a "sysTime2" that parses, the code falls through to the device clock.
                if (jsonObject.has("sysTime2")) {
                    long timestamp = dateToTimestamp(jsonObject.getString("sysTime2"));
                    if (timestamp != 0)
                        return timestamp;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every failure path ends here, so callers always get the local time instead of an error
        // value.
        return System.currentTimeMillis();
    }

    /**
     * 日期时间转时间戳
     */
    private long dateToTimestamp(String date) {
        // Parses in the device's default time zone, so the same server string gives different
        // epoch milliseconds on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date d = null;
        try {
            d = sdf.parse(date);
            return d.getTime();
        } catch (ParseException e) {
        }
        // 0 is the failure marker that getServerTimestamp checks for.
        return 0;
    }

    /**
     * 将时间戳转为字符串
     */
    private String timeToDate(long cc_time) {
        // Uses the same pattern and zone as dateToTimestamp, so a round trip drops the
        // milliseconds: a value ending in 999 ms comes back 999 ms lower.
        Date date = new Date(cc_time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }
}
