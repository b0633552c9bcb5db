/*
 * Loads a URL into a WebView and toggles two caller-owned views around it. load sets up the
 * settings and a WebViewClient that shows the loading view while a page is under way and swaps in
 * the no-network view on connection errors. destroy tears the WebView down when the screen ends.
 */
package com.jx.jzrecording.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a page into a screen's WebView: the loading view shows while a page loads, the no-network view when there is
 * no connection or the host can't be reached.
 */
public class UtilWebPage {

    private UtilWebPage() {
    }

    /**
     * Any earlier WebViewClient on this WebView is replaced; the loading and noNet views are
     * captured by the client and changed from its callbacks.
     */
    public static void load(WebView webView, View loading, View noNet, String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps followed links inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only lookup, connect and timeout errors switch to the no-network view; other
                // error codes leave the views as they are.
                if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    // Blanking the page keeps the WebView's own error page from showing behind the
                    // no-network view.
                    view.loadUrl("about:blank");
                    loading.setVisibility(View.GONE);
                    noNet.setVisibility(View.VISIBLE);
                }
            }
        });
        loading.setVisibility(View.GONE);
        // With no connection the URL is never requested and only noNet shows; a later load call is
        // needed to try again.
        if (UtilsSystem.isNetWorkConn(webView.getContext())) {
            noNet.setVisibility(View.GONE);
            webView.loadUrl(url);
        } else {
            noNet.setVisibility(View.VISIBLE);
        }
    }

    /** Empties the page and destroys the WebView; call from onDestroy. */
    public static void destroy(WebView webView) {
        // Empty content is loaded and the history cleared before the view is detached and
        // destroyed.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
