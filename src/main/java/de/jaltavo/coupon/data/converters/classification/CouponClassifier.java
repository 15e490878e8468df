/*
 * Sorts a coupon list item into one display case by trying a fixed series of criteria and taking
 * the first that fits. Each Case value except the catch-all is bound to a CouponMatcher built once
 * in the static initializer; classifyCoupon walks them in the enum's declaration order and returns
 * the first whose matcher accepts the coupon for the given target realm. Because the scan stops at
 * the first hit, a broad matcher must sit after every narrower one it would otherwise absorb, and
 * UNKNOWN sits last so it catches whatever no specific case took.
 */
package de.jaltavo.coupon.data.converters.classification;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification;
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType;
import de.jaltavo.coupon.data.coupon.constants.ContentSetKey;
import de.jaltavo.coupon.data.coupon.constants.CouponStatus;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.data.coupon.constants.Realm;

import java.util.EnumMap;
import java.util.Map;

/**
 * Classify coupons based on a subset of coupon properties. The classification must be mutually exclusive and/or ordered.
 */
public final class CouponClassifier
{
    // declaration order is the order in which the matchers are tried
    public enum Case
    {
        CASE_1,
        CASE_2,
        CASE_3,
        CASE_4,
        CASE_5,
        CASE_6,
        CASE_7,
        CASE_8,
        /**
         * Listed before CASE_9 because CASE_9 has no usage-condition criterion and would also
         * accept every REGISTER_AT_POS coupon that CASE_10 is meant to take.
         */
        CASE_10,
        CASE_9,
        CASE_11,
        CASE_12,
        CASE_13,
        CASE_14,
        CASE_15,
        /**
         * Listed before CASE_16 and CASE_17 because they add an image-key criterion on top of the
         * same golden classification; golden coupons without that image fall through to CASE_16 or
         * CASE_17.
         */
        CASE_18,
        CASE_19,
        CASE_16,
        CASE_17,
        CASE_20,
        CASE_21,
        CASE_22,
        CASE_23,
        CASE_24,
        /**
         * Must stay the last constant, since its matcher only checks the realm and would hide
         * every case declared after it.
         */
        UNKNOWN
    }

    /**
     * An EnumMap iterates in the enum's ordinal order, not in put order, so the order of the put
     * calls below has no effect on matching; only the order of the Case constants does.
     */
    private static final Map<Case, CouponMatcher> CASES = new EnumMap<>(Case.class);

    static
    {
        // The catch-all: it accepts any coupon when the target realm is DE or GLOBAL, whatever its
        // status or classification.
        CASES.put(Case.UNKNOWN, new CouponMatcher().withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode()));

