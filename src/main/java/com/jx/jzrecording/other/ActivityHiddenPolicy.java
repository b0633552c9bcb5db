/*
 * Shows the privacy policy page in a WebView built in code and added to llPolicy. UtilWebPage.load
 * drives it together with the loading and no-network views, and onDestroy hands the same WebView
 * to UtilWebPage.destroy.
 */
package com.jx.jzrecording.other;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.databinding.ActivityHiddenPolicyBinding;
import com.jx.jzrecording.utils.UtilWebPage;
import com.jx.jzrecording.utils.UtilsSystem;

/**
 * The privacy policy in a WebView (the page the first-start dialog links to).
 */
public class ActivityHiddenPolicy extends AppCompatActivity {
    private ActivityHiddenPolicyBinding policyBinding;
    /**
     * Kept as a field so onDestroy can reach the view built in onCreate.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        policyBinding = ActivityHiddenPolicyBinding.inflate(getLayoutInflater());
        setContentView(policyBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = policyBinding.policyTitle.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        policyBinding.policyTitle.llCommonTitleView.setLayoutParams(params);
        policyBinding.policyTitle.tvCommonTitle.setText("隐私政策");
        policyBinding.policyTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        policyBinding.policyTitle.tvCommonRightText.setVisibility(View.GONE);
        policyBinding.policyTitle.ivCommonTitleBack.setOnClickListener(v -> finish());

        // Created with the application context, so the WebView holds no reference to this
        // activity.
        webView = new WebView(getApplicationContext());
        // Fills the container in both directions.
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        policyBinding.llPolicy.addView(webView);
        // The loading and no-network views are passed in so UtilWebPage can switch them for this
        // page.
        UtilWebPage.load(webView, policyBinding.policyLoading.getRoot(), policyBinding.policyNoNet.getRoot(),
                "https://www.app-vendor.example/recordingPrivacy");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, using the view stored in onCreate.
        UtilWebPage.destroy(webView);
    }
}
