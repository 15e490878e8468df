/*
 * Turns the CouponClassifier.Case a coupon falls into into a ButtonColor code by switching on that
 * case's ordinal. Most ordinals map straight to a color. Ordinal 0 and ordinals 19 to 22 instead
 * classify the coupon again through CONVERTER_UTIL and feed the new case back into
 * getConvertedValue, so those coupons take the color of that second case.
 */
package de.jaltavo.coupon.data.converters;

import android.content.Context;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse;
import de.jaltavo.coupon.data.converters.classification.CouponClassifier;
import de.jaltavo.coupon.data.coupon.constants.ButtonColor;

public class ButtonColorConverter extends AbstractFieldConverter<Integer> {


    public ButtonColorConverter(Context context) {
        super(context);
    }

    /**
     * Used only for ordinal 0; the color comes from the case returned by
     * classifyCouponWithoutUsageCondition.
     */
    private Integer rerunClassificationWithoutUsageCondition(GetCouponsResponse.CouponListItem coupon) {
        return getConvertedValue(CONVERTER_UTIL.classifyCouponWithoutUsageCondition(coupon), coupon);
    }

    /**
     * Used for ordinals 19 to 22, which get the color of the case from
     * classifySpecialCouponAsStandard.
     */
    private Integer rerunClassificationWithStandardRules(GetCouponsResponse.CouponListItem coupon) {
        return getConvertedValue(CONVERTER_UTIL.classifySpecialCouponAsStandard(coupon), coupon);
    }


    /**
     * The switch depends on the declaration order of CouponClassifier.Case: reordering the enum
     * changes the color of each case, and an ordinal above 24 throws IllegalStateException.
     */
    @Override
    public Integer getConvertedValue(CouponClassifier.Case matchedCase, GetCouponsResponse.CouponListItem coupon) {
        // cases are the ordinals of CouponClassifier.Case
        switch (matchedCase.ordinal()) {
            case 0:
                return rerunClassificationWithoutUsageCondition(coupon);
            case 1:
                return ButtonColor.NONE.getCode();
            case 2:
                return ButtonColor.RED.getCode();
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return ButtonColor.BLUE.getCode();
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
                return ButtonColor.BLUE.getCode();
            case 9:
                return ButtonColor.GREY.getCode();
            case 14:
                return ButtonColor.NONE.getCode();
            case 15:
            case 16:
            case 17:
            case 18:
                return ButtonColor.GOLD.getCode();
            case 19:
            case 20:
            case 21:
            case 22:
                return rerunClassificationWithStandardRules(coupon);
            case 23:
                return ButtonColor.GREY.getCode();
            case 24:
                return ButtonColor.NONE.getCode();
            default:
                throw new IllegalStateException("should not be reached");
        }
    }
}
