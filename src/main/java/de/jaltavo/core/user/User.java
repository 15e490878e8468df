/*
 * Holds the logged-in user's session data and is persisted as JSON, with the transient fields left
 * out. Almost every setter ends by calling notifyObservers, which pushes true onto the shared
 * PublishSubject; UserManager debounces that stream and saves the user. The subject and
 * SharedPrefManager are not restored by deserialization, so after loading, setPublishSubject and
 * setSharedPrefs must run before any setter is used. setMemberAliases and setAliasBarcodeCode turn
 * backend responses into the card number and barcode code, and the alias getters return "" in
 * place of null or blank values.
 */
package de.jaltavo.core.user;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateDigitalAliasResponse;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetAliasBarcodeCodeResponse;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberAliasesResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.AccountBalanceDetailType;
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasItem;
import de.jaltavo.core.common.internal.data.network.api.model.types.AssignedAliasType;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.common.internal.util.TimeUtils;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import io.reactivex.subjects.PublishSubject;

@Keep
public class User {
    /**
     * Key under which UserManager stores and looks up the serialized user in preferences.
     */
    public static final String USER_TAG = "User";

    /**
     * Fixes the JSON key as uuid regardless of the field name.
     */
    @SerializedName("uuid")
    private String mUuid;

    private String mPayExternalReferenceId;

    private String mPaybackExternalReferenceId;

    private String mToken;

    private String mRefreshToken;

    private String mCardNumber;

    private String mUserEmail;

    private String mName;

    private String mFullName;

    private boolean mIsPayUser;

    /**
     * Not persisted; UserManager.loadUser reattaches it after deserialization.
     */
    private transient PublishSubject<Boolean> mPublishSubject;

    private transient SharedPrefManager mSharedPrefManager;

    private AssignedAliasType mAlias;

    private String mAliasBarcodeCode;

    private AccountBalanceDetailType mAccountBalance;

    /**
     * Notifies at once, so a freshly created user is pushed to the change stream without any
     * setter being called.
     */
    public User(PublishSubject<Boolean> observable, SharedPrefManager sharedPrefManager) {
        mPublishSubject = observable;
        mSharedPrefManager = sharedPrefManager;
        notifyObservers();
    }

    /**
     * No-argument constructor for deserialization; it leaves the subject and prefs null until they
     * are reattached.
     */
    private User() {
    }

    @Deprecated
    public String getPayExternalReferenceId() {
        return mPayExternalReferenceId;
    }

    @Deprecated
    public void setPayExternalReferenceId(String payExternalReferenceId) {
        this.mPayExternalReferenceId = payExternalReferenceId;
        notifyObservers();
    }

    @Deprecated
    public String getPaybackExternalReferenceId() {
        return mPaybackExternalReferenceId;
    }

    @Deprecated
    public void setPaybackExternalReferenceId(String paybackExternalReferenceId) {
        this.mPaybackExternalReferenceId = paybackExternalReferenceId;
        notifyObservers();
    }

    @Nullable
    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
        notifyObservers();
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
        notifyObservers();
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public void setUserEmail(String userEmail) {
        mUserEmail = userEmail;
        notifyObservers();
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
        notifyObservers();
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
        notifyObservers();
    }

    public String getFullName() {
        return mFullName;
    }

    public void setSharedPrefs(SharedPrefManager sharedPrefManager) {
        this.mSharedPrefManager = sharedPrefManager;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
        notifyObservers();
    }

    public AccountBalanceDetailType getAccountBalance() {
        return mAccountBalance;
    }

    public void setAccountBalance(AccountBalanceDetailType accountBalance) {
        this.mAccountBalance = accountBalance;
        notifyObservers();
    }

    public void notifyObservers() {
        mPublishSubject.onNext(true);
    }

    public void setPublishSubject(PublishSubject<Boolean> publishSubject) {
        mPublishSubject = publishSubject;
    }

    //region setInformation

