/*
 * Sends a GET to the update endpoint with OkHttp and handles the reply on OkHttp's callback
 * thread, turning each outcome into one call to answer with a JSON object for a newer version, a
 * message, or neither. answer moves to the activity's UI thread and either opens the upgrade
 * dialog, whose confirm button hands download_url to an ACTION_VIEW intent, or shows a toast.
 * isNewer compares the reported version with the current one, so a reply equal to or older than
 * the installed version never raises the dialog.
 */
package com.jx.jzrecording.utils.pgyupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.databinding.DialogTipsUpgradeBinding;
import com.jx.jzrecording.utils.UtilsToast;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the backend's update endpoint (urlBase + "/update/check") for the latest version and shows the
 * dialog_tips_upgrade dialog when it is newer than the given one. Otherwise nothing is shown, unless the check is not
 * silent: then a toast says the version is the latest, or that the check failed.
 */
public class UpdateChecker {
    private final String apiKey;
    private final Context context;

    public UpdateChecker(String apiKey, Context context) {
        this.apiKey = apiKey;
        this.context = context;
    }

    /**
     * buildNumber and channel are not used (every caller passes null).
     */
    public void check(String appKey, String currentVersion, String buildNumber, String channel,
                      WeakReference<Activity> activityRef, boolean silent) {
        HttpUrl url = HttpUrl.get(APPInfo.AppID.urlBase + "/update/check").newBuilder()
                .addQueryParameter("api_key", apiKey)
                .addQueryParameter("app_key", appKey)
                .addQueryParameter("version", currentVersion)
                .build();
        // enqueue returns at once, and both callbacks run off the UI thread, which is why answer
        // posts its work with runOnUiThread.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                answer(activityRef, silent ? null : "检查更新失败，请检查网络", null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    // code is a field of the JSON body, not the HTTP status; a body without it, or
                    // one that is not JSON, throws and lands in the catch below.
                    if (object.getInt("code") != 200) {
                        answer(activityRef, silent ? null : object.optString("msg", "检查更新失败"), null);
                        return;
                    }
                    JSONObject result = object.getJSONObject("result");
                    // A newer version shows the dialog even in a silent check.
                    if (isNewer(result.getString("version"), currentVersion)) {
                        answer(activityRef, null, result);
                    } else {
                        answer(activityRef, silent ? null : "当前已是最新版本", null);
                    }
                } catch (Exception e) {
                    // Also catches the NumberFormatException that isNewer throws when a version
                    // part has too many digits for an int.
                    answer(activityRef, silent ? null : "检查更新失败", null);
                }
            }
        });
    }

    /** On the activity's thread: a toast for msg, the upgrade dialog for update; nothing for two nulls. */
    private void answer(WeakReference<Activity> activityRef, String msg, JSONObject update) {
        Activity activity = activityRef.get();
        // The weak reference lets the activity be collected while the request runs; a collected or
        // finishing activity gets neither toast nor dialog.
        if (activity == null || activity.isFinishing() || (msg == null && update == null)) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (update != null) {
                showDialog(activity, update);
            } else {
                new UtilsToast(context, msg).show(Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        });
    }

    private void showDialog(Activity activity, JSONObject update) {
        DialogTipsUpgradeBinding binding = DialogTipsUpgradeBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.updateHeadText.setText("发现新版本");
        binding.tvUpgradeAppVersion.setText("V" + update.optString("version"));
        binding.tvUpgradeContent.setText(update.optString("content"));
        binding.closeUpdate.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpgradeCertain.setOnClickListener(v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.optString("download_url"))));
        });
        dialog.show();
        // The window's own background is made transparent, so only the inflated layout's drawing
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Compares dotted versions number by number, e.g. "2.0.10" is newer than "2.0.9"; a missing part counts as 0. */
    static boolean isNewer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current.split("\\.");
        // Runs to the length of the longer array; e.g. "1.2" against "1.2.1" compares 0 with 1 at
        // the third place and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions are not newer.
        return false;
    }

    private static int number(String part) {
        // Non-digits inside a part are dropped, so "3-beta" counts as 3 and "rc" as 0.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
