/*
 * Drives a screen where a member edits personal, contact and address data. loadMemberData fetches
 * the member record for each emitted account config, keeps the raw response as the baseline and
 * fills the observable's editable fields through the field configs chosen for the member's
 * country. Field clicks open a selector or date picker through one-shot events whose callbacks
 * write the chosen value back into the observable. Each change to the watched property rebuilds a
 * candidate response from the fields and compares it with the baseline to toggle saving, and
 * onActionSave sends that candidate and then either finishes the screen or applies address
 * corrections returned by the backend. Click handling and saving depend on loadMemberData having
 * run first, since until then the field configs and the baseline are null.
 */
package de.jaltavo.app.account.ui.changedata

import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.StringRes
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.ChangeDataConfig.FieldConfig
import de.jaltavo.app.account.interactor.CopyMemberDataInteractor
import de.jaltavo.app.account.interactor.GetMemberDataInteractor
import de.jaltavo.app.account.interactor.MapMemberDataFromBackendInteractor
import de.jaltavo.app.account.interactor.UpdateMemberDataInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.data.UpdateMember
import de.jaltavo.core.api.mapSuccess
import de.jaltavo.core.common.data.errors.BackendErrorCode
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import mx.payback.client.android.R
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Holds no per-field state of its own; the edited values, the baseline response and the active
 * field configs all live on the observable, so the methods here read and write through it.
 */