    public void setDigitalAlias(CreateDigitalAliasResponse aliasResponse) {
        // Only a non-blank code replaces the stored one; a blank code leaves the state unchanged
        // and sends no notification.
        String aliasBarcodeCode = aliasResponse.aliasCode.aliasBarcodeCode;
        if (aliasBarcodeCode != null && !StringUtils.isNullOrBlank(aliasBarcodeCode)) {
            setAliasBarcodeCode(aliasResponse.aliasCode.aliasBarcodeCode);
            notifyObservers();
        }
    }

    public void setMemberAliases(GetMemberAliasesResponse response) {
        // The card number is cleared first, so a null response or a list with no eligible alias
        // leaves it as "".
        setCardNumber("");
        if (response == null) {
            return;
        }
        // Picks the newest alias whose blocked status is 0 or 6 and whose classification is 1 or
        // 2, and ties go to the later item because of >=. Example: A (time 100, class 1, status 0)
        // is taken, B (time 200, class 3) is skipped, and C (time 200, class 2, status 6) then
        // replaces A. Dates that cannot be parsed count as 0.
        long highestCreationDateTimestamp = 0;
        for (AliasItem aliasItem : response.aliasListItem) {
            long creationDateTimestamp = TimeUtils.parseBackendTimestamp(aliasItem.creationDate, 0);
            if ((aliasItem.aliasBlockedStatus == 0
                    || aliasItem.aliasBlockedStatus == 6)
                    && creationDateTimestamp >= highestCreationDateTimestamp) {
                int cardKind = aliasItem.cardInformation.cardClassification;
                if (cardKind == 1 || cardKind == 2) {
                    setCardNumber(aliasItem.alias);
                    highestCreationDateTimestamp = creationDateTimestamp;
                }
            }
        }
        notifyObservers();
    }

    public void setAlias(AssignedAliasType alias) {
        mAlias = alias;
        notifyObservers();
    }

    public void setAlias(String alias, int assignedAliasType) {
        // Builds a new alias object, replacing any previous one rather than mutating it.
        mAlias = new AssignedAliasType();
        mAlias.alias = alias;
        mAlias.setAssignedAliasType(assignedAliasType);
        notifyObservers();
    }

    public void setAliasBarcodeCode(GetAliasBarcodeCodeResponse aliasBarcodeResponse) {
        if (aliasBarcodeResponse == null) {
            // A null response clears the code without notifying observers.
            mAliasBarcodeCode = "";
            return;
        }

        // handle optional field "encodedAlias"
        if (aliasBarcodeResponse.encodedAlias != null && !StringUtils.isNullOrBlank(aliasBarcodeResponse.encodedAlias.alias)) {
            // encodedAlias is optional; only a non-blank alias in it overrides the card number.
            setCardNumber(aliasBarcodeResponse.encodedAlias.alias);
        }

        if (aliasBarcodeResponse.aliasCode != null && !StringUtils.isNullOrBlank(aliasBarcodeResponse.aliasCode.aliasBarcodeCode)) {
            mAliasBarcodeCode = aliasBarcodeResponse.aliasCode.aliasBarcodeCode;
        } else {
            mAliasBarcodeCode = "";
        }
        notifyObservers();
    }

    public void setAliasBarcodeCode(String aliasCode) {
        mAliasBarcodeCode = aliasCode;
        notifyObservers();
    }

    public void setAliasString(String aliasCode) {
        // mAlias must already be set by one of the setAlias methods, because this mutates it in
        // place.
        mAlias.alias = aliasCode;
        notifyObservers();
    }

    //endregion

    //region getInformation

    public String getAlias() {
        return mAlias != null && !StringUtils.isNullOrBlank(mAlias.alias) ? mAlias.alias : "";
    }

    public String getAliasBarcodeCode() {
        return StringUtils.isNullOrBlank(mAliasBarcodeCode) ? "" : mAliasBarcodeCode;
    }

    //endregion
}
