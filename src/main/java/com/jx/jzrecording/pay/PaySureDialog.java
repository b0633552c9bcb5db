package com.jx.jzrecording.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.jx.jzrecording.APPInfo;
import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.NewPaySureDialogBinding;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.utils.UtilsToast;

/**
 * The pay-sure sheet (new_pay_sure_dialog) of the pay pages: package, price, WeChat or Alipay, pay button. The page
 * opens it through the JavaScript object "JzPay": JzPay.buy(packageName, price).
 */
public class PaySureDialog {
    static final String WECHAT = "wechat";
    static final String ALIPAY = "alipay";

    private final Activity activity;
    private Dialog dialog;
    private NewPaySureDialogBinding binding;
    private String channel = WECHAT;

    public PaySureDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The pay page on urlBase + path, told the user and where the purchase comes from (payment_entry, function_type
     * of the caller's intent).
     */
    static String pageUrl(String path, Intent intent) {
        Uri.Builder builder = Uri.parse(APPInfo.AppID.urlBase + path).buildUpon();
        builder.appendQueryParameter("u_id", String.valueOf(BeanUserInfo.getInstance().getU_id()));
        for (String key : new String[]{"payment_entry", "function_type"}) {
            if (intent.getStringExtra(key) != null) {
                builder.appendQueryParameter(key, intent.getStringExtra(key));
            }
        }
        return builder.build().toString();
    }

    @JavascriptInterface
    public void buy(String packageName, String price) {
        activity.runOnUiThread(() -> show(packageName, price));
    }

    public void show(String packageName, String price) {
        if (activity.isFinishing()) {
            return;
        }
        binding = NewPaySureDialogBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity, R.style.bottom_style_dialog);
        dialog.setContentView(binding.getRoot());
        binding.tvPayPackage.setText(packageName);
        // "68.00" shows as a big "68" and a small ".00".
        int dot = price.indexOf('.');
        binding.tvBigMoney.setText(dot < 0 ? price : price.substring(0, dot));
        binding.tvSmallMoney.setText(dot < 0 ? "" : price.substring(dot));
        selectChannel(WECHAT);
        binding.tvWcView.setOnClickListener(v -> selectChannel(WECHAT));
        binding.ivWcSelect.setOnClickListener(v -> selectChannel(WECHAT));
        binding.tvAlipayView.setOnClickListener(v -> selectChannel(ALIPAY));
        binding.ivAlipaySelect.setOnClickListener(v -> selectChannel(ALIPAY));
        binding.ivCancelPay.setOnClickListener(v -> dialog.dismiss());
        binding.tvPaySureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // The billing answer picks the pay_success or pay_fail toast.
            new UtilsToast(activity, "").show(Toast.LENGTH_SHORT, Gravity.CENTER, pay(channel, packageName, price));
        });
        dialog.show();
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setAttributes(attr);
    }

    private void selectChannel(String channel) {
        this.channel = channel;
        binding.ivWcSelect.setImageResource(WECHAT.equals(channel) ? R.drawable.select : R.drawable.unselect);
        binding.ivAlipaySelect.setImageResource(ALIPAY.equals(channel) ? R.drawable.select : R.drawable.unselect);
    }

    /**
     * Stand-in for the billing service (WeChat Pay / Alipay), which can't be had here: every order answers unpaid.
     */
    static boolean pay(String channel, String packageName, String price) {
        return false;
    }
}
