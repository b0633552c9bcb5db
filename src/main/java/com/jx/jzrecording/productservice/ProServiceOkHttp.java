// DoLoadInfo reply: {"code":200,"msg":"请求成功","result":{"doLogin":"1","key":"<sign key>","version_information":"<as sent>","qqGroup":"<group number>","qqGroup_key":"<group key>"}}; on refusal {"code":<not 200>,"msg":"<reason, e.g. 未设置的版本信息>"}.
package com.jx.jzrecording.productservice;

import com.jx.jzrecording.utils.UtilsUrlParam;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the product-service data (DoLoadInfo) into ProServiceInfo. FirstStartActivity polls
 * ProServiceInfo.getCallBackMsg(): the server's msg, "网络连接失败，请检查网络" when the server cannot be
 * reached (the app goes on), or "异常退出" when the reply cannot be read (the app closes).
 */
public class ProServiceOkHttp {

    private ProServiceOkHttp() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Signs a "k1=v1&k2=v2" string the project's way: sign is the uppercase MD5 of params + "&key=" + key.
     * Returns params + "&sign=" + sign.
     */
    public static String isMD5(String params, String key) {
        return params + "&sign=" + UtilsUrlParam.stringToMD5(params + "&key=" + key);
    }

    /** GET urlBase + endPoint + "?" + the signed parameter string, asynchronously. */
    public static void GetProServiceData(String cicada, String endPoint, String urlBase) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(urlBase + endPoint + "?" + cicada)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProServiceInfo.getInstance().setCallBackMsg("网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                ProServiceInfo info = ProServiceInfo.getInstance();
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.getInt("code") == 200) {
                        JSONObject result = new JSONObject(json.getString("result"));
                        info.setDoLogin(result.getString("doLogin"));
                        info.setKey(result.getString("key"));
                        info.setVersion_information(result.getString("version_information"));
                        info.setQqGroup(result.getString("qqGroup"));
                        info.setQqGroup_key(result.getString("qqGroup_key"));
                    }
                    // Set last: FirstStartActivity acts as soon as it sees a message.
                    info.setCallBackMsg(json.getString("msg"));
                } catch (IOException e) {
                    info.setCallBackMsg("网络连接失败，请检查网络");
                } catch (JSONException e) {
                    info.setCallBackMsg("异常退出");
                }
            }
        });
    }
}
