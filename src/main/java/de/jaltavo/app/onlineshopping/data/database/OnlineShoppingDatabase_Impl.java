/*
 * Creates and checks the SQLite schema for a Room database with one table, JtsHistoryEntry, keyed
 * by partner_short_name. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate in a
 * RoomOpenHelper callback and hands it to the configured open-helper factory. Table creation,
 * migration hooks, schema validation and open-time setup then run when the helper opens the file.
 * On open, the handle is stored and the invalidation tracker from createInvalidationTracker is set
 * up before any user callback runs. clearAllTables empties the table, and getJtsHistoryEntryDao
 * lazily creates one DAO that all callers share.
 */
package de.jaltavo.app.onlineshopping.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.jaltavo.app.onlineshopping.data.dao.JtsHistoryEntryDao;
import de.jaltavo.app.onlineshopping.data.dao.JtsHistoryEntryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class OnlineShoppingDatabase_Impl extends OnlineShoppingDatabase {
  public static final int ZERO = 0;

  public volatile JtsHistoryEntryDao jtsHistoryEntryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 is passed to the delegate. The first hash string is the one createAllTables
    // also writes into room_master_table, and RoomOpenHelper receives both strings for its
    // identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All three columns are TEXT NOT NULL. onValidateSchema must describe exactly the same
        // columns, or an existing file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JtsHistoryEntry` (`partner_short_name` TEXT NOT NULL, `partner_display_name` TEXT NOT NULL, `keywords` TEXT NOT NULL, PRIMARY KEY(`partner_short_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the stored hash row instead of failing when that row
        // already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'adb62e7fc29156b4b266acb8133334e3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped. Every registered callback is then told about the
        // destructive migration; when the callback list is null, the loop is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `JtsHistoryEntry`");
        List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first, so the database holds this handle before the invalidation
        // tracker is set up on it and before the onOpen callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step; DBUtil drops the FTS sync triggers from the file at that
        // point.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table. partner_short_name has primary-key position 1 and the other
        // two have 0, meaning they are not part of the key. All three are non-null TEXT with no
        // default, and there are no foreign keys or indices. If the table read from the file
        // differs, for example keywords declared nullable there, equals fails and an invalid
        // result with both descriptions is returned.
        final HashMap<String, TableInfo.Column> _columnsJtsHistoryEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsJtsHistoryEntry.put("partner_short_name", new TableInfo.Column("partner_short_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJtsHistoryEntry.put("partner_display_name", new TableInfo.Column("partner_display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJtsHistoryEntry.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJtsHistoryEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJtsHistoryEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJtsHistoryEntry = new TableInfo("JtsHistoryEntry", _columnsJtsHistoryEntry, _foreignKeysJtsHistoryEntry, _indicesJtsHistoryEntry);
        final TableInfo _existingJtsHistoryEntry = TableInfo.read(_db, "JtsHistoryEntry");
        if (!_infoJtsHistoryEntry.equals(_existingJtsHistoryEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "JtsHistoryEntry(de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry).\n"
                  + " Expected:\n" + _infoJtsHistoryEntry + "\n"
                  + " Found:\n" + _existingJtsHistoryEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "adb62e7fc29156b4b266acb8133334e3", "f10c20e8eb646e7bbb62eaf3c073781d");
    // The SQLite helper gets the caller's context and file name plus the Room callback above.
    // Whatever factory the configuration carries creates it.
    final Context _context = configuration.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches only JtsHistoryEntry.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JtsHistoryEntry");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since the delete, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `JtsHistoryEntry`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the delete
      // is rolled back. Either way a full WAL checkpoint follows. VACUUM runs only when no
      // enclosing transaction is still open, because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public JtsHistoryEntryDao getJtsHistoryEntryDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock once the DAO
    // exists, and the second null check under the lock stops two threads from each creating a DAO.
    if (jtsHistoryEntryDao != null) {
      return jtsHistoryEntryDao;
    } else {
      synchronized(this) {
        if(jtsHistoryEntryDao == null) {
          jtsHistoryEntryDao = new JtsHistoryEntryDao_Impl(this);
        }
        return jtsHistoryEntryDao;
      }
    }
  }
}
