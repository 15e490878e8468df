/*
 * Shows an info page that leads the user into a login flow and reports that flow's outcome to its
 * caller. The mode is chosen from appDataRecoverManager.isNewLoginRequired(): LOGIN when the flag
 * is set, RELOGIN otherwise. The same flag also picks the tracking view id. The button starts
 * CoreLoginLegacyActivity for a result. When that result comes back, the flag is cleared, the
 * result code is passed on and the page finishes.
 */
package de.jaltavo.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.android.material.appbar.MaterialToolbar

import dagger.android.AndroidInjection

import de.jaltavo.app.ui.BaseLegacyActivity
import de.jaltavo.core.relogin.LoginMode
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.omniture.TrackingContext
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.util.AppDataRecoverManager

import javax.inject.Inject

import mx.payback.client.android.R

class ReLoginInfoPageLegacyActivity : BaseLegacyActivity(), TrackingContext {

  @Inject
  lateinit var appDataRecoverManager: AppDataRecoverManager

  @Inject
  lateinit var trackerDelegate: TrackerDelegate

  override fun getOmnitureViewId(): Int {
    // The flag is read again on every call, so the tracked page name follows the stored flag at
    // the time onResume runs.
    return if (appDataRecoverManager.isNewLoginRequired()) {
      R.string.adb_re_authenticate_info_page_data_lost
    } else {
      R.string.adb_re_authenticate_info_page
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    // Injection fills the lateinit fields before super.onCreate, so they are ready before anything
    // below reads them.
    AndroidInjection.inject(this)

    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_relogin_info_page)

    val isNewLoginFlow = appDataRecoverManager.isNewLoginRequired()
    // The mode is fixed once per creation, and the click listener below keeps using this captured
    // value.
    val action = if (isNewLoginFlow) LoginMode.LOGIN else LoginMode.RELOGIN

    // The toolbar is looked up nullably, so the support action bar and the title are set only when
    // the layout contains it.
    findViewById<MaterialToolbar>(R.id.toolbar)?.let {
      setSupportActionBar(it)

      setTitle(R.string.re_authenticate_token_exp_help_title)
    }

    findViewById<View>(R.id.btn_info_page).setOnClickListener {
      startActivityForResult(
        CoreLoginLegacyActivity.createIntent(this, action),
        REQUEST_CODE_RE_AUTHENTICATE_LOGIN,
      )
    }
  }

  override fun onResume() {
    super.onResume()
    PageTrackingRequestBuilder(getOmnitureViewId(), trackerDelegate)
      .send()
  }

  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      REQUEST_CODE_RE_AUTHENTICATE_LOGIN -> {
        // The flag is stored as gson's JSON for false. This happens for every result code,
        // including a cancelled login.
        appDataRecoverManager.sharedPrefManager.putString(
          "NEW_LOGIN_REQUIRED_FLAG",
          appDataRecoverManager.sharedPrefManager.gson.toJson(false),
          false
        )
        // The login screen's result code is forwarded unchanged to whoever started this page.
        setResult(resultCode)
        finish()
      }
    }
  }

  override fun onBackPressed() {
    // result code reported to the caller when the screen is left via back
    setResult(6541)
    // setResult runs first so the code is already set when the dispatcher's default handling
    // finishes the activity.
    onBackPressedDispatcher.onBackPressed()
  }

  companion object {
    /**
     * Results carrying any other request code fall through the when without effect.
     */
    private const val REQUEST_CODE_RE_AUTHENTICATE_LOGIN = 1002

    /**
     * The intent carries no extras, and the login mode is decided inside onCreate from the stored
     * flag.
     */
    fun createPayFlowIntent(context: Context): Intent =
      Intent(context, ReLoginInfoPageLegacyActivity::class.java)
  }
}
