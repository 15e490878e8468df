/*
 * A Room database implementation that backs the shopping list with a single Task table.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates the schema at version 1 and
 * checks an existing schema against the expected Task layout. The delegate also forwards create,
 * open and destructive-migration events to the registered callbacks. getShoppingItemDao builds one
 * DAO lazily and reuses it after that, and clearAllTables empties Task and then compacts the file.
 */
package de.jaltavo.app.shoppinglist.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.jaltavo.app.shoppinglist.database.dao.ShoppingItemDao;
import de.jaltavo.app.shoppinglist.database.dao.ShoppingItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ShoppingListDatabase_Impl
  extends ShoppingListDatabase
{
  /**
   * This field is volatile so that the unlocked read in getShoppingItemDao sees a DAO that another
   * thread has fully built.
   */
  public volatile ShoppingItemDao _shoppingItemDao;
  
  @Override
  public void clearAllTables()
  {
    // This call fails on the main thread unless main-thread queries are allowed, because the
    // delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    SupportSQLiteDatabase localSupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
    try
    {
      // If the delete throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the delete back.
      super.beginTransaction();
      localSupportSQLiteDatabase.execSQL("DELETE FROM `Task`");
      super.setTransactionSuccessful();
      return;
    }
    finally
    {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pages into the main file. VACUUM
      // runs only when no outer transaction is open, because SQLite rejects VACUUM inside a
      // transaction.
      localSupportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!localSupportSQLiteDatabase.inTransaction()) {
        localSupportSQLiteDatabase.execSQL("VACUUM");
      }
    }
  }
  
  @Override
  public InvalidationTracker createInvalidationTracker()
  {
    // The empty maps mean no shadow tables and no views, so only changes to Task reach
    // invalidation observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[] { "Task" });
  }
  
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration paramDatabaseConfiguration)
  {
    // The Delegate argument 1 is the schema version. The first string below is the identity hash
    // that RoomOpenHelper compares with the one stored in room_master_table.
    RoomOpenHelper localRoomOpenHelper = new RoomOpenHelper(paramDatabaseConfiguration, new RoomOpenHelper.Delegate(1)
    {
      @Override
      public void createAllTables(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase)
      {
        paramAnonymousSupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT, `Status` INTEGER NOT NULL, `SortOrder` INTEGER NOT NULL, `Text` TEXT NOT NULL)");
        paramAnonymousSupportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Task_Status_SortOrder` ON `Task` (`Status`, `SortOrder`)");
        // The hash written here must equal the identity hash passed to RoomOpenHelper, so that a
        // later open sees the same schema.
        paramAnonymousSupportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        paramAnonymousSupportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a36a07c4fb410f85ba9cb94030210fb')");
      }
      
      @Override
      public void dropAllTables(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase)
      {
        paramAnonymousSupportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Task`");
        // mCallbacks may be null, so it is checked before each callback is told about the
        // destructive migration.
        if (ShoppingListDatabase_Impl.this.mCallbacks != null)
        {
          int i = 0;
          int j = ShoppingListDatabase_Impl.this.mCallbacks.size();
          while (i < j)
          {
            ShoppingListDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(paramAnonymousSupportSQLiteDatabase);
            i += 1;
          }
        }
      }
      
      @Override
      public void onCreate(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase)
      {
        if (ShoppingListDatabase_Impl.this.mCallbacks != null)
        {
          int i = 0;
          int j = ShoppingListDatabase_Impl.this.mCallbacks.size();
          while (i < j)
          {
            ShoppingListDatabase_Impl.this.mCallbacks.get(i).onCreate(paramAnonymousSupportSQLiteDatabase);
            i += 1;
          }
        }
      }
      
      @Override
      public void onOpen(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase)
      {
        // mDatabase is set first so that the invalidation tracker and the onOpen callbacks use the
        // database that was just opened.
        ShoppingListDatabase_Impl.this.mDatabase = paramAnonymousSupportSQLiteDatabase;
        ShoppingListDatabase_Impl.this.internalInitInvalidationTracker(paramAnonymousSupportSQLiteDatabase);
        if (ShoppingListDatabase_Impl.this.mCallbacks != null)
        {
          int i = 0;
          int j = ShoppingListDatabase_Impl.this.mCallbacks.size();
          while (i < j)
          {
            ShoppingListDatabase_Impl.this.mCallbacks.get(i).onOpen(paramAnonymousSupportSQLiteDatabase);
            i += 1;
          }
        }
      }
      
      @Override
      public void onPostMigrate(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase) {}
      
      @Override
      public void onPreMigrate(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase)
      {
        // Removes full-text-search sync triggers before a migration changes the schema.
        DBUtil.dropFtsSyncTriggers(paramAnonymousSupportSQLiteDatabase);
      }
      
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase paramAnonymousSupportSQLiteDatabase)
      {
        // In the expected columns, Id is nullable and at primary-key position 1, matching INTEGER
        // PRIMARY KEY without NOT NULL. Status, SortOrder and Text are NOT NULL and are not part
        // of the key.
        HashMap<String, TableInfo.Column> localHashMap1 = new HashMap<>(4);
        localHashMap1.put("Id", new TableInfo.Column("Id", "INTEGER", false, 1, null, 1));
        localHashMap1.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, 1));
        localHashMap1.put("SortOrder", new TableInfo.Column("SortOrder", "INTEGER", true, 0, null, 1));
        localHashMap1.put("Text", new TableInfo.Column("Text", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> localHashSet1 = new HashSet<>(0);
        HashSet<TableInfo.Index> localHashSet2 = new HashSet<>(1);
        // A non-unique index over Status and then SortOrder, the same one that createAllTables
        // creates.
        localHashSet2.add(new TableInfo.Index("index_Task_Status_SortOrder", false, Arrays.asList(new String[] { "Status", "SortOrder" })));
        TableInfo localTableInfo1 = new TableInfo("Task", localHashMap1, localHashSet1, localHashSet2);
        TableInfo localTableInfo2 = TableInfo.read(paramAnonymousSupportSQLiteDatabase, "Task");
        // Any difference from the live schema read by TableInfo.read gives an invalid result
        // holding both descriptions; for example, a Task table without its index fails here.
        if (!localTableInfo1.equals(localTableInfo2)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(de.jaltavo.app.shoppinglist.database.model.ShoppingItemEntity).\n Expected:\n" + localTableInfo1 + "\n" + " Found:\n" + localTableInfo2);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a36a07c4fb410f85ba9cb94030210fb", "11e3fd5bd4c81992344f84773d54cada");
    // The helper gets the configured database name and the RoomOpenHelper as its callback, so
    // create, open and migrate events reach the delegate above.
    Context context = paramDatabaseConfiguration.context;
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
    builder.name(paramDatabaseConfiguration.name);
    builder.callback(localRoomOpenHelper);
    SupportSQLiteOpenHelper.Configuration localConfiguration = builder.build();
    return paramDatabaseConfiguration.sqliteOpenHelperFactory.create(localConfiguration);
  }
  
  @Override
  public ShoppingItemDao getShoppingItemDao()
  {
    // This is the fast path without locking once the DAO exists; the second null check inside the
    // lock stops two racing threads from each building a DAO.
    if (_shoppingItemDao != null) {
      return _shoppingItemDao;
    }
    synchronized (this)
    {
      if (_shoppingItemDao == null) {
        _shoppingItemDao = new ShoppingItemDao_Impl(this);
      }
      return _shoppingItemDao;
    }
  }
}
