/*
 * Hosts an in-app web browser screen: it reads a parcelable config from the launching intent, sets
 * up a WebView, and lets a view model drive navigation through LiveData events that the activity
 * turns into WebView calls. Each URL, whether pushed by the view model or clicked inside the page,
 * is first offered to the injected URL interceptor, which may start another activity with a fixed
 * request code. A successful result for that code closes the browser. Page start, progress and
 * title callbacks keep the address bar in sync, and WebView errors are only logged.
 */
package de.jaltavo.app.inappbrowser.ui

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.jaltavo.app.inappbrowser.InAppBrowserConfig
import de.jaltavo.app.inappbrowser.databinding.InappbrowserActivityBinding
import de.jaltavo.app.inappbrowser.di.InAppBrowserComponent
import de.jaltavo.app.inappbrowser.interceptor.InAppBrowserUrlInterceptor
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import mx.payback.client.android.R
import timber.log.Timber

class InAppBrowserActivity : BaseActivity() {

    private val viewModel: InAppBrowserViewModel by viewModels { viewModelFactory }
    /**
     * The layout is inflated by setContentView on the first access to this property, which in
     * onCreate is the view model assignment after the observers are registered.
     */
    private val binding: InappbrowserActivityBinding by lazy { DataBindingUtil.setContentView<InappbrowserActivityBinding>(this, R.layout.inappbrowser_activity) }
    /**
     * Fails fast when the intent lacks the config extra; createIntent is the matching way to put
     * it there.
     */
    private val config: InAppBrowserIntentConfig by lazy { intent.getParcelableExtra<InAppBrowserIntentConfig>(PARAM_CONFIG) ?: throw IllegalStateException("No Config param provided") }
    @Inject lateinit var inAppBrowserConfig: InAppBrowserConfig
    @Inject lateinit var inAppBrowserUrlInterceptor: InAppBrowserUrlInterceptor
    @Inject lateinit var snackbarHelper: SnackbarHelper
    @Inject lateinit var getConnectivityInteractor: GetConnectivityInteractor

