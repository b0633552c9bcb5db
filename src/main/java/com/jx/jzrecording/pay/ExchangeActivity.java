/*
 * The page calls exchange(code), which runs on a WebView thread. That method shows the loading
 * view, collects the code with user and device fields, and signs them with an MD5 of the sorted
 * map. It then sends them as query parameters of a GET request. Either result ends in showResult,
 * which hides the loading view and shows a toast on the UI thread.
 */
package com.jx.jzrecording.pay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.databinding.ActivityExchangeBinding;
import com.jx.jzrecording.login.BeanServerInfo;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.utils.UtilWebPage;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.UtilsToast;
import com.jx.jzrecording.utils.UtilsUrlParam;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Redeem a code: the page of urlBase + "/pay/exchange" in a WebView hands the code in through the JavaScript object
 * "JzExchange" (JzExchange.exchange(code)); it goes to the backend's ExchangeCode and the server's message is shown.
 */
public class ExchangeActivity extends AppCompatActivity {
    private ActivityExchangeBinding exchangeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exchangeBinding = ActivityExchangeBinding.inflate(getLayoutInflater());
        setContentView(exchangeBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = exchangeBinding.exchangeTitle.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        exchangeBinding.exchangeTitle.llCommonTitleView.setLayoutParams(params);
        exchangeBinding.exchangeTitle.tvCommonTitle.setText("兑换中心");
        exchangeBinding.exchangeTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        exchangeBinding.exchangeTitle.tvCommonRightText.setVisibility(View.GONE);
        exchangeBinding.exchangeTitle.ivCommonTitleBack.setOnClickListener(v -> finish());

        // The activity itself is the script object; only its @JavascriptInterface methods are
        // callable from the page.
        exchangeBinding.ecWeb.addJavascriptInterface(this, "JzExchange");
        UtilWebPage.load(exchangeBinding.ecWeb, exchangeBinding.exchangeLoading.getRoot(),
                exchangeBinding.exchangeNoNet.getRoot(), APPInfo.AppID.urlBase + "/pay/exchange");
    }

    @JavascriptInterface
    public void exchange(String code) {
        // Script calls arrive on a WebView background thread, not the main thread, so view changes
        // go through runOnUiThread.
        runOnUiThread(() -> exchangeBinding.exchangeLoading.getRoot().setVisibility(View.VISIBLE));
        BeanUserInfo userInfo = BeanUserInfo.getInstance();
        // TreeMap keeps the keys sorted, so mapToMD5 and the query see code, m_id, nonce_str,
        // u_id, version_information in that order.
        Map<String, String> param = new TreeMap<>();
        param.put("code", code);
        param.put("m_id", userInfo.getM_id());
        param.put("nonce_str", UtilsUrlParam.getRandomString(32));
        // u_id is null while nobody is logged in.
        param.put("u_id", userInfo.getU_id());
        param.put("version_information", BeanServerInfo.getInstance().getVersion_information());
        // The signature is computed over the five entries before "sign" exists, so it is not part
        // of its own input; in the query it then sorts between nonce_str and u_id.
        param.put("sign", UtilsUrlParam.mapToMD5(param));
        // HttpUrl.get throws IllegalArgumentException if the built address is not a valid HTTP
        // URL.
        HttpUrl.Builder url = HttpUrl.get(APPInfo.AppID.urlBase + "/Index/WapAppUser/ExchangeCode").newBuilder();
        for (Map.Entry<String, String> entry : param.entrySet()) {
            // addQueryParameter percent-encodes each name and value.
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        // A new client is made for each exchange, and enqueue runs the callbacks on OkHttp's own
        // threads.
        new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Covers connection errors and timeouts, where there is no reply at all.
                showResult("兑换失败，请检查网络");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String msg;
                try {
                    // Any reply that is not JSON, or that lacks a string msg, falls through to the
                    // generic failure text.
                    msg = new JSONObject(response.body().string()).getString("msg");
                } catch (Exception e) {
                    msg = "兑换失败";
                }
                showResult(msg);
            }
        });
    }

    /**
     * Called from OkHttp threads, so all view work is posted to the UI thread.
     */
    private void showResult(String msg) {
        runOnUiThread(() -> {
            exchangeBinding.exchangeLoading.getRoot().setVisibility(View.GONE);
            new UtilsToast(ExchangeActivity.this, msg).show(Toast.LENGTH_SHORT, Gravity.CENTER);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ecWeb through UtilWebPage after super.onDestroy.
        UtilWebPage.destroy(exchangeBinding.ecWeb);
    }
}
