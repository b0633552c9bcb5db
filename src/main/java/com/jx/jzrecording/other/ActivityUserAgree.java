/*
 * Shows the user agreement page in a WebView built in code and placed in llAgree. UtilWebPage.load
 * switches the loading and no-network views for it, and onDestroy passes the same view to
 * UtilWebPage.destroy.
 */
package com.jx.jzrecording.other;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.databinding.ActivityUserAgreeBinding;
import com.jx.jzrecording.utils.UtilWebPage;
import com.jx.jzrecording.utils.UtilsSystem;

/**
 * The user agreement in a WebView (the page the first-start dialog links to).
 */
public class ActivityUserAgree extends AppCompatActivity {
    private ActivityUserAgreeBinding agreeBinding;
    /**
     * Stored so that onDestroy destroys the same WebView that onCreate added.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agreeBinding = ActivityUserAgreeBinding.inflate(getLayoutInflater());
        setContentView(agreeBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        ViewGroup.LayoutParams params = agreeBinding.agreeTitle.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        agreeBinding.agreeTitle.llCommonTitleView.setLayoutParams(params);
        agreeBinding.agreeTitle.tvCommonTitle.setText("用户协议");
        agreeBinding.agreeTitle.ivCommonTitleIcon.setVisibility(View.GONE);
        agreeBinding.agreeTitle.tvCommonRightText.setVisibility(View.GONE);
        agreeBinding.agreeTitle.ivCommonTitleBack.setOnClickListener(v -> finish());

        // Built on the application context rather than this activity, so the view does not
        // reference the activity.
        webView = new WebView(getApplicationContext());
        // Stretches to fill llAgree in width and height.
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        agreeBinding.llAgree.addView(webView);
        UtilWebPage.load(webView, agreeBinding.agreeLoading.getRoot(), agreeBinding.agreeNoNet.getRoot(),
                "https://www.app-vendor.example/recordingAgreement");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, releasing the view through the shared helper.
        UtilWebPage.destroy(webView);
    }
}
