/*
 * Adapts tracking bundles to the Adobe Mobile Analytics SDK. initialize loads the SDK
 * configuration from a raw resource named by the tracker environment, and activity pause and
 * resume drive lifecycle collection. Page and action calls first write default app and device
 * parameters into the caller's own bundle. They then strip control keys starting with an
 * underscore and send the rest as context data. sendPage and sendAction are open so subclasses can
 * replace the final dispatch.
 */
package de.jaltavo.core.tracking.omniture

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.core.os.ConfigurationCompat
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.google.gson.GsonBuilder
import de.jaltavo.core.common.internal.data.network.api.BuildVersion
import de.jaltavo.core.common.internal.util.Guards
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.TrackerEnvironment
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.ui.ext.toPixelScale
import kotlin.math.roundToInt
import mx.payback.client.android.R
import timber.log.Timber

open class OmnitureCoreTracker constructor(
	protected val application: Application,
	private val buildVersion: BuildVersion,
	private val trackerEnvironment: TrackerEnvironment,
	private val omnitureEnvironmentRuntimeConfig: RuntimeConfig<OmnitureEnvironment>
) : Tracker {
	
	companion object {
		@JvmField
		val tag = OmnitureCoreTracker::class.java.name
	}
	
	private val versionName: String
	
	init {
		// The installed package version is preferred; the core build version is used only when the
		// package cannot be found.
		versionName = try {
			val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
			packageInfo.versionName!!
		} catch (e: PackageManager.NameNotFoundException) {
			Timber.e(e, "Version Name could not be read from application, using the version name from Core")
			buildVersion.name
		}
		
		Guards.checkNotNull(trackerEnvironment,
			"no tracker configuration given")
		Guards.checkNotNull(trackerEnvironment.omniture,
			"no omniture configuration given")
	}
	
	override fun initialize(application: Application) {
		val rawResourceName = trackerEnvironment.omniture.rawResourceName
		val packageName = application.packageName
		// getIdentifier returns 0 for an unknown name, which the state check below turns into an
		// error.
		val resId = application.resources.getIdentifier(rawResourceName, "raw", packageName)
		
		Guards.checkState(resId > 0, "$rawResourceName is not a valid raw resource")
		
		try {
			Config.overrideConfigStream(application.resources.openRawResource(resId))
		} catch (e: Resources.NotFoundException) {
			throw IllegalStateException("Omniture configuration could not be found", e)
		}
		
		Config.setContext(application)
	}
	
	override fun setTrackingEnabled(enabled: Boolean) {
		// no op
	}
	
	override fun onActivityPaused(activity: Activity) {
		Config.pauseCollectingLifecycleData()
	}
	
	override fun onActivityResumed(activity: Activity) {
		Config.collectLifecycleData(activity)
	}
	
	override fun trackPage(data: Bundle) {
		val pageName = getPageName(application.resources, data)
		addDefaultParameters(application, data)
		sendPage(pageName, data)
	}
	
	override val tag: String
		get() = Companion.tag
	
	@Throws(UnsupportedOperationException::class)
	override fun trackAction(data: Bundle) {
		// Bundles without an action id are ignored.
		if (data.containsKey("_action_id")) {
			val actionId = data.getInt("_action_id")
			val actionName = application.resources.getString(actionId)
			// The action name is also stored as context data. addDefaultParameters adds
			// page.section and page.refname only when a page key is present, so a bundle with only
			// an action id gets no page fields.
			data.putString("action.actionname", actionName)
			addDefaultParameters(application, data)
			sendAction(actionName, data)
			
			// Only the exact action name error is logged, as pretty JSON of the filtered bundle
			// including the added defaults.
			if (actionName == "error") {
				val builder = GsonBuilder()
				builder.setPrettyPrinting()
				Timber.e("track action: %s", builder.create().toJson(filterBundle(data)))
			}
		}
	}
	
	/**
	 * Drops keys starting with an underscore, such as _action_id and _page_name_id, and keys whose
	 * value is null.
	 */
	fun filterBundle(bundle: Bundle): Map<String, Any> {
		val data = bundle.keySet().filterNot { it.startsWith("_") }
			.mapNotNull { key ->
				(bundle.get(key))
					?.let { value ->
						key to value
					}
			}
			.toMap()
		
		return data
	}
	
	fun getPageName(res: Resources, data: Bundle): String? {
		// Checked in this order, so a resource id wins over a literal string. A bundle with only
		// an action id yields null, and one with none of the three keys throws.
		return when {
			data.containsKey("_page_name_id") -> res.getString(data.getInt("_page_name_id"))
			data.containsKey("_page_name_string") -> data.getString("_page_name_string")
			data.containsKey("_action_id") -> null
			else -> throw IllegalArgumentException("Tracking bundle must contain a KEY_PAGE_NAME_ID or KEY_PAGE_NAME_STRING parameter.")
		}
	}
	
	fun addDefaultParameters(ctx: Context, bundle: Bundle) {
		val pageName = getPageName(ctx.resources, bundle)
		
		pageName?.let {
			// Trailing empty parts are removed before the count check. So home:start: passes as
			// section home and refname start, while home or a:b:c fail.
			val splitted = it.split(":".toRegex()).dropLastWhile {
				it.isEmpty()
			}.toTypedArray()
			Guards.checkArgument(splitted.size == 2, "according to wiki a page name must consist of a section and a refname")
			bundle.putString("page.section", splitted[0])
			bundle.putString("page.refname", splitted[1])
		}
		
		// The country is added only when the runtime config holds an environment.
		val environment = omnitureEnvironmentRuntimeConfig.get()
		
		environment?.countryCode?.let {
			bundle.putString("app.country", it)
		}
		
		// Uses the first configured locale, written as a BCP 47 tag.
		bundle.putString("app.language", ConfigurationCompat.getLocales(application.resources.configuration).get(0).toLanguageTag())
		bundle.putString("app.version", versionName)
		bundle.putString("app.build", "90619bb50a")
		bundle.putString("app.deplchannel", ctx.getString(R.string.adb_deplchannel))
		bundle.putString("device.screen_width", with(ctx.resources.displayMetrics.widthPixels) { toPixelScale().roundToInt().toString() })
		bundle.putString("device.screen_height", with(ctx.resources.displayMetrics.heightPixels) { toPixelScale().roundToInt().toString() })
		bundle.putString("device.screen_scale_factor", ctx.resources.displayMetrics.density.toString())
		
		bundle.putString("device.manufacturer", Build.MANUFACTURER)
		bundle.putString("device.model", Build.MODEL)
	}
	
	open fun sendAction(actionName: String, data: Bundle) {
		val filteredBundle = filterBundle(data)
		val dataMap: Map<String, Any> = HashMap<String, Any>(filteredBundle)
		Analytics.trackAction(actionName, dataMap)
	}
	
	open fun sendPage(pageName: String?, data: Bundle) {
		val filteredBundle = filterBundle(data)
		val dataMap: Map<String, Any> = HashMap<String, Any>(filteredBundle)
		Analytics.trackState(pageName, dataMap)
	}
}
