/*
 * Decides whether one coupon list item meets a set of criteria that are configured by chained
 * with-methods and later checked by matches. Each array field stays empty until its with-method
 * fills it, and an empty array means that criterion is ignored, so a matcher accepts everything on
 * the criteria it was never given. matches reads only the coupon's fields, the target realm
 * argument and the current time, and it does not modify the matcher.
 */
package de.jaltavo.coupon.data.converters.classification;

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetCouponsResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.ContentSetType;
import de.jaltavo.core.common.internal.util.Guards;
import de.jaltavo.core.common.internal.util.TimeUtils;

import org.threeten.bp.Instant;

import timber.log.Timber;

public class CouponMatcher
{
    private int[] mRealm = new int[0];
    private int[] mStatus = new int[0];
    private int[] mClassification = new int[0];
    private int[] mAcceptanceType = new int[0];
    private int[] mUsageCondition = new int[0];
    private int[] mWithTextKeys = new int[0];
    private int[] mWithoutTextKeys = new int[0];
    /**
     * -1 means no image criterion; withImageKey only accepts values that are zero or greater.
     */
    private int mImageKey = -1;

    private boolean mNotYetValid = false;

    /**
     * Refuses an empty array; matches checks each array's length before calling this, so an unset
     * criterion never reaches the guard.
     */
    private static boolean inArray(final int[] arr, final int value)
    {
        Guards.checkArgument(arr.length > 0, "expected non-empty array");
        for (final int i : arr)
        {
            if (value == i)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first criterion that fails: the integer-list checks first, then the
     * loops over text and image items, and the clock last.
     */
    public boolean matches(GetCouponsResponse.CouponListItem couponListItem, int realm)
    {
        final GetCouponsResponse.CouponType couponType = couponListItem.coupon;
        // A zero classification is only logged; the coupon is still checked, and it fails any
        // classification criterion unless zero is in that criterion's list.
        if (couponType.couponDisplayClassification == 0)
        {
            Timber.d("coupon %s has couponDisplayClassification=0", couponType.couponID);
        }
        if (mRealm.length > 0 && !inArray(mRealm, realm))
        {
            return false;
        }
        if (mStatus.length > 0 && !inArray(mStatus, couponListItem.coupon.couponStatus))
        {
            return false;
        }
        if (mClassification.length > 0 && !inArray(mClassification, couponListItem.coupon.couponDisplayClassification))
        {
            return false;
        }
        if (mAcceptanceType.length > 0 && !inArray(mAcceptanceType, couponListItem.coupon.acceptanceType))
        {
            return false;
        }
        if (mUsageCondition.length > 0 && !inArray(mUsageCondition, couponListItem.coupon.couponUsageCondition))
        {
            return false;
        }
        // Passes when at least one text item carries any of the listed keys; a coupon with no text
        // items fails this criterion.
        if (mWithTextKeys.length > 0)
        {
            boolean found = false;
            for (final ContentSetType.TextItem textItem : couponListItem.coupon.couponContentSet.textItem)
            {
                if (inArray(mWithTextKeys, textItem.textKey))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                return false;
            }
        }
        // The inverse of the check above: a single text item with any listed key rejects the
        // coupon, and a coupon with no text items passes.
        if (mWithoutTextKeys.length > 0)
        {
            boolean found = false;
            for (final ContentSetType.TextItem textItem : couponListItem.coupon.couponContentSet.textItem)
            {
                if (inArray(mWithoutTextKeys, textItem.textKey))
                {
                    found = true;
                    break;
                }
            }
            if (found)
            {
                return false;
            }
        }
        if (mImageKey >= 0)
        {
            boolean found = false;
            for (final ContentSetType.ImageItem imageItem : couponListItem.coupon.couponContentSet.imageItem)
            {
                if (imageItem.imageKey == mImageKey)
                {
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                return false;
            }
        }
        if (mNotYetValid)
        {
            // Rejects the coupon only when now is strictly after validFrom in epoch milliseconds.
            // For example, with validFrom 1000, a time of 999 or 1000 keeps the coupon, and 1001
            // rejects it. The time comes from the clock in TimeUtils.
            boolean foundNotYetValid = Instant.now(TimeUtils.INSTANCE.getClock()).compareTo(Instant.ofEpochMilli(couponListItem.coupon.validity.validFrom)) > 0;
            if (foundNotYetValid)
            {
                return false;
            }
        }
        // all fine!
        return true;
    }

    public CouponMatcher withAcceptanceType(int... types)
    {
        // Each list criterion may be set only once; a call with no arguments leaves the array
        // empty, so the criterion stays off and a second call is still allowed.
        Guards.checkState(mAcceptanceType.length == 0, "acceptanceType already given");
        mAcceptanceType = new int[types.length];
        // The values are copied into a new array, so later changes to the caller's varargs array
        // do not change this matcher.
        System.arraycopy(types, 0, mAcceptanceType, 0, types.length);

        return this;
    }

    public CouponMatcher withDisplayClassification(int... cls)
    {
        Guards.checkState(mClassification.length == 0, "classification already given");
        mClassification = new int[cls.length];
        System.arraycopy(cls, 0, mClassification, 0, cls.length);

        return this;
    }

    /**
     * Unlike the list setters, this has no set-once check, so a later call replaces the earlier
     * key.
     */
    public CouponMatcher withImageKey(int imageKey)
    {
        Guards.checkArgument(imageKey >= 0, "expected non-negative image key");
        mImageKey = imageKey;

        return this;
    }

    /**
     * The flag can only be switched on; no method clears it again.
     */
    public CouponMatcher withNotYetValid()
    {
        mNotYetValid = true;

        return this;
    }
    
    public CouponMatcher withRealm(int... arr)
    {
        Guards.checkState(mRealm.length == 0, "setting already given");
        mRealm = new int[arr.length];
        System.arraycopy(arr, 0, mRealm, 0, arr.length);

        return this;
    }

    public CouponMatcher withStatus(int... arr)
    {
        Guards.checkState(mStatus.length == 0, "status already given");
        mStatus = new int[arr.length];
        System.arraycopy(arr, 0, mStatus, 0, arr.length);

        return this;
    }

    public CouponMatcher withTextKeys(int... textKeys)
    {
        Guards.checkState(mWithTextKeys.length == 0, "withTextKeys already given");
        mWithTextKeys = new int[textKeys.length];
        System.arraycopy(textKeys, 0, mWithTextKeys, 0, textKeys.length);

        return this;
    }

    public CouponMatcher withUsageCondition(int... usageCondition)
    {
        Guards.checkState(mUsageCondition.length == 0, "usageCondition already given");
        mUsageCondition = new int[usageCondition.length];
        System.arraycopy(usageCondition, 0, mUsageCondition, 0, usageCondition.length);

        return this;
    }

    public CouponMatcher withoutTextKeys(int... textKeys)
    {
        Guards.checkState(mWithoutTextKeys.length == 0, "withoutTextKeys already given");
        mWithoutTextKeys = new int[textKeys.length];
        System.arraycopy(textKeys, 0, mWithoutTextKeys, 0, textKeys.length);

        return this;
    }
}
