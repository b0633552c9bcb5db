/*
 * Loads the time-package page into durationWeb and exposes a PaySureDialog to the page's script as
 * JzPay. The address is built by PaySureDialog.pageUrl from the "/pay/duration" path and this
 * activity's intent, and the WebView is released in onDestroy.
 */
package com.jx.jzrecording.pay;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.databinding.ActivityPayDurationBinding;
import com.jx.jzrecording.utils.UtilWebPage;
import com.jx.jzrecording.utils.UtilsSystem;

/**
 * Buy to-text time: the package page of urlBase + "/pay/duration" in a WebView; its buy button opens the pay-sure
 * sheet.
 */
public class ActivityPayDuration extends AppCompatActivity {
    private ActivityPayDurationBinding durationBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        durationBinding = ActivityPayDurationBinding.inflate(getLayoutInflater());
        setContentView(durationBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        // The title views live in the included durationTitle layout, so they are reached through
        // it.
        ViewGroup.LayoutParams params = durationBinding.durationTitle.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        durationBinding.durationTitle.llCommonTitleView.setLayoutParams(params);
        durationBinding.durationTitle.tvCommonTitle.setText("购买时长");
        durationBinding.durationTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        durationBinding.durationTitle.tvCommonRightText.setVisibility(View.GONE);
        durationBinding.durationTitle.ivCommonTitleBack.setOnClickListener(v -> finish());

        // Injected before the first load, because an object added to a WebView only appears to
        // script after the page is loaded again.
        durationBinding.durationWeb.addJavascriptInterface(new PaySureDialog(this), "JzPay");
        UtilWebPage.load(durationBinding.durationWeb, durationBinding.durationLoading.getRoot(),
                durationBinding.durationNoNet.getRoot(), PaySureDialog.pageUrl("/pay/duration", getIntent()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys durationWeb through the same helper that loaded it.
        UtilWebPage.destroy(durationBinding.durationWeb);
    }
}
