/*
 * Shows a web page inside the app: the URL and a string-resource title come from intent extras,
 * link navigation is handed to UrlDispatcher, and a linear progress bar follows loading until it
 * reaches 100. WebView history is the state kept across the lifecycle: onSaveInstanceState writes
 * it into the bundle, onCreate restores it instead of loading the URL again, and onBackPressed
 * walks it back before closing the activity.
 */
package de.jaltavo.app.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.jaltavo.app.ui.BaseLegacyActivity;
import de.jaltavo.core.util.url.UrlDispatcher;

import app.login.legacy.GenericLoginWebViewLongClickListener;

import javax.inject.Inject;

import mx.payback.client.android.R;

/**
 * The lint suppression covers the JavaScript switch in onCreate.
 */
@SuppressLint({"SetJavaScriptEnabled"})
public class GenericLoginWebViewLegacyActivity extends BaseLegacyActivity {

    // Returned by getIntExtra when the intent carries no WEBVIEW_TITLE extra.
    public static final int DEFAULT_VALUE = 0;
    public LinearProgressIndicator progressBar;
    public MaterialToolbar toolbar;
    public WebView webView;
    public FrameLayout progressContainer;
    // Set by GenericLoginWebViewLegacyActivity_MembersInjector and only read when the WebView asks
    // whether to override a navigation.
    @Inject
    public UrlDispatcher urlDispatcher;

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's page history, and the activity closes only when
        // no earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView state goes into the same bundle that onCreate later hands to restoreState.
        webView.saveState(outState);
    }

    @Override
    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final String webviewUrl;

        final int titleResourceId;

        webView = findViewById(R.id.webview);
        // init of linearProgressBar and container layout of spinner
        progressContainer = findViewById(R.id.frame_webview_progressbar_generic);
        progressBar = findViewById(R.id.webview_progressbar_generic);
        progressBar.setVisibility(View.VISIBLE);
        // get url and title to load
        webviewUrl = getIntent().getStringExtra("WEBVIEW_URL");
        // The title must be a string resource id, because setTitle and getString below both
        // resolve it.
        titleResourceId = getIntent().getIntExtra("WEBVIEW_TITLE", DEFAULT_VALUE);
        // On recreation the saved WebView history is restored instead of loading the URL again.
        // The settings and clients below are applied on every creation.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            // A fresh start loads the URL from the WEBVIEW_URL extra.
            webView.loadUrl(webviewUrl);
        }
            final WebSettings webSettings = webView.getSettings();

            // Wide viewport with overview mode lays pages out at their declared width and zooms
            // out so the whole width fits the screen.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            // Pinch zoom is allowed while the on-screen zoom buttons stay hidden.
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            // Scripts and DOM storage let the loaded page run its own scripts and keep data in web
            // storage.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webView.setOnLongClickListener(GenericLoginWebViewLongClickListener.instance);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // If the dispatcher returns true, it has handled the URL and the WebView does
                    // not load it; if it returns false, the WebView loads the URL itself.
                    return urlDispatcher.dispatch(url, GenericLoginWebViewLegacyActivity.this);
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    progressBar.setProgress(progress);
                    // Progress runs from 0 to 100; at 100 both the bar and its container are
                    // hidden. Only onCreate makes the bar visible, so it stays hidden on later
                    // navigations.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                        progressContainer.setVisibility(View.GONE);
                    }
                }
            });
            // Long clicks must be enabled for the listener set above to receive them.
            webView.setHapticFeedbackEnabled(true);
            webView.setLongClickable(true);
        // getSupportActionBar is non-null here because setSupportActionBar ran earlier in
        // onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(titleResourceId);
        setTitle(titleResourceId);
        ((TextView) findViewById(R.id.webview_title)).setText(getString(titleResourceId));
    }
}
