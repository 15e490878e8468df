/*
 * Sends page and action bundles to Firebase Analytics as events named after the page or action.
 * initialize sets the user id from UserManager. Event names and bundle keys go through the same
 * regex rewrite before logging. Lifecycle and enable calls do nothing.
 */
package de.jaltavo.core.tracking.firebase

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.user.UserManager

class FirebaseAnalyticsTracker(
	private val application: Application,
	private val userManager: UserManager
) : Tracker {
	
	companion object {
		private val tag = FirebaseAnalyticsTracker::class.java.simpleName
	}
	
	private val analytics = FirebaseAnalytics.getInstance(application)
	
	override val tag: String
		get() = Companion.tag
	
	override fun initialize(application: Application) {
		analytics.setUserId(userManager.getOrCreateUuid())
	}
	
	override fun setTrackingEnabled(enabled: Boolean) {
		// no op for firebase
	}
	
	override fun onActivityPaused(activity: Activity) {
		// no op for firebase
	}
	
	override fun onActivityResumed(activity: Activity) {
		// no op for firebase
	}
	
	override fun trackPage(data: Bundle) {
		// Bundles carrying neither page key are dropped without logging.
		if (data.containsKey("_page_name_id") || data.containsKey("_page_name_string")) {
			val res = application.resources
			
			// A resource id wins over a literal string when both keys are present.
			val pageName = when {
				data.containsKey("_page_name_id") ->
					res.getString(data.getInt("_page_name_id"))
				data.containsKey("_page_name_string") ->
					data.getString("_page_name_string")
				else ->
					throw IllegalArgumentException("Tracking bundle must contain a KEY_PAGE_NAME_ID or KEY_PAGE_NAME_STRING parameter.")
			}
			
			sanitizeName(pageName)?.let {
				analytics.logEvent(it,
					sanitizeBundle(data)
				)
			}
		}
	}
	
	override fun trackAction(data: Bundle) {
		if (data.containsKey("_action_id")) {
			val res = application.resources
			
			require(data.containsKey("_action_id")) { "Tracking bundle must contain a KEY_ACTION_ID" }
			// Every occurrence of error is renamed, so action text login error becomes login_error
			// and then login_pb_error.
			val actionName = sanitizeName(res.getString(data.getInt("_action_id")))?.replace("error", "pb_error")
			actionName?.let {
				analytics.logEvent(it,
					sanitizeBundle(data)
				)
			}
		}
	}
	
	
	/**
	 * Replaces a leading non-letter with x, then each non-word character with an underscore. For
	 * example, 1st page becomes xst page and then xst_page. A null name stays null.
	 */
	private fun sanitizeName(name: String?): String? {
		val exNumregex = "^[^a-zA-Z]".toRegex()
		val exbrackets = "\\W".toRegex()
		
		return name?.replace(exNumregex, "x")?.replace(exbrackets, "_")
	}
	
	/**
	 * Copies only String, Int, Long, Float, Boolean, Char, CharArray and Bundle values; other
	 * types and blank strings are dropped. Keys get the same rewrite as names, so _page_name_id
	 * arrives as xpage_name_id. String values only have their non-word characters replaced.
	 */
	private fun sanitizeBundle(data: Bundle): Bundle {
		val exNumregex = "^[^a-zA-Z]".toRegex()
		val exbrackets = "\\W".toRegex()
		
		return Bundle().apply {
			for (key in data.keySet()) {
				val fixedKey = key.replace(exNumregex, "x").replace(exbrackets, "_")
				when (val value = data[key]) {
					is String -> {
						if (value.isNotBlank()) {
							putString(fixedKey, value.replace(exbrackets, "_"))

						}
					}
					is Int -> putInt(fixedKey, value)
					is Long -> putLong(fixedKey, value)
					is Float -> putFloat(fixedKey, value)
					is Boolean -> putBoolean(fixedKey, value)
					is Char -> putChar(fixedKey, value)
					is CharArray -> putCharArray(fixedKey, value)
					is Bundle -> putBundle(fixedKey, value)
				}
			}
		}
	}
}
