/*
 * Holds one coupon as a Room entity, where each annotated field becomes a column. Room builds rows
 * through the no-argument constructor and the setters, while app code can fill every field at once
 * through the long constructor marked @Ignore. The status checks combine the coupon status with
 * the usage condition, the branch flag and the partner short names to answer questions about
 * activation, redemption and partner code format. Equality and hashing cover the content fields
 * but leave out the row key, the two validity texts, the activatable-in text and the text data, so
 * two rows with the same content compare equal.
 */
package de.jaltavo.coupon.data.coupon;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import de.jaltavo.core.common.internal.data.network.api.model.types.CouponDisplayClassification;
import de.jaltavo.coupon.data.coupon.constants.AcceptanceType;
import de.jaltavo.coupon.data.coupon.constants.BranchSpecific;
import de.jaltavo.coupon.data.coupon.constants.CouponStatus;
import de.jaltavo.coupon.data.coupon.constants.CouponUsageCondition;
import de.jaltavo.coupon.data.coupon.constants.CouponViewStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

@Entity
public class Coupon {
    /**
     * Row key. The full constructor leaves it at 0, so it only gets another value through setId or
     * through Room. It takes no part in equals or hashCode.
     */
    @PrimaryKey
    @ColumnInfo
    private long mId;
    /**
     * Coupon identifier kept apart from the row key mId; it is the only field that toString
     * prints.
     */
    @ColumnInfo
    private String mCouponID;
    @ColumnInfo
    private String mTitle;
    @ColumnInfo
    private String mMessage;
    @ColumnInfo
    private String mButtonText;
    @ColumnInfo
    private int mButtonIcon;
    @ColumnInfo
    private int mButtonColor;
    @ColumnInfo
    private int mEyecatcherColor;
    @ColumnInfo
    private String mEyecatcherText;
    @ColumnInfo
    private String mPartnerLogoId;
    @ColumnInfo
    private String mFmcgLogoId;
    /**
     * Together with mCouponUsage this drives isActivatable, isPreActivated, isActivated and
     * isRedeemed. hashCode calls getCode on it without a null check, so it must be set before a
     * coupon is hashed.
     */
    @NonNull
    @ColumnInfo
    private CouponStatus mCouponStatus;
    @NonNull
    @ColumnInfo
    private CouponUsageCondition mCouponUsage;
    @ColumnInfo
    private String mBigCouponImageId;
    /**
     * Validity bounds stored as longs; equals compares them exactly and hashCode folds each to 32
     * bits.
     */
    @ColumnInfo
    private long mValidFrom;
    @ColumnInfo
    private long mValidTo;
    /**
     * This text and the detail text, mActivatableIn and mTextData are left out of equals and
     * hashCode, so two coupons that differ only in these fields are equal.
     */
    @ColumnInfo
    private String mValidityText;
    @ColumnInfo
    private String mValidityDetailText;
    @ColumnInfo
    private String mActivatableIn;
    @ColumnInfo
    private String mLandingpageUrl;
    /**
     * Strings keyed by int, stored as given and never compared.
     */
    @ColumnInfo
    private SparseArrayCompat<String> mTextData;
    /**
     * Two activation times are kept side by side, and equals compares both of them, so coupons
     * with the same mActivatedAt but different local times are not equal.
     */
    @ColumnInfo
    private ZonedDateTime mActivatedAt;
    @ColumnInfo
    private ZonedDateTime mLocalActivatedAt;
    @ColumnInfo
    private String mButtonBehaviourData;
    @ColumnInfo
    private AcceptanceType mAcceptanceType;
    /**
     * isPartnerWithAlphanumericCode reads this list, so it must be non-null before that call. The
     * setter stores a copy, while the constructor stores the caller's list itself.
     */
    @ColumnInfo
    private List<String> mPartnerShortNameList;
    @ColumnInfo
    private List<String> mPartnerDisplayNameList;
    @ColumnInfo
    private String mCouponCode;
    @NonNull
    @ColumnInfo
    private CouponDisplayClassification mCouponDisplayClassification;
    /**
     * The view status and its local counterpart below are compared separately in equals, and both
     * are hashed through getCode, so both must be non-null before hashing.
     */
    @NonNull
    @ColumnInfo
    private CouponViewStatus mCouponViewStatus;