        // Tried first, so a preregistered coupon that is published or in preview lands here
        // regardless of its classification, acceptance type or validity date.
        CASES.put(Case.CASE_1, new CouponMatcher()
            .withRealm(Realm.GLOBAL.getCode(), Realm.DE.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withUsageCondition(CouponUsageCondition.PREREGISTERED.getCode())
        );
        // Tried before the standard and golden cases, so a published or preview coupon whose
        // validity has not started yet is taken here even if it would also fit CASE_3 to CASE_8 or
        // CASE_16.
        CASES.put(Case.CASE_2, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode(),
                CouponDisplayClassification.GOLDEN.getCode(), CouponDisplayClassification.LAST_VALID_STATUS.getCode())
            .withNotYetValid()
        );
        CASES.put(Case.CASE_3, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.OFFLINE.getCode(), AcceptanceType.BOTH.getCode())
            .withUsageCondition(CouponUsageCondition.ACTIVATE_FIRST.getCode(), CouponUsageCondition.REGISTER_AT_POS.getCode())
        );
        // CASE_4 and CASE_5 split online-shop coupons by target realm; a coupon carrying both a
        // shop URL and a phone number lands here and not in CASE_6, because this case is tried
        // first.
        CASES.put(Case.CASE_4, new CouponMatcher()
            .withRealm(Realm.DE.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.ONLINE_SHOP_URL.getCode())
        );
        CASES.put(Case.CASE_5, new CouponMatcher()
            .withRealm(Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.ONLINE_SHOP_URL.getCode())
        );
        CASES.put(Case.CASE_6, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.PHONE_NUMBER.getCode())
        );
        CASES.put(Case.CASE_7, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.CONTACT_EMAIL.getCode())
        );
        // Together with CASE_4 to CASE_7 this covers every text-key combination of a published or
        // preview standard online coupon in DE or GLOBAL: shop URL first, then phone number, then
        // contact email, and otherwise this case.
        CASES.put(Case.CASE_8, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withoutTextKeys(ContentSetKey.ONLINE_SHOP_URL.getCode(), ContentSetKey.PHONE_NUMBER.getCode(), ContentSetKey.CONTACT_EMAIL.getCode())
        );

        CASES.put(Case.CASE_10, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.OFFLINE.getCode(), AcceptanceType.BOTH.getCode())
            .withUsageCondition(CouponUsageCondition.REGISTER_AT_POS.getCode())
        );
        CASES.put(Case.CASE_9, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.OFFLINE.getCode(), AcceptanceType.BOTH.getCode())
        );
        // CASE_11 to CASE_14 repeat the shop URL, phone, email, none-of-them split for activated
        // coupons, without splitting by realm.
        CASES.put(Case.CASE_11, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.ONLINE_SHOP_URL.getCode())
        );
        CASES.put(Case.CASE_12, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.PHONE_NUMBER.getCode())
        );
        CASES.put(Case.CASE_13, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withTextKeys(ContentSetKey.CONTACT_EMAIL.getCode())
        );
        CASES.put(Case.CASE_14, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.STANDARD.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
            .withoutTextKeys(ContentSetKey.ONLINE_SHOP_URL.getCode(), ContentSetKey.PHONE_NUMBER.getCode(), ContentSetKey.CONTACT_EMAIL.getCode())
        );
        // No earlier case accepts the redeemed statuses, so every redeemed or redeemed-pending
        // coupon with a DE or GLOBAL target ends here, whatever its classification.
        CASES.put(Case.CASE_15, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.REDEEMED.getCode(), CouponStatus.REDEEMED_PENDING.getCode())
        );
        // This case also accepts ACTIVATED, so for example an activated golden DE coupon with the
        // EBEILEGER image lands here, while the same coupon without that image goes on to CASE_17.
        CASES.put(Case.CASE_18, new CouponMatcher()
            .withRealm(Realm.DE.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.ACTIVATED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.GOLDEN.getCode())
            .withImageKey(ContentSetKey.EBEILEGER_IMAGE_ID.getCode())
        );
        CASES.put(Case.CASE_19, new CouponMatcher()
            .withRealm(Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.ACTIVATED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.GOLDEN.getCode())
            .withImageKey(ContentSetKey.HERO_IMAGE_ID.getCode())
        );

        CASES.put(Case.CASE_16, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.GOLDEN.getCode())
        );
        CASES.put(Case.CASE_17, new CouponMatcher()
            .withRealm(Realm.DE.getCode(), Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.GOLDEN.getCode())
        );

        // The ESUPPLEMENT cases apply only to the DE target, and the HERO cases below only to
        // GLOBAL; other realm and classification pairings fall through to later cases.
        CASES.put(Case.CASE_20, new CouponMatcher()
             .withRealm(Realm.DE.getCode())
             .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
             .withDisplayClassification(CouponDisplayClassification.ESUPPLEMENT.getCode())
        );
        CASES.put(Case.CASE_21, new CouponMatcher()
            .withRealm(Realm.DE.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.ESUPPLEMENT.getCode())
        );

        CASES.put(Case.CASE_22, new CouponMatcher()
            .withRealm(Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.PUBLISHED.getCode(), CouponStatus.PREVIEW.getCode())
            .withDisplayClassification(CouponDisplayClassification.HERO.getCode())
        );

        CASES.put(Case.CASE_23, new CouponMatcher()
            .withRealm(Realm.GLOBAL.getCode())
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withDisplayClassification(CouponDisplayClassification.HERO.getCode())
        );

        // This case has no realm criterion, so it can match for any target. For DE and GLOBAL,
        // activated standard online coupons are already taken by CASE_11 to CASE_14, so here it
        // catches activated online coupons of other classifications.
        CASES.put(Case.CASE_24, new CouponMatcher()
            .withStatus(CouponStatus.ACTIVATED.getCode())
            .withAcceptanceType(AcceptanceType.ONLINE.getCode())
        );
    }

    /**
     * Private constructor: the class is only used through its static map and method.
     */
    private CouponClassifier()
    {
    }

    /**
     * The realm checked by the matchers is the target passed in, not a field of the coupon. If no
     * matcher accepts the coupon, the method throws IllegalStateException, for example for a
     * target outside DE and GLOBAL whose coupon is not an activated online one.
     */
    public static Case classifyCoupon(GetCouponsResponse.CouponListItem couponListItem, Realm target)
    {
        for (Map.Entry<Case, CouponMatcher> entry : CASES.entrySet())
        {
            if (entry.getValue().matches(couponListItem, target.getCode()))
            {
                return entry.getKey();
            }
        }

        // should not be reached because we have UNKNOWN case
        throw new IllegalStateException("should not be reached");
    }
}
