/*
 * Stores Coupon objects in the SQLite table `Coupon` through Room and reads them back. Three
 * adapters and one shared statement are built once in the constructor. Each write method wraps one
 * of them in its own transaction and runs synchronously on the caller's thread. Each read method
 * returns an RxJava Maybe, Single or Flowable, and the query runs only when that stream is
 * subscribed. The same converter instances turn enums, lists, sets, timestamps and text data into
 * ints, longs and strings on the way in, and back again on the way out, so every write conversion
 * must be undone by its read counterpart.
 */
package de.jaltavo.coupon.database.dao;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import de.jaltavo.core.database.converters.CollectionConverter;
import de.jaltavo.core.database.converters.DateTimeConverter;
import de.jaltavo.coupon.data.coupon.Coupon;
import de.jaltavo.coupon.database.converter.coupons.AcceptanceTypeConverter;
import de.jaltavo.coupon.database.converter.coupons.BranchSpecificConverter;
import de.jaltavo.coupon.database.converter.coupons.CouponDisplayClassificationConverter;
import de.jaltavo.coupon.database.converter.coupons.CouponStatusConverter;
import de.jaltavo.coupon.database.converter.coupons.CouponUsageConditionConverter;
import de.jaltavo.coupon.database.converter.coupons.CouponViewStatusConverter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableUnsubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Fields that have no direct column type pass through the converter fields both when binding and
 * when reading a cursor, so changing a converter changes the meaning of rows already stored.
 */
public final class CouponDao_Impl implements CouponDao {
  /**
   * Runs every statement and transaction in this class; the adapters and the shared statement are
   * tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Binds a whole Coupon to an INSERT OR REPLACE statement. A row that hits a key or unique
   * conflict is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Coupon> __insertionAdapterOfCoupon;

  /**
   * Deletes by primary key only, so the other fields of the Coupon passed in do not affect which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Coupon> __deletionAdapterOfCoupon;

  /**
   * Rewrites every column of the row whose id matches the Coupon's id; OR ABORT makes a constraint
   * conflict fail the statement instead of replacing another row.
   */
  private final EntityDeletionOrUpdateAdapter<Coupon> __updateAdapterOfCoupon;

  /**
   * Holds a single reusable `delete from Coupon` statement that delete() acquires and releases
   * around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Converter instances are created once per DAO and shared by all bind and read paths below;
   * DateTimeConverter and the static CollectionConverter.toHashSet are called without an instance.
   */
  private final CouponStatusConverter __couponStatusConverter = new CouponStatusConverter();

  private final CouponUsageConditionConverter __couponUsageConditionConverter = new CouponUsageConditionConverter();

  private final CollectionConverter __collectionConverter = new CollectionConverter();

  private final AcceptanceTypeConverter __acceptanceTypeConverter = new AcceptanceTypeConverter();

  private final CouponDisplayClassificationConverter __couponDisplayClassificationConverter = new CouponDisplayClassificationConverter();

  private final CouponViewStatusConverter __couponViewStatusConverter = new CouponViewStatusConverter();

  private final BranchSpecificConverter __branchSpecificConverter = new BranchSpecificConverter();

