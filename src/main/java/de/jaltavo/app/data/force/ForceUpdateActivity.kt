/*
 * Shows an update dialog built from a ForceUpdateAndroid passed as an intent extra, and finishes
 * as soon as that dialog is dismissed. onCreate tracks a page view, then loads the loyalty program
 * off the main thread only to get a default locale, and on the main thread builds the dialog from
 * the localized headline, message and first button. When the force flag is set, the dialog cannot
 * be cancelled and back presses are ignored; otherwise a cancel button and back navigation close
 * it. The companion starter puts the extra under a private key, and onDestroy clears the pending
 * locale load.
 */
package de.jaltavo.app.data.force

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.ConfigurationCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.AndroidInjection

import de.jaltavo.core.api.data.ForceUpdateAndroid
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.util.url.UrlDispatcher

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import mx.payback.client.android.R

class ForceUpdateActivity : AppCompatActivity() {

    /**
     * Assigned only after the dialog is shown in the locale callback; null before that.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var trackerDelegate: TrackerDelegate

    @Inject
    lateinit var urlDispatcher: UrlDispatcher

    @Inject
    lateinit var getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor

    private val disposables = CompositeDisposable()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready for the rest of
        // onCreate.
        AndroidInjection.inject(this)
        // Locks to portrait on every API level except 26, where the orientation is left
        // unspecified.
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)

        // Throws IllegalStateException when the extra is missing, so the activity should be
        // started through startForceUpdateActivity.
        val data: ForceUpdateAndroid = checkNotNull(intent.getParcelableExtra(FORCE_UPDATE_DATA))

        if (dialog?.isShowing != true) {
            PageTrackingRequestBuilder(R.string.adb_welcome_force_update, trackerDelegate).track()
        }

        if (dialog?.isShowing == true) dialog?.dismiss()
        // onErrorReturnItem sits after map, so a failed load or a failing map both fall back to
        // the device default locale and the dialog is still shown.
        val single = getLoyaltyProgramInteractor.loadLoyaltyProgram()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.defaultLocale }
            .onErrorReturnItem(Locale.getDefault())
        // Tracked so onDestroy can dispose it; if the activity is destroyed before the load
        // finishes, no dialog appears.
        disposables.addAll(
            single
                .subscribeBy(
                    onSuccess = { defaultLocale ->
                        val dialogData = data.dialog
                        val builder = MaterialAlertDialogBuilder(this)
                            .setTitle(localize(dialogData.headline, defaultLocale))
                            .setMessage(localize(dialogData.message, defaultLocale))
                            .setPositiveButton(
                                localize(
                                    dialogData.buttons[0].text,
                                    defaultLocale
                                ),
                                null
                            )
                        if (data.force) {
                            // A forced dialog has no cancel button and cannot be dismissed by back
                            // or an outside touch.
                            builder.setCancelable(false)
                        } else {
                            // Cancelling dismisses the dialog, and the dismiss listener also calls
                            // finish.
                            builder.setNegativeButton(R.string.general_cancel_force_update) { _, _ -> finish() }
                        }
                        val dialog = builder.create()
                        dialog.setOnDismissListener { finish() }
                        dialog.setOnShowListener {
                            // The listener is attached to the shown button instead of passed to
                            // setPositiveButton, because a button handler set there auto-dismisses
                            // the dialog; this keeps a forced dialog open after the click.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                                // Only buttons[0] is used, so the buttons list needs at least one
                                // entry.
                                urlDispatcher.dispatch(dialogData.buttons[0].target, this)
                                // Dismissing fires the dismiss listener, which finishes the
                                // activity.
                                if (!data.force) dialog.dismiss()
                            }
                        }
                        dialog.show()
                        this.dialog = dialog
                    })
        )
    }

    @Suppress("DEPRECATION")
    override fun onPause() {
        super.onPause()
        // Suppresses the exit transition, matching FLAG_ACTIVITY_NO_ANIMATION used at start.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onBackPressed() {
        val data: ForceUpdateAndroid? = intent.getParcelableExtra(FORCE_UPDATE_DATA)
        // Back only closes a non-forced dialog; with force set, or with the extra missing, the
        // press is swallowed.
        if (data != null && !data.force) {
            super.onBackPressed()
        }
    }

    // Prefers the device locale that best matches the map's language tags, else the given default locale
    fun localize(map: Map<String, String>, defaultLocale: Locale): String? {
        val locales = ConfigurationCompat.getLocales(application.resources.configuration)
        // getFirstMatch returns a locale from the device list, not a map key, so its full tag must
        // be present in the map.
        val locale = locales.getFirstMatch(map.keys.toTypedArray())
        // Example: keys {"de","en"} and device locale de-DE give the tag "de-DE", which is not a
        // key, so the default locale is used instead.
        if (locale != null && !map[locale.toLanguageTag()].isNullOrEmpty()) {
            return map[locale.toLanguageTag()]
        }
        // Returns null when the default locale's tag is also missing from the map.
        return map[defaultLocale.toLanguageTag()]
    }

    companion object {
        private const val FORCE_UPDATE_DATA = "FORCE_UPDATE_DATA"

        fun startForceUpdateActivity(context: Context, forceUpdateData: ForceUpdateAndroid) {
            val intent = Intent(context, ForceUpdateActivity::class.java)
            // NEW_TASK is needed because ForceUpdateManager calls this with the Application
            // context, which is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.putExtra(FORCE_UPDATE_DATA, forceUpdateData)
            context.startActivity(intent)
        }
    }
}
