/*
 * Gives Room access to the Coupon table. It reads one coupon or all of them as a Maybe and a
 * per-partner summary as a Flowable. It also counts given ids, inserts with replacement, updates
 * and deletes. Summary rows are built through the CouponFilterGroup constructor, whose parameters
 * match the query's column names.
 */
package de.jaltavo.coupon.database.dao;

import androidx.room.ColumnInfo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import de.jaltavo.coupon.data.coupon.Coupon;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;

@Dao
public interface CouponDao {
  /**
   * Limit 1 returns a single row even if coupon_id repeats. When no row matches, the Maybe
   * completes empty.
   */
  @Query("select * from Coupon where coupon_id = :couponId limit 1")
  Maybe<Coupon> getCoupon(String couponId);

  @Query("select * from Coupon")
  Maybe<List<Coupon>> getCoupons();

  /**
   * Returns one row per grouping_key among coupons with status code 1, 2 or 5. group_concat joins
   * the group's filter_keys with commas, and count(*) gives groupCount. partner_logo_id and
   * partner_displayname are bare columns, so SQLite takes them from one row of the group.
   */
  @Query("select grouping_key, partner_logo_id, group_concat(filter_keys) as filter_keys, partner_displayname, count(*) as groupCount from Coupon where coupon_status IN (1,2,5)group by grouping_key order by partner_displayname desc")
  Flowable<List<CouponFilterGroup>> getCouponsByPartner();

  @Query("select count(*) from Coupon where coupon_id IN (:couponIds)")
  Single<Integer> getMatchingCouponCount(String... couponIds);

  /**
   * A coupon whose primary key already exists replaces that row. The returned long is the row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(Coupon coupon);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long[] insert(List<Coupon> coupons);

  @Update
  void update(Coupon coupon);

  @Update
  void update(List<Coupon> coupons);

  @Delete
  int delete(Coupon coupon);

  /**
   * Empties the table and returns the number of rows removed.
   */
  @Query("delete from Coupon")
  int delete();

  /** The coupons of one partner group, as the filter lists them. */
  class CouponFilterGroup {
    @ColumnInfo(name = "grouping_key")
    private final String groupingKey;
    @ColumnInfo(name = "partner_logo_id")
    private final String partnerLogoId;
    @ColumnInfo(name = "filter_keys")
    private final HashSet<String> filterKeys;
    @ColumnInfo(name = "partner_displayname")
    private final List<String> partnerDisplayNameList;
    @ColumnInfo(name = "groupCount")
    private final int count;

    public CouponFilterGroup(String groupingKey, String partnerLogoId, HashSet<String> filterKeys,
        List<String> partnerDisplayNameList, int count) {
      this.groupingKey = groupingKey;
      this.partnerLogoId = partnerLogoId;
      this.filterKeys = filterKeys;
      this.partnerDisplayNameList = partnerDisplayNameList;
      this.count = count;
    }

    public String getGroupingKey() {
      return groupingKey;
    }

    public String getPartnerLogoId() {
      return partnerLogoId;
    }

    public HashSet<String> getFilterKeys() {
      return filterKeys;
    }

    public List<String> getPartnerDisplayNameList() {
      return partnerDisplayNameList;
    }

    public int getCount() {
      return count;
    }
  }
}
