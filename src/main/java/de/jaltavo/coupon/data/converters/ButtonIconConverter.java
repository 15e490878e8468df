/*
 * Picks a numeric button icon code for a coupon from the ordinal of its CouponClassifier.Case.
 * Most ordinals return a fixed code. Ordinal 0 and ordinals 19 to 22 reclassify the coupon through
 * CONVERTER_UTIL and recurse into getConvertedValue. Ordinals 15, 16 and 18 also reclassify under
 * standard rules, but then swap the resulting icon for its gold counterpart.
 */
package de.jaltavo.coupon.data.converters;

import android.content.Context;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse;
import de.jaltavo.coupon.data.converters.classification.CouponClassifier;

public class ButtonIconConverter extends AbstractFieldConverter<Integer> {

    public ButtonIconConverter(Context context) {
        super(context);
    }

    private Integer rerunClassificationWithoutUsageCondition(GetCouponsResponse.CouponListItem coupon) {
        return getConvertedValue(CONVERTER_UTIL.classifyCouponWithoutUsageCondition(coupon), coupon);
    }

    private Integer rerunClassificationWithStandardRules(GetCouponsResponse.CouponListItem coupon) {
        return getConvertedValue(CONVERTER_UTIL.classifySpecialCouponAsStandard(coupon), coupon);
    }

    /**
     * Maps the icon of the standard classification to its gold counterpart.
     */
    private Integer matchGoldIconFromStandardClassification(GetCouponsResponse.CouponListItem coupon) {
        Integer buttonIcon = rerunClassificationWithStandardRules(coupon);
        // Example: if the standard rules give icon 10 or 20, the result is 21. Icons 1 and 2
        // become 3, and 30 becomes 31. Any other code, such as 100, passes through unchanged.
        switch (buttonIcon) {
            case 1:
            case 2:
                return 3;
            case 10:
                return 21;
            case 20:
                return 21;
            case 30:
                return 31;
            default:
                return buttonIcon;
        }
    }

    /**
     * Ordinal 17 returns 3 directly, the same code that icons 1 and 2 map to on the gold path.
     * Ordinals above 24 throw IllegalStateException, so this switch must stay in step with the
     * order of CouponClassifier.Case.
     */
    @Override
    public Integer getConvertedValue(CouponClassifier.Case matchedCase, GetCouponsResponse.CouponListItem coupon) {
        // cases are the ordinals of CouponClassifier.Case
        switch (matchedCase.ordinal()) {
            case 0:
                return rerunClassificationWithoutUsageCondition(coupon);
            case 1:
                return 100;
            case 2:
                return 1;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return 2;
            case 8:
                return 10;
            case 9:
                return 20;
            case 10:
            case 11:
            case 12:
            case 13:
                return 30;
            case 14:
                return 100;
            case 15:
            case 16:
            case 18:
                return matchGoldIconFromStandardClassification(coupon);
            case 17:
                return 3;
            case 19:
            case 20:
            case 21:
            case 22:
                return rerunClassificationWithStandardRules(coupon);
            case 23:
                return 20;
            case 24:
                return 100;
            default:
                throw new IllegalStateException("should not be reached");
        }
    }
}