    @NonNull
    @ColumnInfo
    private CouponViewStatus mLocalCouponViewStatus;

    @ColumnInfo
    private String mGroupingKey;
    /**
     * The constructor copies the given set, but the setter and getter share the caller's set.
     */
    @ColumnInfo
    private HashSet<String> mFilterKeys;

    @NonNull
    @ColumnInfo
    private BranchSpecific mBranchSpecific;


    public Coupon() {
    }

    /**
     * Fills every field except mId in one call. filterKeys is copied into a new HashSet, so
     * passing null throws NullPointerException. The other lists and objects are stored as given,
     * so later changes by the caller show through in this coupon.
     */
    @Ignore
    public Coupon(String couponID, String title, String message, String buttonText, int buttonIcon,
                  int buttonColor, int eyecatcherColor, String eyecatcherText, String partnerLogoId, String fmcgLogoId,
                  @NonNull CouponStatus couponStatus, @NonNull CouponUsageCondition couponUsage, String bigCouponImageId,
                  long validFrom, long validTo, String validityText, String validityDetailText, String activatableIn,
                  String landingPageURL, SparseArrayCompat<String> textData, ZonedDateTime activatedAt,
                  ZonedDateTime localActivatedAt, String buttonBehaviourData, @NonNull AcceptanceType acceptanceType,
                  List<String> partnerShortNames, List<String> partnerDisplayNames,
                  String couponCode, @NonNull CouponDisplayClassification couponDisplayClassification,
                  @NonNull CouponViewStatus couponViewStatus, CouponViewStatus localCouponViewStatus,
                  String groupingKey, HashSet<String> filterKeys, BranchSpecific branchSpecific) {
        mCouponID = couponID;
        mTitle = title;
        mMessage = message;
        mButtonText = buttonText;
        mButtonIcon = buttonIcon;
        mButtonColor = buttonColor;
        mEyecatcherColor = eyecatcherColor;
        mEyecatcherText = eyecatcherText;
        mPartnerLogoId = partnerLogoId;
        mFmcgLogoId = fmcgLogoId;
        mCouponStatus = couponStatus;
        mCouponUsage = couponUsage;
        mBigCouponImageId = bigCouponImageId;
        mValidFrom = validFrom;
        mValidTo = validTo;
        mValidityText = validityText;
        mValidityDetailText = validityDetailText;
        mActivatableIn = activatableIn;
        mLandingpageUrl = landingPageURL;
        mTextData = textData;
        mActivatedAt = activatedAt;
        mLocalActivatedAt = localActivatedAt;
        mButtonBehaviourData = buttonBehaviourData;
        mAcceptanceType = acceptanceType;
        mPartnerShortNameList = partnerShortNames;
        mPartnerDisplayNameList = partnerDisplayNames;
        mCouponCode = couponCode;
        mCouponDisplayClassification = couponDisplayClassification;
        mCouponViewStatus = couponViewStatus;
        mLocalCouponViewStatus = localCouponViewStatus;
        mGroupingKey = groupingKey;
        mFilterKeys = new HashSet<>(filterKeys);
        mBranchSpecific = branchSpecific;
    }

    /**
     * True for status PUBLISHED or PREVIEW unless the usage is PREREGISTERED. For a PUBLISHED
     * coupon exactly one of this and isPreActivated holds: PREREGISTERED usage gives false here
     * and true there, and any other usage gives the reverse. A PREVIEW coupon with PREREGISTERED
     * usage satisfies neither.
     */
    public boolean isActivatable() {
        return (mCouponStatus == CouponStatus.PUBLISHED || mCouponStatus == CouponStatus.PREVIEW) && mCouponUsage != CouponUsageCondition.PREREGISTERED;
    }

    /**
     * Only ACTIVATED counts. isActivatable is always false for such a coupon, since it accepts
     * only PUBLISHED or PREVIEW.
     */
    public boolean isActivated() {
        return mCouponStatus == CouponStatus.ACTIVATED;
    }