  /**
   * Builds each adapter and the shared statement once, bound to the given database, so every write
   * call reuses them instead of building SQL again.
   */
  public CouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoupon = new EntityInsertionAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // The 34 columns are listed in the same order as the parameter indices 1 to 34 in bind
        // below; adding or moving a column means changing both places together. nullif(?, 0) turns
        // an id of 0 into SQL NULL, so an unsaved Coupon is stored without an explicit key.
        return "INSERT OR REPLACE INTO `Coupon` (`id`,`coupon_id`,`title`,`message`,`button_text`,`button_icon`,`button_color`,`eyecatcher_color`,`eyecatcher_text`,`partner_logo_id`,`fmcg_logo_id`,`coupon_status`,`coupon_usage`,`big_coupon_image_id`,`valid_from`,`valid_to`,`validity_text`,`validity_detail_text`,`activatable_in`,`landingpage_url`,`text_data`,`activated_at`,`local_activated_at`,`button_behaviour_data`,`acceptance_type`,`partner_shortname_list`,`partner_displayname`,`coupon_code`,`coupon_display_classification`,`coupon_view_status`,`local_coupon_view_status`,`grouping_key`,`filter_keys`,`branch_specific`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Parameter 1 is the primitive id, so it is always bound as a number; a value of 0 becomes
        // NULL through nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        // Each nullable String follows the same pattern: a null field is bound as SQL NULL, and
        // the cursor's getString returns it as null again when read.
        if (value.getCouponID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouponID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButtonText());
        }
        // Primitive int fields are widened to long for binding and come back through getInt, so
        // values outside int range cannot arise from them.
        stmt.bindLong(6, value.getButtonIcon());
        stmt.bindLong(7, value.getButtonColor());
        stmt.bindLong(8, value.getEyecatcherColor());
        if (value.getEyecatcherText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEyecatcherText());
        }
        if (value.getPartnerLogoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartnerLogoId());
        }
        if (value.getFmcgLogoId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFmcgLogoId());
        }
        // Enum-like fields are stored as the int the converter produces; the read paths pass the
        // same int back through the matching converter method.
        stmt.bindLong(12, __couponStatusConverter.toIntFromCouponStatus(value.getCouponStatus()));
        stmt.bindLong(13, __couponUsageConditionConverter.fromCouponUsageCondition(value.getCouponUsage()));
        if (value.getBigCouponImageId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBigCouponImageId());
        }
        // Validity bounds are primitive longs, bound as they are and read back with getLong, with
        // no conversion.
        stmt.bindLong(15, value.getValidFrom());
        stmt.bindLong(16, value.getValidTo());
        if (value.getValidityText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidityText());
        }
        if (value.getValidityDetailText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getValidityDetailText());
        }
        if (value.getActivatableIn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActivatableIn());
        }
        if (value.getLandingpageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLandingpageUrl());
        }
        // text_data is written with a new Gson instance and read back with another one, using the
        // type CollectionConverter.toSparseArray reads. The stored form must stay readable as that type.
        String _tmp = new Gson().toJson(value.getTextData());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        // The converter returns a boxed Long, so a missing date-time can be stored as NULL; the
        // read paths test isNull before getLong to bring that NULL back as null instead of 0.
        final Long _tmp_1 = DateTimeConverter.fromDateTime(value.getActivatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        final Long _tmp_2 = DateTimeConverter.fromDateTime(value.getLocalActivatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        if (value.getButtonBehaviourData() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getButtonBehaviourData());
        }
        stmt.bindLong(25, __acceptanceTypeConverter.toIntFromAcceptanceType(value.getAcceptanceType()));
        // Both partner lists are turned into one string each by the shared CollectionConverter and
        // read back with its toList.
        String _tmp_3 = __collectionConverter.fromList(value.getPartnerShortNameList());
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        String _tmp_4 = __collectionConverter.fromList(value.getPartnerDisplayNameList());
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_4);
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCouponCode());
        }
        stmt.bindLong(29, __couponDisplayClassificationConverter.fromCouponDisplayClassification(value.getCouponDisplayClassification()));
        // Server and local view statuses use the same converter, so both columns share one int
        // encoding.
        stmt.bindLong(30, __couponViewStatusConverter.toIntFromCouponViewStatus(value.getCouponViewStatus()));
        stmt.bindLong(31, __couponViewStatusConverter.toIntFromCouponViewStatus(value.getLocalCouponViewStatus()));
        if (value.getGroupingKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGroupingKey());
        }
        // Filter keys are joined with commas; the order follows HashSet iteration and is not
        // fixed, e.g. {"a","b"} may be stored as "a,b" or "b,a". A null set is stored as NULL, not
        // as an empty string.
        final HashSet<String> _filterKeys = value.getFilterKeys();
        final String _tmp_5 = _filterKeys == null ? null : TextUtils.join(",", _filterKeys);
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        // Last insert parameter, 34, must match the final column `branch_specific` in the SQL
        // above.
        stmt.bindLong(34, __branchSpecificConverter.toIntFromCouponStatus(value.getBranchSpecific()));
      }
    };
    this.__deletionAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the row whose primary key equals the bound id.
        return "DELETE FROM `Coupon` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Only the id is bound; the single placeholder in the DELETE takes it.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCoupon = new EntityDeletionOrUpdateAdapter<Coupon>(__db) {
      @Override
      public String createQuery() {
        // Holds 35 placeholders: 34 for the SET list, in the same order as the insert columns, and
        // a 35th for the WHERE clause.
        return "UPDATE OR ABORT `Coupon` SET `id` = ?,`coupon_id` = ?,`title` = ?,`message` = ?,`button_text` = ?,`button_icon` = ?,`button_color` = ?,`eyecatcher_color` = ?,`eyecatcher_text` = ?,`partner_logo_id` = ?,`fmcg_logo_id` = ?,`coupon_status` = ?,`coupon_usage` = ?,`big_coupon_image_id` = ?,`valid_from` = ?,`valid_to` = ?,`validity_text` = ?,`validity_detail_text` = ?,`activatable_in` = ?,`landingpage_url` = ?,`text_data` = ?,`activated_at` = ?,`local_activated_at` = ?,`button_behaviour_data` = ?,`acceptance_type` = ?,`partner_shortname_list` = ?,`partner_displayname` = ?,`coupon_code` = ?,`coupon_display_classification` = ?,`coupon_view_status` = ?,`local_coupon_view_status` = ?,`grouping_key` = ?,`filter_keys` = ?,`branch_specific` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coupon value) {
        // Parameters 1 to 34 are bound exactly as in the insertion adapter, so any change to one
        // bind method has to be made in the other too.
        stmt.bindLong(1, value.getId());
        if (value.getCouponID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouponID());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getButtonText());
        }
        stmt.bindLong(6, value.getButtonIcon());
        stmt.bindLong(7, value.getButtonColor());
        stmt.bindLong(8, value.getEyecatcherColor());
        if (value.getEyecatcherText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEyecatcherText());
        }
        if (value.getPartnerLogoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPartnerLogoId());
        }
        if (value.getFmcgLogoId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFmcgLogoId());
        }
        stmt.bindLong(12, __couponStatusConverter.toIntFromCouponStatus(value.getCouponStatus()));
        stmt.bindLong(13, __couponUsageConditionConverter.fromCouponUsageCondition(value.getCouponUsage()));
        if (value.getBigCouponImageId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBigCouponImageId());
        }
        stmt.bindLong(15, value.getValidFrom());
        stmt.bindLong(16, value.getValidTo());
        if (value.getValidityText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getValidityText());
        }
        if (value.getValidityDetailText() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getValidityDetailText());
        }
        if (value.getActivatableIn() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getActivatableIn());
        }
        if (value.getLandingpageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLandingpageUrl());
        }
        String _tmp = new Gson().toJson(value.getTextData());
        if (_tmp == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp);
        }
        final Long _tmp_1 = DateTimeConverter.fromDateTime(value.getActivatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_1);
        }
        final Long _tmp_2 = DateTimeConverter.fromDateTime(value.getLocalActivatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        if (value.getButtonBehaviourData() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getButtonBehaviourData());
        }
        stmt.bindLong(25, __acceptanceTypeConverter.toIntFromAcceptanceType(value.getAcceptanceType()));
        String _tmp_3 = __collectionConverter.fromList(value.getPartnerShortNameList());
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_3);
        }
        String _tmp_4 = __collectionConverter.fromList(value.getPartnerDisplayNameList());
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_4);
        }
        if (value.getCouponCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCouponCode());
        }
        stmt.bindLong(29, __couponDisplayClassificationConverter.fromCouponDisplayClassification(value.getCouponDisplayClassification()));
        stmt.bindLong(30, __couponViewStatusConverter.toIntFromCouponViewStatus(value.getCouponViewStatus()));
        stmt.bindLong(31, __couponViewStatusConverter.toIntFromCouponViewStatus(value.getLocalCouponViewStatus()));
        if (value.getGroupingKey() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGroupingKey());
        }
        final HashSet<String> _filterKeys = value.getFilterKeys();
        final String _tmp_5 = _filterKeys == null ? null : TextUtils.join(",", _filterKeys);
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        stmt.bindLong(34, __branchSpecificConverter.toIntFromCouponStatus(value.getBranchSpecific()));
        // The 35th parameter is the id again, for WHERE; if no row has that id, nothing changes
        // and no error is raised.
        stmt.bindLong(35, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Carries no WHERE clause, so running it empties the whole table.
        return "delete from Coupon";
      }
    };
  }

  @Override
  public Maybe<Coupon> getCoupon(final String couponId) {
    // `limit 1` together with moveToFirst below means only one row is ever turned into a Coupon,
    // even when several rows share the coupon_id.
    final String _sql = "select * from Coupon where coupon_id = ? limit 1";
    // The statement is taken from Room's pool and bound right away, so the id is fixed when
    // getCoupon is called, not when the stream is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null couponId binds SQL NULL; `coupon_id = NULL` matches no row, so the Maybe then
    // completes without a value.
    if (couponId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, couponId);
    }
    // MaybeFromCallable runs call() once per subscription on the subscribing thread, because no
    // scheduler is set here; a null return completes the Maybe empty instead of signalling an
    // error.
    return new MaybeFromCallable<>(new Callable<Coupon>() {
      @Override
      public Coupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once before the row is read; if a column is
          // missing, getColumnIndexOrThrow throws and the Maybe ends with that error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfButtonIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "button_icon");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "button_color");
          final int _cursorIndexOfEyecatcherColor = CursorUtil.getColumnIndexOrThrow(_cursor, "eyecatcher_color");
          final int _cursorIndexOfEyecatcherText = CursorUtil.getColumnIndexOrThrow(_cursor, "eyecatcher_text");
          final int _cursorIndexOfPartnerLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_logo_id");
          final int _cursorIndexOfFmcgLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmcg_logo_id");
          final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_status");
          final int _cursorIndexOfCouponUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_usage");
          final int _cursorIndexOfBigCouponImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "big_coupon_image_id");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          final int _cursorIndexOfValidityText = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_text");
          final int _cursorIndexOfValidityDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_detail_text");
          final int _cursorIndexOfActivatableIn = CursorUtil.getColumnIndexOrThrow(_cursor, "activatable_in");
          final int _cursorIndexOfLandingpageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landingpage_url");
          final int _cursorIndexOfTextData = CursorUtil.getColumnIndexOrThrow(_cursor, "text_data");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_at");
          final int _cursorIndexOfLocalActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "local_activated_at");
          final int _cursorIndexOfButtonBehaviourData = CursorUtil.getColumnIndexOrThrow(_cursor, "button_behaviour_data");
          final int _cursorIndexOfAcceptanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptance_type");
          final int _cursorIndexOfPartnerShortNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_shortname_list");
          final int _cursorIndexOfPartnerDisplayNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_displayname");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
          final int _cursorIndexOfCouponDisplayClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_display_classification");
          final int _cursorIndexOfCouponViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_view_status");
          final int _cursorIndexOfLocalCouponViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "local_coupon_view_status");
          final int _cursorIndexOfGroupingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "grouping_key");
          final int _cursorIndexOfFilterKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_keys");
          final int _cursorIndexOfBranchSpecific = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_specific");
          final Coupon _result;
          // An empty cursor leaves _result null, which MaybeFromCallable turns into an empty
          // completion.
          if (_cursor.moveToFirst()) {
            _result = new Coupon();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpCouponID;
            _tmpCouponID = _cursor.getString(_cursorIndexOfCouponID);
            _result.setCouponID(_tmpCouponID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _result.setMessage(_tmpMessage);
            final String _tmpButtonText;
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            _result.setButtonText(_tmpButtonText);
            final int _tmpButtonIcon;
            _tmpButtonIcon = _cursor.getInt(_cursorIndexOfButtonIcon);
            _result.setButtonIcon(_tmpButtonIcon);
            final int _tmpButtonColor;
            _tmpButtonColor = _cursor.getInt(_cursorIndexOfButtonColor);
            _result.setButtonColor(_tmpButtonColor);
            final int _tmpEyecatcherColor;
            _tmpEyecatcherColor = _cursor.getInt(_cursorIndexOfEyecatcherColor);
            _result.setEyecatcherColor(_tmpEyecatcherColor);
            final String _tmpEyecatcherText;
            _tmpEyecatcherText = _cursor.getString(_cursorIndexOfEyecatcherText);
            _result.setEyecatcherText(_tmpEyecatcherText);
            final String _tmpPartnerLogoId;
            _tmpPartnerLogoId = _cursor.getString(_cursorIndexOfPartnerLogoId);
            _result.setPartnerLogoId(_tmpPartnerLogoId);
            final String _tmpFmcgLogoId;
            _tmpFmcgLogoId = _cursor.getString(_cursorIndexOfFmcgLogoId);
            _result.setFmcgLogoId(_tmpFmcgLogoId);
            final int _tmpCouponStatus;
            _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
            _result.setCouponStatus(__couponStatusConverter.toCouponStatus(_tmpCouponStatus));
            final int _tmpCouponUsage;
            _tmpCouponUsage = _cursor.getInt(_cursorIndexOfCouponUsage);
            _result.setCouponUsage(__couponUsageConditionConverter.toCouponUsageCondition(_tmpCouponUsage));
            final String _tmpBigCouponImageId;
            _tmpBigCouponImageId = _cursor.getString(_cursorIndexOfBigCouponImageId);
            _result.setBigCouponImageId(_tmpBigCouponImageId);
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            _result.setValidFrom(_tmpValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            _result.setValidTo(_tmpValidTo);
            final String _tmpValidityText;
            _tmpValidityText = _cursor.getString(_cursorIndexOfValidityText);
            _result.setValidityText(_tmpValidityText);
            final String _tmpValidityDetailText;
            _tmpValidityDetailText = _cursor.getString(_cursorIndexOfValidityDetailText);
            _result.setValidityDetailText(_tmpValidityDetailText);
            final String _tmpActivatableIn;
            _tmpActivatableIn = _cursor.getString(_cursorIndexOfActivatableIn);
            _result.setActivatableIn(_tmpActivatableIn);
            final String _tmpLandingpageUrl;
            _tmpLandingpageUrl = _cursor.getString(_cursorIndexOfLandingpageUrl);
            _result.setLandingpageUrl(_tmpLandingpageUrl);
            final String _tmp;
            // The text_data JSON string goes through CollectionConverter.toSparseArray, the read
            // side of the Gson serialisation done in the bind methods.
            _tmp = _cursor.getString(_cursorIndexOfTextData);
            final SparseArrayCompat<String> _tmpTextData;
            _tmpTextData = __collectionConverter.toSparseArray(_tmp);
            _result.setTextData(_tmpTextData);
            final Long _tmp_1;
            // The nullable timestamp is checked with isNull first, because getLong would give 0
            // for NULL and toDateTime would then receive a real value.
            if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfActivatedAt);
            }
            _result.setActivatedAt(DateTimeConverter.toDateTime(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocalActivatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLocalActivatedAt);
            }
            _result.setLocalActivatedAt(DateTimeConverter.toDateTime(_tmp_2));
            final String _tmpButtonBehaviourData;
            _tmpButtonBehaviourData = _cursor.getString(_cursorIndexOfButtonBehaviourData);
            _result.setButtonBehaviourData(_tmpButtonBehaviourData);
            final int _tmpAcceptanceType;
            _tmpAcceptanceType = _cursor.getInt(_cursorIndexOfAcceptanceType);
            _result.setAcceptanceType(__acceptanceTypeConverter.toAcceptanceType(_tmpAcceptanceType));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPartnerShortNameList);
            final List<String> _tmpPartnerShortNameList;
            _tmpPartnerShortNameList = __collectionConverter.toList(_tmp_3);
            _result.setPartnerShortNameList(_tmpPartnerShortNameList);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPartnerDisplayNameList);
            final List<String> _tmpPartnerDisplayNameList;
            _tmpPartnerDisplayNameList = __collectionConverter.toList(_tmp_4);
            _result.setPartnerDisplayNameList(_tmpPartnerDisplayNameList);
            final String _tmpCouponCode;
            _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            _result.setCouponCode(_tmpCouponCode);
            final int _tmpCouponDisplayClassification;
            _tmpCouponDisplayClassification = _cursor.getInt(_cursorIndexOfCouponDisplayClassification);
            _result.setCouponDisplayClassification(__couponDisplayClassificationConverter.toCouponDisplayClassification(_tmpCouponDisplayClassification));
            final int _tmpCouponViewStatus;
            _tmpCouponViewStatus = _cursor.getInt(_cursorIndexOfCouponViewStatus);
            _result.setCouponViewStatus(__couponViewStatusConverter.toCouponViewStatus(_tmpCouponViewStatus));
            final int _tmpLocalCouponViewStatus;
            _tmpLocalCouponViewStatus = _cursor.getInt(_cursorIndexOfLocalCouponViewStatus);
            _result.setLocalCouponViewStatus(__couponViewStatusConverter.toCouponViewStatus(_tmpLocalCouponViewStatus));
            final String _tmpGroupingKey;
            _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey);
            _result.setGroupingKey(_tmpGroupingKey);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFilterKeys);
            final HashSet<String> _tmpFilterKeys;
            // filter_keys is split back into a set by the static toHashSet, the counterpart of the
            // TextUtils.join used when binding.
            _tmpFilterKeys = CollectionConverter.toHashSet(_tmp_5);
            _result.setFilterKeys(_tmpFilterKeys);
            final int _tmpBranchSpecific;
            _tmpBranchSpecific = _cursor.getInt(_cursorIndexOfBranchSpecific);
            // branch_specific is turned back from its stored int by the same converter instance
            // that produced it.
            _result.setBranchSpecific(__branchSpecificConverter.toCouponStatus(_tmpBranchSpecific));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failing converter does not leak it; the pooled
          // statement stays bound for later subscriptions.
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this callable is garbage-collected, so
      // the Maybe can be subscribed again and run the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CouponFilterGroup>> getCouponsByPartner() {
    // Keeps rows whose coupon_status is 1, 2 or 5 and makes one result row per grouping_key,
    // sorted by partner_displayname descending. group_concat joins the filter_keys of the group's
    // rows with commas and skips NULLs, e.g. "a,b" and "b,c" become "a,b,b,c" (order not fixed)
    // with groupCount 2. partner_logo_id and partner_displayname are bare columns, so SQLite takes
    // them from one row of the group.
    final String _sql = "select grouping_key, partner_logo_id, group_concat(filter_keys) as filter_keys, partner_displayname, count(*) as groupCount from Coupon where coupon_status IN (1,2,5)group by grouping_key order by partner_displayname desc";
    // The query has no parameters, so the statement is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomDatabase _database = __db;
    // These table names are what Room watches for invalidation; a query that read other tables
    // would need them listed here to refresh.
    final String[] _tableNames = new String[] {"Coupon"};
    final Callable<List<CouponFilterGroup>> _callable = new Callable<List<CouponFilterGroup>>() {
      @Override
      public List<CouponFilterGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "grouping_key");
          final int _cursorIndexOfPartnerLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_logo_id");
          final int _cursorIndexOfFilterKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_keys");
          final int _cursorIndexOfPartnerDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_displayname");
          final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCount");
          // The list is presized to the row count, which equals the number of distinct grouping
          // keys that pass the status filter.
          final List<CouponFilterGroup> _result = new ArrayList<CouponFilterGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CouponFilterGroup _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfGroupingKey);
            final String _tmpLogoID;
            _tmpLogoID = _cursor.getString(_cursorIndexOfPartnerLogoId);
            final HashSet<String> _tmpFilterKeys;
            final String _tmp;
            // The concatenated keys go through toHashSet, which returns a single collection for
            // the whole group.
            _tmp = _cursor.getString(_cursorIndexOfFilterKeys);
            _tmpFilterKeys = CollectionConverter.toHashSet(_tmp);
            final List<String> _tmpPartnerDisplayName;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfPartnerDisplayName);
            // partner_displayname holds the string written by fromList, so it is read back as a
            // list here as well.
            _tmpPartnerDisplayName = __collectionConverter.toList(_tmp_1);
            final int _tmpPartnerCouponCount;
            _tmpPartnerCouponCount = _cursor.getInt(_cursorIndexOfGroupCount);
            // Builds each group from its key, logo id, merged filter keys, display-name list and
            // the count(*) value.
            _item = new CouponFilterGroup(_tmpKey,_tmpLogoID,_tmpFilterKeys,_tmpPartnerDisplayName,_tmpPartnerCouponCount);
            _result.add(_item);
          }
          // A table with no matching rows gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // Re-runs the query on the database executor whenever the Coupon table changes
    return RxRoom.createFlowable(_database, false, _tableNames, _callable);
  }

  @Override
  public Single<Integer> getMatchingCouponCount(final String... couponIds) {
    // The IN list is built with one placeholder per id, e.g. three ids give `coupon_id IN
    // (?,?,?)`; with no ids the list is `IN ()`, which SQLite accepts and which matches nothing.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select count(*) from Coupon where coupon_id IN (");
    final int _inputSize = couponIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids, so the statement has exactly as many bind slots
    // as placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in array order starting at index 1; a null id binds NULL, which IN
    // never matches, and duplicate ids are counted once because IN tests membership.
    for (String _item : couponIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // createSingle runs the count when subscribed and delivers it as the Single's value; an
    // exception from call() reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns exactly one row, so the value is read from column 0 of the
          // first row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null count is reported as EmptyResultSetException with the SQL text, since a Single
          // cannot carry null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the number of rows removed by the id match, 0 when no row has the Coupon's id.
   */
  @Override
  public int delete(final Coupon coupon) {
    // Room's check that this blocking call is not made inside a suspending transaction;
    // beginTransaction then also rejects the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfCoupon.handle(coupon);
      // Marking success before endTransaction commits the delete; if handle throws, endTransaction
      // in finally rolls it back and the exception goes up to the caller.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<Coupon>> getCoupons() {
    // Reads every row with no filter or ordering, so the list order is whatever SQLite returns.
    final String _sql = "select * from Coupon";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike getCoupon, call() always returns a list, so this Maybe emits a value even when the
    // table is empty, and never completes empty.
    return new MaybeFromCallable<>(new Callable<List<Coupon>>() {
      @Override
      public List<Coupon> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCouponID = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfButtonIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "button_icon");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "button_color");
          final int _cursorIndexOfEyecatcherColor = CursorUtil.getColumnIndexOrThrow(_cursor, "eyecatcher_color");
          final int _cursorIndexOfEyecatcherText = CursorUtil.getColumnIndexOrThrow(_cursor, "eyecatcher_text");
          final int _cursorIndexOfPartnerLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_logo_id");
          final int _cursorIndexOfFmcgLogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "fmcg_logo_id");
          final int _cursorIndexOfCouponStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_status");
          final int _cursorIndexOfCouponUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_usage");
          final int _cursorIndexOfBigCouponImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "big_coupon_image_id");
          final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
          final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
          final int _cursorIndexOfValidityText = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_text");
          final int _cursorIndexOfValidityDetailText = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_detail_text");
          final int _cursorIndexOfActivatableIn = CursorUtil.getColumnIndexOrThrow(_cursor, "activatable_in");
          final int _cursorIndexOfLandingpageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landingpage_url");
          final int _cursorIndexOfTextData = CursorUtil.getColumnIndexOrThrow(_cursor, "text_data");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activated_at");
          final int _cursorIndexOfLocalActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "local_activated_at");
          final int _cursorIndexOfButtonBehaviourData = CursorUtil.getColumnIndexOrThrow(_cursor, "button_behaviour_data");
          final int _cursorIndexOfAcceptanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptance_type");
          final int _cursorIndexOfPartnerShortNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_shortname_list");
          final int _cursorIndexOfPartnerDisplayNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_displayname");
          final int _cursorIndexOfCouponCode = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_code");
          final int _cursorIndexOfCouponDisplayClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_display_classification");
          final int _cursorIndexOfCouponViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_view_status");
          final int _cursorIndexOfLocalCouponViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "local_coupon_view_status");
          final int _cursorIndexOfGroupingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "grouping_key");
          final int _cursorIndexOfFilterKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_keys");
          final int _cursorIndexOfBranchSpecific = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_specific");
          final List<Coupon> _result = new ArrayList<Coupon>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row once and builds a
          // Coupon with the same conversions used in getCoupon.
          while (_cursor.moveToNext()) {
            final Coupon _item;
            _item = new Coupon();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCouponID;
            _tmpCouponID = _cursor.getString(_cursorIndexOfCouponID);
            _item.setCouponID(_tmpCouponID);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final String _tmpButtonText;
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            _item.setButtonText(_tmpButtonText);
            final int _tmpButtonIcon;
            _tmpButtonIcon = _cursor.getInt(_cursorIndexOfButtonIcon);
            _item.setButtonIcon(_tmpButtonIcon);
            final int _tmpButtonColor;
            _tmpButtonColor = _cursor.getInt(_cursorIndexOfButtonColor);
            _item.setButtonColor(_tmpButtonColor);
            final int _tmpEyecatcherColor;
            _tmpEyecatcherColor = _cursor.getInt(_cursorIndexOfEyecatcherColor);
            _item.setEyecatcherColor(_tmpEyecatcherColor);
            final String _tmpEyecatcherText;
            _tmpEyecatcherText = _cursor.getString(_cursorIndexOfEyecatcherText);
            _item.setEyecatcherText(_tmpEyecatcherText);
            final String _tmpPartnerLogoId;
            _tmpPartnerLogoId = _cursor.getString(_cursorIndexOfPartnerLogoId);
            _item.setPartnerLogoId(_tmpPartnerLogoId);
            final String _tmpFmcgLogoId;
            _tmpFmcgLogoId = _cursor.getString(_cursorIndexOfFmcgLogoId);
            _item.setFmcgLogoId(_tmpFmcgLogoId);
            final int _tmpCouponStatus;
            _tmpCouponStatus = _cursor.getInt(_cursorIndexOfCouponStatus);
            _item.setCouponStatus(__couponStatusConverter.toCouponStatus(_tmpCouponStatus));
            final int _tmpCouponUsage;
            _tmpCouponUsage = _cursor.getInt(_cursorIndexOfCouponUsage);
            _item.setCouponUsage(__couponUsageConditionConverter.toCouponUsageCondition(_tmpCouponUsage));
            final String _tmpBigCouponImageId;
            _tmpBigCouponImageId = _cursor.getString(_cursorIndexOfBigCouponImageId);
            _item.setBigCouponImageId(_tmpBigCouponImageId);
            final long _tmpValidFrom;
            _tmpValidFrom = _cursor.getLong(_cursorIndexOfValidFrom);
            _item.setValidFrom(_tmpValidFrom);
            final long _tmpValidTo;
            _tmpValidTo = _cursor.getLong(_cursorIndexOfValidTo);
            _item.setValidTo(_tmpValidTo);
            final String _tmpValidityText;
            _tmpValidityText = _cursor.getString(_cursorIndexOfValidityText);
            _item.setValidityText(_tmpValidityText);
            final String _tmpValidityDetailText;
            _tmpValidityDetailText = _cursor.getString(_cursorIndexOfValidityDetailText);
            _item.setValidityDetailText(_tmpValidityDetailText);
            final String _tmpActivatableIn;
            _tmpActivatableIn = _cursor.getString(_cursorIndexOfActivatableIn);
            _item.setActivatableIn(_tmpActivatableIn);
            final String _tmpLandingpageUrl;
            _tmpLandingpageUrl = _cursor.getString(_cursorIndexOfLandingpageUrl);
            _item.setLandingpageUrl(_tmpLandingpageUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTextData);
            final SparseArrayCompat<String> _tmpTextData;
            _tmpTextData = __collectionConverter.toSparseArray(_tmp);
            _item.setTextData(_tmpTextData);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfActivatedAt);
            }
            _item.setActivatedAt(DateTimeConverter.toDateTime(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLocalActivatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLocalActivatedAt);
            }
            _item.setLocalActivatedAt(DateTimeConverter.toDateTime(_tmp_2));
            final String _tmpButtonBehaviourData;
            _tmpButtonBehaviourData = _cursor.getString(_cursorIndexOfButtonBehaviourData);
            _item.setButtonBehaviourData(_tmpButtonBehaviourData);
            final int _tmpAcceptanceType;
            _tmpAcceptanceType = _cursor.getInt(_cursorIndexOfAcceptanceType);
            _item.setAcceptanceType(__acceptanceTypeConverter.toAcceptanceType(_tmpAcceptanceType));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPartnerShortNameList);
            final List<String> _tmpPartnerShortNameList;
            _tmpPartnerShortNameList = __collectionConverter.toList(_tmp_3);
            _item.setPartnerShortNameList(_tmpPartnerShortNameList);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPartnerDisplayNameList);
            final List<String> _tmpPartnerDisplayNameList;
            _tmpPartnerDisplayNameList = __collectionConverter.toList(_tmp_4);
            _item.setPartnerDisplayNameList(_tmpPartnerDisplayNameList);
            final String _tmpCouponCode;
            _tmpCouponCode = _cursor.getString(_cursorIndexOfCouponCode);
            _item.setCouponCode(_tmpCouponCode);
            final int _tmpCouponDisplayClassification;
            _tmpCouponDisplayClassification = _cursor.getInt(_cursorIndexOfCouponDisplayClassification);
            _item.setCouponDisplayClassification(__couponDisplayClassificationConverter.toCouponDisplayClassification(_tmpCouponDisplayClassification));
            final int _tmpCouponViewStatus;
            _tmpCouponViewStatus = _cursor.getInt(_cursorIndexOfCouponViewStatus);
            _item.setCouponViewStatus(__couponViewStatusConverter.toCouponViewStatus(_tmpCouponViewStatus));
            final int _tmpLocalCouponViewStatus;
            _tmpLocalCouponViewStatus = _cursor.getInt(_cursorIndexOfLocalCouponViewStatus);
            _item.setLocalCouponViewStatus(__couponViewStatusConverter.toCouponViewStatus(_tmpLocalCouponViewStatus));
            final String _tmpGroupingKey;
            _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey);
            _item.setGroupingKey(_tmpGroupingKey);
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFilterKeys);
            final HashSet<String> _tmpFilterKeys;
            _tmpFilterKeys = CollectionConverter.toHashSet(_tmp_5);
            _item.setFilterKeys(_tmpFilterKeys);
            final int _tmpBranchSpecific;
            _tmpBranchSpecific = _cursor.getInt(_cursorIndexOfBranchSpecific);
            _item.setBranchSpecific(__branchSpecificConverter.toCouponStatus(_tmpBranchSpecific));
            _result.add(_item);
          }
          // The list keeps cursor order and holds one Coupon per row.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row id of the inserted row; under OR REPLACE a conflicting row is replaced, so the
   * id can refer to a row that took the place of an older one.
   */
  @Override
  public long insert(final Coupon coupon) {
    __db.assertNotSuspendingTransaction();
    long _result = 0;
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the Coupon through the insertion adapter above and runs the
      // statement once.
      _result = __insertionAdapterOfCoupon.insertAndReturnId(coupon);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All coupons are updated in one transaction, so an aborting constraint conflict on any of them
   * rolls back the whole batch.
   */
  @Override
  public void update(final List<Coupon> coupons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Coupon is bound and run in list order; coupons whose id matches no row change
      // nothing.
      __updateAdapterOfCoupon.handleMultiple(coupons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row and returns how many were deleted, 0 for an empty table.
   */
  @Override
  public int delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is handed back only once the
      // transaction is closed.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one row id per Coupon in list order; any
   * failure rolls back every insert in the batch.
   */
  @Override
  public long[] insert(final List<Coupon> coupons) {
    __db.assertNotSuspendingTransaction();
    long[] _result = null;
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfCoupon.insertAndReturnIdsArray(coupons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one Coupon by id in its own transaction; the affected-row count from handle is not
   * returned, so a missing row goes unnoticed by the caller.
   */
  @Override
  public void update(final Coupon coupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCoupon.handle(coupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