class ChangeDataViewModel @Inject constructor(
    val accountConfig: RuntimeConfig<AccountConfig>,
    val trackerDelegate: TrackerDelegate,
    val restApiErrorHandler: RestApiErrorHandler,
    val snackbarManager: SnackbarManager,
    val resourceHelper: ResourceHelper,
    val getMemberDataInteractor: GetMemberDataInteractor,
    val updateMemberDataInteractor: UpdateMemberDataInteractor,
    val mapMemberDataFromBackendInteractor: MapMemberDataFromBackendInteractor,
    val copyMemberDataInteractor: CopyMemberDataInteractor,
    val dateConverter: DateConverter
) : BaseViewModel<ChangeDataViewModelObservable>() {

    /**
     * These are one-shot events for the view: loading frames both network calls, saveEnabled is
     * recomputed in onPropertyChanged, the selector and date picker events carry the callback that
     * writes the user's choice back, and finishEvent closes the screen.
     */
    val loading = SingleLiveEvent<Boolean>()
    val saveEnabled = SingleLiveEvent<Boolean>()
    val selectorEvent = SingleLiveEvent<SelectorConfig>()
    val datePickerEvent = SingleLiveEvent<DatePickerConfig>()
    val finishEvent = SingleLiveEvent<FinishType>()

    /**
     * Used as the page name for screen and error tracking and passed along with both network
     * subscriptions.
     */
    val titleResId = R.string.account_adb_change_data

    /**
     * Success reports whether the saved email differs from the loaded one; Failure is emitted only
     * by checkFinishWithFailure when loading cannot continue.
     */
    sealed class FinishType {
        data class Success(val isEmailChanged: Boolean) : FinishType()
        object Failure : FinishType()
    }

    /**
     * onSelect receives the choice made in the view and stores it in the matching observable
     * field; selected is the current field value so the view can mark it.
     */
    data class SelectorConfig(@StringRes val titleResId: Int, val items: Map<String, String>, val selected: String, val onSelect: (String) -> Unit)
    /**
     * Both times are epoch milliseconds; selectedInMillis is the current value at UTC midnight and
     * maxDateInMillis is now moved back by the field's minimum age.
     */
    data class DatePickerConfig(val maxDateInMillis: Long, val selectedInMillis: Long, val onSelect: (Long) -> Unit)

    /**
     * accountConfig is nullable because it comes from the config emission's value; when it is null
     * no field config is derived and the fields stay unfilled.
     */
    data class LoadResult(val accountConfig: AccountConfig?, val getMemberResponse: GetMember.Response)

    override fun onPropertyChanged(propertyId: Int) {
        // 85: generated data binding id of the watched property
        if (propertyId == 85) {
            // The candidate is built with clearRemovedContacts set to false, unlike the one sent
            // on save. If nothing has been loaded yet, both sides are null and hasChanges is
            // false.
            val hasChanges = observable.originalGetMemberResponse != buildUpdatedResponse(false)
            // Save stays disabled while any field spec reports a validation error, even if the
            // values differ from the baseline.
            saveEnabled.setValue(hasChanges && !observable.fieldsSpec.hasValidationErrors)
        }
    }

    /**
     * Returns null until loadMemberData has stored a baseline; otherwise hands the baseline, the
     * active field configs and every edited field to copyMemberDataInteractor, which builds the
     * candidate response.
     */
    fun buildUpdatedResponse(clearRemovedContacts: Boolean): GetMember.Response? {
        val originalResponse = observable.originalGetMemberResponse ?: return null
        // The arguments are positional, so their order must stay aligned with the interactor's
        // parameter list; swapping two string fields would still compile and write one value into
        // the other.
        return copyMemberDataInteractor(
            originalResponse,
            observable.changeDataConfig,
            observable.title,
            observable.salutation,
            observable.firstName,
            observable.lastName,
            observable.additionalLastName,
            observable.customerReference,
            observable.dateOfBirth,
            observable.email,
            observable.phoneNumber,
            observable.mobileNumber,
            observable.street,
            observable.houseNumber,
            observable.floor,
            observable.additionalAddress1,
            observable.zipCode,
            observable.city,
            observable.district,
            observable.province,
            observable.region,
            observable.country,
            clearRemovedContacts
        )
    }

    /**
     * Each click handler passes the field's config, its dialog title and its current value to
     * handleClick, plus a setter that writes the picked value back into the same field; a missing
     * changeDataConfig yields a null config.
     */
    fun onTitleClick() = handleClick(observable.changeDataConfig?.titleConfig, R.string.personal_data_title_dialog_title, observable.title) { observable.title = it }
    fun onSalutationClick() = handleClick(observable.changeDataConfig?.salutationConfig, R.string.personal_data_salutation_dialog_title, observable.salutation) { observable.salutation = it }
    fun onFirstNameClick() = handleClick(observable.changeDataConfig?.firstNameConfig, R.string.personal_data_first_name_dialog_title, observable.firstName) { observable.firstName = it }
    fun onLastNameClick() = handleClick(observable.changeDataConfig?.lastNameConfig, R.string.personal_data_last_name_dialog_title, observable.lastName) { observable.lastName = it }
    fun onAdditionalLastNameClick() = handleClick(observable.changeDataConfig?.additionalLastNameConfig, R.string.personal_data_additional_last_name_dialog_title, observable.additionalLastName) { observable.additionalLastName = it }
    fun onEmailClick() = handleClick(observable.changeDataConfig?.emailConfig, R.string.personal_data_email_dialog_title, observable.email) { observable.email = it }
    fun onPhoneNumberClick() = handleClick(observable.changeDataConfig?.phoneNumberConfig, R.string.personal_data_phone_number_dialog_title, observable.phoneNumber) { observable.phoneNumber = it }
    fun onMobileNumberClick() = handleClick(observable.changeDataConfig?.mobileNumberConfig, R.string.personal_data_mobile_number_dialog_title, observable.mobileNumber) { observable.mobileNumber = it }
    fun onDateOfBirthClick() = handleClick(observable.changeDataConfig?.dateOfBirthConfig, R.string.personal_data_date_of_birth_dialog_title, observable.dateOfBirth) { observable.dateOfBirth = it }

    fun onStreetClick() = handleClick(observable.changeDataConfig?.streetConfig, R.string.personal_data_street_dialog_title, observable.street) { observable.street = it }
    fun onHouseNumberClick() = handleClick(observable.changeDataConfig?.houseNumberConfig, R.string.personal_data_house_number_dialog_title, observable.houseNumber) { observable.houseNumber = it }
    fun onFloorClick() = handleClick(observable.changeDataConfig?.floorConfig, R.string.personal_data_floor_dialog_title, observable.floor) { observable.floor = it }
    fun onAdditionalAddress1Click() = handleClick(observable.changeDataConfig?.additionalAddress1Config, R.string.personal_data_additional_address1_dialog_title, observable.additionalAddress1) { observable.additionalAddress1 = it }
    fun onZipCodeClick() = handleClick(observable.changeDataConfig?.zipCodeConfig, R.string.personal_data_zip_code_dialog_title, observable.zipCode) { observable.zipCode = it }
    fun onCityClick() = handleClick(observable.changeDataConfig?.cityConfig, R.string.personal_data_city_dialog_title, observable.city) { observable.city = it }
    fun onDistrictClick() = handleClick(observable.changeDataConfig?.districtConfig, R.string.personal_data_district_dialog_title, observable.district) { observable.district = it }
    fun onProvinceClick() = handleClick(observable.changeDataConfig?.provinceConfig, R.string.personal_data_province_dialog_title, observable.province) { observable.province = it }
    fun onRegionClick() = handleClick(observable.changeDataConfig?.regionConfig, R.string.personal_data_region_dialog_title, observable.region) { observable.region = it }
    fun onCountryClick() = handleClick(observable.changeDataConfig?.countryConfig, R.string.personal_data_country_dialog_title, observable.country) { observable.country = it }

    /**
     * Sends the edited data and reacts to the two result shapes; loading is shown from
     * subscription until the call terminates by any path.
     */
    fun onActionSave() {
        // Without a loaded baseline there is nothing to send, so the method returns before
        // subscribing.
        val updatedResponse = buildUpdatedResponse(true) ?: return

        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(updateMemberDataInteractor.build(updatedResponse))
                    .doOnSubscribe { loading.setValue(true) }
                    .doFinally { loading.setValue(false) },
                restApiErrorHandler,
                titleResId,
                null,
                { result: UpdateMember.Result ->
                    when (result) {
                        is UpdateMember.Result.Success -> {
                            // Compares the email from the loaded baseline with the one in the
                            // response that was sent; two different strings give Success(true),
                            // while equal values or both null give Success(false).
                            val originalEmailAddress = observable.originalGetMemberResponse?.contactInfo?.emailAddress?.emailAddress
                            val updatedEmailAddress = updatedResponse.contactInfo?.emailAddress?.emailAddress
                            finishEvent.setValue(FinishType.Success(updatedEmailAddress != originalEmailAddress))
                        }
                        is UpdateMember.Result.AdjustmentsNeeded -> {
                            // Without a correctness value the lambda returns early, so no adjusted
                            // address fields are applied and no message is shown.
                            val postalAddressCorrectness = result.response.addressCorrectness?.postalAddressCorrectness ?: return@subscribeResult
                            // Only street, zip code and city are overwritten, and each only when
                            // the backend sent a non-null adjusted value; other address fields
                            // keep the user's input.
                            result.response.adjustedPostalAddress?.street?.let { observable.street = it }
                            result.response.adjustedPostalAddress?.zipCode?.let { observable.zipCode = it }
                            result.response.adjustedPostalAddress?.city?.let { observable.city = it }
                            // The correctness value is looked up in BackendErrorCode; when it maps
                            // to a known error, the error action is tracked under this screen's
                            // page name and a snackbar built from it is shown, otherwise the
                            // adjustments are applied without a message.
                            BackendErrorCode.getUniservError(postalAddressCorrectness)?.let { error ->
                                trackerDelegate.newErrorActionTracking(result.errorCode).apply {
                                    setPageNameId(titleResId)
                                    send()
                                }
                                val event = SnackbarEventFactory.fromBackendErrorCode(resourceHelper, error)
                                snackbarManager.show(event)
                            }
                        }
                    }
                },
                4
            )
        )
    }

    /**
     * The stream stays subscribed to config changes, so each new config emission triggers a fresh
     * fetch and refills all fields.
     */
    fun loadMemberData() {
        // Drops the subscriptions held so far, so a repeated call does not leave an earlier load
        // or save running next to the new one.
        disposables.clear()
        // flatMap turns each config into a member request, and mapSuccess packs a successful
        // result together with the config value into a LoadResult.
        val getMemberDataRequest = accountConfig.observe().flatMap { config ->
            getMemberDataInteractor()
                .toObservable()
                .mapSuccess { getMemberResult: GetMember.Result -> LoadResult(config.value, getMemberResult.response) }
        }
        // checkFinishWithFailure runs before the loading flag is cleared, so a fatal failure is
        // signalled for each emitted result; loading ends on the first emitted result rather than
        // on termination.
        addDisposable(
            MediaSessionCompat.subscribeResult(
                applySchedulers(getMemberDataRequest)
                    .doOnNext { checkFinishWithFailure(it) }
                    .doOnSubscribe { loading.setValue(true) }
                    .doOnNext { loading.setValue(false) },
                restApiErrorHandler,
                titleResId,
                null,
                { (accountConfig, getMemberResponse): LoadResult ->
                    val changeDataConfig = accountConfig?.changeDataConfig?.invoke(getMemberResponse.postalAddress.country.orEmpty())
                    observable.changeDataConfig = changeDataConfig
                    // The baseline is stored even when no field config is available, so the save
                    // comparison still has a reference.
                    observable.originalGetMemberResponse = getMemberResponse

                    // Each field is converted from its backend value through its own config; title
                    // and salutation are turned into strings first, and contact values are passed
                    // as null when the contact info is missing.
                    observable.changeDataConfig?.let {
                        observable.title = mapMemberDataFromBackendInteractor(it.titleConfig, getMemberResponse.masterInfo.title?.toString())
                        observable.salutation = mapMemberDataFromBackendInteractor(it.salutationConfig, getMemberResponse.masterInfo.salutation?.toString())

                        observable.firstName = mapMemberDataFromBackendInteractor(it.firstNameConfig, getMemberResponse.masterInfo.firstName)
                        observable.lastName = mapMemberDataFromBackendInteractor(it.lastNameConfig, getMemberResponse.masterInfo.lastName)
                        observable.additionalLastName = mapMemberDataFromBackendInteractor(it.additionalLastNameConfig, getMemberResponse.masterInfo.additionalLastName)
                        observable.email = mapMemberDataFromBackendInteractor(it.emailConfig, getMemberResponse.contactInfo?.emailAddress?.emailAddress)

                        observable.dateOfBirth = mapMemberDataFromBackendInteractor(it.dateOfBirthConfig, getMemberResponse.masterInfo.dateOfBirth)

                        observable.street = mapMemberDataFromBackendInteractor(it.streetConfig, getMemberResponse.postalAddress.street)
                        observable.houseNumber = mapMemberDataFromBackendInteractor(it.houseNumberConfig, getMemberResponse.postalAddress.housenumber)
                        observable.floor = mapMemberDataFromBackendInteractor(it.floorConfig, getMemberResponse.postalAddress.floor)
                        observable.additionalAddress1 = mapMemberDataFromBackendInteractor(it.additionalAddress1Config, getMemberResponse.postalAddress.additionalAddress1)
                        observable.zipCode = mapMemberDataFromBackendInteractor(it.zipCodeConfig, getMemberResponse.postalAddress.zipCode)
                        observable.city = mapMemberDataFromBackendInteractor(it.cityConfig, getMemberResponse.postalAddress.city)
                        observable.district = mapMemberDataFromBackendInteractor(it.districtConfig, getMemberResponse.postalAddress.district)
                        observable.province = mapMemberDataFromBackendInteractor(it.provinceConfig, getMemberResponse.postalAddress.province)
                        observable.region = mapMemberDataFromBackendInteractor(it.regionConfig, getMemberResponse.postalAddress.region)
                        observable.country = mapMemberDataFromBackendInteractor(it.countryConfig, getMemberResponse.postalAddress.country)

                        observable.phoneNumber = mapMemberDataFromBackendInteractor(it.phoneNumberConfig, getMemberResponse.contactInfo?.phoneNumber?.phoneNumber)
                        observable.mobileNumber = mapMemberDataFromBackendInteractor(it.mobileNumberConfig, getMemberResponse.contactInfo?.mobileNumber?.phoneNumber)
                    }
                },
                4
            )
        )
    }

    /**
     * Tracks the screen under the same page name used for error tracking.
     */
    fun trackScreen() = trackerDelegate.trackPage(titleResId)

    /**
     * Decides whether a load result ends the screen: success does nothing, an API error closes it
     * only when it is not recoverable, and HTTP, network, JSON and cache failures always close it
     * with Failure.
     */
    private fun checkFinishWithFailure(result: RestApiClient.Result<*>) {
        val finishWithFailure = { finishEvent.setValue(FinishType.Failure) }
        when (result) {
            is RestApiClient.Result.Success -> Unit
            is RestApiClient.Result.Failure.ApiError -> if (!result.isRecoverable) finishWithFailure()
            is RestApiClient.Result.Failure.HttpError -> finishWithFailure()
            is RestApiClient.Result.Failure.NetworkError -> finishWithFailure()
            is RestApiClient.Result.Failure.JsonError -> finishWithFailure()
            is RestApiClient.Result.Failure.CacheError -> finishWithFailure()
        }
    }

    /**
     * Routes a field click by its config type: text fields open nothing here, selectors emit a
     * SelectorConfig with the configured items and the current value, and date fields emit a
     * DatePickerConfig.
     */
    fun handleClick(fieldConfig: FieldConfig?, @StringRes titleResId: Int, value: String, onValueChanged: (String) -> Unit) {
        when (fieldConfig) {
            is FieldConfig.Text -> Unit
            is FieldConfig.Selector -> {
                // onValueChanged is passed through unchanged, so the view's pick is written
                // straight into the field that was clicked.
                selectorEvent.setValue(SelectorConfig(titleResId, fieldConfig.items, value, onValueChanged))
            }
            is FieldConfig.Date -> {
                // The displayed value is parsed with the medium display format and rebuilt as a
                // date at midnight, dropping any time part; for example 5 March 1990 becomes
                // 1990-03-05T00:00.
                val initialLocalDate = dateConverter.getDate(value, TimeUtils.displayDateFormatMedium).toLocalDate()
                val initialDate = LocalDate.of(initialLocalDate.year, initialLocalDate.monthValue, initialLocalDate.dayOfMonth)
                val initialTime = LocalTime.of(0,0)
                val initialDateTime = LocalDateTime.of(initialDate, initialTime)

                // A missing minAge means no age limit, making the latest pickable date the current
                // moment; with minAge 18 it is the same moment 18 years earlier, taken from the
                // clock in TimeUtils.
                val minAge = fieldConfig.minAge ?: 0L
                // moves "now" back by minAge; Long.MIN_VALUE is split up so the negation cannot overflow
                val maxDate = ZonedDateTime.now(TimeUtils.clock).let {
                    if (minAge == Long.MIN_VALUE)
                        it.plusYears(Long.MAX_VALUE).plusYears(1)
                    else
                        it.plusYears(-minAge)
                }.toInstant().toEpochMilli()
                // The midnight value is read as UTC, so 1990-03-05T00:00 becomes 636595200000 ms
                // regardless of the device time zone.
                val selectedDate: Long = ZonedDateTime.of(initialDateTime, ZoneId.ofOffset("UTC", ZoneOffset.UTC)).toInstant().toEpochMilli()

                datePickerEvent.setValue(DatePickerConfig(maxDate, selectedDate) { dateTimeInMilliseconds ->
                    val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateTimeInMilliseconds), ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    // Goes through the backend date string and converts it into the medium display
                    // format, so the field holds the same text form that this method parses on the
                    // next click.
                    val selectedValue = dateConverter.convertDobFromBackendFormat(
                        dateConverter.convertDobToBackendFormat(zonedDateTime),
                        TimeUtils.displayDateFormatMedium
                    )
                    onValueChanged(selectedValue)
                })
            }
            // Fields without a config, which includes all of them before changeDataConfig is
            // loaded, do nothing when clicked.
            null -> Unit
        }
    }

}