    /**
     * Pairs with isActivatable: the same PUBLISHED status, but the usage must be PREREGISTERED.
     */
    public boolean isPreActivated() {
        return mCouponStatus == CouponStatus.PUBLISHED && mCouponUsage == CouponUsageCondition.PREREGISTERED;
    }

    /**
     * Counts REDEEMED_PENDING as redeemed too, so callers cannot tell the two states apart through
     * this method.
     */
    public boolean isRedeemed() {
        return mCouponStatus == CouponStatus.REDEEMED|| mCouponStatus == CouponStatus.REDEEMED_PENDING;
    }

    /**
     * Only the value YES counts; any other value, or null, gives false because the check uses ==.
     */
    public boolean isBranchSpecific() {
        return mBranchSpecific == BranchSpecific.YES;
    }

    /**
     * True when the short-name list contains any of four fixed short names. contains uses
     * String.equals, so each match is exact and case-sensitive. If the list was never set, this
     * throws NullPointerException.
     */
    public boolean isPartnerWithAlphanumericCode() {
        return mPartnerShortNameList.contains("lp18")
                || mPartnerShortNameList.contains("lp372")
                || mPartnerShortNameList.contains("lp373")
                || mPartnerShortNameList.contains("lp150");
    }

    public final long getId() {
        return mId;
    }

    public String getPartnerLogoId() {
        return mPartnerLogoId;
    }

    public String getFmcgLogoId() {
        return mFmcgLogoId;
    }

