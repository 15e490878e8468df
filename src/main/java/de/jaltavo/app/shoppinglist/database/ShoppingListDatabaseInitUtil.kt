/*
 * Seeds the shopping list with default pending and done items from string-array resources, but
 * only when the item table is empty. The work is wrapped in a Completable, so it runs only when
 * subscribed; createEntities turns each array into entities.
 */
package de.jaltavo.app.shoppinglist.database

import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import de.jaltavo.core.common.internal.util.ResourceHelper
import io.reactivex.Completable
import mx.payback.client.android.R
import javax.inject.Inject

class ShoppingListDatabaseInitUtil @Inject constructor(private val resourceHelper: ResourceHelper, private val db: ShoppingListDatabase) {

	fun initializeDb() = Completable.fromAction {
		val itemCount = db.shoppingItemDao.count()
		if (itemCount == 0) {
			val itemTextsPending = resourceHelper.getStringArray(R.array.shoppinglist_todo)
			val itemTextsDone = resourceHelper.getStringArray(R.array.shoppinglist_done)

			// Both inserts share one transaction, so a failure in either leaves no partial seed.
			db.runInTransaction {
				db.shoppingItemDao.insert(createEntities(ShoppingItemStatus.PENDING, itemTextsPending))
				db.shoppingItemDao.insert(createEntities(ShoppingItemStatus.DONE, itemTextsDone))
			}
		}
	}

	private fun createEntities(status: ShoppingItemStatus, itemTexts: Array<String>) =
		itemTexts
			.filter() { it.isNotEmpty() }
			.mapIndexed { index, itemText -> ShoppingItemEntity(itemId = null, status = status, sortOrder = index.toLong(), text = itemText) }

	companion object
}
