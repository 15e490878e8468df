/*
 * Turns the coupon filter groups read from the database into CouponFilterItem entries and stores
 * them in the supplied map under each group's grouping key. The list itself is passed on
 * unchanged. A later group with the same key overwrites the earlier entry.
 */
package app.coupon.legacy.filter;

import app.tracking.AppHelpers;

import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.coupon.database.dao.CouponDao;
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem;
import de.jaltavo.coupon.ui.couponfilter.PartnerMapHelper;
import de.jaltavo.coupon.ui.couponfilter.PartnerMappings;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;

public final class FilterGroupMapper implements Function {
  public final HashMap map;

  public FilterGroupMapper(HashMap map) {
    this.map = map;
  }

  @Override
  public final Object apply(Object param1) {
    List groups = (List)param1;
    int state = CouponFilterService.filterState;

    for (CouponDao.CouponFilterGroup group : (List<CouponDao.CouponFilterGroup>) groups) {
      // Each group must have at least one partner display name; an empty list throws
      // IndexOutOfBoundsException.
      String displayName = (String) group.getPartnerDisplayNameList().get(0);
      PartnerMapHelper helper = PartnerMapHelper.INSTANCE;
      // a mapped master display name replaces the first partner display name
      if (!StringUtils.isNullOrBlank(helper.getMasterDisplayName(group.getGroupingKey(), PartnerMappings.values())))
        displayName = helper.getMasterDisplayName(group.getGroupingKey(), PartnerMappings.values());
      String logoId = group.getPartnerLogoId();
      // Prefixes "lp" only when the id does not contain it anywhere: "123" becomes "lp123", while
      // "lp123" is kept as it is.
      if (!logoId.contains("lp")) {
        logoId = AppHelpers.concatPlain("lp", logoId);
      }
      // Takes the first mapped short name and strips every "lp" from it, so "lp123" yields "123".
      String shortName = ((String) helper.getMappedMasterShortNameWithFallback(PartnerMappings.values(), logoId).get(0)).replace("lp", "");
      this.map.put(group.getGroupingKey(), new CouponFilterItem(displayName, group.getCount(), group.getFilterKeys(), shortName));
    }

    return groups;
  }
}