    public String getCouponID() {
        return mCouponID;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public int getButtonIcon() {
        return mButtonIcon;
    }

    public int getButtonColor() {
        return mButtonColor;
    }

    public int getEyecatcherColor() {
        return mEyecatcherColor;
    }

    public String getEyecatcherText() {
        return mEyecatcherText;
    }

    @NonNull
    public CouponStatus getCouponStatus() {
        return mCouponStatus;
    }

    @NonNull
    public CouponUsageCondition getCouponUsage() {
        return mCouponUsage;
    }

    public String getBigCouponImageId() {
        return mBigCouponImageId;
    }

    public long getValidFrom() {
        return mValidFrom;
    }

    public long getValidTo() {
        return mValidTo;
    }

    public String getValidityText() {
        return mValidityText;
    }

    public String getValidityDetailText() {
        return mValidityDetailText;
    }

    public String getActivatableIn() {
        return mActivatableIn;
    }

    public String getLandingpageUrl() {
        return mLandingpageUrl;
    }

    public SparseArrayCompat<String> getTextData() {
        return mTextData;
    }

    public ZonedDateTime getActivatedAt() {
        return mActivatedAt;
    }

    public ZonedDateTime getLocalActivatedAt() {
        return mLocalActivatedAt;
    }

    public String getButtonBehaviourData() {
        return mButtonBehaviourData;
    }

    @NonNull
    public AcceptanceType getAcceptanceType() {
        return mAcceptanceType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter the results of equals and
     * hashCode.
     */
    public List<String> getPartnerShortNameList() {
        return mPartnerShortNameList;
    }

    public List<String> getPartnerDisplayNameList() {
        return mPartnerDisplayNameList;
    }

    public String getCouponCode() {
        return mCouponCode;
    }

    @NonNull
    public CouponDisplayClassification getCouponDisplayClassification() {
        return mCouponDisplayClassification;
    }

    public CouponViewStatus getCouponViewStatus() {
        return mCouponViewStatus;
    }

    public CouponViewStatus getLocalCouponViewStatus() {
        return mLocalCouponViewStatus;
    }

    public String getGroupingKey() {
        return mGroupingKey;
    }

    /**
     * Returns the stored set itself, not a copy. Adding keys through it changes this coupon's
     * hash, so a coupon must not be changed this way while it is a key in a hash-based collection.
     */
    public HashSet<String> getFilterKeys() {
        return mFilterKeys;
    }

    public BranchSpecific getBranchSpecific() {
       return mBranchSpecific;
    }

    @CouponSetter
    public void setBigCouponImageId(String bigCouponImageId) {
        mBigCouponImageId = bigCouponImageId;
    }

    @CouponSetter
    public void setCouponID(String couponId) {
        mCouponID = couponId;
    }

    @CouponSetter
    public void setValidFrom(long validFrom) {
        mValidFrom = validFrom;
    }

    @CouponSetter
    public void setValidTo(long validTo) {
        mValidTo = validTo;
    }

    @CouponSetter
    public void setValidityText(String validityText) {
        mValidityText = validityText;
    }

    @CouponSetter
    public void setValidityDetailText(String validityDetailText) {
        mValidityDetailText = validityDetailText;
    }

    @CouponSetter
    public void setButtonText(String buttonText) {
        mButtonText = buttonText;
    }

    @CouponSetter
    public void setMessage(String message) {
        mMessage = message;
    }

    @CouponSetter
    public void setTitle(String title) {
        mTitle = title;
    }

    @CouponSetter
    public void setLandingpageUrl(String landingpageUrl) {
        mLandingpageUrl = landingpageUrl;
    }

    @CouponSetter
    public void setButtonColor(int buttonColor) {
        mButtonColor = buttonColor;
    }

    @CouponSetter
    public void setButtonIcon(int buttonIcon) {
        mButtonIcon = buttonIcon;
    }

    @CouponSetter
    public void setActivatableIn(String activatableIn) {
        mActivatableIn = activatableIn;
    }

    @CouponSetter
    public void setEyecatcherColor(int eyecatcherColor) {
        mEyecatcherColor = eyecatcherColor;
    }

    @CouponSetter
    public void setEyecatcherText(String eyecatcherText) {
        mEyecatcherText = eyecatcherText;
    }

    /**
     * A new status changes the status checks above and the value of hashCode.
     */
    @CouponSetter
    public void setCouponStatus(@NonNull CouponStatus couponStatus) {
        mCouponStatus = couponStatus;
    }

    @CouponSetter
    public void setCouponUsage(@NonNull CouponUsageCondition couponUsage) {
        mCouponUsage = couponUsage;
    }

    @CouponSetter
    public void setFmcgLogoId(String fmcgLogoId) {
        mFmcgLogoId = fmcgLogoId;
    }

    @CouponSetter
    public void setPartnerLogoId(String partnerLogoId) {
        mPartnerLogoId = partnerLogoId;
    }

    @CouponSetter
    public void setTextData(SparseArrayCompat<String> textData) {
        mTextData = textData;
    }

    @CouponSetter
    public void setActivatedAt(ZonedDateTime activatedAt) {
        mActivatedAt = activatedAt;
    }

    public void setLocalActivatedAt(ZonedDateTime localActivatedAt) {
        mLocalActivatedAt = localActivatedAt;
    }

    @CouponSetter
    public void setButtonBehaviourData(String buttonBehaviourData) {
        mButtonBehaviourData = buttonBehaviourData;
    }

    @CouponSetter
    public void setAcceptanceType(@NonNull AcceptanceType acceptanceType) {
        mAcceptanceType = acceptanceType;
    }

    /**
     * Stores a copy, so later changes to the caller's list do not reach the coupon. A null
     * argument throws NullPointerException from the ArrayList copy constructor.
     */
    @CouponSetter
    public void setPartnerShortNameList(List<String> partnerShortNameList) {
        mPartnerShortNameList = new ArrayList<>(partnerShortNameList);
    }

    @CouponSetter
    public void setPartnerDisplayNameList(List<String> partnerDisplayNameList) {
        // Copies like the short-name setter, with the same failure on null.
        mPartnerDisplayNameList = new ArrayList<>(partnerDisplayNameList);
    }

    public void setCouponCode(String couponCode) {
        mCouponCode = couponCode;
    }

    @CouponSetter
    public void setCouponDisplayClassification(CouponDisplayClassification couponDisplayClassification) {
        mCouponDisplayClassification = couponDisplayClassification;
    }

    @CouponSetter
    public void setCouponViewStatus(CouponViewStatus couponViewStatus) {
        mCouponViewStatus = couponViewStatus;
    }

    @CouponSetter
    public void setLocalCouponViewStatus(CouponViewStatus localCouponViewStatus) {
        mLocalCouponViewStatus = localCouponViewStatus;
    }

    @CouponSetter
    public void setGroupingKey(String groupingKey) {
        mGroupingKey = groupingKey;
    }

    @CouponSetter
    public void setFilterKeys(HashSet<String> filterKeys) {
        // Unlike the constructor, this stores the caller's set without copying it.
        mFilterKeys = filterKeys;
    }

    @CouponSetter
    public void setBranchSpecific(BranchSpecific branchSpecific) {
        mBranchSpecific = branchSpecific;
    }

    /**
     * Final like getId, so subclasses cannot change how the row key is read or written.
     */
    public final void setId(long id) {
        mId = id;
    }

    @Override
    public String toString() {
        // Prints only the coupon ID, for example Coupon{mCouponID='abc'}; a null ID prints as
        // null.
        return "Coupon{" +
                "mCouponID='" + mCouponID + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Classes must match exactly, so an instance of a subclass never equals a plain Coupon.
        // Primitive and enum fields are checked first with ==, before the costlier string and list
        // comparisons.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Coupon coupon = (Coupon) o;

        if (mValidFrom != coupon.mValidFrom) return false;
        if (mValidTo != coupon.mValidTo) return false;
        if (mButtonIcon != coupon.mButtonIcon) return false;
        if (mButtonColor != coupon.mButtonColor) return false;
        if (mEyecatcherColor != coupon.mEyecatcherColor) return false;
        if (mCouponStatus != coupon.mCouponStatus) return false;
        if (mCouponUsage != coupon.mCouponUsage) return false;
        if (mCouponDisplayClassification != coupon.mCouponDisplayClassification) return false;
        if (mCouponViewStatus != coupon.mCouponViewStatus) return false;
        if (mLocalCouponViewStatus != coupon.mLocalCouponViewStatus) return false;
        // Nullable references use the pattern a != null ? a.equals(b) : b == null, so two nulls
        // match but a null never matches a value.
        if (mCouponID != null ? !mCouponID.equals(coupon.mCouponID) : coupon.mCouponID != null)
            return false;
        if (mTitle != null ? !mTitle.equals(coupon.mTitle) : coupon.mTitle != null) return false;
        if (mMessage != null ? !mMessage.equals(coupon.mMessage) : coupon.mMessage != null)
            return false;
        if (mButtonText != null ? !mButtonText.equals(coupon.mButtonText) : coupon.mButtonText != null)
            return false;
        if (mEyecatcherText != null ? !mEyecatcherText.equals(coupon.mEyecatcherText) : coupon.mEyecatcherText != null)
            return false;
        if (mPartnerLogoId != null ? !mPartnerLogoId.equals(coupon.mPartnerLogoId) : coupon.mPartnerLogoId != null)
            return false;
        if (mFmcgLogoId != null ? !mFmcgLogoId.equals(coupon.mFmcgLogoId) : coupon.mFmcgLogoId != null)
            return false;
        if (mBigCouponImageId != null ? !mBigCouponImageId.equals(coupon.mBigCouponImageId) : coupon.mBigCouponImageId != null)
            return false;
        if (mLandingpageUrl != null ? !mLandingpageUrl.equals(coupon.mLandingpageUrl) : coupon.mLandingpageUrl != null)
            return false;
        if (mActivatedAt != null ? !mActivatedAt.equals(coupon.mActivatedAt) : coupon.mActivatedAt != null)
            return false;
        if (mLocalActivatedAt != null ? !mLocalActivatedAt.equals(coupon.mLocalActivatedAt) : coupon.mLocalActivatedAt != null)
            return false;
        if (mButtonBehaviourData != null ? !mButtonBehaviourData.equals(coupon.mButtonBehaviourData) : coupon.mButtonBehaviourData != null)
            return false;
        // Unlike the checks around it, this calls equals on this coupon's acceptance type without
        // a null check, so the type must be set on this side.
        if (!mAcceptanceType.equals(coupon.mAcceptanceType)) return false;
        if (mPartnerShortNameList != null ? !mPartnerShortNameList.equals(coupon.mPartnerShortNameList) : coupon.mPartnerShortNameList != null)
            return false;
        if (mGroupingKey != null ? !mGroupingKey.equals(coupon.mGroupingKey) : coupon.mGroupingKey != null) {
            return false;
        }
        if (mFilterKeys != null ? !mFilterKeys.equals(coupon.mFilterKeys) : coupon.mFilterKeys != null) {
            return false;
        }
        if (mBranchSpecific != coupon.mBranchSpecific) {
            return false;
        }

        // The last two fields are joined into the return value instead of separate ifs, and both
        // must match. The field set checked here is the same one hashCode uses, so equal coupons
        // always get equal hashes.
        return (mPartnerDisplayNameList != null ? mPartnerDisplayNameList.equals(coupon.mPartnerDisplayNameList) : coupon.mPartnerDisplayNameList == null) && (mCouponCode != null ? mCouponCode.equals(coupon.mCouponCode) : coupon.mCouponCode == null);
    }

    @Override
    public int hashCode() {
        // Folds each field with the usual 31-multiplier, and a null reference adds 0. For example,
        // with only mCouponID set to a string hashing to h and every other term 0, the next line
        // gives 31 * h.
        int result = mCouponID != null ? mCouponID.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        result = 31 * result + (mMessage != null ? mMessage.hashCode() : 0);
        result = 31 * result + (mButtonText != null ? mButtonText.hashCode() : 0);
        result = 31 * result + mButtonIcon;
        result = 31 * result + mButtonColor;
        result = 31 * result + mEyecatcherColor;
        result = 31 * result + (mEyecatcherText != null ? mEyecatcherText.hashCode() : 0);
        result = 31 * result + (mPartnerLogoId != null ? mPartnerLogoId.hashCode() : 0);
        result = 31 * result + (mFmcgLogoId != null ? mFmcgLogoId.hashCode() : 0);
        // Enums contribute their getCode value rather than their identity hash. getCode is called
        // without a null check, so this field and the enum fields hashed on later lines must be
        // non-null.
        result = 31 * result + mCouponStatus.getCode();
        result = 31 * result + mCouponUsage.getCode();
        result = 31 * result + (mBigCouponImageId != null ? mBigCouponImageId.hashCode() : 0);
        // Folds the 64-bit value into an int by XOR-ing its high half into its low half. For
        // mValidFrom = 1L << 32, mValidFrom >>> 32 is 1, the XOR is (1L << 32) | 1, and the int
        // cast keeps 1.
        result = 31 * result + (int) (mValidFrom ^ (mValidFrom >>> 32));
        result = 31 * result + (int) (mValidTo ^ (mValidTo >>> 32));
        result = 31 * result + (mLandingpageUrl != null ? mLandingpageUrl.hashCode() : 0);
        result = 31 * result + (mActivatedAt != null ? mActivatedAt.hashCode() : 0);
        result = 31 * result + (mLocalActivatedAt != null ? mLocalActivatedAt.hashCode() : 0);
        result = 31 * result + (mButtonBehaviourData != null ? mButtonBehaviourData.hashCode() : 0);
        // A null acceptance type adds 0 here, even though equals on this side would throw for it.
        result = 31 * result + (mAcceptanceType != null ? mAcceptanceType.hashCode() : 0);
        result = 31 * result + (mPartnerShortNameList != null ? mPartnerShortNameList.hashCode() : 0);
        result = 31 * result + (mFilterKeys != null ? mFilterKeys.hashCode() : 0);
        result = 31 * result + (mGroupingKey != null ? mGroupingKey.hashCode() : 0);
        result = 31 * result + (mPartnerDisplayNameList != null ? mPartnerDisplayNameList.hashCode() : 0);
        result = 31 * result + (mCouponCode != null ? mCouponCode.hashCode() : 0);
        result = 31 * result + mCouponDisplayClassification.getCode();
        result = 31 * result + mCouponViewStatus.getCode();
        result = 31 * result + mLocalCouponViewStatus.getCode();
        result = 31 * result + mBranchSpecific.getCode();

        return result;
    }
}
