/*
 * Room database behind AppDatabase, holding the TileItem and TeaserListItem tables.
 * createOpenHelper gives Room a delegate that creates, drops and validates those tables and passes
 * open, create and destructive-migration events on to the registered callbacks. The schema check
 * in onValidateSchema must match the CREATE statements column for column. Each DAO getter builds
 * its DAO lazily, once per database instance, and returns that same object afterwards.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package de.jaltavo.app.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.jaltavo.app.database.dao.TeaserListItemDao;
import de.jaltavo.app.database.dao.TeaserListItemDao_Impl;
import de.jaltavo.app.database.dao.TileItemDao;
import de.jaltavo.app.database.dao.TileItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked first read in tileDao sees a DAO that another thread has fully
   * published.
   */
  public volatile TileItemDao _tileItemDao;

  public volatile TeaserListItemDao _teaserListItemDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the deletes and the VACUUM below
    // block.
    super.assertNotMainThread();
    SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure never leaves just one table cleared.
      super.beginTransaction();
      database.execSQL("DELETE FROM `TileItem`");
      database.execSQL("DELETE FROM `TeaserListItem`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, after the transaction has ended, even if a
      // delete threw. SQLite cannot VACUUM inside a transaction, so the inTransaction check skips
      // it while an outer transaction is still open.
      super.endTransaction();
      database.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!database.inTransaction()) {
        database.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The trailing names are the tables whose changes are observed. The two empty maps mean no
    // shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "TileItem", "TeaserListItem");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The tables created here must match the TableInfo built in onValidateSchema; databases
    // migrated from older versions carry the same columns.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(AppDatabase.VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase database) {
        // The column names, types and NOT NULL flags here are exactly what onValidateSchema
        // expects. Apart from id, score is the only required column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `TileItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_shortname` TEXT, `type_shortname` TEXT, `filter` TEXT, `headline` TEXT, `score` REAL NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `TeaserListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teaser_type_short_name` TEXT, `treatment_id` TEXT, `treatment_head` TEXT, `treatment_subline` TEXT, `app_url` TEXT, `image_id` TEXT, `saving_key` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so a later open
        // can tell whether the stored schema belongs to this version.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '981b84e4b97245b65293fda3c3d6ff5e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS `TileItem`");
        database.execSQL("DROP TABLE IF EXISTS `TeaserListItem`");
        // mCallbacks is null when no callback was registered, which is why each of these loops
        // checks it first.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = AppDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase database) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = AppDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase database) {
        // The database is kept and the invalidation tracker is set up before any callback sees the
        // opened database.
        AppDatabase_Impl.this.mDatabase = database;
        AppDatabase_Impl.this.internalInitInvalidationTracker(database);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int i = 0, size = AppDatabase_Impl.this.mCallbacks.size(); i < size; i++) {
            AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase database) {}

      @Override
      public void onPreMigrate(SupportSQLiteDatabase database) {
        // Removes any full-text sync triggers before a migration runs. Neither entity here is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(database);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        // Arguments are name, type, notNull, primaryKeyPosition, default and origin.
        HashMap<String, TableInfo.Column> tileColumns = new HashMap<>(6);
        // primaryKeyPosition is 1 only for id, and 0 elsewhere means the column is not part of the
        // key.
        tileColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        tileColumns.put("category_shortname", new TableInfo.Column("category_shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tileColumns.put("type_shortname", new TableInfo.Column("type_shortname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tileColumns.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tileColumns.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        tileColumns.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo tileInfo = new TableInfo("TileItem", tileColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo tileExisting = TableInfo.read(database, "TileItem");
        // TableInfo.read describes the live table. Any difference in columns, types, nullability
        // or key fails validation with a message showing both, and Room then throws instead of
        // opening the database.
        if (!tileInfo.equals(tileExisting)) {
          return new RoomOpenHelper.ValidationResult(false, "TileItem(de.jaltavo.core.data.feed.TileItem).\n Expected:\n" + tileInfo + "\n Found:\n" + tileExisting);
        }
        HashMap<String, TableInfo.Column> teaserColumns = new HashMap<>(8);
        teaserColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("teaser_type_short_name", new TableInfo.Column("teaser_type_short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("treatment_id", new TableInfo.Column("treatment_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("treatment_head", new TableInfo.Column("treatment_head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("treatment_subline", new TableInfo.Column("treatment_subline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("app_url", new TableInfo.Column("app_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("image_id", new TableInfo.Column("image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        teaserColumns.put("saving_key", new TableInfo.Column("saving_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo teaserInfo = new TableInfo("TeaserListItem", teaserColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo teaserExisting = TableInfo.read(database, "TeaserListItem");
        // Same check for the teaser table, reached only after the tile table has passed.
        if (!teaserInfo.equals(teaserExisting)) {
          return new RoomOpenHelper.ValidationResult(false, "TeaserListItem(de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem).\n Expected:\n" + teaserInfo + "\n Found:\n" + teaserExisting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "981b84e4b97245b65293fda3c3d6ff5e", "fd5865080738417db81b09a7ec1d9411");
    // The delegate becomes the callback of the SQLite open helper, which the configured factory
    // builds for the configured file name.
    Context context = configuration.context;
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
    builder.name(configuration.name);
    builder.callback(openHelper);
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }

  @Override
  public TileItemDao tileDao() {
    // Double-checked lazy creation. The fast path skips the lock once the DAO exists, and the
    // second null check inside the lock stops two threads from each building one.
    if (_tileItemDao != null) {
      return _tileItemDao;
    }
    synchronized (this) {
      if (_tileItemDao == null) {
        _tileItemDao = new TileItemDao_Impl(this);
      }
      return _tileItemDao;
    }
  }

  @Override
  public TeaserListItemDao tileTypeDao() {
    // Same double-checked lazy creation as tileDao, here for the teaser DAO.
    if (_teaserListItemDao != null) {
      return _teaserListItemDao;
    }
    synchronized (this) {
      if (_teaserListItemDao == null) {
        _teaserListItemDao = new TeaserListItemDao_Impl(this);
      }
      return _teaserListItemDao;
    }
  }
}
