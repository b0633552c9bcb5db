/*
 * Sets up the whole about screen in onCreate. It sizes the title view to the status bar, shows the
 * name and version, and makes two parts of one line of text open the agreement and the policy
 * pages. It also wires the website, update-check and account-cancel rows. The version is read once
 * from the package manager and reused by the update check.
 */
package com.jx.jzrecording.other;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.jx.jzrecording.R;
import com.jx.jzrecording.databinding.ActivityAboutUsBinding;
import com.jx.jzrecording.login.BeanUserInfo;
import com.jx.jzrecording.login.DeleteActivity;
import com.jx.jzrecording.utils.UtilsSystem;
import com.jx.jzrecording.utils.pgyupdate.UpdateChecker;

import java.lang.ref.WeakReference;

/**
 * About: app name and version, the agreement and privacy links, the official website, the update check and, for a
 * logged-in user, the account-cancel row (login.DeleteActivity).
 */
public class ActivityAboutUs extends AppCompatActivity {
    private ActivityAboutUsBinding aboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(aboutBinding.getRoot());
        UtilsSystem.setTranslucentStatus(this);
        // llCommonTitleView is given exactly the status-bar height, read after the translucent
        // status bar is set.
        ViewGroup.LayoutParams params = aboutBinding.llCommonTitleView.getLayoutParams();
        params.height = UtilsSystem.getStatusHeight(this);
        aboutBinding.llCommonTitleView.setLayoutParams(params);
        aboutBinding.tvCommonTitle.setText("关于我们");
        aboutBinding.ivCommonTitleBack.setOnClickListener(v -> finish());

        // Stays empty if the package lookup fails, so the label shows only its prefix and the
        // update check gets "".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        aboutBinding.tvMineAppName.setText(R.string.app_name);
        aboutBinding.tvMineAppVersion.setText("版本" + version);

        // The span offsets count characters: [0,6) is the first bracketed title, index 6 is the
        // joining character, and [7,13) is the second title. Changing the text means recomputing
        // both ranges.
        SpannableString agreement = new SpannableString("《用户协议》和《隐私政策》");
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(ActivityAboutUs.this, ActivityUserAgree.class));
            }
        }, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(ActivityAboutUs.this, ActivityHiddenPolicy.class));
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        aboutBinding.tvMineAgreement.setText(agreement);
        // Without LinkMovementMethod, the ClickableSpans never receive taps.
        aboutBinding.tvMineAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        aboutBinding.rlMineOfficialWebsite.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/recording"))));
        // An effectively final copy is needed because the lambda cannot capture version, which is
        // reassigned in the try block.
        String currentVersion = version;
        // The activity is passed wrapped in a WeakReference, which by itself does not keep the
        // activity from being collected.
        aboutBinding.rlCheckUpdate.setOnClickListener(v ->
                new UpdateChecker("YOUR_UPDATE_API_KEY", getApplicationContext()).check("YOUR_UPDATE_APP_KEY",
                        currentVersion, null, null, new WeakReference<>(this), false));
        // Cancelling an account needs one.
        aboutBinding.rlUserLogout.setVisibility(BeanUserInfo.isSuccessLogin() ? View.VISIBLE : View.GONE);
        // Visibility is decided once in onCreate, so a login or logout while this screen is open
        // only shows after it is created again.
        aboutBinding.rlUserLogout.setOnClickListener(v -> startActivity(new Intent(this, DeleteActivity.class)));
    }
}
