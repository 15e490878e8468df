/*
 * Defines the SQLite schema behind the Coupon and OriginalCoupon tables and connects it to the
 * Room runtime. createOpenHelper builds an open callback whose delegate creates, drops, validates
 * and reports on those tables. It then hands that callback to the configured SQLite helper
 * factory. createInvalidationTracker lists the same two tables so change notifications cover them,
 * and clearAllTables empties both in one transaction. The two accessors each lazily create one
 * DAO, passing this database as its backing instance, so the table names must stay consistent
 * across creation, dropping, validation, tracking and clearing.
 */
package de.jaltavo.coupon.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.jaltavo.coupon.database.dao.CouponDao;
import de.jaltavo.coupon.database.dao.CouponDao_Impl;
import de.jaltavo.coupon.database.dao.OriginalCouponDao;
import de.jaltavo.coupon.database.dao.OriginalCouponDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDatabase_Impl extends CouponDatabase {
  // Lazily built DAO; volatile so the unlocked null check in couponDao sees an instance fully
  // published by the write made under the lock.
  private volatile CouponDao _couponDao;

  // Same lazy, volatile publication as _couponDao, used by originalCouponDao.
  private volatile OriginalCouponDao _originalCouponDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 2. The first string after it equals the hash that
    // createAllTables writes into room_master_table, so a freshly created file passes
    // RoomOpenHelper's identity check on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column declared NOT NULL here must also be flagged not-null in onValidateSchema,
        // otherwise a database this method has just created would fail validation; id is the only
        // primary key and autoincrements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coupon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon_id` TEXT, `title` TEXT, `message` TEXT, `button_text` TEXT, `button_icon` INTEGER NOT NULL, `button_color` INTEGER NOT NULL, `eyecatcher_color` INTEGER NOT NULL, `eyecatcher_text` TEXT, `partner_logo_id` TEXT, `fmcg_logo_id` TEXT, `coupon_status` INTEGER NOT NULL, `coupon_usage` INTEGER NOT NULL, `big_coupon_image_id` TEXT, `valid_from` INTEGER NOT NULL, `valid_to` INTEGER NOT NULL, `validity_text` TEXT, `validity_detail_text` TEXT, `activatable_in` TEXT, `landingpage_url` TEXT, `text_data` TEXT, `activated_at` INTEGER, `local_activated_at` INTEGER, `button_behaviour_data` TEXT, `acceptance_type` INTEGER, `partner_shortname_list` TEXT, `partner_displayname` TEXT, `coupon_code` TEXT, `coupon_display_classification` INTEGER NOT NULL, `coupon_view_status` INTEGER NOT NULL, `local_coupon_view_status` INTEGER NOT NULL, `grouping_key` TEXT, `filter_keys` TEXT, `branch_specific` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OriginalCoupon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coupon_id` TEXT, `coupon_data` TEXT)");
        // room_master_table keeps the identity hash in a single row; INSERT OR REPLACE overwrites
        // that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dcb7b72fa6a03cf8925ce92e498a318')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two app tables are dropped, and registered callbacks are told afterwards that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `Coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `OriginalCoupon`");
        // mCallbacks is null when no callbacks were registered, so the loop is guarded; iteration
        // is by index over a size captured once.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Notifies registered callbacks that the tables were just created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker initialized before callbacks run, so
        // callbacks see a database that is already usable for tracked queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step touches the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of Coupon, sized for its 34 columns; the arguments are name, SQL type,
        // not-null flag, primary-key position (1 only for id, 0 elsewhere) and no default value.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(34);
        _columnsCoupon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("button_icon", new TableInfo.Column("button_icon", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("button_color", new TableInfo.Column("button_color", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("eyecatcher_color", new TableInfo.Column("eyecatcher_color", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("eyecatcher_text", new TableInfo.Column("eyecatcher_text", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("partner_logo_id", new TableInfo.Column("partner_logo_id", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("fmcg_logo_id", new TableInfo.Column("fmcg_logo_id", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("coupon_status", new TableInfo.Column("coupon_status", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("coupon_usage", new TableInfo.Column("coupon_usage", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("big_coupon_image_id", new TableInfo.Column("big_coupon_image_id", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("valid_from", new TableInfo.Column("valid_from", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("valid_to", new TableInfo.Column("valid_to", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("validity_text", new TableInfo.Column("validity_text", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("validity_detail_text", new TableInfo.Column("validity_detail_text", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("activatable_in", new TableInfo.Column("activatable_in", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("landingpage_url", new TableInfo.Column("landingpage_url", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("text_data", new TableInfo.Column("text_data", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("activated_at", new TableInfo.Column("activated_at", "INTEGER", false, 0, null, 1));
        _columnsCoupon.put("local_activated_at", new TableInfo.Column("local_activated_at", "INTEGER", false, 0, null, 1));
        _columnsCoupon.put("button_behaviour_data", new TableInfo.Column("button_behaviour_data", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("acceptance_type", new TableInfo.Column("acceptance_type", "INTEGER", false, 0, null, 1));
        _columnsCoupon.put("partner_shortname_list", new TableInfo.Column("partner_shortname_list", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("partner_displayname", new TableInfo.Column("partner_displayname", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("coupon_code", new TableInfo.Column("coupon_code", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("coupon_display_classification", new TableInfo.Column("coupon_display_classification", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("coupon_view_status", new TableInfo.Column("coupon_view_status", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("local_coupon_view_status", new TableInfo.Column("local_coupon_view_status", "INTEGER", true, 0, null, 1));
        _columnsCoupon.put("grouping_key", new TableInfo.Column("grouping_key", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("filter_keys", new TableInfo.Column("filter_keys", "TEXT", false, 0, null, 1));
        _columnsCoupon.put("branch_specific", new TableInfo.Column("branch_specific", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so an index added to the real table alone would
        // make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("Coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        // Reads the table's actual columns, keys and indices from the open file so they can be
        // compared against the expected description.
        final TableInfo _existingCoupon = TableInfo.read(_db, "Coupon");
        if (! _infoCoupon.equals(_existingCoupon)) {
          // The first mismatch returns immediately with both descriptions, so when Coupon differs,
          // OriginalCoupon is not checked at all.
          return new RoomOpenHelper.ValidationResult(false, "Coupon(de.jaltavo.coupon.data.coupon.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }
        // Same expected-versus-found check for OriginalCoupon, sized for its three columns.
        final HashMap<String, TableInfo.Column> _columnsOriginalCoupon = new HashMap<String, TableInfo.Column>(3);
        _columnsOriginalCoupon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOriginalCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", false, 0, null, 1));
        _columnsOriginalCoupon.put("coupon_data", new TableInfo.Column("coupon_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOriginalCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOriginalCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOriginalCoupon = new TableInfo("OriginalCoupon", _columnsOriginalCoupon, _foreignKeysOriginalCoupon, _indicesOriginalCoupon);
        final TableInfo _existingOriginalCoupon = TableInfo.read(_db, "OriginalCoupon");
        if (! _infoOriginalCoupon.equals(_existingOriginalCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "OriginalCoupon(de.jaltavo.coupon.data.coupon.OriginalCoupon).\n"
                  + " Expected:\n" + _infoOriginalCoupon + "\n"
                  + " Found:\n" + _existingOriginalCoupon);
        }
        // Reached only when both tables matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3dcb7b72fa6a03cf8925ce92e498a318", "15a995462e11a6afe8696896dba2a123");
    // The helper config takes the context and file name from the Room configuration plus the
    // callback above; the configured factory decides which SQLite helper implementation is
    // created.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and only the two named tables
    // are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Coupon","OriginalCoupon");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or, on failure,
      // neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Coupon`");
      _db.execSQL("DELETE FROM `OriginalCoupon`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor from the full WAL checkpoint is closed at once; VACUUM runs only when no
      // transaction is still open, since SQLite rejects VACUUM inside one, so a caller's outer
      // transaction skips it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CouponDao couponDao() {
    // Double-checked locking: the fast path avoids the lock, and the re-check inside it makes two
    // racing threads receive the same single instance.
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  @Override
  public OriginalCouponDao originalCouponDao() {
    // Same double-checked lazy creation as couponDao, guarded by the same lock on this object.
    if (_originalCouponDao != null) {
      return _originalCouponDao;
    } else {
      synchronized(this) {
        if(_originalCouponDao == null) {
          _originalCouponDao = new OriginalCouponDao_Impl(this);
        }
        return _originalCouponDao;
      }
    }
  }
}
