/*
 * Connects the shopping list to the app's service framework. It provides a tile that opens
 * ShoppingListActivity and login and logout hooks that seed or clear the stored items. It also
 * resolves deeplink URIs to either the list screen or the add-items screen.
 */
package de.jaltavo.app.shoppinglist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.shoppinglist.database.ShoppingListDatabaseInitUtil
import de.jaltavo.app.shoppinglist.deeplink.ShoppingListMatcher
import de.jaltavo.app.shoppinglist.item.ShoppingItemRepository
import de.jaltavo.app.shoppinglist.ui.ShoppingListActivity
import de.jaltavo.app.shoppinglist.ui.ShoppingListDeeplinkActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.service.PaybackService
import de.jaltavo.core.service.ServiceLifecycle
import de.jaltavo.core.service.ServiceTile
import mx.payback.client.android.R

class ShoppingListService(private val shoppingItemRepository: ShoppingItemRepository, private val shoppingListMatcher: ShoppingListMatcher, private val resourceHelper: ResourceHelper, private val shoppingListDatabaseInitUtil: ShoppingListDatabaseInitUtil) : PaybackService() {

	/**
	 * Label and icon are passed as lambdas, so the string resource is only looked up when the tile
	 * invokes them, not when the service is constructed.
	 */
	override val tile =
		ServiceTile(
			label = { resourceHelper.getString(R.string.more_btn_shoppinglist) },
			icon = { R.drawable.shopping_list_ic_service },
			onClick = { activity -> activity.startActivity(Intent(activity, ShoppingListActivity::class.java)) })


	/**
	 * Login hands back the Completable from initializeDb, which does no work until it is
	 * subscribed; logout clears stored items through the repository.
	 */
	override val lifecycle =
		ServiceLifecycle(
			onUserLogin = { shoppingListDatabaseInitUtil.initializeDb() },
			onUserLogout = { shoppingItemRepository.clearDatabase() })

	// R0 matches the deeplink path against the given pattern
	override fun resolveIntent(context: Context, uri: Uri): Intent? = when {
		// Branches are tried in order, and the add pattern comes first, so a URI matching both
		// patterns opens the deeplink activity; a URI matching neither yields null.
		MediaSessionCompat.matchesDeeplink(uri, "shoppinglist/add/?") -> Intent(context, ShoppingListDeeplinkActivity::class.java).apply {
			// Every repeated i query value is passed on in order; with no i parameter the extra
			// holds an empty list.
			putStringArrayListExtra("i", ArrayList(uri.getQueryParameters("i")))
			// sets the launch flags for the deeplink activity
			MediaSessionCompat.addDeeplinkFlags(this)
		}
		MediaSessionCompat.matchesDeeplink(uri, "shoppinglist/?") -> Intent(context, ShoppingListActivity::class.java)
		else -> null
	}
}
