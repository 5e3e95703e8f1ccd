/*
 * Shows a single web page under a header bar, and can appear over the lock screen and turn the
 * screen on. Callers go through start, which drops empty URLs and passes the URL and title as the
 * "key_url" and "key_title" extras. initView reads those extras back, sets the title, configures
 * the WebView (JavaScript, DOM storage and database on, zoom off, mixed content in compatibility
 * mode) and loads the page. The header's left icon closes the screen.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * A null or empty url returns without starting anything. The title is not checked and may
     * reach the header as null.
     */
    public static void start(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // NEW_TASK lets a non-activity Context, such as an application or service context, start
        // this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        intent.putExtra("key_title", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // From API 27 the activity methods are used. Older releases fall back to window flags,
        // which also ask to dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        NetworkState.setStatusBarColor(this, 0, 0);
        NetworkState.setStatusBarLightMode(this);
        NetworkState.setupHeader(this, mHeaderView);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });

        // The title comes from the extra that start stored; it is null if the activity was
        // launched without it.
        mHeaderView.setTitle(getIntent().getStringExtra("key_title"));

        WebSettings settings = mWebView.getSettings();
        // This activity object is registered with page scripts under the name "javatojs" before
        // JavaScript is switched on below.
        mWebView.addJavascriptInterface(this, "javatojs");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 1024 * 1024 gives 1,048,576 bytes, that is 1 MiB.
        settings.setAppCacheMaxSize(1024 * 1024);
        // Mode 0 is Context.MODE_PRIVATE. getDir creates the "cache" directory in the app's data
        // area if it does not exist yet.
        settings.setDatabasePath(getDir("cache", 0).getPath());
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setSavePassword(false);
        // Mixed-content modes exist only from API 21, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Returning false for every URL keeps all navigation inside this WebView rather than
        // handing links to another app.
        mWebView.setWebViewClient(new UrlLoadingClient());
        String url = getIntent().getStringExtra("key_url");
        // An empty extra leaves the page blank. start already rejects empty URLs, so this only
        // matters for launches made some other way.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    class UrlLoadingClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    }
}
