/*
 * Single and bulk inserts replace any row whose key clashes. Updates and deletes match rows by
 * primary key. Reads return a value directly, a Single, or a LiveData list ordered by SortOrder.
 */
package de.jaltavo.app.shoppinglist.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.jaltavo.app.shoppinglist.database.converter.ShoppingItemStatus
import de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The items of the shopping list, kept in the table Task.
 */
@Dao
interface ShoppingItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: ShoppingItemEntity)

    @Query("select count(*) from Task")
    fun count(): Int

    /**
     * state goes through ShoppingItemStatusConverter, so it is compared as its stored code.
     */
    @Query("select count(*) from Task where Status = :state")
    fun countByStatus(state: ShoppingItemStatus): Int

    @Delete
    fun deleteItem(item: ShoppingItemEntity)

    @Update
    fun updateItem(item: ShoppingItemEntity)

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from Task where Id = :id")
    fun getItemById(id: Long): ShoppingItemEntity?

    @Query("select * from Task where Id = :id")
    fun getItemByIdSingle(id: Long): Single<ShoppingItemEntity>

    /**
     * Returns the item with the lowest SortOrder among those in this status, or null if none are
     * in it.
     */
    @Query("select * from Task where Status = :status order by SortOrder limit 1")
    fun getFirstByStatus(status: ShoppingItemStatus): ShoppingItemEntity?

    @Query("select * from Task order by SortOrder")
    fun getAllItems(): LiveData<List<ShoppingItemEntity>>

    /**
     * Rows whose key is already present are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<ShoppingItemEntity>)

    @Update
    fun update(items: List<ShoppingItemEntity>)

    /**
     * Nothing is deleted until the returned Completable is subscribed.
     */
    @Query("delete from Task")
    fun deleteAll(): Completable
}
