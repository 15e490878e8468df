/*
 * Runs shopping item reads and writes against the database off the main thread and hands results
 * to caller-supplied observers on the main thread. Each public operation builds a Completable or
 * Single, subscribes it on the io scheduler, observes on the Android main thread and adds the
 * returned observer to the shared disposables. New and toggled items take their sortOrder from
 * getNextSortOrder, which reads the item the DAO returns for the target status.
 */
package de.jaltavo.app.shoppinglist.item

import de.jaltavo.app.shoppinglist.database.ShoppingListDatabase
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus.DONE
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus.PENDING
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ShoppingItemRepository @Inject constructor(
        val shoppingListDatabase: ShoppingListDatabase
) {

    /**
     * Every call here adds to this one container, and ShoppingItemViewModel disposes it in
     * onCleared, which cancels all pending work; RxJava disposes anything added after that at
     * once.
     */
    val disposables = CompositeDisposable()

    /**
     * Removes every item; runs when the member logs out.
     */
    fun clearDatabase(): Completable = shoppingListDatabase.shoppingItemDao.deleteAll()

    fun getCountByStatus(observer: DisposableSingleObserver<ShoppingItemCounter>) {
        Single.fromCallable(CountByStatusCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
                .also { disposables.add(it) }
    }

    fun deleteShoppingItem(shoppingItemEntity: ShoppingItemEntity, observer: DisposableCompletableObserver) {
        Completable.fromAction { shoppingListDatabase.shoppingItemDao.deleteItem(shoppingItemEntity) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
                .also { disposables.add(it) }
    }

    fun addShoppingItem(text: String, observer: DisposableCompletableObserver) {
        // The sortOrder lookup and the insert both run inside the action, so both happen on the io
        // thread at subscription time.
        Completable.fromAction {
            shoppingListDatabase.shoppingItemDao.insertItem(ShoppingItemEntity(
                    itemId = null,
                    status = PENDING,
                    sortOrder = getNextSortOrder(shoppingListDatabase, PENDING),
                    text = text
            ))
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
                .also { disposables.add(it) }
    }

    fun toggleShoppingItemStatus(shoppingItemEntity: ShoppingItemEntity, observer: DisposableCompletableObserver) {
        Completable.fromAction {
            // The passed entity is changed in place, and the status flips first so the sortOrder
            // is taken from the status group the item is joining.
            shoppingItemEntity.apply {
                status = when (status) {
                    DONE -> PENDING
                    PENDING -> DONE
                }
                sortOrder = getNextSortOrder(shoppingListDatabase, status)
            }
            shoppingListDatabase.shoppingItemDao.updateItem(shoppingItemEntity)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
                .also { disposables.add(it) }
    }

    private fun getNextSortOrder(database: ShoppingListDatabase, status: ShoppingItemStatus): Long {
        // If the DAO returns an item, the result is one below its sortOrder, so 5 gives 4; with no
        // item of that status it is 0.
        val last = database.shoppingItemDao.getFirstByStatus(status)

        var next = 0L
        last?.let { next = last.sortOrder.minus(1) }

        return next
    }
}
