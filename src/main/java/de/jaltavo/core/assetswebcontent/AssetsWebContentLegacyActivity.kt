/*
 * Shows a localized HTML asset in a WebView under a toolbar titled from an AssetsWebContentConfig.
 * createIntent packs the config and a language flag as extras, and onCreate reads them back. On a
 * fresh start, onCreate sets up the WebView and asks the interactor for a localized URL on an io
 * thread, then loads it on the main thread. On recreation, onCreate instead restores the WebView
 * state that onSaveInstanceState wrote. Back first walks the WebView history, and each resume
 * sends page tracking unless the tracking id is 0.
 */
package de.jaltavo.core.assetswebcontent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import dagger.android.AndroidInjection
import de.jaltavo.core.interactor.GetLocalizedAssetInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mx.payback.client.android.R

class AssetsWebContentLegacyActivity : AppCompatActivity() {

  /**
   * Set by AndroidInjection.inject in onCreate, so it must not be read before that call.
   */
  @Inject
  lateinit var trackerDelegate: TrackerDelegate
  @Inject
  lateinit var getLocalizedAssetInteractor: GetLocalizedAssetInteractor

  private lateinit var webView: WebView
  private lateinit var assetsWebContentConfig: AssetsWebContentConfig
  private var forceUserLanguageAsDefaultCountryCode = false
  /**
   * Holds the asset lookup subscription so onDestroy can cancel it.
   */
  private val disposables = CompositeDisposable()

  override fun onBackPressed() {
    if (webView.canGoBack()) {
      webView.goBack()
    } else {
      super.onBackPressed()
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the injected fields are filled before anything else in the
    // lifecycle uses them.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.assets_web_content_legacy_activity)

    // Throws IllegalStateException when the extra is absent, so the activity has to be started
    // with an intent from createIntent.
    assetsWebContentConfig = checkNotNull(intent.getParcelableExtra<AssetsWebContentConfig>(EXTRA_WEBVIEW_TARGET))
    forceUserLanguageAsDefaultCountryCode = intent.getBooleanExtra(EXTRA_WEBVIEW_FORCE_USER_LANGUAGE_AS_DEFAULT_COUNTRY_CODE, false)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    // Fails fast with IllegalStateException if the layout's toolbar did not become an action bar.
    supportActionBar?.setDisplayHomeAsUpEnabled(true) ?: error("Required value was null.")

    setTitle(assetsWebContentConfig.titleResource)

    webView = findViewById<WebView>(R.id.webview)!!
    // With a saved bundle, only the saved WebView state is restored; the settings block and the
    // asset lookup below run only on a fresh start.
    if(savedInstanceState!=null){
        webView.restoreState(savedInstanceState)
    }else {
        webView.isHapticFeedbackEnabled = false
        webView.isLongClickable = false
        // Returning true consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView.setOnLongClickListener { true }
        val webSettings = webView.settings
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = assetsWebContentConfig.enableJavascript


        // The lookup runs on Schedulers.io and its result is delivered on the main thread, where
        // the WebView is touched. A non-Success result loads nothing and leaves the page empty.
        // Errors go to RxJava's missing-error handler.
        disposables.add(getLocalizedAssetInteractor.execute(assetsWebContentConfig.htmlResourcePath, forceUserLanguageAsDefaultCountryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    // Only successful results are loaded
                    if (result is GetLocalizedAssetInteractor.Result.Success) {
                        webView.loadUrl(result.url)
                    }
                }, Functions.ON_ERROR_MISSING)
        )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing disposes a lookup that is still running, so its callback cannot load into the
    // WebView of a destroyed activity.
    disposables.clear()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Writes the WebView's back/forward history into the bundle that onCreate later passes to
    // restoreState.
    webView.saveState(outState)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // Finishes the activity, playing its exit transition where the platform supports it,
        // instead of navigating to a parent screen.
        ActivityCompat.finishAfterTransition(this)
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  override fun onResume() {
    super.onResume()
    val omnitureId = assetsWebContentConfig.omnitureId
    // Runs on every resume, so returning to this screen sends another tracking request.
    if (omnitureId != 0) {
      PageTrackingRequestBuilder(omnitureId, trackerDelegate)
              .send()
    }

  }

  companion object {
    private const val EXTRA_WEBVIEW_TARGET = "WEBVIEW_TARGET"
    private const val EXTRA_WEBVIEW_FORCE_USER_LANGUAGE_AS_DEFAULT_COUNTRY_CODE = "WEBVIEW_FORCE_USER_LANGUAGE_AS_DEFAULT_COUNTRY_CODE"
    /**
     * The language flag defaults to false and is passed unchanged to the interactor's execute
     * call.
     */
    fun createIntent(ctx: Context, config: AssetsWebContentConfig, forceUserLanguageAsDefaultCountryCode: Boolean = false): Intent {
      return Intent(ctx, AssetsWebContentLegacyActivity::class.java)
              .putExtra(EXTRA_WEBVIEW_TARGET, config)
              .putExtra(EXTRA_WEBVIEW_FORCE_USER_LANGUAGE_AS_DEFAULT_COUNTRY_CODE, forceUserLanguageAsDefaultCountryCode)
    }
  }
}
