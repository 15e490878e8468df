/*
 * Shared, stateless comparator that orders CouponFilterItem values by partner display name,
 * ignoring case, with null or blank names placed last.
 */
package app.coupon.legacy.filter;

import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import java.util.Comparator;

public final class PartnerNameComparator implements Comparator {
  public static final PartnerNameComparator instance = new PartnerNameComparator();

  @Override
  public final int compare(Object param1, Object param2) {
    CouponFilterItem first = (CouponFilterItem)param1;
    CouponFilterItem second = (CouponFilterItem)param2;
    int state = CouponFilterService.filterState;
    String firstName = first.getPartnerDisplayName();
    String secondName = second.getPartnerDisplayName();
    // items without a display name are sorted last
    return StringUtils.isNullOrBlank(secondName) ? (StringUtils.isNullOrBlank(firstName) ? 0 : -1) : (StringUtils.isNullOrBlank(firstName) ? 1 : firstName.toUpperCase().compareTo(secondName.toUpperCase()));
  }
}