    override fun onCreate(savedInstanceState: Bundle?) {
        with(window) {
            // Clears only the light-status-bar bit and keeps the other flags, so the status bar
            // icons draw light on the primary surface colour set next.
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            statusBarColor = MediaSessionCompat.resolveColorAttr(this@InAppBrowserActivity, R.attr.colorPrimarySurface)
        }

        (Injector.injectorMap.getValue(InAppBrowserComponent::class.java) as InAppBrowserComponent).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.showEvent.observe(this, Observer { binding.webView.reload() })
        // Hiding steps back through the WebView history first and only closes the screen once
        // there is nothing left to go back to.
        viewModel.hideEvent.observe(this, Observer { if (binding.webView.canGoBack()) binding.webView.goBack() else finish() })
        viewModel.retryEvent.observe(this, Observer { binding.webView.goForward() })
        viewModel.userAgentEvent.observe(this, Observer { binding.webView.settings.userAgentString = checkNotNull(it) })
        viewModel.urlEnabled.observe(this, Observer { url ->
            url?.run {
                // The interceptor gets the chance to handle the URL first; the page loads on
                // DoNotIntercept, and an Intercept result carrying a url loads that url instead.
                // The request code lets onActivityResult close this screen when
                // the launched activity succeeds.
                val result = inAppBrowserUrlInterceptor.intercept(this@InAppBrowserActivity, config.copy(uri = Uri.parse(url)), ACTIVITY_FOR_RESULT_REQUEST_CODE)
                if (result is InAppBrowserUrlInterceptor.Result.DoNotIntercept) {
                    binding.webView.loadUrl(url)
                } else if (result is InAppBrowserUrlInterceptor.Result.Intercept) {
                    result.url?.let { binding.webView.loadUrl(it) }
                }
            }
        })
        // A disabled URL is handed to whatever app handles ACTION_VIEW, and this screen closes
        // right after.
        viewModel.urlDisabled.observe(this, Observer {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            finish()
        })

        // On recreation the fragment manager restores the helper fragment itself, so adding it
        // again would create a duplicate under the same tag.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                commit()
            }
        }

        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }

        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)

            // When the config marks the URI as cacheable, normal loads skip the cache but still
            // use the app cache directory.
            if (config.isCacheUri) {
                setAppCacheEnabled(true)
                setAppCachePath(applicationContext.cacheDir.absolutePath)
                setAllowFileAccess(true)
                cacheMode = WebSettings.LOAD_NO_CACHE

                // Fall back to the cached content while offline
                if (getConnectivityInteractor().blockingGet() == ConnectivityChecker.State.Offline) {
                    cacheMode = WebSettings.LOAD_CACHE_ONLY
                }
            }
        }

        // Remote debugging of WebView contents follows the injected config flag; the setting is
        // static and applies to all WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(inAppBrowserConfig.isWebViewDebuggingContents)

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                logError("ReceivedError: errorCode=%s description=%s failingUrl=%s".format(errorCode, description, failingUrl))
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                logError("ReceivedError: request=%s error=%s(%s)".format(request.url, error.description, error.errorCode))
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url: Uri = request.url
                return shouldInterceptUrl(view, url)
            }

            // Before Android N only this string overload is called, so it routes through the same
            // interceptor check; from N on the request overload handles it and this one just
            // defers to the default.
            override fun shouldOverrideUrlLoading(view: WebView, urlString: String): Boolean {
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    val uri = Uri.parse(urlString)
                    shouldInterceptUrl(view, uri)
                } else {
                    super.shouldOverrideUrlLoading(view, urlString)
                }
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                logError("ReceivedHttpError: request=%s error=%s(%s)".format(request.url, errorResponse.reasonPhrase, errorResponse.statusCode))
            }

            // The default implementation cancels the load, so a page with a certificate error is
            // not shown; here the error is also logged.
            override fun onReceivedSslError(view: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
                super.onReceivedSslError(view, sslErrorHandler, sslError)
                logError("ReceivedSslError: sslErrorHandler=%s sslError=%s".format(sslErrorHandler, sslError))
            }

            // Returning true stops the WebView from loading the original URL. An Intercept result
            // may still load a replacement URL into the view, while any other result returns false
            // and the WebView loads the page itself.
            fun shouldInterceptUrl(view: WebView, url: Uri): Boolean {
                val result = inAppBrowserUrlInterceptor.intercept(this@InAppBrowserActivity, config.copy(uri = url), ACTIVITY_FOR_RESULT_REQUEST_CODE)
                val isIntercept = result is InAppBrowserUrlInterceptor.Result.Intercept
                if (isIntercept) {
                    (result as InAppBrowserUrlInterceptor.Result.Intercept).url?.let { view.loadUrl(it) }
                }
                return isIntercept
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // A null title clears the previous page title while the new address is shown.
                binding.webAddress.updateTitleAndAddress(null, url)

                // Each new page load hides the error state left by an earlier failure.
                viewModel.observable.isShowError = false
                viewModel.trackOrderConfirmationPageReached(
                    url = url,
                    originalUrl = view.originalUrl)
            }

        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // Only progress above 90 updates the bar: 91 or 100 trigger it, 90 does not. A
                // header from the config always wins over the page title.
                if (newProgress > 90) {
                    if (config.header == null) {
                        binding.webAddress.updateTitleAndAddress(view.title, checkNotNull(view.url))
                    } else {
                        binding.webAddress.updateTitleAndAddress(config.header, checkNotNull(view.url))
                    }
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)

                if (config.header == null) {
                    binding.webAddress.updateTitleAndAddress(view.title, checkNotNull(view.url))
                } else {
                    binding.webAddress.updateTitleAndAddress(config.header, checkNotNull(view.url))
                }
            }
        }

        // Called last, once the observers, menu bar and WebView clients are in place.
        viewModel.onInitialized(config)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPage(config.trackingTextId)
    }

    /**
     * Super is not called, so back does not close the screen by itself; the view model decides
     * what happens.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code passed to the interceptor counts, and only RESULT_OK closes the
        // browser; a cancelled result leaves it open.
        if (requestCode == ACTIVITY_FOR_RESULT_REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.inappbrowser_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.inappbrowser_copy_card_number -> viewModel.onCopyCardNumberClicked()
            R.id.inappbrowser_refresh -> viewModel.onRefreshClicked()
            R.id.inappbrowser_back -> viewModel.onBackClicked()
            R.id.inappbrowser_forward -> viewModel.onForwardClicked()
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(menuItem)
        }
        // Every item matched above counts as handled; unknown items fall through to the
        // superclass.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The copy-card-number entry shows only after the view model is initialized, and back and
        // forward are enabled to match the WebView history each time the menu is prepared.
        menu.findItem(R.id.inappbrowser_copy_card_number).isVisible = viewModel.initialized
        menu.findItem(R.id.inappbrowser_back).isEnabled = binding.webView.canGoBack()
        menu.findItem(R.id.inappbrowser_forward).isEnabled = binding.webView.canGoForward()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * All WebView errors go to Timber at debug level with a common prefix.
     */
    private fun logError(message: String) = Timber.d("InAppBrowser error received: %s", message)

    companion object {
        private const val PARAM_CONFIG = "PARAM_CONFIG"
        // Shared by both interceptor call sites and checked in onActivityResult, so the three must
        // stay in step.
        private const val ACTIVITY_FOR_RESULT_REQUEST_CODE = 9651

        // The config is stored under PARAM_CONFIG, the key the lazy config property reads back.
        fun createIntent(context: Context, config: InAppBrowserIntentConfig): Intent =
            Intent(context, InAppBrowserActivity::class.java).putExtra(PARAM_CONFIG, config)
    }

}
