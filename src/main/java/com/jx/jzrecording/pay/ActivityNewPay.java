/*
 * Loads the VIP package page into the layout's WebView and exposes a PaySureDialog to its script
 * as JzPay. The address comes from PaySureDialog.pageUrl, built from this activity's intent.
 */
package com.jx.jzrecording.pay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.databinding.ActivityNewPayBinding;
import com.jx.jzrecording.utils.UtilWebPage;
import com.jx.jzrecording.utils.UtilsSystem;

/**
 * Buy VIP: the package page of urlBase + "/pay/vip" in a WebView; its buy button opens the pay-sure sheet.
 */
public class ActivityNewPay extends AppCompatActivity {
    private ActivityNewPayBinding payBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payBinding = ActivityNewPayBinding.inflate(getLayoutInflater());
        setContentView(payBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = payBinding.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        payBinding.llCommonTitleView.setLayoutParams(params);
        payBinding.tvCommonTitle.setText("开通会员");
        payBinding.ivCommonTitleIcon.setVisibility(View.GONE);
        payBinding.tvCommonRightText.setVisibility(View.GONE);
        payBinding.ivCommonTitleBack.setOnClickListener(v -> finish());

        // Added before load, since a newly injected JavaScript object only becomes visible to the
        // page on its next load.
        payBinding.payWeb.addJavascriptInterface(new PaySureDialog(this), "JzPay");
        // The intent is passed on so that pageUrl can build the address from it.
        UtilWebPage.load(payBinding.payWeb, payBinding.payLoading.getRoot(), payBinding.payNoNet.getRoot(),
                PaySureDialog.pageUrl("/pay/vip", getIntent()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the layout's WebView through UtilWebPage once the activity is destroyed.
        UtilWebPage.destroy(payBinding.payWeb);
    }
}
